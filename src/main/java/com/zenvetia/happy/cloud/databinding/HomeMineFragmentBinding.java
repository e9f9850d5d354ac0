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

public abstract class HomeMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar aboutUs;

  @NonNull
  public final android.widget.TextView courseCount;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView homeMineSdAvatar;

  @NonNull
  public final android.widget.ImageView ivHomeTag;

  @NonNull
  public final android.widget.ImageView ivSign;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar llClearCache;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar llFeedBack;

  @NonNull
  public final android.widget.RelativeLayout llHeadTop;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar llMbaSchool;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar llMbaSchool2;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar llMyCoupons;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar llTest;

  @NonNull
  public final android.widget.TextView loginTipBtn;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar messageCenter;

  @NonNull
  public final android.widget.LinearLayout mineOfCourseCalendar;

  @NonNull
  public final android.widget.LinearLayout mineOfManageSubject;

  @NonNull
  public final android.widget.LinearLayout mineOfMyOrders;

  @NonNull
  public final android.widget.LinearLayout mineOfStudyPlan;

  @NonNull
  public final android.widget.LinearLayout myDownload;

  @NonNull
  public final android.widget.RelativeLayout rlTop;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar setting;

  @NonNull
  public final android.widget.LinearLayout studyProgress;

  @NonNull
  public final android.widget.TextView studyTime;

  @NonNull
  public final android.widget.TextView subjectCount;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvZenvetiaId;

  @NonNull
  public final android.widget.TextView tvZenvetiaPhone;

  @NonNull
  public final android.widget.TextView tvVersion;

  @Bindable
  protected com.zenvetia.happy.cloud.ui.main.HomeViewModel mViewModel;

  protected HomeMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.happy.cloud.ui.main.widget.SettingBar aboutUs, android.widget.TextView courseCount, android.widget.FrameLayout rootLayout, com.facebook.drawee.view.SimpleDraweeView homeMineSdAvatar, android.widget.ImageView ivHomeTag, android.widget.ImageView ivSign, com.zenvetia.happy.cloud.ui.main.widget.SettingBar llClearCache, com.zenvetia.happy.cloud.ui.main.widget.SettingBar llFeedBack, android.widget.RelativeLayout llHeadTop, com.zenvetia.happy.cloud.ui.main.widget.SettingBar llMbaSchool, com.zenvetia.happy.cloud.ui.main.widget.SettingBar llMbaSchool2, com.zenvetia.happy.cloud.ui.main.widget.SettingBar llMyCoupons, com.zenvetia.happy.cloud.ui.main.widget.SettingBar llTest, android.widget.TextView loginTipBtn, com.zenvetia.happy.cloud.ui.main.widget.SettingBar messageCenter, android.widget.LinearLayout mineOfCourseCalendar, android.widget.LinearLayout mineOfManageSubject, android.widget.LinearLayout mineOfMyOrders, android.widget.LinearLayout mineOfStudyPlan, android.widget.LinearLayout myDownload, android.widget.RelativeLayout rlTop, androidx.core.widget.NestedScrollView scrollView, com.zenvetia.happy.cloud.ui.main.widget.SettingBar setting, android.widget.LinearLayout studyProgress, android.widget.TextView studyTime, android.widget.TextView subjectCount, android.widget.TextView tvNickName, android.widget.TextView tvZenvetiaId, android.widget.TextView tvZenvetiaPhone, android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.courseCount = courseCount;
    this.rootLayout = rootLayout;
    this.homeMineSdAvatar = homeMineSdAvatar;
    this.ivHomeTag = ivHomeTag;
    this.ivSign = ivSign;
    this.llClearCache = llClearCache;
    this.llFeedBack = llFeedBack;
    this.llHeadTop = llHeadTop;
    this.llMbaSchool = llMbaSchool;
    this.llMbaSchool2 = llMbaSchool2;
    this.llMyCoupons = llMyCoupons;
    this.llTest = llTest;
    this.loginTipBtn = loginTipBtn;
    this.messageCenter = messageCenter;
    this.mineOfCourseCalendar = mineOfCourseCalendar;
    this.mineOfManageSubject = mineOfManageSubject;
    this.mineOfMyOrders = mineOfMyOrders;
    this.mineOfStudyPlan = mineOfStudyPlan;
    this.myDownload = myDownload;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.setting = setting;
    this.studyProgress = studyProgress;
    this.studyTime = studyTime;
    this.subjectCount = subjectCount;
    this.tvNickName = tvNickName;
    this.tvZenvetiaId = tvZenvetiaId;
    this.tvZenvetiaPhone = tvZenvetiaPhone;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.happy.cloud.ui.main.HomeViewModel viewModel);

  @Nullable
  public com.zenvetia.happy.cloud.ui.main.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMineFragmentBinding>inflateInternal(inflater, R.layout.home_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMineFragmentBinding>inflateInternal(inflater, R.layout.home_mine_fragment, null, false, component);
  }

  public static HomeMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMineFragmentBinding)bind(component, view, R.layout.home_mine_fragment);
  }
}
