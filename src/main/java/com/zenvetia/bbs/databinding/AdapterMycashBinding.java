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

public abstract class AdapterMycashBinding extends ViewDataBinding {
  @Bindable
  protected com.zenvetia.core.bean.MoneyDetailEntity mMoney;

  protected AdapterMycashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMoney(@Nullable com.zenvetia.core.bean.MoneyDetailEntity money);

  @Nullable
  public com.zenvetia.core.bean.MoneyDetailEntity getMoney() {
    return mMoney;
  }

  @NonNull
  public static AdapterMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMycashBinding>inflateInternal(inflater, R.layout.adapter_mycash, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMycashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterMycashBinding>inflateInternal(inflater, R.layout.adapter_mycash, null, false, component);
  }

  public static AdapterMycashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMycashBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMycashBinding)bind(component, view, R.layout.adapter_mycash);
  }
}
