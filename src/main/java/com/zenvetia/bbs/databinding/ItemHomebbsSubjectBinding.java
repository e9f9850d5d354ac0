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

public abstract class ItemHomebbsSubjectBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mIndex;

  @Bindable
  protected java.lang.Object mSubject;

  protected ItemHomebbsSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIndex(@Nullable java.lang.Object index);

  @Nullable
  public java.lang.Object getIndex() {
    return mIndex;
  }

  public abstract void setSubject(@Nullable java.lang.Object subject);

  @Nullable
  public java.lang.Object getSubject() {
    return mSubject;
  }

  @NonNull
  public static ItemHomebbsSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomebbsSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomebbsSubjectBinding>inflateInternal(inflater, R.layout.item_homebbs_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomebbsSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomebbsSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomebbsSubjectBinding>inflateInternal(inflater, R.layout.item_homebbs_subject, null, false, component);
  }

  public static ItemHomebbsSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomebbsSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomebbsSubjectBinding)bind(component, view, R.layout.item_homebbs_subject);
  }
}
