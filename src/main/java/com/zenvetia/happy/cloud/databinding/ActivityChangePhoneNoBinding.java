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

public abstract class ActivityChangePhoneNoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnStartLearn;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageButton ibClear;

  @NonNull
  public final android.widget.TextView mGetVerCodeTv;

  @NonNull
  public final android.widget.EditText mInputVerCodeEt;

  @NonNull
  public final android.widget.TextView mOriginPhoneNoTv;

  @NonNull
  public final android.widget.TextView mPleaseInputNoTv;

  @NonNull
  public final android.widget.TextView mVerificationCodeTv;

  @NonNull
  public final com.zenvetia.core.databinding.ToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvCountryCode;

  @NonNull
  public final android.widget.TextView tvCountryShort;

  @NonNull
  public final android.widget.LinearLayout tvCountryShortBg;

  @NonNull
  public final android.widget.TextView tvNoReceiveVerCode;

  @NonNull
  public final android.view.View viewPhoneLine;

  @NonNull
  public final android.view.View viewVerCodeLine;

  @Bindable
  protected com.zenvetia.happy.cloud.ui.main.ChangePhoneNoViewModel mViewModel;

  protected ActivityChangePhoneNoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnStartLearn, android.widget.EditText etPhone, android.widget.ImageButton ibClear, android.widget.TextView mGetVerCodeTv, android.widget.EditText mInputVerCodeEt, android.widget.TextView mOriginPhoneNoTv, android.widget.TextView mPleaseInputNoTv, android.widget.TextView mVerificationCodeTv, com.zenvetia.core.databinding.ToolbarBinding toolbar, android.widget.TextView tvCountryCode, android.widget.TextView tvCountryShort, android.widget.LinearLayout tvCountryShortBg, android.widget.TextView tvNoReceiveVerCode, android.view.View viewPhoneLine, android.view.View viewVerCodeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartLearn = btnStartLearn;
    this.etPhone = etPhone;
    this.ibClear = ibClear;
    this.mGetVerCodeTv = mGetVerCodeTv;
    this.mInputVerCodeEt = mInputVerCodeEt;
    this.mOriginPhoneNoTv = mOriginPhoneNoTv;
    this.mPleaseInputNoTv = mPleaseInputNoTv;
    this.mVerificationCodeTv = mVerificationCodeTv;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryShort = tvCountryShort;
    this.tvCountryShortBg = tvCountryShortBg;
    this.tvNoReceiveVerCode = tvNoReceiveVerCode;
    this.viewPhoneLine = viewPhoneLine;
    this.viewVerCodeLine = viewVerCodeLine;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.happy.cloud.ui.main.ChangePhoneNoViewModel viewModel);

  @Nullable
  public com.zenvetia.happy.cloud.ui.main.ChangePhoneNoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneNoBinding>inflateInternal(inflater, R.layout.activity_change_phone_no, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneNoBinding>inflateInternal(inflater, R.layout.activity_change_phone_no, null, false, component);
  }

  public static ActivityChangePhoneNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneNoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePhoneNoBinding)bind(component, view, R.layout.activity_change_phone_no);
  }
}
