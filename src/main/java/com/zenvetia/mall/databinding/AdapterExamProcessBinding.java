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

public abstract class AdapterExamProcessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout layoutOpen;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @Bindable
  protected java.lang.Object mBegin;

  @Bindable
  protected java.lang.Object mName;

  @Bindable
  protected java.lang.Object mStage;

  @Bindable
  protected java.lang.Object mStatus;

  @Bindable
  protected java.lang.Object mTime;

  @Bindable
  protected java.lang.Object mViewModel;

  protected AdapterExamProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.LinearLayout layoutOpen, android.widget.TextView tvStatus, android.widget.LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.layoutOpen = layoutOpen;
    this.tvStatus = tvStatus;
    this.layoutContent = layoutContent;
  }

  public abstract void setBegin(@Nullable java.lang.Object begin);

  @Nullable
  public java.lang.Object getBegin() {
    return mBegin;
  }

  public abstract void setName(@Nullable java.lang.Object name);

  @Nullable
  public java.lang.Object getName() {
    return mName;
  }

  public abstract void setStage(@Nullable java.lang.Object stage);

  @Nullable
  public java.lang.Object getStage() {
    return mStage;
  }

  public abstract void setStatus(@Nullable java.lang.Object status);

  @Nullable
  public java.lang.Object getStatus() {
    return mStatus;
  }

  public abstract void setTime(@Nullable java.lang.Object time);

  @Nullable
  public java.lang.Object getTime() {
    return mTime;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterExamProcessBinding>inflateInternal(inflater, R.layout.adapter_exam_process, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExamProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterExamProcessBinding>inflateInternal(inflater, R.layout.adapter_exam_process, null, false, component);
  }

  public static AdapterExamProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExamProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterExamProcessBinding)bind(component, view, R.layout.adapter_exam_process);
  }
}
