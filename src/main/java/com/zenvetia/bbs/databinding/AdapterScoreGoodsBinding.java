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

public abstract class AdapterScoreGoodsBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivGoods;

  @NonNull
  public final android.widget.TextView tvGoodsTitle;

  @NonNull
  public final android.widget.TextView tvGoodsIntegral;

  @NonNull
  public final android.widget.TextView btnExchange;

  @Bindable
  protected com.zenvetia.core.bean.ScoreProductEntity mProduct;

  @Bindable
  protected com.zenvetia.bbs.askv3.ScoreExchangeViewModel mViewModel;

  protected AdapterScoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivGoods, android.widget.TextView tvGoodsTitle, android.widget.TextView tvGoodsIntegral, android.widget.TextView btnExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsIntegral = tvGoodsIntegral;
    this.btnExchange = btnExchange;
  }

  public abstract void setProduct(@Nullable com.zenvetia.core.bean.ScoreProductEntity product);

  @Nullable
  public com.zenvetia.core.bean.ScoreProductEntity getProduct() {
    return mProduct;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.bbs.askv3.ScoreExchangeViewModel viewModel);

  @Nullable
  public com.zenvetia.bbs.askv3.ScoreExchangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterScoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterScoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterScoreGoodsBinding>inflateInternal(inflater, R.layout.adapter_score_goods, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterScoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterScoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterScoreGoodsBinding>inflateInternal(inflater, R.layout.adapter_score_goods, null, false, component);
  }

  public static AdapterScoreGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterScoreGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterScoreGoodsBinding)bind(component, view, R.layout.adapter_score_goods);
  }
}
