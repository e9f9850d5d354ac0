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
  public final android.widget.TextView attendDay;

  @NonNull
  public final android.widget.LinearLayout attendance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout changeGoods;

  @NonNull
  public final android.widget.TextView courseCount;

  @NonNull
  public final android.widget.TextView goodsName;

  @NonNull
  public final android.widget.LinearLayout latestStudyTitle;

  @NonNull
  public final android.widget.TextView liveAttendance;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recentLearnLessons;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;

  @NonNull
  public final android.widget.TextView studyTime;

  @NonNull
  public final android.widget.TextView subjectCount;

  @NonNull
  public final android.widget.LinearLayout summary;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.zenvetia.core.databinding.ToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView totalCount;

  @NonNull
  public final android.widget.TextView vodAttendance;

  protected ActivityStudyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView attendDay, android.widget.LinearLayout attendance, androidx.constraintlayout.widget.ConstraintLayout changeGoods, android.widget.TextView courseCount, android.widget.TextView goodsName, android.widget.LinearLayout latestStudyTitle, android.widget.TextView liveAttendance, androidx.recyclerview.widget.RecyclerView recentLearnLessons, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh, android.widget.TextView studyTime, android.widget.TextView subjectCount, android.widget.LinearLayout summary, android.widget.TextView title, com.zenvetia.core.databinding.ToolbarBinding toolbar, android.widget.TextView totalCount, android.widget.TextView vodAttendance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendDay = attendDay;
    this.attendance = attendance;
    this.changeGoods = changeGoods;
    this.courseCount = courseCount;
    this.goodsName = goodsName;
    this.latestStudyTitle = latestStudyTitle;
    this.liveAttendance = liveAttendance;
    this.recentLearnLessons = recentLearnLessons;
    this.smartRefresh = smartRefresh;
    this.studyTime = studyTime;
    this.subjectCount = subjectCount;
    this.summary = summary;
    this.title = title;
    this.toolbar = toolbar;
    this.totalCount = totalCount;
    this.vodAttendance = vodAttendance;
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
