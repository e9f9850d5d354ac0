/*
 * Base binding for the select-order subject header layout. It exposes two text views, also under
 * the names subject and subjectTime, holds the HomeLearnPayUserSelectViewModel for the generated
 * subclass, and inflates the layout through the data binding runtime.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.learn.HomeLearnPayUserSelectViewModel;

public abstract class IncludeSelectOrderSubjectHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /** The views under the names of their ids (subject, subject_time), as the implementation sets them. */
  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView subjectTime;

  @Bindable
  protected HomeLearnPayUserSelectViewModel mViewModel;

  /**
   * subject and subjectTime point to the very same TextView objects as subtitleView and titleView;
   * titleIconView is accepted but not stored.
   */
  protected IncludeSelectOrderSubjectHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subtitleView, ImageView titleIconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.subject = subtitleView;
    this.subjectTime = titleView;
  }

  public abstract void setViewModel(@Nullable HomeLearnPayUserSelectViewModel viewModel);

  @NonNull
  public static IncludeSelectOrderSubjectHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSelectOrderSubjectHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_select_order_subject_head_layout and returns its binding,
    // cast to this type.
    return (IncludeSelectOrderSubjectHeadLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_select_order_subject_head_layout, root, attachToRoot, component);
  }
}
