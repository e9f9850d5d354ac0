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

public abstract class ActivityTeacherQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBackHome;

  /** The QR card (image and save button) included from include_teacher_qrcode. */
  @NonNull
  public final IncludeTeacherQrcodeBinding layoutQrcode;

  @Bindable
  protected java.lang.Object mQrUrl;

  protected ActivityTeacherQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBackHome,
      IncludeTeacherQrcodeBinding layoutQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.layoutQrcode = layoutQrcode;
  }

  public abstract void setQrUrl(@Nullable java.lang.Object qrUrl);

  @Nullable
  public java.lang.Object getQrUrl() {
    return mQrUrl;
  }

  @NonNull
  public static ActivityTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherQrCodeBinding>inflateInternal(inflater, R.layout.activity_teacher_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherQrCodeBinding>inflateInternal(inflater, R.layout.activity_teacher_qr_code, null, false, component);
  }

  public static ActivityTeacherQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherQrCodeBinding)bind(component, view, R.layout.activity_teacher_qr_code);
  }
}
