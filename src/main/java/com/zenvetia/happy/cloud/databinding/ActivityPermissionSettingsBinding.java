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

public abstract class ActivityPermissionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notificationRow;

  @NonNull
  public final android.widget.TextView calendarRow;

  @NonNull
  public final android.widget.TextView storageRow;

  @NonNull
  public final android.widget.TextView backButton;

  @NonNull
  public final android.widget.TextView notificationStatus;

  @NonNull
  public final android.widget.TextView calendarStatus;

  @NonNull
  public final android.widget.TextView storageStatus;

  protected ActivityPermissionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationRow, android.widget.TextView calendarRow, android.widget.TextView storageRow, android.widget.TextView backButton, android.widget.TextView notificationStatus, android.widget.TextView calendarStatus, android.widget.TextView storageStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationRow = notificationRow;
    this.calendarRow = calendarRow;
    this.storageRow = storageRow;
    this.backButton = backButton;
    this.notificationStatus = notificationStatus;
    this.calendarStatus = calendarStatus;
    this.storageStatus = storageStatus;
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionSettingsBinding>inflateInternal(inflater, R.layout.activity_permission_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionSettingsBinding>inflateInternal(inflater, R.layout.activity_permission_settings, null, false, component);
  }

  public static ActivityPermissionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPermissionSettingsBinding)bind(component, view, R.layout.activity_permission_settings);
  }
}
