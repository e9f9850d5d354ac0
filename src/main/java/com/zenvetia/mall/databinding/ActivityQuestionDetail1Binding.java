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

public abstract class ActivityQuestionDetail1Binding extends ViewDataBinding {
  @NonNull
  public final com.zenvetia.core.PostRecyclerView listView;

  @NonNull
  public final com.zenvetia.mall.question.QuestionDetailLikeView questionDetailView;

  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.LinearLayout layoutToolbar;

  @Bindable
  protected java.lang.Object mQuestion;

  @Bindable
  protected java.lang.Object mViewModel;

  protected ActivityQuestionDetail1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.core.PostRecyclerView listView, com.zenvetia.mall.question.QuestionDetailLikeView questionDetailView, android.widget.TextView btnBack, android.widget.LinearLayout layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.questionDetailView = questionDetailView;
    this.btnBack = btnBack;
    this.layoutToolbar = layoutToolbar;
  }

  public abstract void setQuestion(@Nullable java.lang.Object question);

  @Nullable
  public java.lang.Object getQuestion() {
    return mQuestion;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionDetail1Binding>inflateInternal(inflater, R.layout.activity_question_detail1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionDetail1Binding>inflateInternal(inflater, R.layout.activity_question_detail1, null, false, component);
  }

  public static ActivityQuestionDetail1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionDetail1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionDetail1Binding)bind(component, view, R.layout.activity_question_detail1);
  }
}
