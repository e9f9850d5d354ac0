package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.zenvetia.core.R;

/**
 * The pull-to-refresh header of the SmartRefreshLayout pages: a line of text that follows the
 * pull (pull, release, refreshing).
 */
public class PullHeaderView extends SimpleComponent implements RefreshHeader {

    private final TextView textView;

    public PullHeaderView(Context context) {
        this(context, null);
    }

    public PullHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF999999);
        textView.setTextSize(13);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setText(R.string.core_pull_to_refresh);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(textView, lp);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                textView.setText(R.string.core_pull_to_refresh);
                break;
            case ReleaseToRefresh:
                textView.setText(R.string.core_release_to_refresh);
                break;
            case Refreshing:
                textView.setText(R.string.core_refreshing);
                break;
            default:
                break;
        }
    }
}
