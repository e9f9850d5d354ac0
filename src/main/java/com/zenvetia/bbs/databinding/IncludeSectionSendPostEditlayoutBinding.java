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

public abstract class IncludeSectionSendPostEditlayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView includeSectionSendPostTvSection;
  @NonNull
  public final android.widget.ImageView includeSectionPostEditlayoutIvEmoji;
  @NonNull
  public final android.widget.ImageView includeSectionPostEditlayoutIvTopic;
  @NonNull
  public final android.widget.ImageView includeSectionPostEditlayoutIvPic;
  @NonNull
  public final android.widget.ImageView includeSectionPostEditlayoutIvAt;
  @NonNull
  public final android.widget.ImageView includeSectionPostEditlayoutIvWeibo;
  @NonNull
  public final androidx.databinding.ViewStubProxy includeSectionPostEditlayoutEmojiViewstub;

  @Bindable
  protected com.zenvetia.bbs.send.PostViewModel mVmodel;

  @Bindable
  protected com.zenvetia.bbs.send.SectionSendPostWeiboViewModel mWbVmodel;

  protected IncludeSectionSendPostEditlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView includeSectionSendPostTvSection, android.widget.ImageView includeSectionPostEditlayoutIvEmoji,
      android.widget.ImageView includeSectionPostEditlayoutIvTopic, android.widget.ImageView includeSectionPostEditlayoutIvPic,
      android.widget.ImageView includeSectionPostEditlayoutIvAt, android.widget.ImageView includeSectionPostEditlayoutIvWeibo,
      androidx.databinding.ViewStubProxy includeSectionPostEditlayoutEmojiViewstub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSectionSendPostTvSection = includeSectionSendPostTvSection;
    this.includeSectionPostEditlayoutIvEmoji = includeSectionPostEditlayoutIvEmoji;
    this.includeSectionPostEditlayoutIvTopic = includeSectionPostEditlayoutIvTopic;
    this.includeSectionPostEditlayoutIvPic = includeSectionPostEditlayoutIvPic;
    this.includeSectionPostEditlayoutIvAt = includeSectionPostEditlayoutIvAt;
    this.includeSectionPostEditlayoutIvWeibo = includeSectionPostEditlayoutIvWeibo;
    this.includeSectionPostEditlayoutEmojiViewstub = includeSectionPostEditlayoutEmojiViewstub;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.send.PostViewModel vmodel);

  public abstract void setWbVmodel(@Nullable com.zenvetia.bbs.send.SectionSendPostWeiboViewModel wbVmodel);

  @NonNull
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSectionSendPostEditlayoutBinding>inflateInternal(inflater, R.layout.include_section_send_post_editlayout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeSectionSendPostEditlayoutBinding>inflateInternal(inflater, R.layout.include_section_send_post_editlayout, null, false, component);
  }

  public static IncludeSectionSendPostEditlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSectionSendPostEditlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSectionSendPostEditlayoutBinding)bind(component, view, R.layout.include_section_send_post_editlayout);
  }
}
