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

public abstract class ViewHomeRecommendCountBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.core.ui.view.AutoPollRecyclerView rvPeoplePicRecycler;

  @NonNull
  public final android.widget.TextView tvCount;

  protected ViewHomeRecommendCountBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.core.ui.view.AutoPollRecyclerView rvPeoplePicRecycler, android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPeoplePicRecycler = rvPeoplePicRecycler;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ViewHomeRecommendCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeRecommendCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeRecommendCountBinding>inflateInternal(inflater, R.layout.view_home_recommend_count, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeRecommendCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeRecommendCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeRecommendCountBinding>inflateInternal(inflater, R.layout.view_home_recommend_count, null, false, component);
  }

  public static ViewHomeRecommendCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeRecommendCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeRecommendCountBinding)bind(component, view, R.layout.view_home_recommend_count);
  }
}
