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

public abstract class ItemViewHomeBbsLableContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutContainer;

  @Bindable
  protected java.lang.Object mClickListener;

  @Bindable
  protected java.lang.Object mContent;

  @Bindable
  protected java.lang.Object mIndex;

  @Bindable
  protected java.lang.Object mIndexBcg;

  @Bindable
  protected java.lang.Object mViewModel;

  protected ItemViewHomeBbsLableContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  public abstract void setClickListener(@Nullable java.lang.Object clickListener);

  @Nullable
  public java.lang.Object getClickListener() {
    return mClickListener;
  }

  public abstract void setContent(@Nullable java.lang.Object content);

  @Nullable
  public java.lang.Object getContent() {
    return mContent;
  }

  public abstract void setIndex(@Nullable java.lang.Object index);

  @Nullable
  public java.lang.Object getIndex() {
    return mIndex;
  }

  public abstract void setIndexBcg(@Nullable java.lang.Object indexBcg);

  @Nullable
  public java.lang.Object getIndexBcg() {
    return mIndexBcg;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewHomeBbsLableContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewHomeBbsLableContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewHomeBbsLableContainerBinding>inflateInternal(inflater, R.layout.item_view_home_bbs_lable_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewHomeBbsLableContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewHomeBbsLableContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewHomeBbsLableContainerBinding>inflateInternal(inflater, R.layout.item_view_home_bbs_lable_container, null, false, component);
  }

  public static ItemViewHomeBbsLableContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewHomeBbsLableContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewHomeBbsLableContainerBinding)bind(component, view, R.layout.item_view_home_bbs_lable_container);
  }
}
