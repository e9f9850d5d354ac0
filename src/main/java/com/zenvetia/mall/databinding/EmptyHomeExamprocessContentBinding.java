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

public abstract class EmptyHomeExamprocessContentBinding extends ViewDataBinding {
  protected EmptyHomeExamprocessContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyHomeExamprocessContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyHomeExamprocessContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyHomeExamprocessContentBinding>inflateInternal(inflater, R.layout.empty_home_examprocess_content, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyHomeExamprocessContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyHomeExamprocessContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyHomeExamprocessContentBinding>inflateInternal(inflater, R.layout.empty_home_examprocess_content, null, false, component);
  }

  public static EmptyHomeExamprocessContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyHomeExamprocessContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyHomeExamprocessContentBinding)bind(component, view, R.layout.empty_home_examprocess_content);
  }
}
