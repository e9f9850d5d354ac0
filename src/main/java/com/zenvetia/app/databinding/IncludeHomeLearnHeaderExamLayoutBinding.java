/*
 * Declares the view fields and two bindable values, a HomeViewModel and a Fragment, for the exam
 * header layout. The constructor stores the icon and the list views. The setters are implemented
 * by IncludeHomeLearnHeaderExamLayoutBindingImpl, which keeps the values in these fields and reads
 * them when the icon is clicked.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.main.HomeViewModel;

public abstract class IncludeHomeLearnHeaderExamLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clickIv;

  @NonNull
  public final RecyclerView examRecyclerView;

  /**
   * Written only through setViewModel, and may be null.
   */
  @Bindable
  protected HomeViewModel viewModel;

  @Bindable
  protected Fragment fragment;

  protected IncludeHomeLearnHeaderExamLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clickIv, RecyclerView examRecyclerView, TextView thisSemesterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickIv = clickIv;
    this.examRecyclerView = examRecyclerView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public abstract void setFragment(@Nullable Fragment fragment);
}
