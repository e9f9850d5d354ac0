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

public abstract class ItemHomeOpencourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView button;

  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final android.widget.ImageView ivGif;

  @Bindable
  protected java.lang.Object mFreePub;

  @Bindable
  protected java.lang.Object mViewModel;

  protected ItemHomeOpencourseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView button, android.widget.LinearLayout itemLayout, android.widget.ImageView ivGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.itemLayout = itemLayout;
    this.ivGif = ivGif;
  }

  public abstract void setFreePub(@Nullable java.lang.Object freePub);

  @Nullable
  public java.lang.Object getFreePub() {
    return mFreePub;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeOpencourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOpencourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeOpencourseBinding>inflateInternal(inflater, R.layout.item_home_opencourse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOpencourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOpencourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeOpencourseBinding>inflateInternal(inflater, R.layout.item_home_opencourse, null, false, component);
  }

  public static ItemHomeOpencourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOpencourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeOpencourseBinding)bind(component, view, R.layout.item_home_opencourse);
  }
}
