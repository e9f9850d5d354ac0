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

public abstract class ItemFeedUserBinding extends ViewDataBinding {
  @Bindable
  protected com.zenvetia.bbs.feed.FeedUserViewModel mVmodel;

  protected ItemFeedUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.feed.FeedUserViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.feed.FeedUserViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedUserBinding>inflateInternal(inflater, R.layout.item_feed_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedUserBinding>inflateInternal(inflater, R.layout.item_feed_user, null, false, component);
  }

  public static ItemFeedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedUserBinding)bind(component, view, R.layout.item_feed_user);
  }
}
