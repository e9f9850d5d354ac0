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

public abstract class ItemFeedRichpostBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.bbs.databinding.LayoutFeedDividerBinding include;

  @NonNull
  public final android.widget.TextView itemSectionInfoPostUserTvMsgcount;

  @NonNull
  public final android.widget.TextView itemSectionInfoPostUserTvShare;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivCover;

  @NonNull
  public final com.zenvetia.bbs.databinding.LayoutUserinfoBinding layoutUser;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.zenvetia.core.greendao.entity.PostDetailEntity mPost;

  @Bindable
  protected com.zenvetia.bbs.PostAdapterViewModel mVmodel;

  protected ItemFeedRichpostBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.bbs.databinding.LayoutFeedDividerBinding include, android.widget.TextView itemSectionInfoPostUserTvMsgcount, android.widget.TextView itemSectionInfoPostUserTvShare, com.facebook.drawee.view.SimpleDraweeView ivCover, com.zenvetia.bbs.databinding.LayoutUserinfoBinding layoutUser, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.itemSectionInfoPostUserTvMsgcount = itemSectionInfoPostUserTvMsgcount;
    this.itemSectionInfoPostUserTvShare = itemSectionInfoPostUserTvShare;
    this.ivCover = ivCover;
    this.layoutUser = layoutUser;
    this.tvTitle = tvTitle;
  }

  public abstract void setPost(@Nullable com.zenvetia.core.greendao.entity.PostDetailEntity post);

  @Nullable
  public com.zenvetia.core.greendao.entity.PostDetailEntity getPost() {
    return mPost;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.PostAdapterViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.PostAdapterViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ItemFeedRichpostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedRichpostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedRichpostBinding>inflateInternal(inflater, R.layout.item_feed_richpost, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedRichpostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedRichpostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedRichpostBinding>inflateInternal(inflater, R.layout.item_feed_richpost, null, false, component);
  }

  public static ItemFeedRichpostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedRichpostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedRichpostBinding)bind(component, view, R.layout.item_feed_richpost);
  }
}
