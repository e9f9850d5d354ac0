package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.mall.R;

public abstract class AdapterMallRegisteredCourseBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivGif;

  @NonNull
  public final android.widget.ImageView ivReview;

  @NonNull
  public final android.widget.ImageView ivTeacher;

  @NonNull
  public final android.widget.ImageView ivTitle;

  @NonNull
  public final android.widget.RelativeLayout layoutButton;

  @NonNull
  public final android.widget.LinearLayout layoutCount;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvLiveTime;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @Bindable
  protected com.zenvetia.mall.entity.TaskEntity mTaskEntity;

  @Bindable
  protected java.lang.String mLiveTimeText;

  protected AdapterMallRegisteredCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView ivGif, android.widget.ImageView ivReview, android.widget.ImageView ivTeacher, android.widget.ImageView ivTitle, android.widget.RelativeLayout layoutButton, android.widget.LinearLayout layoutCount, android.widget.TextView tvCountdown, android.widget.TextView tvLiveTime, android.widget.TextView tvTime, android.widget.TextView tvStatus, android.widget.TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.ivReview = ivReview;
    this.ivTeacher = ivTeacher;
    this.ivTitle = ivTitle;
    this.layoutButton = layoutButton;
    this.layoutCount = layoutCount;
    this.tvCountdown = tvCountdown;
    this.tvLiveTime = tvLiveTime;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setTaskEntity(@Nullable com.zenvetia.mall.entity.TaskEntity taskEntity);

  @Nullable
  public com.zenvetia.mall.entity.TaskEntity getTaskEntity() {
    return mTaskEntity;
  }

  public abstract void setLiveTimeText(@Nullable java.lang.String liveTimeText);

  @Nullable
  public java.lang.String getLiveTimeText() {
    return mLiveTimeText;
  }

  @NonNull
  public static AdapterMallRegisteredCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMallRegisteredCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMallRegisteredCourseBinding>inflateInternal(inflater, R.layout.adapter_mall_registered_course, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMallRegisteredCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMallRegisteredCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterMallRegisteredCourseBinding>inflateInternal(inflater, R.layout.adapter_mall_registered_course, null, false, component);
  }

  public static AdapterMallRegisteredCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMallRegisteredCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMallRegisteredCourseBinding)bind(component, view, R.layout.adapter_mall_registered_course);
  }
}
