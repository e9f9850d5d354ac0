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

public abstract class HeaderviewSectionPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCourse;

  @NonNull
  public final android.widget.TextView btnFollow;

  @NonNull
  public final android.widget.TextView btnPraise;

  @NonNull
  public final com.zenvetia.bbs.post.SectionPostDetailHeaderContentView contentView;

  @NonNull
  public final com.zenvetia.bbs.databinding.LayoutUserinfoBinding headerviewSectionPostDetailLayoutUser;

  @NonNull
  public final android.widget.TextView headerviewSectionPostDetailTvTitle;

  @NonNull
  public final com.zenvetia.bbs.PostImageLayout layoutImage;

  @NonNull
  public final com.zenvetia.bbs.PostTextView tvContent;

  @Bindable
  protected com.zenvetia.core.greendao.entity.PostDetailEntity mPost;

  @Bindable
  protected com.zenvetia.bbs.post.PostDetailViewModel mVmodel;

  protected HeaderviewSectionPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCourse, android.widget.TextView btnFollow, android.widget.TextView btnPraise, com.zenvetia.bbs.post.SectionPostDetailHeaderContentView contentView, com.zenvetia.bbs.databinding.LayoutUserinfoBinding headerviewSectionPostDetailLayoutUser, android.widget.TextView headerviewSectionPostDetailTvTitle, com.zenvetia.bbs.PostImageLayout layoutImage, com.zenvetia.bbs.PostTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCourse = btnCourse;
    this.btnFollow = btnFollow;
    this.btnPraise = btnPraise;
    this.contentView = contentView;
    this.headerviewSectionPostDetailLayoutUser = headerviewSectionPostDetailLayoutUser;
    this.headerviewSectionPostDetailTvTitle = headerviewSectionPostDetailTvTitle;
    this.layoutImage = layoutImage;
    this.tvContent = tvContent;
  }

  public abstract void setPost(@Nullable com.zenvetia.core.greendao.entity.PostDetailEntity post);

  @Nullable
  public com.zenvetia.core.greendao.entity.PostDetailEntity getPost() {
    return mPost;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.post.PostDetailViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.post.PostDetailViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static HeaderviewSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderviewSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderviewSectionPostDetailBinding>inflateInternal(inflater, R.layout.headerview_section_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderviewSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderviewSectionPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderviewSectionPostDetailBinding>inflateInternal(inflater, R.layout.headerview_section_post_detail, null, false, component);
  }

  public static HeaderviewSectionPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderviewSectionPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderviewSectionPostDetailBinding)bind(component, view, R.layout.headerview_section_post_detail);
  }
}
