/*
 * A LinearLayout that fills itself from store_order_item in each of its three constructors, so it
 * can be created from code or from XML, with or without a default style attribute.
 */
package com.zenvetia.mall.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.R;

public class StoreOrderItemLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public StoreOrderItemLayout(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Returns early when PatchProxy reports a supported replacement, in which case nothing is
        // inflated and the layout stays empty.
        PatchProxyResult result= PatchProxy.proxy(new Object[]{context},this,changeQuickRedirect,false,29284,new Class[]{Context.class},Void.TYPE);
        if (result.isSupported) return;
        // Passing this as root attaches the inflated children here and returns this layout itself,
        // so the lookups below search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.store_order_item, this);
        TextView mTvOrderStatus = view.findViewById(R.id.tv_order_status);
        TextView mTvOrderName = view.findViewById(R.id.tv_order_name);

    }

    public StoreOrderItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StoreOrderItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
