/*
 * Holds direct references to the close icon, the list and the confirm container of the
 * dialog_setting_last_learn_subject_layout layout, and inflates that layout into a binding. Both
 * inflate overloads end in ViewDataBinding.inflateInternal, and the three-argument one supplies
 * DataBindingUtil's default component. DialogSettingLastLearnSubjectLayoutBindingImpl passes in
 * the views the library located, so the final fields are set once in the constructor.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.happy.cloud.R;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public abstract class DialogSettingLastLearnSubjectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLinearLayout selectOkSll;

  /**
   * _localFieldCount is passed up unchanged; the Impl passes 0 because it watches no observable
   * fields.
   */
  protected DialogSettingLastLearnSubjectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, RecyclerView recyclerView,
      ShadowLinearLayout selectOkSll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.recyclerView = recyclerView;
    this.selectOkSll = selectOkSll;
  }

  @NonNull
  public static DialogSettingLastLearnSubjectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get the one registered with DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingLastLearnSubjectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library creates for
    // it, cast to this type; attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<DialogSettingLastLearnSubjectLayoutBinding>inflateInternal(
        inflater, R.layout.dialog_setting_last_learn_subject_layout, root, attachToRoot, component);
  }
}
