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

public abstract class ItemGroupFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout groupFileReyt;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvAvaterItemGroupFile;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sivFileIconItemGroupFile;

  @NonNull
  public final android.widget.TextView tvFileNameItemGroupFile;

  @NonNull
  public final android.widget.TextView tvFileSizeItemGroupFile;

  @NonNull
  public final android.widget.TextView tvFileTypeItemGroupFile;

  @NonNull
  public final android.widget.TextView tvNameItemGroupFile;

  @NonNull
  public final android.widget.TextView tvTimeItemGroupFile;

  protected ItemGroupFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout groupFileReyt, com.facebook.drawee.view.SimpleDraweeView sdvAvaterItemGroupFile, com.facebook.drawee.view.SimpleDraweeView sivFileIconItemGroupFile, android.widget.TextView tvFileNameItemGroupFile, android.widget.TextView tvFileSizeItemGroupFile, android.widget.TextView tvFileTypeItemGroupFile, android.widget.TextView tvNameItemGroupFile, android.widget.TextView tvTimeItemGroupFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFileReyt = groupFileReyt;
    this.sdvAvaterItemGroupFile = sdvAvaterItemGroupFile;
    this.sivFileIconItemGroupFile = sivFileIconItemGroupFile;
    this.tvFileNameItemGroupFile = tvFileNameItemGroupFile;
    this.tvFileSizeItemGroupFile = tvFileSizeItemGroupFile;
    this.tvFileTypeItemGroupFile = tvFileTypeItemGroupFile;
    this.tvNameItemGroupFile = tvNameItemGroupFile;
    this.tvTimeItemGroupFile = tvTimeItemGroupFile;
  }

  @NonNull
  public static ItemGroupFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupFileBinding>inflateInternal(inflater, R.layout.item_group_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupFileBinding>inflateInternal(inflater, R.layout.item_group_file, null, false, component);
  }

  public static ItemGroupFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupFileBinding)bind(component, view, R.layout.item_group_file);
  }
}
