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

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView sendTimeText;

  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView backButton, android.widget.TextView titleText, android.widget.TextView contentText, android.widget.TextView sendTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.contentText = contentText;
    this.sendTimeText = sendTimeText;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }
}
