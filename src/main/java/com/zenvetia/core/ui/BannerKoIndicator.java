/*
 * A FrameLayout that holds indicator sizes in pixels, a current index and two drawable resource
 * ids. The ids are read from the BannerV styleable attributes and fall back to built-in shapes
 * when those attributes are absent.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenvetia.core.utils.DensityUtils;

import com.zenvetia.core.R;

public final class BannerKoIndicator extends FrameLayout {
    /**
     * Field initializers run after the superclass constructor, so getContext() is already set when
     * these dp values are converted.
     */
    private int indicatorSize = (int) DensityUtils.dpToPx(getContext(), 11f);
    private int indicatorSpacing = (int) DensityUtils.dpToPx(getContext(), 3f);
    private int selectedIndicatorSize = (int) DensityUtils.dpToPx(getContext(), 5f);
    private int currentIndex = 1;
    private int selectedIndicatorRes = R.drawable.shape_15_corner_005df1;
    private int normalIndicatorRes = R.drawable.shape_home_ko_circle_indicator;

    public BannerKoIndicator(Context context) {
        this(context, null);
    }

    public BannerKoIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applyAttributes(context, attrs);
    }

    public BannerKoIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        // Attributes missing from the layout keep the default drawables passed below, and the
        // typed array is recycled once both are read.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerV);

        normalIndicatorRes = typedArray.getResourceId(R.styleable.BannerV_indicator_normal, R.drawable.shape_home_ko_circle_indicator);
        selectedIndicatorRes = typedArray.getResourceId(R.styleable.BannerV_indicator_select, R.drawable.shape_15_corner_005df1);
        typedArray.recycle();
    }


}
