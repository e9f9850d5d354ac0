package com.zenvetia.message.ui.chat.groupmember;

import android.content.Context;
import android.util.SparseArray;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.ui.chat.group.GroupDetailPresenter;

import java.lang.ref.WeakReference;
import java.util.List;

/** A group's members from the chat API; when it can't be had, the stored members (null if there are none). */
public class GroupMemberPresenter<V extends GroupMemberView> {

    private final Context context;
    private final int groupId;
    private WeakReference<V> viewRef;

    public GroupMemberPresenter(Context context, int groupId) {
        this.context = context;
        this.groupId = groupId;
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        viewRef = null;
    }

    public void loadMembers() {
        GroupDetailPresenter.requestMembers(context, groupId, new GroupDetailPresenter.MembersCallback() {
            @Override
            public void onMembers(List<GroupMemberEntity> members, SparseArray<UserInfoEntity> infos, int memberCount,
                                  GroupMemberEntity owner) {
                show(members, infos);
            }

            @Override
            public void onFailed(int code, String msg) {
                List<GroupMemberEntity> stored = IMDBHelper.getSortedMemFromDB(context, groupId);
                show(stored == null || stored.isEmpty() ? null : stored, IMDBHelper.getUserInfoByMembers(context, stored));
            }
        });
    }

    private void show(List<GroupMemberEntity> members, SparseArray<UserInfoEntity> infos) {
        V view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            view.showMembers(members, infos);
        }
    }
}
