package com.zenvetia.message.ui.chat.group;

import android.app.Dialog;
import android.util.SparseArray;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.message.entity.GroupPageInfoEntity;

import java.util.List;

/** The group details screen as its presenter sees it. */
public interface GroupDetailView {

    void onDataEmpty();

    void onLoadFailed();

    void onNoNetwork();

    /** The user's right to see the group was checked. */
    void refreshPermissionState();

    void onGroupLoaded(GroupEntity entity);

    void onSessionLoaded(SessionEntity session);

    void onPageInfoLoaded(GroupPageInfoEntity pageInfo);

    void showAvatarUrl(String url);

    void onGroupDescChanged(String newDesc);

    /** member: the group's owner as the member list gives it (may be null). */
    void onMembersLoaded(List<GroupMemberEntity> memberList, SparseArray<UserInfoEntity> infoSparseArray, int memberCount,
                         GroupMemberEntity member);

    void onJoinSuccess(int groupId);

    void onDisbandSuccess(Dialog dialog);

    void onDisbandFailed(Dialog dialog);

    /** The answer to quitting the group. */
    void onDisbandResult(boolean bResult);

    /** code: 0 a redraw only, -100 the new nickname was taken, 5 it was refused (sensitive words), else failed. */
    void onNickUpdated(GroupMemberEntity entity, int code);

    void onError(String msg);
}
