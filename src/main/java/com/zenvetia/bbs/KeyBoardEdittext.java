package com.zenvetia.bbs;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.ui.emoticon.EmoticonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor of posts and replies: typing "@" asks for a user to remind, a chosen user goes in
 * as "@nickname ", and emoticons go in as their "[code]". The users reminded are the ones whose
 * "@nickname" is still in the text.
 */
public class KeyBoardEdittext extends AppCompatEditText {

    /** Told when "@" is typed. */
    public interface OnAtInputListener {
        void onAtInput();
    }

    private static final int AT_COLOR = 0xFF4A90E2;
    private final List<AtUserEntity> atUsers = new ArrayList<>();
    private OnAtInputListener onAtInput;
    private boolean inserting;

    public KeyBoardEdittext(Context context) {
        this(context, null);
    }

    public KeyBoardEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        EmoticonUtils.initEmoticonEditText(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!inserting && count == 1 && s.charAt(start) == '@' && onAtInput != null) {
                    onAtInput.onAtInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnAtInput(OnAtInputListener listener) {
        onAtInput = listener;
    }

    /** "@nickname " at the cursor; a user reminded already is not added twice. */
    public void insertAtUser(AtUserEntity user) {
        if (user == null) {
            return;
        }
        String at = "@" + user.userNickName;
        Editable text = getText();
        int start = Math.max(0, getSelectionStart());
        inserting = true;
        text.insert(start, at + " ");
        inserting = false;
        text.setSpan(new ForegroundColorSpan(AT_COLOR), start, start + at.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (AtUserEntity u : atUsers) {
            if (u.userId == user.userId) {
                return;
            }
        }
        atUsers.add(user);
    }

    /** The emoticon's code at the cursor. */
    public void insertEmoji(String code) {
        Editable text = getText();
        int start = Math.max(0, getSelectionStart());
        text.insert(start, code);
    }

    /** The users reminded whose "@nickname" is still in the text. */
    public List<AtUserEntity> getAtList() {
        List<AtUserEntity> list = new ArrayList<>();
        String plain = getText().toString();
        for (AtUserEntity user : atUsers) {
            if (plain.contains("@" + user.userNickName)) {
                list.add(user);
            }
        }
        return list;
    }

    /** The text as it is sent: emoticons as their "[code]" tags, reminded users as "@nickname". */
    public String getContentWithTag() {
        return getText().toString();
    }

    /** A saved draft back in the editor, its reminded users marked again in the given colour for the rest. */
    public void setContentWithAt(android.app.Activity activity, String content, List<AtUserEntity> users, int textColor) {
        atUsers.clear();
        inserting = true;
        setText(content == null ? "" : content);
        inserting = false;
        String plain = getText().toString();
        for (int i = 0; users != null && i < users.size(); i++) {
            AtUserEntity user = users.get(i);
            String at = "@" + user.userNickName;
            int start = plain.indexOf(at);
            if (start >= 0) {
                getText().setSpan(new ForegroundColorSpan(AT_COLOR), start, start + at.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                atUsers.add(user);
            }
        }
        setTextColor(textColor);
        setSelection(getText().length());
    }

    public void clearContent() {
        setText("");
        atUsers.clear();
    }

    /** Empties the editor and gives up the focus. */
    public void resetInput() {
        clearContent();
        clearFocus();
    }
}
