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

public abstract class FragmentScoreLotteryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLotteryCost;

  @NonNull
  public final android.widget.TextView tvLotterySlot;

  @NonNull
  public final android.widget.TextView btnLottery;

  @Bindable
  protected com.zenvetia.bbs.askv3.ScoreExchangeViewModel mViewModel;

  protected FragmentScoreLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLotteryCost, android.widget.TextView tvLotterySlot, android.widget.TextView btnLottery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLotteryCost = tvLotteryCost;
    this.tvLotterySlot = tvLotterySlot;
    this.btnLottery = btnLottery;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.bbs.askv3.ScoreExchangeViewModel viewModel);

  @Nullable
  public com.zenvetia.bbs.askv3.ScoreExchangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScoreLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreLotteryBinding>inflateInternal(inflater, R.layout.fragment_score_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreLotteryBinding>inflateInternal(inflater, R.layout.fragment_score_lottery, null, false, component);
  }

  public static FragmentScoreLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoreLotteryBinding)bind(component, view, R.layout.fragment_score_lottery);
  }
}
