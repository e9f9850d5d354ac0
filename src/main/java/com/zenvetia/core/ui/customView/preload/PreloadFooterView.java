package com.zenvetia.core.ui.customView.preload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvetia.core.R;

/**
 * The footer of a paged list: a spinner while the next page loads, a closing line when there is
 * no more, or a line to tap to try again.
 */
public class PreloadFooterView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView textView;

    public PreloadFooterView(Context context) {
        this(context, null);
    }

    public PreloadFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.core_preload_footer, this, true);
        progressBar = findViewById(R.id.core_footer_progress);
        textView = findViewById(R.id.core_footer_text);
        showLoading();
    }

    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        textView.setText(R.string.core_loading);
        setOnClickListener(null);
        setClickable(false);
    }

    /** No more pages: the text alone. */
    public void setEnd(String text) {
        progressBar.setVisibility(GONE);
        textView.setText(text);
        setOnClickListener(null);
        setClickable(false);
    }

    /** Loading failed: a line to tap, which calls the listener. */
    public void setClick(View.OnClickListener listener) {
        progressBar.setVisibility(GONE);
        textView.setText(R.string.core_load_failed_retry);
        setOnClickListener(listener);
    }
}
