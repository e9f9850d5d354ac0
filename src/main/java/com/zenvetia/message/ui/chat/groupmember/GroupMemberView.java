package com.zenvetia.message.ui.chat.groupmember;

import android.util.SparseArray;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;

import java.util.List;

/** The member list as its presenter sees it. */
public interface GroupMemberView {
    /** data null: the members could not be had. */
    void showMembers(List<GroupMemberEntity> data, SparseArray<UserInfoEntity> imDetails);
}
