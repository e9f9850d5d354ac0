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

public abstract class ActivityAskTeacherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etQuestion;

  @NonNull
  public final android.widget.TextView textSize;

  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final com.zenvetia.bbs.send.SectionSendPostImageLayout layoutImage;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivGif;

  @Bindable
  protected com.zenvetia.bbs.askteacher.AskTeacherViewModel mVmodel;

  protected ActivityAskTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etQuestion, android.widget.TextView textSize, android.widget.TextView btnSubmit, android.widget.TextView btnClose, com.zenvetia.bbs.send.SectionSendPostImageLayout layoutImage, com.facebook.drawee.view.SimpleDraweeView ivGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuestion = etQuestion;
    this.textSize = textSize;
    this.btnSubmit = btnSubmit;
    this.btnClose = btnClose;
    this.layoutImage = layoutImage;
    this.ivGif = ivGif;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.askteacher.AskTeacherViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.askteacher.AskTeacherViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ActivityAskTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskTeacherBinding>inflateInternal(inflater, R.layout.activity_ask_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskTeacherBinding>inflateInternal(inflater, R.layout.activity_ask_teacher, null, false, component);
  }

  public static ActivityAskTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskTeacherBinding)bind(component, view, R.layout.activity_ask_teacher);
  }
}
