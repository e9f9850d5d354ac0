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

public abstract class ActivityMyAsklistBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.zenvetia.bbs.askteacher.MyAskListViewModel mVmodel;

  protected ActivityMyAsklistBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.askteacher.MyAskListViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.askteacher.MyAskListViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ActivityMyAsklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAsklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAsklistBinding>inflateInternal(inflater, R.layout.activity_my_asklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAsklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAsklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAsklistBinding>inflateInternal(inflater, R.layout.activity_my_asklist, null, false, component);
  }

  public static ActivityMyAsklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAsklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAsklistBinding)bind(component, view, R.layout.activity_my_asklist);
  }
}
