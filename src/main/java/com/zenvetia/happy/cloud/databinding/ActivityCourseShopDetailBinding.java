/*
 * Declares the data binding type for the course shop detail screen. It keeps final references to
 * the app bar, back controls, contact and service-date texts, the coordinator container, the tab
 * strip and the included content layout's binding, plus a bindable view model. A subclass supplies
 * setViewModel and the rebinding that reacts to it.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.happy.cloud.ui.learn.CourseShopDetailViewModel;

public abstract class ActivityCourseShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backTitleTv;

  @NonNull
  public final TextView contactCustomerTv;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView courseServiceDateTv;

  /**
   * Binding of an included layout, so that layout's own views are reached through this object.
   */
  @NonNull
  public final CourseShopDetailContentLayoutBinding contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected CourseShopDetailViewModel viewModel;

  protected ActivityCourseShopDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backIv, TextView backTitleTv,
      TextView contactCustomerTv, CoordinatorLayout coordinatorLayout,
      TextView courseServiceDateTv, ZenvetiaNoNetworkLayout errorNetwork,
      CourseShopDetailContentLayoutBinding contentLayout, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backIv = backIv;
    this.backTitleTv = backTitleTv;
    this.contactCustomerTv = contactCustomerTv;
    this.coordinatorLayout = coordinatorLayout;
    this.courseServiceDateTv = courseServiceDateTv;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Takes the view model to render from; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable CourseShopDetailViewModel viewModel);
}
