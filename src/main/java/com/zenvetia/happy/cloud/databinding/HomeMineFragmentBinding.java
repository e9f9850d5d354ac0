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
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemAboutUs;

  @NonNull
  public final android.widget.TextView tvLearnedLessons;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivHomeTag;

  @NonNull
  public final android.widget.ImageView ivSign;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemClearCache;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemFeedback;

  @NonNull
  public final android.widget.RelativeLayout layoutUserInfo;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar llMbaSchool;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar llMbaSchool2;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemLogout;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemTest;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemMessageCenter;

  @NonNull
  public final android.widget.LinearLayout itemCourseCalendar;

  @NonNull
  public final android.widget.LinearLayout itemSubjectManage;

  @NonNull
  public final android.widget.LinearLayout itemMyOrder;

  @NonNull
  public final android.widget.LinearLayout itemExamPlan;

  @NonNull
  public final android.widget.LinearLayout itemMyDownload;

  @NonNull
  public final android.widget.RelativeLayout rlTop;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemSetting;

  @NonNull
  public final android.widget.LinearLayout layoutLearningProgress;

  @NonNull
  public final android.widget.TextView tvLearnedTime;

  @NonNull
  public final android.widget.TextView tvLearnedSubjects;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvUid;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvVersion;

  @Bindable
  protected com.zenvetia.happy.cloud.ui.main.HomeViewModel mViewModel;

  protected HomeMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemAboutUs, android.widget.TextView tvLearnedLessons, android.widget.FrameLayout rootLayout, com.facebook.drawee.view.SimpleDraweeView ivAvatar, android.widget.ImageView ivHomeTag, android.widget.ImageView ivSign, com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemClearCache, com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemFeedback, android.widget.RelativeLayout layoutUserInfo, com.zenvetia.happy.cloud.ui.main.widget.SettingBar llMbaSchool, com.zenvetia.happy.cloud.ui.main.widget.SettingBar llMbaSchool2, com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemLogout, com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemTest, android.widget.TextView tvLogin, com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemMessageCenter, android.widget.LinearLayout itemCourseCalendar, android.widget.LinearLayout itemSubjectManage, android.widget.LinearLayout itemMyOrder, android.widget.LinearLayout itemExamPlan, android.widget.LinearLayout itemMyDownload, android.widget.RelativeLayout rlTop, androidx.core.widget.NestedScrollView scrollView, com.zenvetia.happy.cloud.ui.main.widget.SettingBar itemSetting, android.widget.LinearLayout layoutLearningProgress, android.widget.TextView tvLearnedTime, android.widget.TextView tvLearnedSubjects, android.widget.TextView tvNickName, android.widget.TextView tvUid, android.widget.TextView tvPhone, android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAboutUs = itemAboutUs;
    this.tvLearnedLessons = tvLearnedLessons;
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.ivHomeTag = ivHomeTag;
    this.ivSign = ivSign;
    this.itemClearCache = itemClearCache;
    this.itemFeedback = itemFeedback;
    this.layoutUserInfo = layoutUserInfo;
    this.llMbaSchool = llMbaSchool;
    this.llMbaSchool2 = llMbaSchool2;
    this.itemLogout = itemLogout;
    this.itemTest = itemTest;
    this.tvLogin = tvLogin;
    this.itemMessageCenter = itemMessageCenter;
    this.itemCourseCalendar = itemCourseCalendar;
    this.itemSubjectManage = itemSubjectManage;
    this.itemMyOrder = itemMyOrder;
    this.itemExamPlan = itemExamPlan;
    this.itemMyDownload = itemMyDownload;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.itemSetting = itemSetting;
    this.layoutLearningProgress = layoutLearningProgress;
    this.tvLearnedTime = tvLearnedTime;
    this.tvLearnedSubjects = tvLearnedSubjects;
    this.tvNickName = tvNickName;
    this.tvUid = tvUid;
    this.tvPhone = tvPhone;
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
