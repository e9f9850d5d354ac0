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

public abstract class FragmentHomebbsSelectnessBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.core.PostRecyclerView recyclerView;

  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout viewNoNetwork;

  @Bindable
  protected java.lang.Object mVmodel;

  protected FragmentHomebbsSelectnessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.core.PostRecyclerView recyclerView, com.zenvetia.core.ui.ZenvetiaNoNetworkLayout viewNoNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewNoNetwork = viewNoNetwork;
  }

  public abstract void setVmodel(@Nullable java.lang.Object vmodel);

  @Nullable
  public java.lang.Object getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static FragmentHomebbsSelectnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomebbsSelectnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomebbsSelectnessBinding>inflateInternal(inflater, R.layout.fragment_homebbs_selectness, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomebbsSelectnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomebbsSelectnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomebbsSelectnessBinding>inflateInternal(inflater, R.layout.fragment_homebbs_selectness, null, false, component);
  }

  public static FragmentHomebbsSelectnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomebbsSelectnessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomebbsSelectnessBinding)bind(component, view, R.layout.fragment_homebbs_selectness);
  }
}
