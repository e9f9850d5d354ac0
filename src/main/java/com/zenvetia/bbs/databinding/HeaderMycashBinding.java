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

public abstract class HeaderMycashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCurrMoney;

  @NonNull
  public final android.widget.TextView tvTotalAmount;

  @NonNull
  public final android.widget.TextView tvDrawAmount;

  @NonNull
  public final android.widget.TextView btnWithdraw;

  @Bindable
  protected com.zenvetia.bbs.askv3.MyCashViewModel mViewModel;

  protected HeaderMycashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCurrMoney, android.widget.TextView tvTotalAmount, android.widget.TextView tvDrawAmount, android.widget.TextView btnWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrMoney = tvCurrMoney;
    this.tvTotalAmount = tvTotalAmount;
    this.tvDrawAmount = tvDrawAmount;
    this.btnWithdraw = btnWithdraw;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.bbs.askv3.MyCashViewModel viewModel);

  @Nullable
  public com.zenvetia.bbs.askv3.MyCashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderMycashBinding>inflateInternal(inflater, R.layout.header_mycash, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMycashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderMycashBinding>inflateInternal(inflater, R.layout.header_mycash, null, false, component);
  }

  public static HeaderMycashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMycashBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderMycashBinding)bind(component, view, R.layout.header_mycash);
  }
}
