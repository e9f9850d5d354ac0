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

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mClassDetail;

  @Bindable
  protected java.lang.Object mCoupon;

  @Bindable
  protected java.lang.Object mRegionName;

  @Bindable
  protected java.lang.Object mViewModel;

  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClassDetail(@Nullable java.lang.Object classDetail);

  @Nullable
  public java.lang.Object getClassDetail() {
    return mClassDetail;
  }

  public abstract void setCoupon(@Nullable java.lang.Object coupon);

  @Nullable
  public java.lang.Object getCoupon() {
    return mCoupon;
  }

  public abstract void setRegionName(@Nullable java.lang.Object regionName);

  @Nullable
  public java.lang.Object getRegionName() {
    return mRegionName;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
