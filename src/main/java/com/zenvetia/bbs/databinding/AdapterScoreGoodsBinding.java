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
  @Bindable
  protected java.lang.Object mProduct;

  @Bindable
  protected java.lang.Object mViewModel;

  protected AdapterScoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(@Nullable java.lang.Object product);

  @Nullable
  public java.lang.Object getProduct() {
    return mProduct;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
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
