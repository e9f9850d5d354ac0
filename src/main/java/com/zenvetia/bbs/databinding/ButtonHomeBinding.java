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

public abstract class ButtonHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewNotice;

  @NonNull
  public final android.widget.TextView tvAttention;

  @Bindable
  protected java.lang.Object mVmodel;

  protected ButtonHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View viewNotice, android.widget.TextView tvAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewNotice = viewNotice;
    this.tvAttention = tvAttention;
  }

  public abstract void setVmodel(@Nullable java.lang.Object vmodel);

  @Nullable
  public java.lang.Object getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonHomeBinding>inflateInternal(inflater, R.layout.button_home, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ButtonHomeBinding>inflateInternal(inflater, R.layout.button_home, null, false, component);
  }

  public static ButtonHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonHomeBinding)bind(component, view, R.layout.button_home);
  }
}
