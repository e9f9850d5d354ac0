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

public abstract class HeaderAskteacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutQuestion;

  @NonNull
  public final android.widget.TextView tvQuestion;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivQuestion;

  @NonNull
  public final android.widget.TextView tvTeacher;

  @NonNull
  public final android.widget.TextView tvAnswer;

  @Bindable
  protected com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel mVmodel;

  protected HeaderAskteacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutQuestion, android.widget.TextView tvQuestion, com.facebook.drawee.view.SimpleDraweeView ivQuestion, android.widget.TextView tvTeacher, android.widget.TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutQuestion = layoutQuestion;
    this.tvQuestion = tvQuestion;
    this.ivQuestion = ivQuestion;
    this.tvTeacher = tvTeacher;
    this.tvAnswer = tvAnswer;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static HeaderAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAskteacherDetailBinding>inflateInternal(inflater, R.layout.header_askteacher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAskteacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderAskteacherDetailBinding>inflateInternal(inflater, R.layout.header_askteacher_detail, null, false, component);
  }

  public static HeaderAskteacherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAskteacherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAskteacherDetailBinding)bind(component, view, R.layout.header_askteacher_detail);
  }
}
