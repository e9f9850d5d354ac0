package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.bbs.R;

public abstract class ItemviewZenvetiaShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @Bindable
  protected java.lang.Object mItem;

  @Bindable
  protected java.lang.Object mVmodel;

  protected ItemviewZenvetiaShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  public abstract void setVmodel(@Nullable java.lang.Object vmodel);

  @Nullable
  public java.lang.Object getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ItemviewZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemviewZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemviewZenvetiaShareBinding>inflateInternal(inflater, R.layout.itemview_zenvetia_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemviewZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemviewZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemviewZenvetiaShareBinding>inflateInternal(inflater, R.layout.itemview_zenvetia_share, null, false, component);
  }

  public static ItemviewZenvetiaShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewZenvetiaShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemviewZenvetiaShareBinding)bind(component, view, R.layout.itemview_zenvetia_share);
  }
}
