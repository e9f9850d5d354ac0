/*
 * A picture carousel built in code. The first setter that needs views lazily adds a full-size
 * ViewPager and a bottom-centered row of indicator dots. setData copies the addresses, resets the
 * position, installs a fresh adapter and rebuilds one dot per page. The adapter makes a Fresco
 * image view per page with an optional placeholder and reports taps by position. Page selection
 * feeds onPageSelected, which repaints the dots, and urls, pageCount, currentPosition and
 * indicatorViews are shared by these steps.
 */
package com.zenvetia.core.ui.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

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
        // This constructor requires an Activity context; any other context fails the cast.
        activity = (Activity) context;
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    private void setImageBackground(int selectItems) {
        // With indicators hidden no dots are painted. When visible, indicatorViews must already
        // have been built by buildIndicators.
        if (!indicatorsVisible) {
            return;
        }
        for (int i = 0; i < indicatorViews.length; i++) {
            // With 3 dots and selectItems 1, dot 1 gets the selected drawable and dots 0 and 2 the
            // normal one.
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
        // The adapter has exactly pageCount pages, so the modulo leaves a valid index unchanged:
        // page 2 of 3 stays 2.
        currentPosition = arg0 % pageCount;
        setImageBackground(currentPosition);
    }

    /** A tap on one of the banner's pages. */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private ViewPager pager;
    private LinearLayout indicatorLayout;
    private List<String> urls = new ArrayList<>();
    private int defaultImage;
    private int indicatorRadius = 3;
    private int indicatorSpacing = 6;
    private OnPageClickListener pageClickListener;

    /**
     * The banner's pictures, one page per address (titles are not drawn); offscreenPages pages are
     * kept alive; with showIndicators a dot per page marks the current one. The setters below
     * return the banner so they chain.
     */
    public BannerViewPager setData(List<String> urls, boolean showTitle, int offscreenPages, boolean showIndicators) {
        ensurePager();
        // The list is copied, so later changes to the caller's list do not reach the pages.
        // showTitle is not read.
        this.urls = new ArrayList<>(urls);
        pageCount = this.urls.size();
        currentPosition = 0;
        indicatorsVisible = showIndicators;
        // Zero or negative values are raised to 1: Math.max(1, 0) keeps one page on each side
        // alive.
        pager.setOffscreenPageLimit(Math.max(1, offscreenPages));
        pager.setAdapter(new Pages());
        buildIndicators();
        return this;
    }

    public BannerViewPager setPageMargins(int left, int right) {
        ensurePager();
        // Padding on the pager insets the pages, letting neighbours show at the edges.
        pager.setPadding(dp(left), 0, dp(right), 0);
        return this;
    }

    public BannerViewPager setIndicatorMargin(int margin) {
        ensurePager();
        indicatorLayout.setPadding(dp(margin), 0, dp(margin), 0);
        return this;
    }

    public BannerViewPager setDefaultImage(int resId) {
        defaultImage = resId;
        return this;
    }

    public BannerViewPager setIndicatorRadius(int radius) {
        indicatorRadius = radius;
        // Before the first setData or margin setter, indicatorLayout is null and the rebuild is
        // skipped. The new radius then applies at the next setData.
        buildIndicators();
        return this;
    }

    public BannerViewPager setIndicatorSpacing(int spacing) {
        indicatorSpacing = spacing;
        buildIndicators();
        return this;
    }

    public BannerViewPager setIndicatorBottomMargin(int margin) {
        ensurePager();
        ((LayoutParams) indicatorLayout.getLayoutParams()).bottomMargin = dp(margin);
        // The params are changed in place, and that alone does not trigger a new layout.
        indicatorLayout.requestLayout();
        return this;
    }

    public BannerViewPager setTitleVisible(boolean visible) {
        // Has no effect on the view and only returns the banner for chaining.
        return this;
    }

    public BannerViewPager setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates: 3 dp at density 2.75 gives 8.25, which becomes 8.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private void ensurePager() {
        // Runs its body only once, so repeated setter calls reuse the same pager and dot row.
        if (pager != null) {
            return;
        }
        pager = new ViewPager(getContext());
        // Registering this class as the listener is what drives onPageSelected and so the dot
        // highlighting.
        pager.addOnPageChangeListener(this);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(indicatorLayout, lp);
    }

    private void buildIndicators() {
        if (indicatorLayout == null) {
            return;
        }
        indicatorLayout.removeAllViews();
        indicatorLayout.setVisibility(indicatorsVisible ? VISIBLE : GONE);
        indicatorViews = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(getContext());
            // Each dot is a square of twice the radius: the default 3 gives 6 dp dots. Every dot
            // after the first is preceded by the spacing, 6 dp by default.
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(indicatorRadius * 2), dp(indicatorRadius * 2));
            dotLp.setMarginStart(i == 0 ? 0 : dp(indicatorSpacing));
            indicatorLayout.addView(dot, dotLp);
            indicatorViews[i] = dot;
        }
        // Repaints so the dot at currentPosition, reset to 0 by setData, starts selected.
        setImageBackground(currentPosition);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so an identity check
            // matches them.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SimpleDraweeView image = new SimpleDraweeView(container.getContext());
            // The placeholder is set when a page is created, so setDefaultImage affects only pages
            // built after the call.
            if (defaultImage != 0) {
                image.getHierarchy().setPlaceholderImage(defaultImage);
            }
            image.setImageURI(urls.get(position));
            image.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    // The lambda captures this page's position, and the listener is read at tap
                    // time, so a listener set later still receives it.
                    pageClickListener.onPageClick(position);
                }
            });
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are not reused: the view is removed here and a new one is built when the page
            // is needed again.
            container.removeView((View) object);
        }
    }
}
