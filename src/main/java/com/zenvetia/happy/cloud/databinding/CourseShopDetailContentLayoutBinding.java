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

public abstract class CourseShopDetailContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView attendanceView;

  @NonNull
  public final android.widget.TextView retryView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  @Bindable
  protected com.zenvetia.happy.cloud.ui.main.HomeViewModel mViewModel;

  protected CourseShopDetailContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView attendanceView, android.widget.TextView retryView, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceView = attendanceView;
    this.retryView = retryView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.happy.cloud.ui.main.HomeViewModel viewModel);

  @NonNull
  public static CourseShopDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseShopDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseShopDetailContentLayoutBinding>inflateInternal(inflater, R.layout.course_shop_detail_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseShopDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseShopDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseShopDetailContentLayoutBinding>inflateInternal(inflater, R.layout.course_shop_detail_content_layout, null, false, component);
  }

  public static CourseShopDetailContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseShopDetailContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseShopDetailContentLayoutBinding)bind(component, view, R.layout.course_shop_detail_content_layout);
  }
}
