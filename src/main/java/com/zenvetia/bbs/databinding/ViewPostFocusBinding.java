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

public abstract class ViewPostFocusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView adapterPostFocus;

  @Bindable
  protected com.zenvetia.bbs.post.PostFocusViewModel mVmodel;

  @Bindable
  protected com.zenvetia.core.greendao.entity.PostDetailEntity mPost;

  protected ViewPostFocusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView adapterPostFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterPostFocus = adapterPostFocus;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.post.PostFocusViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.post.PostFocusViewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setPost(@Nullable com.zenvetia.core.greendao.entity.PostDetailEntity post);

  @Nullable
  public com.zenvetia.core.greendao.entity.PostDetailEntity getPost() {
    return mPost;
  }

  @NonNull
  public static ViewPostFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPostFocusBinding>inflateInternal(inflater, R.layout.view_post_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPostFocusBinding>inflateInternal(inflater, R.layout.view_post_focus, null, false, component);
  }

  public static ViewPostFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostFocusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPostFocusBinding)bind(component, view, R.layout.view_post_focus);
  }
}
