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

public abstract class LayoutUserinfoBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mCustomUrl;

  @Bindable
  protected boolean mIsEnableClickAvatar;

  @Bindable
  protected java.lang.Object mPost;

  protected LayoutUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCustomUrl(@Nullable java.lang.String customUrl);

  @Nullable
  public java.lang.String getCustomUrl() {
    return mCustomUrl;
  }

  public abstract void setIsEnableClickAvatar(boolean isEnableClickAvatar);

  public boolean getIsEnableClickAvatar() {
    return mIsEnableClickAvatar;
  }

  public abstract void setPost(@Nullable java.lang.Object post);

  @Nullable
  public java.lang.Object getPost() {
    return mPost;
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserinfoBinding>inflateInternal(inflater, R.layout.layout_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserinfoBinding>inflateInternal(inflater, R.layout.layout_userinfo, null, false, component);
  }

  public static LayoutUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserinfoBinding)bind(component, view, R.layout.layout_userinfo);
  }
}
