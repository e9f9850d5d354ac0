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

public abstract class ItemSearchResultQaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAsk;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvGrade;

  @NonNull
  public final android.widget.TextView tvAnswer;

  @NonNull
  public final android.widget.TextView tvAnswerReplyCount;

  @NonNull
  public final android.widget.TextView tvAnswerPraiseCount;

  @NonNull
  public final android.widget.RelativeLayout rlItem;

  protected ItemSearchResultQaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAsk, com.facebook.drawee.view.SimpleDraweeView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvGrade, android.widget.TextView tvAnswer, android.widget.TextView tvAnswerReplyCount, android.widget.TextView tvAnswerPraiseCount, android.widget.RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAsk = tvAsk;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvGrade = tvGrade;
    this.tvAnswer = tvAnswer;
    this.tvAnswerReplyCount = tvAnswerReplyCount;
    this.tvAnswerPraiseCount = tvAnswerPraiseCount;
    this.rlItem = rlItem;
  }

  @NonNull
  public static ItemSearchResultQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultQaBinding>inflateInternal(inflater, R.layout.item_search_result_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultQaBinding>inflateInternal(inflater, R.layout.item_search_result_qa, null, false, component);
  }

  public static ItemSearchResultQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultQaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultQaBinding)bind(component, view, R.layout.item_search_result_qa);
  }
}
