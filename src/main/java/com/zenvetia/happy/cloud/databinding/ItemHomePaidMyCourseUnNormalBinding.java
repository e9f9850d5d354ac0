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

public abstract class ItemHomePaidMyCourseUnNormalBinding extends ViewDataBinding {
  protected ItemHomePaidMyCourseUnNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomePaidMyCourseUnNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidMyCourseUnNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePaidMyCourseUnNormalBinding>inflateInternal(inflater, R.layout.item_home_paid_my_course_un_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePaidMyCourseUnNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidMyCourseUnNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePaidMyCourseUnNormalBinding>inflateInternal(inflater, R.layout.item_home_paid_my_course_un_normal, null, false, component);
  }

  public static ItemHomePaidMyCourseUnNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePaidMyCourseUnNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePaidMyCourseUnNormalBinding)bind(component, view, R.layout.item_home_paid_my_course_un_normal);
  }
}
