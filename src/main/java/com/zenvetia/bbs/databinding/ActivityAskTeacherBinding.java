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
  public final android.widget.TextView textSize;

  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.ImageView layoutImage;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivGif;

  @Bindable
  protected java.lang.Object mVmodel;

  protected ActivityAskTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textSize, android.widget.TextView btnSubmit, android.widget.ImageView layoutImage, com.facebook.drawee.view.SimpleDraweeView ivGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSize = textSize;
    this.btnSubmit = btnSubmit;
    this.layoutImage = layoutImage;
    this.ivGif = ivGif;
  }

  public abstract void setVmodel(@Nullable java.lang.Object vmodel);

  @Nullable
  public java.lang.Object getVmodel() {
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
