package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.happy.cloud.R;

public abstract class CourseQuestionBankFavHeaderLayoutBinding extends ViewDataBinding {
  protected CourseQuestionBankFavHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CourseQuestionBankFavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseQuestionBankFavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseQuestionBankFavHeaderLayoutBinding>inflateInternal(inflater, R.layout.course_question_bank_fav_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseQuestionBankFavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseQuestionBankFavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseQuestionBankFavHeaderLayoutBinding>inflateInternal(inflater, R.layout.course_question_bank_fav_header_layout, null, false, component);
  }

  public static CourseQuestionBankFavHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseQuestionBankFavHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseQuestionBankFavHeaderLayoutBinding)bind(component, view, R.layout.course_question_bank_fav_header_layout);
  }
}
