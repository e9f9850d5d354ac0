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

public abstract class IncludeAskSendPostEditlayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPic;

  @NonNull
  public final com.zenvetia.core.ui.FlowLayout layoutTags;

  protected IncludeAskSendPostEditlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPic, com.zenvetia.core.ui.FlowLayout layoutTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.layoutTags = layoutTags;
  }

  @NonNull
  public static IncludeAskSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAskSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAskSendPostEditlayoutBinding>inflateInternal(inflater, R.layout.include_ask_send_post_editlayout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAskSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAskSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeAskSendPostEditlayoutBinding>inflateInternal(inflater, R.layout.include_ask_send_post_editlayout, null, false, component);
  }

  public static IncludeAskSendPostEditlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAskSendPostEditlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeAskSendPostEditlayoutBinding)bind(component, view, R.layout.include_ask_send_post_editlayout);
  }
}
