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

public abstract class ActivitySignCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button resignButton;

  @NonNull
  public final android.widget.FrameLayout flSignHead;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView downloadButton;

  @NonNull
  public final android.widget.ImageView forwardButton;

  @NonNull
  public final android.widget.LinearLayout llContinueSign;

  @NonNull
  public final android.widget.LinearLayout llCurrentDay;

  @NonNull
  public final android.widget.RelativeLayout rlContinueSign;

  @NonNull
  public final android.widget.RelativeLayout signRootLayout;

  @NonNull
  public final android.widget.RelativeLayout rlSignCode;

  @NonNull
  public final android.widget.RelativeLayout rlSignToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rySignDates;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvSignBg;

  @NonNull
  public final com.zenvetia.core.ui.customView.CustomViewPager signLoopBanner;

  @NonNull
  public final android.widget.ScrollView slSign;

  @NonNull
  public final android.widget.TextView tvContinueDay;

  @NonNull
  public final android.widget.TextView englishDayView;

  @NonNull
  public final android.widget.TextView awardAmountView;

  @NonNull
  public final android.widget.TextView currentDayView;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.signin.NumberScrollTextView zenvetiaAmountView;

  @NonNull
  public final android.widget.TextView currentMonthView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout viewNoNetwork;

  @Bindable
  protected com.zenvetia.happy.cloud.ui.signin.SignCardActivity mActivity;

  @Bindable
  protected com.zenvetia.happy.cloud.ui.signin.SignCardViewModel mViewModel;

  protected ActivitySignCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button resignButton, android.widget.FrameLayout flSignHead, android.widget.ImageView backButton, android.widget.ImageView downloadButton, android.widget.ImageView forwardButton, android.widget.LinearLayout llContinueSign, android.widget.LinearLayout llCurrentDay, android.widget.RelativeLayout rlContinueSign, android.widget.RelativeLayout signRootLayout, android.widget.RelativeLayout rlSignCode, android.widget.RelativeLayout rlSignToolbar, androidx.recyclerview.widget.RecyclerView rySignDates, com.facebook.drawee.view.SimpleDraweeView sdvSignBg, com.zenvetia.core.ui.customView.CustomViewPager signLoopBanner, android.widget.ScrollView slSign, android.widget.TextView tvContinueDay, android.widget.TextView englishDayView, android.widget.TextView awardAmountView, android.widget.TextView currentDayView, com.zenvetia.happy.cloud.ui.signin.NumberScrollTextView zenvetiaAmountView, android.widget.TextView currentMonthView, android.widget.TextView tvTitle, com.zenvetia.core.ui.ZenvetiaNoNetworkLayout viewNoNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resignButton = resignButton;
    this.flSignHead = flSignHead;
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.forwardButton = forwardButton;
    this.llContinueSign = llContinueSign;
    this.llCurrentDay = llCurrentDay;
    this.rlContinueSign = rlContinueSign;
    this.signRootLayout = signRootLayout;
    this.rlSignCode = rlSignCode;
    this.rlSignToolbar = rlSignToolbar;
    this.rySignDates = rySignDates;
    this.sdvSignBg = sdvSignBg;
    this.signLoopBanner = signLoopBanner;
    this.slSign = slSign;
    this.tvContinueDay = tvContinueDay;
    this.englishDayView = englishDayView;
    this.awardAmountView = awardAmountView;
    this.currentDayView = currentDayView;
    this.zenvetiaAmountView = zenvetiaAmountView;
    this.currentMonthView = currentMonthView;
    this.tvTitle = tvTitle;
    this.viewNoNetwork = viewNoNetwork;
  }

  public abstract void setActivity(@Nullable com.zenvetia.happy.cloud.ui.signin.SignCardActivity activity);

  @Nullable
  public com.zenvetia.happy.cloud.ui.signin.SignCardActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.happy.cloud.ui.signin.SignCardViewModel viewModel);

  @Nullable
  public com.zenvetia.happy.cloud.ui.signin.SignCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignCardBinding>inflateInternal(inflater, R.layout.activity_sign_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignCardBinding>inflateInternal(inflater, R.layout.activity_sign_card, null, false, component);
  }

  public static ActivitySignCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignCardBinding)bind(component, view, R.layout.activity_sign_card);
  }
}
