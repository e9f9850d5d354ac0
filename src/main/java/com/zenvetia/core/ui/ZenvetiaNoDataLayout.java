package com.zenvetia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.core.R;

/**
 * The "no data" page: a picture and a line of text, centred.
 */
public class ZenvetiaNoDataLayout extends LinearLayout {

    private ImageView imageView;
    private TextView textView;

    public ZenvetiaNoDataLayout(Context context) {
        super(context);
        init(context);
    }

    public ZenvetiaNoDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZenvetiaNoDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.core_no_data, this, true);
        imageView = findViewById(R.id.core_no_data_image);
        textView = findViewById(R.id.core_no_data_text);
    }

    public void setNoDataImg(int resId) {
        imageView.setImageResource(resId);
    }

    public void setNoDataText(String text) {
        textView.setText(text);
    }

    public void setNoDataText(int resId) {
        textView.setText(resId);
    }
}
