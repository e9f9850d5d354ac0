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

public abstract class AdapterCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutReplies;

  @Bindable
  protected java.lang.Object mComment;

  @Bindable
  protected java.lang.Object mPosition;

  @Bindable
  protected java.lang.Object mQuestion;

  @Bindable
  protected java.lang.Object mVmodel;

  protected AdapterCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutReplies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReplies = layoutReplies;
  }

  public abstract void setComment(@Nullable java.lang.Object comment);

  @Nullable
  public java.lang.Object getComment() {
    return mComment;
  }

  public abstract void setPosition(@Nullable java.lang.Object position);

  @Nullable
  public java.lang.Object getPosition() {
    return mPosition;
  }

  public abstract void setQuestion(@Nullable java.lang.Object question);

  @Nullable
  public java.lang.Object getQuestion() {
    return mQuestion;
  }

  public abstract void setVmodel(@Nullable java.lang.Object vmodel);

  @Nullable
  public java.lang.Object getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCommentBinding>inflateInternal(inflater, R.layout.adapter_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterCommentBinding>inflateInternal(inflater, R.layout.adapter_comment, null, false, component);
  }

  public static AdapterCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCommentBinding)bind(component, view, R.layout.adapter_comment);
  }
}
