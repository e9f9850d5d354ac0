package com.zenvetia.bbs.floor;

/** What the floor's head asks of its screen: praise the floor, the loading state, open a user. */
public interface PostFloorClickHandler {
    void onPraiseClick();

    void showLoading();

    void toUser(int userId);
}
