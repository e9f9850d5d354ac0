package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.happy.cloud.R;

public abstract class ViewCourseShopDetialLiveTimeLayoutBinding extends ViewDataBinding {
  protected ViewCourseShopDetialLiveTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCourseShopDetialLiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseShopDetialLiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseShopDetialLiveTimeLayoutBinding>inflateInternal(inflater, R.layout.view_course_shop_detial_live_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseShopDetialLiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseShopDetialLiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseShopDetialLiveTimeLayoutBinding>inflateInternal(inflater, R.layout.view_course_shop_detial_live_time_layout, null, false, component);
  }

  public static ViewCourseShopDetialLiveTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseShopDetialLiveTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCourseShopDetialLiveTimeLayoutBinding)bind(component, view, R.layout.view_course_shop_detial_live_time_layout);
  }
}
