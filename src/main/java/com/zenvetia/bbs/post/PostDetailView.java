package com.zenvetia.bbs.post;

import com.zenvetia.core.greendao.entity.PostFloorEntity;

/** What the post detail's list rows ask of their screen. */
public interface PostDetailView {
    void showLoading();

    void toUser(int userId);

    void onFloorPraise(PostFloorEntity floor);

    void openFloor(int postSlaveId);
}
