package com.zenvetia.core.ui.emoticon;

/**
 * Tells whether a text holds a system emoji (which the app's texts do not support).
 */
public final class EmoticonTextChecker {

    private EmoticonTextChecker() {
    }

    public static boolean check(CharSequence text) {
        if (text == null) {
            return false;
        }
        String s = text.toString();
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            if (isEmoji(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)   // pictographs, emoticons, transport, flags
                || (cp >= 0x2600 && cp <= 0x27BF)  // miscellaneous symbols, dingbats
                || (cp >= 0xFE00 && cp <= 0xFE0F)  // variation selectors
                || cp == 0x200D;                   // zero-width joiner
    }
}
