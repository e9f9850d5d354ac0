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

public abstract class ItemProfileSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowIv;

  @NonNull
  public final android.widget.TextView contentTv;

  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final android.widget.TextView titleTv;

  @Bindable
  protected java.lang.String mContent;

  @Bindable
  protected java.lang.Boolean mShowDivider;

  @Bindable
  protected java.lang.Boolean mVisibility;

  @Bindable
  protected java.lang.Boolean mShowArrow;

  @Bindable
  protected java.lang.String mTitle;

  protected ItemProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrowIv, android.widget.TextView contentTv, android.view.View dividerView, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.titleTv = titleTv;
  }

  public abstract void setContent(@Nullable java.lang.String content);

  @Nullable
  public java.lang.String getContent() {
    return mContent;
  }

  public abstract void setShowDivider(@Nullable java.lang.Boolean showDivider);

  @Nullable
  public java.lang.Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setVisibility(@Nullable java.lang.Boolean visibility);

  @Nullable
  public java.lang.Boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setShowArrow(@Nullable java.lang.Boolean showArrow);

  @Nullable
  public java.lang.Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSettingBinding>inflateInternal(inflater, R.layout.item_profile_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSettingBinding>inflateInternal(inflater, R.layout.item_profile_setting, null, false, component);
  }

  public static ItemProfileSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileSettingBinding)bind(component, view, R.layout.item_profile_setting);
  }
}
