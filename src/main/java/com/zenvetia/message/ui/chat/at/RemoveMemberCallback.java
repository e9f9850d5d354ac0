/*
 * Handles the server's answer to removing one group member. On success it posts a
 * RemoveMemberRefreshTask to the UI thread to drop the member's row from the adapter, then deletes
 * the member from the local IM database through IMDBHelper. It keeps the page, the member and the
 * row index as they were when the removal was requested.
 */
package com.zenvetia.message.ui.chat.at;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.melsanor.internal.imsdk.imservice.model.GroupMemberKickRespModel;

public class RemoveMemberCallback implements ChatAtPresenter.RemoveCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read by RemoveMemberRefreshTask to reach the page's adapter.
     */
    final ChatAtActivity activity;
    final GroupMemberEntity entity;
    final int index;

    RemoveMemberCallback(ChatAtActivity activity, GroupMemberEntity entity, int index) {
        this.activity = activity;
        this.entity = entity;
        this.index = index;
    }

    @Override
    public void onRemoveSuccess(GroupMemberKickRespModel message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 31298, new Class[]{GroupMemberKickRespModel.class}, Void.TYPE).isSupported) {
            return;
        }
        String TAG = "pb删除群成员成功 : " + activity.groupId + "------" + entity.getUserImId();
        String TAGINDEX = "remove index : " + index;
        // Only the adapter change goes through runOnUiThread; the database removal runs on the
        // thread that delivered this callback, possibly before the row is gone.
        activity.runOnUiThread(new RemoveMemberRefreshTask(this));
        IMDBHelper.removeSingleMember(activity, entity);
    }

    @Override
    public void onRemoveFailed(int errorCode, String errorMsg) {
        if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false,
                31299, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        String TAG = "pb删除群成员失败 : " + activity.groupId + "------" + entity.getUserImId();
    }

}
