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

public abstract class AdapterPostBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvPraise;

  @Bindable
  protected com.zenvetia.bbs.PostAdapterViewModel mVmodel;

  @Bindable
  protected com.zenvetia.core.greendao.entity.PostDetailEntity mPost;

  protected AdapterPostBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvShare, android.widget.TextView tvComment, android.widget.TextView tvPraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShare = tvShare;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.PostAdapterViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.PostAdapterViewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setPost(@Nullable com.zenvetia.core.greendao.entity.PostDetailEntity post);

  @Nullable
  public com.zenvetia.core.greendao.entity.PostDetailEntity getPost() {
    return mPost;
  }

  @NonNull
  public static AdapterPostBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPostBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPostBottomBinding>inflateInternal(inflater, R.layout.adapter_post_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPostBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPostBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterPostBottomBinding>inflateInternal(inflater, R.layout.adapter_post_bottom, null, false, component);
  }

  public static AdapterPostBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPostBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPostBottomBinding)bind(component, view, R.layout.adapter_post_bottom);
  }
}
