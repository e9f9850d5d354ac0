/*
 * A full-size placeholder screen for a lost connection, made of an inflated layout with an image,
 * a tip text and a button. The constructors inflate the binding and attach it as the only child,
 * then route button clicks to an optional refresh listener. The setters change the binding's views
 * directly.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zenvetia.core.databinding.NoNetworkBinding;

/**
 * 无网络连接页面
 */
public class ZenvetiaNoNetworkLayout extends RelativeLayout implements View.OnClickListener {

    private NoNetworkBinding binding;

    private RefreshListener refreshListener;

    public ZenvetiaNoNetworkLayout(Context context) {
        super(context);
        initView(context);
    }

    public ZenvetiaNoNetworkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZenvetiaNoNetworkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflateLayout(context);
        bindListeners();
    }

    private void inflateLayout(Context context) {
        // Passing this as the parent with attachToRoot false gives the root RelativeLayout layout
        // params from its XML without adding it yet, which is why the cast below holds.
        binding = NoNetworkBinding.inflate(LayoutInflater.from(context), this, false);

        View layout = binding.getRoot();
        LayoutParams lp = (LayoutParams) layout.getLayoutParams();
        // The inflated root is forced to fill this view whatever size its XML gives it.
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        layout.setLayoutParams(lp);
        setGravity(Gravity.CENTER);
        addView(layout);
    }

    private void bindListeners(){
        binding.noNetworkButton.setOnClickListener(this);
    }

    public Button getButton(){
        return binding.noNetworkButton;
    }


    /**
     * 设置背景色
     */
    public void setBackground(int color) {
        // This overload takes a color int, unlike View's Drawable version, and it colors the
        // inflated root rather than this layout.
        binding.getRoot().setBackgroundColor(color);
    }

    /**
     * 设置按钮文字
     */
    public void setButtonText(String text) {
        binding.noNetworkButton.setText(text);
    }

    /**
     * 设置按钮是否显示
     */
    public void setButtonVisible(boolean visible) {
        binding.noNetworkButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置无网络连接图片
     */
    public void setNoNetworkPicture(int res) {
        binding.noNetworkImage.setImageResource(res);
    }

    public void setNoNetworkTips(String tips) {
        binding.noNetworkTips.setText(tips);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener a button tap does nothing.
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public interface RefreshListener {
        void onRefresh();
    }


}
