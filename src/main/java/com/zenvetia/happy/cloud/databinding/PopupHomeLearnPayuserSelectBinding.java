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

public abstract class PopupHomeLearnPayuserSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View goManageSubjectStv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subjectRv;

  @NonNull
  public final android.view.View topBarView;

  @NonNull
  public final android.view.View closeView;

  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoDataLayout dataEmptySnl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pkgRv;

  @Bindable
  protected java.lang.Object mViewModel;

  protected PopupHomeLearnPayuserSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View goManageSubjectStv, androidx.recyclerview.widget.RecyclerView subjectRv, android.view.View topBarView, android.view.View closeView, com.zenvetia.core.ui.ZenvetiaNoDataLayout dataEmptySnl, androidx.recyclerview.widget.RecyclerView pkgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goManageSubjectStv = goManageSubjectStv;
    this.subjectRv = subjectRv;
    this.topBarView = topBarView;
    this.closeView = closeView;
    this.dataEmptySnl = dataEmptySnl;
    this.pkgRv = pkgRv;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupHomeLearnPayuserSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeLearnPayuserSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupHomeLearnPayuserSelectBinding>inflateInternal(inflater, R.layout.popup_home_learn_payuser_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHomeLearnPayuserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHomeLearnPayuserSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupHomeLearnPayuserSelectBinding>inflateInternal(inflater, R.layout.popup_home_learn_payuser_select, null, false, component);
  }

  public static PopupHomeLearnPayuserSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupHomeLearnPayuserSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupHomeLearnPayuserSelectBinding)bind(component, view, R.layout.popup_home_learn_payuser_select);
  }
}
