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

public abstract class DialogAttendanceDeclareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView okButton;

  @NonNull
  public final android.widget.TextView content;

  protected DialogAttendanceDeclareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView okButton, android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.content = content;
  }

  @NonNull
  public static DialogAttendanceDeclareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttendanceDeclareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAttendanceDeclareBinding>inflateInternal(inflater, R.layout.dialog_attendance_declare, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttendanceDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttendanceDeclareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAttendanceDeclareBinding>inflateInternal(inflater, R.layout.dialog_attendance_declare, null, false, component);
  }

  public static DialogAttendanceDeclareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttendanceDeclareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAttendanceDeclareBinding)bind(component, view, R.layout.dialog_attendance_declare);
  }
}
