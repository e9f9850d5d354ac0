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

public abstract class ItemSchoolNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNameItemSchoolName;

  protected ItemSchoolNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNameItemSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameItemSchoolName = tvNameItemSchoolName;
  }

  @NonNull
  public static ItemSchoolNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolNameBinding>inflateInternal(inflater, R.layout.item_school_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolNameBinding>inflateInternal(inflater, R.layout.item_school_name, null, false, component);
  }

  public static ItemSchoolNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSchoolNameBinding)bind(component, view, R.layout.item_school_name);
  }
}
