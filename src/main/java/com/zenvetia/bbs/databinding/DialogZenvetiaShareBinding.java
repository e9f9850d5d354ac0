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

public abstract class DialogZenvetiaShareBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mVmodel;

  protected DialogZenvetiaShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVmodel(@Nullable java.lang.Object vmodel);

  @Nullable
  public java.lang.Object getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static DialogZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogZenvetiaShareBinding>inflateInternal(inflater, R.layout.dialog_zenvetia_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZenvetiaShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogZenvetiaShareBinding>inflateInternal(inflater, R.layout.dialog_zenvetia_share, null, false, component);
  }

  public static DialogZenvetiaShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZenvetiaShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogZenvetiaShareBinding)bind(component, view, R.layout.dialog_zenvetia_share);
  }
}
