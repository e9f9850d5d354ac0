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

public abstract class ActivityAskteacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.core.PostRecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout layoutToolbar;

  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.TextView tvToolbarTitle;

  @Bindable
  protected com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel mVmodel;

  protected ActivityAskteacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.core.PostRecyclerView recyclerView, android.widget.LinearLayout layoutToolbar, android.widget.TextView btnBack, android.widget.TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.layoutToolbar = layoutToolbar;
    this.btnBack = btnBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ActivityAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskteacherDetailBinding>inflateInternal(inflater, R.layout.activity_askteacher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskteacherDetailBinding>inflateInternal(inflater, R.layout.activity_askteacher_detail, null, false, component);
  }

  public static ActivityAskteacherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskteacherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskteacherDetailBinding)bind(component, view, R.layout.activity_askteacher_detail);
  }
}
