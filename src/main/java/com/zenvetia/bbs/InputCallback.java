package com.zenvetia.bbs;

/** The emoji keyboard's keys: an emoji (its code) and the delete key. */
public interface InputCallback {
    void onEmojiClick(String emoji);

    void onDeleteKey();
}
