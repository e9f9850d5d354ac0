package com.zenvetia.core.ui.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.R;

public class BannerViewPager extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private ImageView[] indicatorViews;
    private int currentPosition = 0;
    private int pageCount;
    private Activity activity;
    private int lastPage = 0;
    private long lastScrollTime = 0;
    private long scrollStartTime = 0;
    private boolean autoScrolling = false;
    private Handler handler = null;
    private int scrollInterval = 5000;
    private int selectedIndicatorRes = R.drawable.bg_indicator_selected;
    private int normalIndicatorRes = R.drawable.bg_indicator_normal;
    private boolean indicatorsVisible = false;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor sets activity. The context must be an Activity, or the cast
        // throws.
        activity = (Activity) context;
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Does nothing while indicators are hidden. Otherwise indicatorViews needs one view per real
     * page.
     */
    private void setImageBackground(int selectItems) {
        if (!indicatorsVisible) {
            return;
        }
        for (int i = 0; i < indicatorViews.length; i++) {
            if (i == selectItems) {
                indicatorViews[i].setImageResource(selectedIndicatorRes);
            } else {
                indicatorViews[i].setImageResource(normalIndicatorRes);
            }
        }
    }

        @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // The modulo maps the pager position onto a real page. For example, pageCount 3 and
        // position 7 give index 1. A pageCount of 0 throws ArithmeticException.
        currentPosition = arg0 % pageCount;
        setImageBackground(currentPosition);
    }
}
