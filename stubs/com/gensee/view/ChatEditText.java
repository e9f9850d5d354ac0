// Stand-in for the Gensee live SDK (com.gensee, not served).
// The live chat's input: brow (emoji) names are inserted as text in brackets, e.g. "[微笑]", and the text to
// send is the input's plain text.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ChatEditText extends AppCompatEditText {
    public ChatEditText(Context context) {
        super(context);
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text to send. */
    public String getChatText() {
        return getText() == null ? "" : getText().toString();
    }

    /** The text with brow names in brackets, as the chat shows it. */
    public String getRichText() {
        return getChatText();
    }

    /** Inserts a brow by name at the cursor. */
    public void insertAvatar(String name, int start) {
        if (getText() == null || name == null) {
            return;
        }
        int at = Math.max(getSelectionStart(), 0);
        getText().insert(at, "[" + name + "]");
    }
}
