package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.message.R;

public abstract class GroupDetailScrollingLayoutBinding extends ViewDataBinding {
  protected GroupDetailScrollingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GroupDetailScrollingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDetailScrollingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupDetailScrollingLayoutBinding>inflateInternal(inflater, R.layout.group_detail_scrolling_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroupDetailScrollingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDetailScrollingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroupDetailScrollingLayoutBinding>inflateInternal(inflater, R.layout.group_detail_scrolling_layout, null, false, component);
  }

  public static GroupDetailScrollingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupDetailScrollingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupDetailScrollingLayoutBinding)bind(component, view, R.layout.group_detail_scrolling_layout);
  }
}
