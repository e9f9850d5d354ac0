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
  public final android.widget.ImageView layoutImage;

  @NonNull
  public final android.view.View includeBottom;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvSend;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.TextView etContent;

  @Bindable
  protected java.lang.Object mViewModel;

  protected ActivitySendAskV3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView layoutImage, android.view.View includeBottom, android.widget.TextView tvBack, android.widget.TextView tvSend, android.widget.LinearLayout layout, android.widget.TextView etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImage = layoutImage;
    this.includeBottom = includeBottom;
    this.tvBack = tvBack;
    this.tvSend = tvSend;
    this.layout = layout;
    this.etContent = etContent;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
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
