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

public abstract class ActivitySectionSendPostBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.bbs.KeyBoardEdittext etContent;

  @NonNull
  public final IncludeSectionSendPostEditlayoutBinding includeBottom;

  @NonNull
  public final android.widget.LinearLayout layoutBottom;

  @NonNull
  public final android.view.View toolbarBbsBtnSend;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.zenvetia.bbs.send.SectionSendPostImageLayout layoutImage;

  @Bindable
  protected com.zenvetia.bbs.send.PostViewModel mVmodel;

  @Bindable
  protected com.zenvetia.bbs.send.SectionSendPostWeiboViewModel mWbVmodel;

  protected ActivitySectionSendPostBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.bbs.KeyBoardEdittext etContent, IncludeSectionSendPostEditlayoutBinding includeBottom, android.widget.LinearLayout layoutBottom, android.view.View toolbarBbsBtnSend, android.widget.ImageView ivBack, com.zenvetia.bbs.send.SectionSendPostImageLayout layoutImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.includeBottom = includeBottom;
    this.layoutBottom = layoutBottom;
    this.toolbarBbsBtnSend = toolbarBbsBtnSend;
    this.ivBack = ivBack;
    this.layoutImage = layoutImage;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.send.PostViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.send.PostViewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setWbVmodel(@Nullable com.zenvetia.bbs.send.SectionSendPostWeiboViewModel wbVmodel);

  @Nullable
  public com.zenvetia.bbs.send.SectionSendPostWeiboViewModel getWbVmodel() {
    return mWbVmodel;
  }

  @NonNull
  public static ActivitySectionSendPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySectionSendPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySectionSendPostBinding>inflateInternal(inflater, R.layout.activity_section_send_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySectionSendPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySectionSendPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySectionSendPostBinding>inflateInternal(inflater, R.layout.activity_section_send_post, null, false, component);
  }

  public static ActivitySectionSendPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySectionSendPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySectionSendPostBinding)bind(component, view, R.layout.activity_section_send_post);
  }
}
