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

public abstract class ViewCourseShopDetailContactCostomerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.ImageView ivEmpty;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvHintFirst;

  @NonNull
  public final android.widget.TextView tvHintSecond;

  @NonNull
  public final android.widget.TextView tvHintThird;

  @NonNull
  public final android.widget.ImageView ivBackground;

  protected ViewCourseShopDetailContactCostomerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvSave, android.widget.ImageView ivQrCode, android.widget.ImageView ivEmpty, android.widget.TextView tvEmpty, android.widget.TextView tvTitle, android.widget.TextView tvHintFirst, android.widget.TextView tvHintSecond, android.widget.TextView tvHintThird, android.widget.ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvSave = tvSave;
    this.ivQrCode = ivQrCode;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.tvHintFirst = tvHintFirst;
    this.tvHintSecond = tvHintSecond;
    this.tvHintThird = tvHintThird;
    this.ivBackground = ivBackground;
  }

  @NonNull
  public static ViewCourseShopDetailContactCostomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseShopDetailContactCostomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseShopDetailContactCostomerLayoutBinding>inflateInternal(inflater, R.layout.view_course_shop_detail_contact_costomer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseShopDetailContactCostomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseShopDetailContactCostomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseShopDetailContactCostomerLayoutBinding>inflateInternal(inflater, R.layout.view_course_shop_detail_contact_costomer_layout, null, false, component);
  }

  public static ViewCourseShopDetailContactCostomerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseShopDetailContactCostomerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCourseShopDetailContactCostomerLayoutBinding)bind(component, view, R.layout.view_course_shop_detail_contact_costomer_layout);
  }
}
