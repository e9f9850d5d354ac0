package com.zenvetia.message.im.common;

import android.app.Activity;
import android.view.View;

import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.utils.DialogUtils;

/** Asks before something is shared to a friend; the send button hands the friend on as its tag. */
public final class IMShareHelper {

    private IMShareHelper() {
    }

    public static void showShareDialog(Activity activity, int shareType, final MyfriendEntity friend, final View.OnClickListener sendListener) {
        DialogUtils.DialogBuilder builder = new DialogUtils.DialogBuilder(activity);
        builder.setTitle("发送给");
        builder.setMessage(friend.getUserNickName());
        builder.setPositiveText("发送");
        builder.setNegativeText("取消");
        builder.setPositiveListener(v -> {
            v.setTag(friend);
            sendListener.onClick(v);
        });
        builder.create().show();
    }
}
