/*
 * Declares the views of the toolbar frame that holds the exam header include, plus the same
 * HomeViewModel and Fragment variables the header uses. headerBinding is the nested binding of the
 * included layout, so the header's list and icon are reached through it. The setters are
 * implemented by IncludeHomerLearnToolBarExamFrameLayoutBindingImpl, which passes both values down
 * to that header.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.hjq.shape.view.ShapeTextView;
import com.zenvetia.app.ui.main.HomeViewModel;

public abstract class IncludeHomerLearnToolBarExamFrameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addExamPlanIconIv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final IncludeHomeLearnHeaderExamLayoutBinding headerBinding;

  @Bindable
  protected HomeViewModel viewModel;

  @Bindable
  protected Fragment fragment;

  /**
   * frameLayout is also the layout root, because the Impl takes it from bindings slot 0.
   */
  protected IncludeHomerLearnToolBarExamFrameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addExamPlanIconIv, FrameLayout frameLayout,
      ShapeTextView shapeTextView, IncludeHomeLearnHeaderExamLayoutBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExamPlanIconIv = addExamPlanIconIv;
    this.frameLayout = frameLayout;
    this.shapeTextView = shapeTextView;
    this.headerBinding = headerBinding;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public abstract void setFragment(@Nullable Fragment fragment);
}
