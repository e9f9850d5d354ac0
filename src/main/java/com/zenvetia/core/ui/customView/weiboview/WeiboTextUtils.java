package com.zenvetia.core.ui.customView.weiboview;

/**
 * Text length as the post limits count it: a Chinese (wide) character counts one, two narrow
 * characters count one, rounded up.
 */
public final class WeiboTextUtils {

    private WeiboTextUtils() {
    }

    public static int countLength(CharSequence text) {
        if (text == null) {
            return 0;
        }
        int halves = 0;
        for (int i = 0; i < text.length(); i++) {
            halves += text.charAt(i) < 0x80 ? 1 : 2;
        }
        return (halves + 1) / 2;
    }

    /** The number of characters of text whose counted length is at most max. */
    static int indexForLength(CharSequence text, int max) {
        int halves = 0;
        for (int i = 0; i < text.length(); i++) {
            halves += text.charAt(i) < 0x80 ? 1 : 2;
            if ((halves + 1) / 2 > max) {
                return i;
            }
        }
        return text.length();
    }
}
