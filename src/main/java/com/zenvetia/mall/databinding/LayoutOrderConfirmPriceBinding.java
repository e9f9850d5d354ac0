package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.mall.R;

public abstract class LayoutOrderConfirmPriceBinding extends ViewDataBinding {
  protected LayoutOrderConfirmPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutOrderConfirmPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderConfirmPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderConfirmPriceBinding>inflateInternal(inflater, R.layout.layout_order_confirm_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderConfirmPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderConfirmPriceBinding>inflateInternal(inflater, R.layout.layout_order_confirm_price, null, false, component);
  }

  public static LayoutOrderConfirmPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderConfirmPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderConfirmPriceBinding)bind(component, view, R.layout.layout_order_confirm_price);
  }
}
