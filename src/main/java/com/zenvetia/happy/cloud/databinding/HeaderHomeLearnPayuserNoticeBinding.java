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

public abstract class HeaderHomeLearnPayuserNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView noticeIcon;

  @NonNull
  public final android.widget.RelativeLayout actionLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @Bindable
  protected com.zenvetia.happy.cloud.ui.learn.HomeLearnPayUserViewModel mViewModel;

  protected HeaderHomeLearnPayuserNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView noticeIcon, android.widget.RelativeLayout actionLayout, android.widget.TextView titleText, android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeIcon = noticeIcon;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.happy.cloud.ui.learn.HomeLearnPayUserViewModel viewModel);

  @Nullable
  public com.zenvetia.happy.cloud.ui.learn.HomeLearnPayUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderHomeLearnPayuserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeLearnPayuserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeLearnPayuserNoticeBinding>inflateInternal(inflater, R.layout.header_home_learn_payuser_notice, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeLearnPayuserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeLearnPayuserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeLearnPayuserNoticeBinding>inflateInternal(inflater, R.layout.header_home_learn_payuser_notice, null, false, component);
  }

  public static HeaderHomeLearnPayuserNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeLearnPayuserNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderHomeLearnPayuserNoticeBinding)bind(component, view, R.layout.header_home_learn_payuser_notice);
  }
}
