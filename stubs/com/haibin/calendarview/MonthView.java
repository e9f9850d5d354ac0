// Stand-in for CalendarView (com.haibin.calendarview, not served).
// Draws one month as a grid of seven columns, a row per week, and reports a tapped day to its CalendarView.
// Subclasses draw the cells; the one-letter names are the ones its subclasses use:
//   fields  b current-month text, c other-month text, d current-month small text, f scheme small text,
//           g selected small text, i selected background, j scheme text, k selected text, l today's text
//           (Paints); p cell height, q cell width, r text baseline within a cell (pixels)
//   methods r() before each draw, once sizes are known; e(day) whether the day is the selected one;
//           w(..) draws a day's scheme mark; x(..) draws the selected day's background and answers whether
//           its scheme mark is drawn too; y(..) draws a day's text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    protected Paint b = textPaint(0xFF333333, 14);
    protected Paint c = textPaint(0xFFE1E1E1, 14);
    protected Paint d = textPaint(0xFF999999, 10);
    protected Paint f = textPaint(0xFF999999, 10);
    protected Paint g = textPaint(0xFFFFFFFF, 10);
    protected Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint j = textPaint(0xFF333333, 14);
    protected Paint k = textPaint(0xFFFFFFFF, 14);
    protected Paint l = textPaint(0xFFFF0000, 14);
    protected int p;
    protected int q;
    protected int r;

    private CalendarView owner;
    private final List<Calendar> days = new ArrayList<>();

    public MonthView(Context context) {
        super(context);
        i.setStyle(Paint.Style.FILL);
        i.setColor(0x5034E2A7);
        p = (int) (56 * getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    void attach(CalendarView owner) {
        this.owner = owner;
    }

    /** Lays out the weeks of the month on show: leading and trailing days come from the months around it. */
    void showMonth(int year, int month, Calendar today) {
        days.clear();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        cal.add(java.util.Calendar.DAY_OF_MONTH, -(cal.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        do {
            for (int col = 0; col < 7; col++) {
                Calendar day = new Calendar();
                day.setYear(cal.get(java.util.Calendar.YEAR));
                day.setMonth(cal.get(java.util.Calendar.MONTH) + 1);
                day.setDay(cal.get(java.util.Calendar.DAY_OF_MONTH));
                day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
                day.setCurrentDay(day.isSameDay(today));
                days.add(day);
                cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (cal.get(java.util.Calendar.MONTH) + 1 == month && cal.get(java.util.Calendar.YEAR) == year);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = Math.max(days.size() / 7, 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(rows * p, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        q = getWidth() / 7;
        Paint.FontMetrics metrics = b.getFontMetrics();
        r = (int) (p / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2);
        r();
        for (int index = 0; index < days.size(); index++) {
            Calendar day = days.get(index);
            int x = (index % 7) * q;
            int y = (index / 7) * p;
            boolean hasScheme = owner != null && owner.hasScheme(day);
            boolean selected = e(day);
            if (hasScheme) {
                boolean drawScheme = !selected || x(canvas, day, x, y, true);
                if (drawScheme) {
                    w(canvas, day, x, y);
                }
            } else if (selected) {
                x(canvas, day, x, y, false);
            }
            y(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0 && p > 0) {
            int index = ((int) event.getY() / p) * 7 + Math.min((int) event.getX() / q, 6);
            if (index >= 0 && index < days.size() && owner != null) {
                owner.onDayClicked(days.get(index));
            }
        }
        return true;
    }

    /** Called before each draw, once the cell sizes are known. */
    protected void r() {
    }

    /** Whether the day is the selected one. */
    protected boolean e(Calendar calendar) {
        return owner != null && calendar.isSameDay(owner.getSelectedCalendar());
    }

    protected abstract void w(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Used when the layout names no month view: a number per day, a circle behind the selected day. */
    static class Plain extends MonthView {
        Plain(Context context) {
            super(context);
        }

        @Override
        protected void w(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + q / 2f, y + p - p / 6f, p / 20f, d);
        }

        @Override
        protected boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) * 0.4f, i);
            return true;
        }

        @Override
        protected void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint paint = isSelected ? k : calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? b : c;
            canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, y + r, paint);
        }
    }
}
