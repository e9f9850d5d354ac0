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

public abstract class ItemHomePaidMyCourseNormalBinding extends ViewDataBinding {
  protected ItemHomePaidMyCourseNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomePaidMyCourseNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidMyCourseNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePaidMyCourseNormalBinding>inflateInternal(inflater, R.layout.item_home_paid_my_course_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePaidMyCourseNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePaidMyCourseNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePaidMyCourseNormalBinding>inflateInternal(inflater, R.layout.item_home_paid_my_course_normal, null, false, component);
  }

  public static ItemHomePaidMyCourseNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePaidMyCourseNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePaidMyCourseNormalBinding)bind(component, view, R.layout.item_home_paid_my_course_normal);
  }
}
