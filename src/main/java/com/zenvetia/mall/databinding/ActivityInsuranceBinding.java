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

public abstract class ActivityInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @Bindable
  protected java.lang.Object mModel;

  protected ActivityInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable java.lang.Object model);

  @Nullable
  public java.lang.Object getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceBinding>inflateInternal(inflater, R.layout.activity_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceBinding>inflateInternal(inflater, R.layout.activity_insurance, null, false, component);
  }

  public static ActivityInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInsuranceBinding)bind(component, view, R.layout.activity_insurance);
  }
}
