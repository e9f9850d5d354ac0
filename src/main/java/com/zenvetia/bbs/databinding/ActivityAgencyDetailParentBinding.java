/*
 * Binds the views of the activity_agency_detail_parent layout, a CoordinatorLayout root with ten
 * required children including a LinearLayout and a MultipleTextViewGroup, to public final fields.
 * inflate creates the tree from the layout, adds it to a parent only on request, and passes it to
 * bind, which is public and can also take a tree inflated elsewhere. bind resolves the children by
 * id one after another and throws on the first that is missing, so a returned binding never holds
 * a null field. Each of bind and the two inflate overloads defers to a Robust patch when one
 * supplies the result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvetia.core.ui.customView.MultipleTextViewGroup;

public final class ActivityAgencyDetailParentBinding implements ViewBinding {
  // Robust hot-fix hook; each method first lets an installed patch take over.
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Returned by getRoot with its CoordinatorLayout type; it is the same object bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;
  
  @NonNull
  public final TextView agencyDetailCollege;
  
  @NonNull
  public final AppBarLayout appBar;
  
  @NonNull
  public final SimpleDraweeView ivAgencyBackground;
  
  @NonNull
  public final LinearLayout llMajor;
  
  @NonNull
  public final ArcFrameLayout mArcFrameLayout;
  
  @NonNull
  public final ImageView mBackBtn;
  
  @NonNull
  public final Toolbar mToolbar;
  
  @NonNull
  public final TextView mToolbarTitle;
  
  @NonNull
  public final MultipleTextViewGroup majorMultipleTv;
  
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;
  
  /**
   * Only bind calls this, once all ten lookups have succeeded, so no argument here is null.
   */
  private ActivityAgencyDetailParentBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView agencyDetailCollege, @NonNull AppBarLayout appBar, @NonNull SimpleDraweeView ivAgencyBackground, @NonNull LinearLayout llMajor, @NonNull ArcFrameLayout mArcFrameLayout, @NonNull ImageView mBackBtn, @NonNull Toolbar mToolbar, @NonNull TextView mToolbarTitle, @NonNull MultipleTextViewGroup majorMultipleTv, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.agencyDetailCollege = agencyDetailCollege;
    this.appBar = appBar;
    this.ivAgencyBackground = ivAgencyBackground;
    this.llMajor = llMajor;
    this.mArcFrameLayout = mArcFrameLayout;
    this.mBackBtn = mBackBtn;
    this.mToolbar = mToolbar;
    this.mToolbarTitle = mToolbarTitle;
    this.majorMultipleTv = majorMultipleTv;
    this.toolbarLayout = toolbarLayout;
  }
  
  @NonNull
  public static ActivityAgencyDetailParentBinding bind(@NonNull View view) {
    // The call's arguments and their declared types are handed to the proxy; if it reports
    // isSupported, its result is cast and returned without any lookup.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 5868, new Class[] { View.class }, ActivityAgencyDetailParentBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityAgencyDetailParentBinding)patchProxyResult.result; 
    // Holds the id of the view being looked up, reported if it is missing.
    int i = R.id.agency_detail_college;
    TextView agencyDetailCollege = (TextView)view.findViewById(i);
    // Lookups nest in fixed order, each guarded by the one before. If ll_major is absent, the
    // three earlier views are found, i is left at R.id.ll_major, and the remaining six ids are
    // never searched.
    if (agencyDetailCollege != null) {
      i = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout)view.findViewById(i);
      if (appBar != null) {
        i = R.id.iv_agency_background;
        SimpleDraweeView ivAgencyBackground = (SimpleDraweeView)view.findViewById(i);
        if (ivAgencyBackground != null) {
          i = R.id.ll_major;
          LinearLayout llMajor = (LinearLayout)view.findViewById(i);
          if (llMajor != null) {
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
                    i = R.id.major_multiple_tv;
                    // findViewById searches the root and its descendants; the cast assumes the
                    // view with this id is a MultipleTextViewGroup, and a view of another type
                    // throws ClassCastException.
                    MultipleTextViewGroup majorMultipleTv = (MultipleTextViewGroup)view.findViewById(i);
                    if (majorMultipleTv != null) {
                      i = R.id.toolbar_layout;
                      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout)view.findViewById(i);
                      // Only when all ten views exist is the root cast to CoordinatorLayout and
                      // the binding built.
                      if (toolbarLayout != null)
                        return new ActivityAgencyDetailParentBinding((CoordinatorLayout)view, agencyDetailCollege, appBar, ivAgencyBackground, llMajor, mArcFrameLayout, mBackBtn, mToolbar, mToolbarTitle, majorMultipleTv, toolbarLayout); 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Control lands here from whichever check failed; i names that view, and the message carries
    // the full resource name of its id.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static ActivityAgencyDetailParentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 5866, new Class[] { LayoutInflater.class }, ActivityAgencyDetailParentBinding.class);
    // Shorthand for inflating with no parent and no attach.
    return patchProxyResult.isSupported ? (ActivityAgencyDetailParentBinding)patchProxyResult.result : inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityAgencyDetailParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 5867, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityAgencyDetailParentBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityAgencyDetailParentBinding)patchProxyResult.result; 
    // Inflates with attachToRoot false even when attaching is wanted; the parent only informs the
    // layout params here, and addView below does the attaching.
    View view = inflater.inflate(R.layout.activity_agency_detail_parent, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException; the view
    // joins the parent before bind checks it.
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
