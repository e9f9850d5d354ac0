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

public abstract class ItemBoutiqueCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgTag;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imgCover;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @Bindable
  protected com.zenvetia.bbs.entity.BoutiqueClassItem mEntity;

  @Bindable
  protected com.zenvetia.bbs.entity.SkipParamBean mSkipParam;

  @Bindable
  protected com.zenvetia.bbs.BoutiqueViewModel mVmodel;

  protected ItemBoutiqueCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgTag, com.facebook.drawee.view.SimpleDraweeView imgCover, android.widget.TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTag = imgTag;
    this.imgCover = imgCover;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setEntity(@Nullable com.zenvetia.bbs.entity.BoutiqueClassItem entity);

  @Nullable
  public com.zenvetia.bbs.entity.BoutiqueClassItem getEntity() {
    return mEntity;
  }

  public abstract void setSkipParam(@Nullable com.zenvetia.bbs.entity.SkipParamBean skipParam);

  @Nullable
  public com.zenvetia.bbs.entity.SkipParamBean getSkipParam() {
    return mSkipParam;
  }

  public abstract void setVmodel(@Nullable com.zenvetia.bbs.BoutiqueViewModel vmodel);

  @Nullable
  public com.zenvetia.bbs.BoutiqueViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ItemBoutiqueCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoutiqueCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoutiqueCourseBinding>inflateInternal(inflater, R.layout.item_boutique_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoutiqueCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoutiqueCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBoutiqueCourseBinding>inflateInternal(inflater, R.layout.item_boutique_course, null, false, component);
  }

  public static ItemBoutiqueCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoutiqueCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoutiqueCourseBinding)bind(component, view, R.layout.item_boutique_course);
  }
}
