package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.message.R;
import com.zenvetia.message.entity.GroupPageInfoEntity;

public abstract class ActivityGroupDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mCirclePercentRl1;

  @NonNull
  public final LinearLayout mCirclePercentRl2;

  @NonNull
  public final LinearLayout mCirclePercentRl3;

  @Bindable
  protected GroupPageInfoEntity mPageInfo;

  protected ActivityGroupDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mCirclePercentRl1, LinearLayout mCirclePercentRl2, LinearLayout mCirclePercentRl3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCirclePercentRl1 = mCirclePercentRl1;
    this.mCirclePercentRl2 = mCirclePercentRl2;
    this.mCirclePercentRl3 = mCirclePercentRl3;
  }

  public abstract void setPageInfo(@Nullable GroupPageInfoEntity pageInfo);

  @Nullable
  public GroupPageInfoEntity getPageInfo() {
    return mPageInfo;
  }

  @NonNull
  public static ActivityGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_group_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_group_detail_layout, null, false, component);
  }

  public static ActivityGroupDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupDetailLayoutBinding)bind(component, view, R.layout.activity_group_detail_layout);
  }
}
