package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMOther;

/** Whether a user may speak (state 2: forbidden). */
public class UserForbiddenStateModel {

    private final int userId;
    private final int state;

    public UserForbiddenStateModel(IMOther.IMSingleGetForbiddenResp resp) {
        userId = resp.getUserId();
        state = resp.getState();
    }

    public int getUserId() {
        return userId;
    }

    public int getState() {
        return state;
    }
}
