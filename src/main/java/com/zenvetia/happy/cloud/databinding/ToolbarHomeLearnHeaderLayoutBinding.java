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

public abstract class ToolbarHomeLearnHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView actionButton;

  @NonNull
  public final android.widget.TextView goodsNameText;

  @NonNull
  public final android.widget.TextView subjectNameText;

  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  @Bindable
  protected com.zenvetia.happy.cloud.ui.main.HomeViewModel mViewModel;

  protected ToolbarHomeLearnHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootView, com.hjq.shape.view.ShapeTextView actionButton, android.widget.TextView goodsNameText, android.widget.TextView subjectNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.goodsNameText = goodsNameText;
    this.subjectNameText = subjectNameText;
  }

  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.happy.cloud.ui.main.HomeViewModel viewModel);

  @Nullable
  public com.zenvetia.happy.cloud.ui.main.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarHomeLearnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeLearnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarHomeLearnHeaderLayoutBinding>inflateInternal(inflater, R.layout.toolbar_home_learn_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHomeLearnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeLearnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarHomeLearnHeaderLayoutBinding>inflateInternal(inflater, R.layout.toolbar_home_learn_header_layout, null, false, component);
  }

  public static ToolbarHomeLearnHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHomeLearnHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarHomeLearnHeaderLayoutBinding)bind(component, view, R.layout.toolbar_home_learn_header_layout);
  }
}
