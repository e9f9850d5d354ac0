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

public abstract class ActivityGiftShowBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mEntity;

  @Bindable
  protected java.lang.Object mItem;

  @Bindable
  protected java.lang.Object mOdd;

  protected ActivityGiftShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable java.lang.Object entity);

  @Nullable
  public java.lang.Object getEntity() {
    return mEntity;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  public abstract void setOdd(@Nullable java.lang.Object odd);

  @Nullable
  public java.lang.Object getOdd() {
    return mOdd;
  }

  @NonNull
  public static ActivityGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftShowBinding>inflateInternal(inflater, R.layout.activity_gift_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftShowBinding>inflateInternal(inflater, R.layout.activity_gift_show, null, false, component);
  }

  public static ActivityGiftShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftShowBinding)bind(component, view, R.layout.activity_gift_show);
  }
}
