package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMOther;

/** Whether a user has blacklisted a peer (state 2: blacklisted). */
public class UserShieldStateModel {

    private final int userId;
    private final int peerId;
    private final int state;

    public UserShieldStateModel(IMOther.IMSingleGetShieldResp resp) {
        userId = resp.getUserId();
        peerId = resp.getPeerId();
        state = resp.getState();
    }

    public int getUserId() {
        return userId;
    }

    public int getPeerId() {
        return peerId;
    }

    public int getState() {
        return state;
    }
}
