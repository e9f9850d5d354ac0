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

public abstract class FooterScoreProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRule;

  @Bindable
  protected com.zenvetia.bbs.askv3.ScoreExchangeViewModel mViewModel;

  protected FooterScoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRule = tvRule;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.bbs.askv3.ScoreExchangeViewModel viewModel);

  @Nullable
  public com.zenvetia.bbs.askv3.ScoreExchangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FooterScoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterScoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterScoreProductBinding>inflateInternal(inflater, R.layout.footer_score_product, root, attachToRoot, component);
  }

  @NonNull
  public static FooterScoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterScoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FooterScoreProductBinding>inflateInternal(inflater, R.layout.footer_score_product, null, false, component);
  }

  public static FooterScoreProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterScoreProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterScoreProductBinding)bind(component, view, R.layout.footer_score_product);
  }
}
