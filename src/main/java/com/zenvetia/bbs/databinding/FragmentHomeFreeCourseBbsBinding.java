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

public abstract class FragmentHomeFreeCourseBbsBinding extends ViewDataBinding {
  protected FragmentHomeFreeCourseBbsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeFreeCourseBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFreeCourseBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFreeCourseBbsBinding>inflateInternal(inflater, R.layout.fragment_home_free_course_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFreeCourseBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFreeCourseBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFreeCourseBbsBinding>inflateInternal(inflater, R.layout.fragment_home_free_course_bbs, null, false, component);
  }

  public static FragmentHomeFreeCourseBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFreeCourseBbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeFreeCourseBbsBinding)bind(component, view, R.layout.fragment_home_free_course_bbs);
  }
}
