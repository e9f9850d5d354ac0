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

public abstract class AdapterFreePublicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView button;

  @Bindable
  protected java.lang.Object mStatus;

  @Bindable
  protected java.lang.Object mTaskEntity;

  @Bindable
  protected java.lang.Object mViewModel;

  protected AdapterFreePublicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setStatus(@Nullable java.lang.Object status);

  @Nullable
  public java.lang.Object getStatus() {
    return mStatus;
  }

  public abstract void setTaskEntity(@Nullable java.lang.Object taskEntity);

  @Nullable
  public java.lang.Object getTaskEntity() {
    return mTaskEntity;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterFreePublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFreePublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFreePublicBinding>inflateInternal(inflater, R.layout.adapter_free_public, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFreePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFreePublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterFreePublicBinding>inflateInternal(inflater, R.layout.adapter_free_public, null, false, component);
  }

  public static AdapterFreePublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFreePublicBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFreePublicBinding)bind(component, view, R.layout.adapter_free_public);
  }
}
