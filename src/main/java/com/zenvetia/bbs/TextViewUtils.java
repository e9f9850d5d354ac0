package com.zenvetia.bbs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.zenvetia.core.utils.DensityUtils;

/** Small text tags of the community: the "楼主" tag after a post author's name, the "问" tag of a question. */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /** The "楼主" tag as an image span. */
    public static ImageSpan createPostMasterTag(Context context) {
        return new ImageSpan(new TagDrawable(context, "楼主", 0xFF3F7EF7), ImageSpan.ALIGN_BASELINE);
    }

    /** Appends the "楼主" tag to the name the view shows. */
    public static void setPostMasterTag(TextView name) {
        SpannableStringBuilder text = new SpannableStringBuilder(name.getText()).append(" ");
        int start = text.length();
        text.append("楼主");
        text.setSpan(createPostMasterTag(name.getContext()), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        name.setText(text);
    }

    /** A question's text after a "问" tag; the text starts with the space that follows the tag. */
    public static void setQuestionText(TextView view, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder("问").append(text);
        builder.setSpan(new ImageSpan(new TagDrawable(view.getContext(), "问", 0xFFFF7A2F), ImageSpan.ALIGN_BASELINE),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }

    /** A word in white on a rounded box of the given colour, as an image span. */
    static ImageSpan tagSpan(Context context, String word, int color) {
        return new ImageSpan(new TagDrawable(context, word, color), ImageSpan.ALIGN_BASELINE);
    }

    /** A word in white on a rounded coloured box. */
    private static final class TagDrawable extends Drawable {
        private final String word;
        private final int color;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;

        TagDrawable(Context context, String word, int color) {
            this.word = word;
            this.color = color;
            paint.setTextSize(DensityUtils.dpToPx(context, 10f));
            radius = DensityUtils.dpToPx(context, 2f);
            int padding = (int) DensityUtils.dpToPx(context, 3f);
            setBounds(0, 0, (int) paint.measureText(word) + 2 * padding, (int) DensityUtils.dpToPx(context, 14f));
        }

        @Override
        public void draw(Canvas canvas) {
            RectF box = new RectF(getBounds());
            paint.setColor(color);
            canvas.drawRoundRect(box, radius, radius, paint);
            paint.setColor(0xFFFFFFFF);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = box.centerY() - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(word, box.centerX() - paint.measureText(word) / 2, baseline, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
