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

public abstract class LayoutHomeMallBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gridMall;

  @NonNull
  public final android.widget.TextView btnConsult;

  @Bindable
  protected java.lang.Object mViewModel;

  protected LayoutHomeMallBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView gridMall, android.widget.TextView btnConsult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridMall = gridMall;
    this.btnConsult = btnConsult;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHomeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeMallBinding>inflateInternal(inflater, R.layout.layout_home_mall, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeMallBinding>inflateInternal(inflater, R.layout.layout_home_mall, null, false, component);
  }

  public static LayoutHomeMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeMallBinding)bind(component, view, R.layout.layout_home_mall);
  }
}
