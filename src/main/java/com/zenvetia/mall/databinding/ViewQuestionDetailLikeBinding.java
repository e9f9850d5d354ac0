package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.mall.R;

public abstract class ViewQuestionDetailLikeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLike;

  @Bindable
  protected java.lang.Object mQuestion;

  protected ViewQuestionDetailLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
  }

  public abstract void setQuestion(@Nullable java.lang.Object question);

  @Nullable
  public java.lang.Object getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ViewQuestionDetailLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuestionDetailLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQuestionDetailLikeBinding>inflateInternal(inflater, R.layout.view_question_detail_like, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuestionDetailLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuestionDetailLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewQuestionDetailLikeBinding>inflateInternal(inflater, R.layout.view_question_detail_like, null, false, component);
  }

  public static ViewQuestionDetailLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuestionDetailLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewQuestionDetailLikeBinding)bind(component, view, R.layout.view_question_detail_like);
  }
}
