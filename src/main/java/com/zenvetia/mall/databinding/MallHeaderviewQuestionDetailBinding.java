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

public abstract class MallHeaderviewQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutQuestion;

  @Bindable
  protected java.lang.Object mCount;

  @Bindable
  protected java.lang.Object mQuestion;

  protected MallHeaderviewQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutQuestion = layoutQuestion;
  }

  public abstract void setCount(@Nullable java.lang.Object count);

  @Nullable
  public java.lang.Object getCount() {
    return mCount;
  }

  public abstract void setQuestion(@Nullable java.lang.Object question);

  @Nullable
  public java.lang.Object getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static MallHeaderviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallHeaderviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallHeaderviewQuestionDetailBinding>inflateInternal(inflater, R.layout.mall_headerview_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MallHeaderviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallHeaderviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MallHeaderviewQuestionDetailBinding>inflateInternal(inflater, R.layout.mall_headerview_question_detail, null, false, component);
  }

  public static MallHeaderviewQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallHeaderviewQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallHeaderviewQuestionDetailBinding)bind(component, view, R.layout.mall_headerview_question_detail);
  }
}
