package com.zenvetia.bbs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.ui.emoticon.EmoticonUtils;

/** The emoji keyboard of the reply and post editors: pages of emoticons and a delete key. */
public class KeyboardEmojiPager extends ViewPager {

    public KeyboardEmojiPager(Context context) {
        this(context, null);
    }

    public KeyboardEmojiPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keys go to the callback: an emoticon as its code, the delete key as onDeleteKey. */
    public void setEmojiClickListner(InputCallback callback) {
        setAdapter(EmoticonUtils.createDefaultAdapter(getContext(), (emoji, actionType, isDelBtn) -> {
            if (isDelBtn) {
                callback.onDeleteKey();
            } else if (emoji != null) {
                callback.onEmojiClick(emoji.toString());
            }
        }));
    }
}
