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

public abstract class ActivityMycashBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.core.PostRecyclerView recyclerView;

  @NonNull
  public final com.zenvetia.bbs.databinding.ToolbarMycashBinding includeToolbar;

  @Bindable
  protected com.zenvetia.bbs.askv3.MyCashViewModel mViewModel;

  protected ActivityMycashBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.core.PostRecyclerView recyclerView, com.zenvetia.bbs.databinding.ToolbarMycashBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.bbs.askv3.MyCashViewModel viewModel);

  @Nullable
  public com.zenvetia.bbs.askv3.MyCashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMycashBinding>inflateInternal(inflater, R.layout.activity_mycash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMycashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMycashBinding>inflateInternal(inflater, R.layout.activity_mycash, null, false, component);
  }

  public static ActivityMycashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMycashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMycashBinding)bind(component, view, R.layout.activity_mycash);
  }
}
