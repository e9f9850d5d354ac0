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

public abstract class ActivitySendAskV3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvSend;

  @NonNull
  public final com.zenvetia.bbs.EditLayout layout;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final com.zenvetia.bbs.send.SectionSendPostImageLayout layoutImage;

  @NonNull
  public final com.zenvetia.bbs.databinding.IncludeAskSendPostEditlayoutBinding includeBottom;

  @Bindable
  protected com.zenvetia.bbs.askv3.AskSendViewModel mViewModel;

  protected ActivitySendAskV3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBack, android.widget.TextView tvSend, com.zenvetia.bbs.EditLayout layout, android.widget.EditText etContent, com.zenvetia.bbs.send.SectionSendPostImageLayout layoutImage, com.zenvetia.bbs.databinding.IncludeAskSendPostEditlayoutBinding includeBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvSend = tvSend;
    this.layout = layout;
    this.etContent = etContent;
    this.layoutImage = layoutImage;
    this.includeBottom = includeBottom;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.bbs.askv3.AskSendViewModel viewModel);

  @Nullable
  public com.zenvetia.bbs.askv3.AskSendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySendAskV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendAskV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendAskV3Binding>inflateInternal(inflater, R.layout.activity_send_ask_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendAskV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendAskV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendAskV3Binding>inflateInternal(inflater, R.layout.activity_send_ask_v3, null, false, component);
  }

  public static ActivitySendAskV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendAskV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendAskV3Binding)bind(component, view, R.layout.activity_send_ask_v3);
  }
}
