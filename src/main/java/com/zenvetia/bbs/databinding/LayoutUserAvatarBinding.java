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

public abstract class LayoutUserAvatarBinding extends ViewDataBinding {
  @Bindable
  protected boolean mTeacher;

  @Bindable
  protected int mUserId;

  @Bindable
  protected boolean mVip;

  protected LayoutUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTeacher(boolean teacher);

  public boolean getTeacher() {
    return mTeacher;
  }

  public abstract void setUserId(int userId);

  public int getUserId() {
    return mUserId;
  }

  public abstract void setVip(boolean vip);

  public boolean getVip() {
    return mVip;
  }

  @NonNull
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserAvatarBinding>inflateInternal(inflater, R.layout.layout_user_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserAvatarBinding>inflateInternal(inflater, R.layout.layout_user_avatar, null, false, component);
  }

  public static LayoutUserAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserAvatarBinding)bind(component, view, R.layout.layout_user_avatar);
  }
}
