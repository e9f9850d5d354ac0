package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.happy.cloud.R;

public abstract class ActivityStudyProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAttendDays;

  @NonNull
  public final android.widget.LinearLayout attendance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnChangeGoods;

  @NonNull
  public final android.widget.TextView tvLessonCount;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.LinearLayout latestStudyTitle;

  @NonNull
  public final android.widget.TextView tvLiveDuration;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentLessons;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvLearnedTime;

  @NonNull
  public final android.widget.TextView tvSubjectCount;

  @NonNull
  public final android.widget.LinearLayout summary;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.zenvetia.core.databinding.ToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvRecordCount;

  @NonNull
  public final android.widget.TextView tvReplayDuration;

  protected ActivityStudyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAttendDays, android.widget.LinearLayout attendance, androidx.constraintlayout.widget.ConstraintLayout btnChangeGoods, android.widget.TextView tvLessonCount, android.widget.TextView tvGoodsName, android.widget.LinearLayout latestStudyTitle, android.widget.TextView tvLiveDuration, androidx.recyclerview.widget.RecyclerView rvRecentLessons, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvLearnedTime, android.widget.TextView tvSubjectCount, android.widget.LinearLayout summary, android.widget.TextView title, com.zenvetia.core.databinding.ToolbarBinding toolbar, android.widget.TextView tvRecordCount, android.widget.TextView tvReplayDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttendDays = tvAttendDays;
    this.attendance = attendance;
    this.btnChangeGoods = btnChangeGoods;
    this.tvLessonCount = tvLessonCount;
    this.tvGoodsName = tvGoodsName;
    this.latestStudyTitle = latestStudyTitle;
    this.tvLiveDuration = tvLiveDuration;
    this.rvRecentLessons = rvRecentLessons;
    this.refreshLayout = refreshLayout;
    this.tvLearnedTime = tvLearnedTime;
    this.tvSubjectCount = tvSubjectCount;
    this.summary = summary;
    this.title = title;
    this.toolbar = toolbar;
    this.tvRecordCount = tvRecordCount;
    this.tvReplayDuration = tvReplayDuration;
  }

  @NonNull
  public static ActivityStudyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyProgressBinding>inflateInternal(inflater, R.layout.activity_study_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyProgressBinding>inflateInternal(inflater, R.layout.activity_study_progress, null, false, component);
  }

  public static ActivityStudyProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyProgressBinding)bind(component, view, R.layout.activity_study_progress);
  }
}
