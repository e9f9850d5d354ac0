package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.mall.R;

public abstract class DialogSubscribeRemindSuccess1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @Bindable
  protected java.lang.Object mContent;

  protected DialogSubscribeRemindSuccess1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  public abstract void setContent(@Nullable java.lang.Object content);

  @Nullable
  public java.lang.Object getContent() {
    return mContent;
  }

  @NonNull
  public static DialogSubscribeRemindSuccess1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeRemindSuccess1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubscribeRemindSuccess1Binding>inflateInternal(inflater, R.layout.dialog_subscribe_remind_success1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscribeRemindSuccess1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscribeRemindSuccess1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSubscribeRemindSuccess1Binding>inflateInternal(inflater, R.layout.dialog_subscribe_remind_success1, null, false, component);
  }

  public static DialogSubscribeRemindSuccess1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribeRemindSuccess1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSubscribeRemindSuccess1Binding)bind(component, view, R.layout.dialog_subscribe_remind_success1);
  }
}
