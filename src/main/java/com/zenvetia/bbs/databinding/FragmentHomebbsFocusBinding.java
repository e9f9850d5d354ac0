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

public abstract class FragmentHomebbsFocusBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.core.PostRecyclerView listView;

  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout viewNoNetwork;

  @NonNull
  public final android.widget.TextView tvUnreadToast;

  @Bindable
  protected java.lang.Object mVmodel;

  protected FragmentHomebbsFocusBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.core.PostRecyclerView listView, com.zenvetia.core.ui.ZenvetiaNoNetworkLayout viewNoNetwork, android.widget.TextView tvUnreadToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.viewNoNetwork = viewNoNetwork;
    this.tvUnreadToast = tvUnreadToast;
  }

  public abstract void setVmodel(@Nullable java.lang.Object vmodel);

  @Nullable
  public java.lang.Object getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static FragmentHomebbsFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomebbsFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomebbsFocusBinding>inflateInternal(inflater, R.layout.fragment_homebbs_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomebbsFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomebbsFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomebbsFocusBinding>inflateInternal(inflater, R.layout.fragment_homebbs_focus, null, false, component);
  }

  public static FragmentHomebbsFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomebbsFocusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomebbsFocusBinding)bind(component, view, R.layout.fragment_homebbs_focus);
  }
}
