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

public abstract class ItemHomePublicClassBinding extends ViewDataBinding {
  protected ItemHomePublicClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomePublicClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePublicClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePublicClassBinding>inflateInternal(inflater, R.layout.item_home_public_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePublicClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePublicClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePublicClassBinding>inflateInternal(inflater, R.layout.item_home_public_class, null, false, component);
  }

  public static ItemHomePublicClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePublicClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePublicClassBinding)bind(component, view, R.layout.item_home_public_class);
  }
}
