package com.zenvetia.message.widget.stickylist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.message.ui.chat.at.MemberItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The A-Z bar beside the member list: touching a letter scrolls the list to its first member and shows the
 * letter in the centre view while the finger is down. With a real index only the letters in use are shown.
 */
public class IndexBar extends View {

    public interface TapUpListener {
        void onTapUp();
    }

    private static final List<String> ALL = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>(ALL);
    private List<MemberItem> items = new ArrayList<>();
    private boolean needRealIndex;
    private boolean sourceSorted;
    private LinearLayoutManager layoutManager;
    private TextView centerTextView;
    private TapUpListener tapUpListener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 11);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setCenterTextView(TextView centerTextView) {
        this.centerTextView = centerTextView;
    }

    public void setTapUpListener(TapUpListener tapUpListener) {
        this.tapUpListener = tapUpListener;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    /** Whether the items already come in index order (else the first match anywhere is used, the same way). */
    public IndexBar setSourceSorted(boolean sourceSorted) {
        this.sourceSorted = sourceSorted;
        return this;
    }

    public void setIndexData(List<MemberItem> data, List<String> indexes) {
        items = data == null ? new ArrayList<>() : new ArrayList<>(data);
        letters = needRealIndex && indexes != null ? new ArrayList<>(indexes) : new ArrayList<>(ALL);
        invalidate();
    }

    public List<String> getLetters() {
        return letters;
    }

    /** The list position of the first member under a letter, or -1. */
    public int positionOf(String letter) {
        for (int i = 0; i < items.size(); i++) {
            if (letter.equals(items.get(i).getIndex())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty() || getHeight() == 0) {
            return false;
        }
        int index = (int) (event.getY() / getHeight() * letters.size());
        String letter = letters.get(Math.max(0, Math.min(letters.size() - 1, index)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int position = positionOf(letter);
                if (position >= 0 && layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                if (centerTextView != null) {
                    centerTextView.setText(letter);
                    centerTextView.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (centerTextView != null) {
                    centerTextView.setVisibility(GONE);
                }
                if (tapUpListener != null) {
                    tapUpListener.onTapUp();
                }
                return true;
            default:
                return false;
        }
    }
}
