package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.mall.R;

public abstract class AdapterAtmosphereBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mAlpha;

  @Bindable
  protected java.lang.Object mAtmo;

  protected AdapterAtmosphereBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAlpha(@Nullable java.lang.Object alpha);

  @Nullable
  public java.lang.Object getAlpha() {
    return mAlpha;
  }

  public abstract void setAtmo(@Nullable java.lang.Object atmo);

  @Nullable
  public java.lang.Object getAtmo() {
    return mAtmo;
  }

  @NonNull
  public static AdapterAtmosphereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAtmosphereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAtmosphereBinding>inflateInternal(inflater, R.layout.adapter_atmosphere, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAtmosphereBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterAtmosphereBinding>inflateInternal(inflater, R.layout.adapter_atmosphere, null, false, component);
  }

  public static AdapterAtmosphereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAtmosphereBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAtmosphereBinding)bind(component, view, R.layout.adapter_atmosphere);
  }
}
