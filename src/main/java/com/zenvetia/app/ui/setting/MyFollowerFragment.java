package com.zenvetia.app.ui.setting;

import com.zenvetia.happy.cloud.R;

/** The users who follow the signed-in user (MyFriendActivity's second tab). */
public class MyFollowerFragment extends MyFollowFragment {

    @Override
    protected String listPath() {
        return "appServer/user/getFollowerList";
    }

    @Override
    protected int emptyTip() {
        return R.string.app_follower_empty;
    }
}
