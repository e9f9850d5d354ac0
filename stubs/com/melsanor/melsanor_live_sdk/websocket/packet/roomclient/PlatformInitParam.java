// Stand-in for the melsanor live SDK (com.melsanor.melsanor_live_sdk, the live-room player library, not served).
// Its offline manager downloads nothing of its own: each download or audio lookup it is given fails at once,
// reported to its listener.
package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/** Who joins which live room: the room id and the user's id and name. */
public class PlatformInitParam {
    private final String roomId;
    private final String userId;
    private final String userName;

    public PlatformInitParam(String roomId, String userId, String userName) {
        this.roomId = roomId;
        this.userId = userId;
        this.userName = userName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
