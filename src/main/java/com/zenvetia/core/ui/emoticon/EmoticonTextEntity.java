package com.zenvetia.core.ui.emoticon;

/**
 * A text emoticon of the keyboard: the code it inserts, such as "[微笑]".
 */
public class EmoticonTextEntity {

    public final String text;

    public EmoticonTextEntity(String text) {
        this.text = text;
    }
}
