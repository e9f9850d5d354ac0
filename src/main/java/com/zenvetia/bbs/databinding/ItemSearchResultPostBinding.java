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

public abstract class ItemSearchResultPostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPostPraise;

  @NonNull
  public final android.widget.TextView tvPostPraise;

  @NonNull
  public final android.widget.TextView tvPostTitle;

  @NonNull
  public final android.widget.TextView tvPostContent;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivAvatarPost;

  @NonNull
  public final android.widget.TextView tvNamePost;

  @NonNull
  public final android.widget.TextView tvPostTime;

  @NonNull
  public final android.widget.ImageView ivPostLocation;

  @NonNull
  public final android.widget.TextView tvPostLocation;

  @NonNull
  public final android.widget.TextView tvPostShare;

  @NonNull
  public final android.widget.TextView tvPostReply;

  @NonNull
  public final android.widget.LinearLayout llPraisePost;

  protected ItemSearchResultPostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPostPraise, android.widget.TextView tvPostPraise, android.widget.TextView tvPostTitle, android.widget.TextView tvPostContent, com.facebook.drawee.view.SimpleDraweeView ivAvatarPost, android.widget.TextView tvNamePost, android.widget.TextView tvPostTime, android.widget.ImageView ivPostLocation, android.widget.TextView tvPostLocation, android.widget.TextView tvPostShare, android.widget.TextView tvPostReply, android.widget.LinearLayout llPraisePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostPraise = ivPostPraise;
    this.tvPostPraise = tvPostPraise;
    this.tvPostTitle = tvPostTitle;
    this.tvPostContent = tvPostContent;
    this.ivAvatarPost = ivAvatarPost;
    this.tvNamePost = tvNamePost;
    this.tvPostTime = tvPostTime;
    this.ivPostLocation = ivPostLocation;
    this.tvPostLocation = tvPostLocation;
    this.tvPostShare = tvPostShare;
    this.tvPostReply = tvPostReply;
    this.llPraisePost = llPraisePost;
  }

  @NonNull
  public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultPostBinding>inflateInternal(inflater, R.layout.item_search_result_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultPostBinding>inflateInternal(inflater, R.layout.item_search_result_post, null, false, component);
  }

  public static ItemSearchResultPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultPostBinding)bind(component, view, R.layout.item_search_result_post);
  }
}
