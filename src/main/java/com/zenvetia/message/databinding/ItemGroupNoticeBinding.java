package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.message.R;

public abstract class ItemGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvAvaterItemGroupNotice;

  @NonNull
  public final android.widget.TextView tvContentItemGroupNotice;

  @NonNull
  public final android.widget.TextView tvNameItemGroupNotice;

  @NonNull
  public final android.widget.TextView tvTimeItemGroupNotice;

  @NonNull
  public final android.view.View vDividerItemGroupNotice;

  protected ItemGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView sdvAvaterItemGroupNotice, android.widget.TextView tvContentItemGroupNotice, android.widget.TextView tvNameItemGroupNotice, android.widget.TextView tvTimeItemGroupNotice, android.view.View vDividerItemGroupNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvAvaterItemGroupNotice = sdvAvaterItemGroupNotice;
    this.tvContentItemGroupNotice = tvContentItemGroupNotice;
    this.tvNameItemGroupNotice = tvNameItemGroupNotice;
    this.tvTimeItemGroupNotice = tvTimeItemGroupNotice;
    this.vDividerItemGroupNotice = vDividerItemGroupNotice;
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupNoticeBinding>inflateInternal(inflater, R.layout.item_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupNoticeBinding>inflateInternal(inflater, R.layout.item_group_notice, null, false, component);
  }

  public static ItemGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupNoticeBinding)bind(component, view, R.layout.item_group_notice);
  }
}
