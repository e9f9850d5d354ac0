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

public abstract class LayoutScoreExchangeTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView btnDetail;

  @NonNull
  public final android.widget.TextView tvTotalIntegral;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @Bindable
  protected com.zenvetia.bbs.askv3.ScoreExchangeViewModel mViewModel;

  protected LayoutScoreExchangeTopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView btnDetail, android.widget.TextView tvTotalIntegral, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.btnDetail = btnDetail;
    this.tvTotalIntegral = tvTotalIntegral;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.bbs.askv3.ScoreExchangeViewModel viewModel);

  @Nullable
  public com.zenvetia.bbs.askv3.ScoreExchangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutScoreExchangeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScoreExchangeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutScoreExchangeTopBinding>inflateInternal(inflater, R.layout.layout_score_exchange_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScoreExchangeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScoreExchangeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutScoreExchangeTopBinding>inflateInternal(inflater, R.layout.layout_score_exchange_top, null, false, component);
  }

  public static LayoutScoreExchangeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScoreExchangeTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutScoreExchangeTopBinding)bind(component, view, R.layout.layout_score_exchange_top);
  }
}
