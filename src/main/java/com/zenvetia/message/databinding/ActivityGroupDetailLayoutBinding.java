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

public abstract class ActivityGroupDetailLayoutBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mPageInfo;

  protected ActivityGroupDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPageInfo(@Nullable java.lang.Object pageInfo);

  @Nullable
  public java.lang.Object getPageInfo() {
    return mPageInfo;
  }

  @NonNull
  public static ActivityGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_group_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_group_detail_layout, null, false, component);
  }

  public static ActivityGroupDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupDetailLayoutBinding)bind(component, view, R.layout.activity_group_detail_layout);
  }
}
