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

public abstract class ItemMyaskNormalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAsk;

  @NonNull
  public final android.widget.TextView tvAnswer;

  @NonNull
  public final android.widget.TextView tvAsk;

  @NonNull
  public final android.widget.TextView tvPic;

  @Bindable
  protected com.zenvetia.bbs.askteacher.MyAskListViewModel mVmodel;

  @Bindable
  protected com.zenvetia.core.greendao.entity.AskTeacherEntity mAsk;

  protected ItemMyaskNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAsk, android.widget.TextView tvAnswer, android.widget.TextView tvAsk, android.widget.TextView tvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAsk = ivAsk;
    this.tvAnswer = tvAnswer;
    this.tvAsk = tvAsk;
    this.tvPic = tvPic;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.askteacher.MyAskListViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.askteacher.MyAskListViewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setAsk(@Nullable com.zenvetia.core.greendao.entity.AskTeacherEntity ask);

  @Nullable
  public com.zenvetia.core.greendao.entity.AskTeacherEntity getAsk() {
    return mAsk;
  }

  @NonNull
  public static ItemMyaskNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyaskNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyaskNormalBinding>inflateInternal(inflater, R.layout.item_myask_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyaskNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyaskNormalBinding>inflateInternal(inflater, R.layout.item_myask_normal, null, false, component);
  }

  public static ItemMyaskNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyaskNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyaskNormalBinding)bind(component, view, R.layout.item_myask_normal);
  }
}
