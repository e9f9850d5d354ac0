/*
 * Clips its children to a rectangle whose four corners are each rounded or square. The radius and
 * per-corner switches are read from layout attributes once at construction. Every dispatchDraw
 * then builds a path from them and clips the canvas before the children draw. The clip lives in
 * dispatchDraw, so it shapes the children but not the view's own background, which View.draw
 * paints first.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenvetia.core.R;

public class RoundCornerLayout extends FrameLayout {

    private boolean topLeftEnabled = true;
    private boolean topRightEnabled = true;
    private boolean bottomLeftEnabled = true;
    private boolean bottomRightEnabled = true;
    private float radius = 10f;

    public RoundCornerLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAttributes(attrs);
        // The view draws into a software layer, so the path clip below runs on a software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private void setupAttributes(AttributeSet attrs) {
        // Obtain a typed array of attributes
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout);
        // Extract custom attributes into member variables
        radius = typedArray.getDimension(R.styleable.RoundCornerLayout_cornerRadius, 0f);
        // The shared topEnabled switch, when present, overrides topLeftEnabled and
        // topRightEnabled; bottomEnabled works the same way below.
        if (typedArray.hasValue(R.styleable.RoundCornerLayout_topEnabled)) {
            topLeftEnabled = typedArray.getBoolean(R.styleable.RoundCornerLayout_topEnabled, true);
            topRightEnabled = topLeftEnabled;
        } else {
            topLeftEnabled = typedArray.getBoolean(R.styleable.RoundCornerLayout_topLeftEnabled, true);
            topRightEnabled = typedArray.getBoolean(R.styleable.RoundCornerLayout_topRightEnabled, true);
        }
        if (typedArray.hasValue(R.styleable.RoundCornerLayout_bottomEnabled)) {
            bottomLeftEnabled = typedArray.getBoolean(R.styleable.RoundCornerLayout_bottomEnabled, true);
            bottomRightEnabled = bottomLeftEnabled;
        } else {
            bottomLeftEnabled = typedArray.getBoolean(R.styleable.RoundCornerLayout_bottomLeftEnabled, true);
            bottomRightEnabled = typedArray.getBoolean(R.styleable.RoundCornerLayout_bottomRightEnabled, true);
        }
        typedArray.recycle();
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving first and restoring after the children draw keeps the clip from reaching anything
        // drawn later on this canvas.
        int count = canvas.save();
        Path path = new Path();
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // Path.addRoundRect takes x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left. With radius 20 and topEnabled false, the array becomes
        // {0,0,0,0,20,20,20,20}.
        float[] radii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        if (topLeftEnabled) {
            radii[0] = radius;
            radii[1] = radius;
        }
        if (topRightEnabled) {
            radii[2] = radius;
            radii[3] = radius;
        }
        if (bottomRightEnabled) {
            radii[4] = radius;
            radii[5] = radius;
        }
        if (bottomLeftEnabled) {
            radii[6] = radius;
            radii[7] = radius;
        }
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // The clip path is rebuilt on every draw, so invalidating is enough for the new radius to
        // apply.
        invalidate();
    }
}
