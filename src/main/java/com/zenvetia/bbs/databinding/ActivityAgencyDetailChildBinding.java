/*
 * Gives typed access to the views of the activity_agency_detail_child layout, whose root must be a
 * CoordinatorLayout. The inflate overloads build the view tree from that layout, add it to a
 * parent if asked, and then call bind. bind looks up eight required children by id and either
 * returns a binding holding them or throws, naming the first id it could not find. bind and both
 * inflate overloads first ask the Robust proxy whether a patch supplies the result, and run their
 * own body only when none does.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.ui.customView.ArcFrameLayout;

public final class ActivityAgencyDetailChildBinding implements ViewBinding {
  // Robust hot-fix hook; each method first lets an installed patch take over.
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Kept private and exposed only through getRoot; it is the very view handed to bind, not a view
   * found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;
  
  @NonNull
  public final TextView agencyDetailMajor;
  
  @NonNull
  public final AppBarLayout appBar;
  
  @NonNull
  public final SimpleDraweeView ivAgencyBackground;
  
  @NonNull
  public final ArcFrameLayout mArcFrameLayout;
  
  @NonNull
  public final ImageView mBackBtn;
  
  @NonNull
  public final Toolbar mToolbar;
  
  @NonNull
  public final TextView mToolbarTitle;
  
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;
  
  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ActivityAgencyDetailChildBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView agencyDetailMajor, @NonNull AppBarLayout appBar, @NonNull SimpleDraweeView ivAgencyBackground, @NonNull ArcFrameLayout mArcFrameLayout, @NonNull ImageView mBackBtn, @NonNull Toolbar mToolbar, @NonNull TextView mToolbarTitle, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.agencyDetailMajor = agencyDetailMajor;
    this.appBar = appBar;
    this.ivAgencyBackground = ivAgencyBackground;
    this.mArcFrameLayout = mArcFrameLayout;
    this.mBackBtn = mBackBtn;
    this.mToolbar = mToolbar;
    this.mToolbarTitle = mToolbarTitle;
    this.toolbarLayout = toolbarLayout;
  }
  
  @NonNull
  public static ActivityAgencyDetailChildBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 5865, new Class[] { View.class }, ActivityAgencyDetailChildBinding.class);
    // isSupported is false when no patch handles this call, and the lookup chain below then runs.
    if (patchProxyResult.isSupported)
      return (ActivityAgencyDetailChildBinding)patchProxyResult.result; 
    // Holds the id of the view being looked up, reported if it is missing.
    int i = R.id.agency_detail_major;
    TextView agencyDetailMajor = (TextView)view.findViewById(i);
    // Each lookup runs only if the previous one succeeded, and the first null breaks out with i
    // still set to its id. For example, if app_bar is absent, i holds R.id.app_bar when control
    // drops to the throw.
    if (agencyDetailMajor != null) {
      i = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout)view.findViewById(i);
      if (appBar != null) {
        i = R.id.iv_agency_background;
        SimpleDraweeView ivAgencyBackground = (SimpleDraweeView)view.findViewById(i);
        if (ivAgencyBackground != null) {
          i = R.id.m_arcFrameLayout;
          ArcFrameLayout mArcFrameLayout = (ArcFrameLayout)view.findViewById(i);
          if (mArcFrameLayout != null) {
            i = R.id.m_back_btn;
            ImageView mBackBtn = (ImageView)view.findViewById(i);
            if (mBackBtn != null) {
              i = R.id.m_toolbar;
              Toolbar mToolbar = (Toolbar)view.findViewById(i);
              if (mToolbar != null) {
                i = R.id.m_toolbar_title;
                TextView mToolbarTitle = (TextView)view.findViewById(i);
                if (mToolbarTitle != null) {
                  i = R.id.toolbar_layout;
                  CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout)view.findViewById(i);
                  // The root is cast only here, so a root that is not a CoordinatorLayout throws
                  // ClassCastException instead of the missing-view error.
                  if (toolbarLayout != null)
                    return new ActivityAgencyDetailChildBinding((CoordinatorLayout)view, agencyDetailMajor, appBar, ivAgencyBackground, mArcFrameLayout, mBackBtn, mToolbar, mToolbarTitle, toolbarLayout); 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when some lookup returned null; getResourceName turns that id into its full
    // package:type/entry name for the message.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static ActivityAgencyDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 5863, new Class[] { LayoutInflater.class }, ActivityAgencyDetailChildBinding.class);
    // Delegates with no parent and no attach, so the root gets no layout params derived from a
    // parent.
    return patchProxyResult.isSupported ? (ActivityAgencyDetailChildBinding)patchProxyResult.result : inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityAgencyDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 5864, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityAgencyDetailChildBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityAgencyDetailChildBinding)patchProxyResult.result; 
    // attachToRoot is always false; passing the parent still lets the inflater build the root's
    // layout params from it, while attaching is left to addView below.
    View view = inflater.inflate(R.layout.activity_agency_detail_child, parent, false);
    // With attachToParent true, parent must not be null or addView throws; the view is added
    // before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return this.rootView;
  }
}
