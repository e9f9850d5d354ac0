package com.zenvetia.core.copy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Long-press selection of a text view's text: the text is marked in the selection colour and a
 * "复制" menu copies it; closing the menu clears the mark.
 */
public class SelectableTextHelper {
    private final TextView textView;
    private final int selectedColor;

    private SelectableTextHelper(Builder builder) {
        textView = builder.textView;
        selectedColor = builder.selectedColor;
        textView.setOnLongClickListener(v -> {
            showSelection();
            return true;
        });
    }

    private void showSelection() {
        CharSequence text = textView.getText();
        BackgroundColorSpan mark = new BackgroundColorSpan(selectedColor);
        if (text instanceof Spannable) {
            ((Spannable) text).setSpan(mark, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        PopupMenu menu = new PopupMenu(textView.getContext(), textView);
        menu.getMenu().add("复制");
        menu.setOnMenuItemClickListener(item -> {
            ClipboardManager clipboard = (ClipboardManager) textView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text.toString()));
            return true;
        });
        menu.setOnDismissListener(m -> {
            if (text instanceof Spannable) {
                ((Spannable) text).removeSpan(mark);
            }
        });
        menu.show();
    }

    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0xFFCFE2F6;
        private int cursorHandleColor = 0xFF0D7AFF;
        private int cursorHandleSizeInDp = 20;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Builder setCursorHandleColor(int color) {
            cursorHandleColor = color;
            return this;
        }

        public Builder setCursorHandleSizeInDp(int size) {
            cursorHandleSizeInDp = size;
            return this;
        }

        public SelectableTextHelper create() {
            return new SelectableTextHelper(this);
        }
    }
}
