package com.zenvetia.core.ui.emoticon;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.R;
import com.zenvetia.core.greendao.entity.ImageEmojiEntity;
import com.zenvetia.core.utils.ChatConstants;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import sj.keyboard.interfaces.EmoticonClickListener;

/**
 * Emoticons in texts and in the chat keyboard. A text emoticon is a code in brackets ("[微笑]")
 * that a picture replaces where the app has one; the app ships no emoticon pictures, so the
 * table of pictures is empty and codes stay as text. Image emojis (stickers) come from the
 * server with their picture addresses.
 */
public final class EmoticonUtils {

    private static final int COLUMNS = 4;
    private static final int PAGE_SIZE = 8;

    /** Emoticon code to picture resource. */
    private static final Map<String, Integer> PICTURES = Collections.emptyMap();

    private EmoticonUtils() {
    }

    /** The text with each known emoticon code shown as its picture. */
    public static SpannableStringBuilder toSpannable(TextView textView, CharSequence text) {
        SpannableStringBuilder builder = text instanceof SpannableStringBuilder
                ? (SpannableStringBuilder) text : new SpannableStringBuilder(text == null ? "" : text);
        if (PICTURES.isEmpty()) {
            return builder;
        }
        int size = (int) textView.getTextSize();
        String plain = builder.toString();
        for (Map.Entry<String, Integer> e : PICTURES.entrySet()) {
            for (int i = plain.indexOf(e.getKey()); i >= 0; i = plain.indexOf(e.getKey(), i + 1)) {
                android.graphics.drawable.Drawable d = textView.getContext().getResources().getDrawable(e.getValue());
                d.setBounds(0, 0, size, size);
                builder.setSpan(new android.text.style.ImageSpan(d), i, i + e.getKey().length(),
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /** Sets the text with its emoticons shown. */
    public static void setEmoticonText(TextView textView, CharSequence text) {
        textView.setText(toSpannable(textView, text));
    }

    /** Shows emoticon codes typed or pasted into the field as their pictures. */
    public static void initEmoticonEditText(EditText editText) {
        editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PICTURES.isEmpty() && s instanceof SpannableStringBuilder) {
                    toSpannable(editText, s);
                }
            }
        });
    }

    /** Deletes what is before the cursor: a whole emoticon code if one ends there, else one character. */
    public static void deleteEmoticon(EditText editText) {
        Editable text = editText.getText();
        int end = editText.getSelectionStart();
        if (end <= 0) {
            return;
        }
        int start = end - 1;
        if (text.charAt(start) == ']') {
            int open = text.toString().lastIndexOf('[', start);
            if (open >= 0 && text.toString().indexOf(']', open) == start) {
                start = open;
            }
        }
        text.delete(start, end);
    }

    /** The keyboard pages of the text emoticons, with a delete key. */
    public static PagerAdapter createDefaultAdapter(Context context, EmoticonClickListener listener) {
        return new GridPagerAdapter(context, Collections.emptyList(), listener);
    }

    /** The keyboard pages of the image emojis (stickers). */
    public static PagerAdapter createAdapter(List<ImageEmojiEntity> emojis, EmoticonClickListener listener) {
        return new GridPagerAdapter(null, emojis, listener);
    }

    private static final class GridPagerAdapter extends PagerAdapter {
        private final List<ImageEmojiEntity> emojis;
        private final EmoticonClickListener listener;

        GridPagerAdapter(Context unused, List<ImageEmojiEntity> emojis, EmoticonClickListener listener) {
            this.emojis = emojis;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return Math.max(1, (emojis.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            Context context = container.getContext();
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(COLUMNS);
            int cell = (int) (64 * context.getResources().getDisplayMetrics().density);
            for (int i = page * PAGE_SIZE; i < Math.min(emojis.size(), (page + 1) * PAGE_SIZE); i++) {
                ImageEmojiEntity emoji = emojis.get(i);
                SimpleDraweeView image = new SimpleDraweeView(context);
                image.setImageURI(emoji.getPicUrl());
                image.setOnClickListener(v -> listener.onEmoticonClick(emoji, ChatConstants.IMAGE_EMOJI_ACTION, false));
                grid.addView(image, new ViewGroup.LayoutParams(cell, cell));
            }
            TextView delete = new TextView(context);
            delete.setText(R.string.core_delete);
            delete.setGravity(Gravity.CENTER);
            delete.setOnClickListener(v -> listener.onEmoticonClick(null, 0, true));
            grid.addView(delete, new ViewGroup.LayoutParams(cell, cell));
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
