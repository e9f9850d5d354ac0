package com.zenvetia.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.bbs.R;

public abstract class FeedAdapterAnswerBinding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.bbs.databinding.LayoutUserAvatarBinding avatarLayout;

  @NonNull
  public final com.zenvetia.bbs.databinding.LayoutFeedDividerBinding dividerLayout;

  @NonNull
  public final android.widget.TextView answerContentView;

  @NonNull
  public final android.widget.TextView answerTimeView;

  @NonNull
  public final android.widget.TextView contentView;

  @NonNull
  public final android.widget.TextView gradeTagView;

  @NonNull
  public final android.widget.TextView nicknameView;

  @NonNull
  public final android.widget.TextView praiseView;

  @NonNull
  public final android.widget.TextView replyView;

  @NonNull
  public final com.zenvetia.bbs.feed.FeedBadgeView medalView;

  @Bindable
  protected com.zenvetia.bbs.feed.FeedAnswerViewModel viewModel;

  protected FeedAdapterAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.bbs.databinding.LayoutUserAvatarBinding avatarLayout, com.zenvetia.bbs.databinding.LayoutFeedDividerBinding dividerLayout, android.widget.TextView answerContentView, android.widget.TextView answerTimeView, android.widget.TextView contentView, android.widget.TextView gradeTagView, android.widget.TextView nicknameView, android.widget.TextView praiseView, android.widget.TextView replyView, com.zenvetia.bbs.feed.FeedBadgeView medalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.dividerLayout = dividerLayout;
    this.answerContentView = answerContentView;
    this.answerTimeView = answerTimeView;
    this.contentView = contentView;
    this.gradeTagView = gradeTagView;
    this.nicknameView = nicknameView;
    this.praiseView = praiseView;
    this.replyView = replyView;
    this.medalView = medalView;
  }

  public abstract void setViewModel(@Nullable com.zenvetia.bbs.feed.FeedAnswerViewModel viewModel);

  @Nullable
  public com.zenvetia.bbs.feed.FeedAnswerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FeedAdapterAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedAdapterAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedAdapterAnswerBinding>inflateInternal(inflater, R.layout.item_feed_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FeedAdapterAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedAdapterAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedAdapterAnswerBinding>inflateInternal(inflater, R.layout.item_feed_answer, null, false, component);
  }

  public static FeedAdapterAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedAdapterAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedAdapterAnswerBinding)bind(component, view, R.layout.item_feed_answer);
  }
}
