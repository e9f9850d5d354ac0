/*
 * Binds the views of the activity_answer_detail layout, whose root is an EditLayout, to public
 * final fields, including a PostRecyclerView and a nested binding for an included edit layout.
 * inflate creates the tree from the layout, adds it to a parent only when asked, and hands it to
 * bind. bind resolves sixteen ids in fixed order, casts the root to EditLayout once the first is
 * found, builds the nested binding from the included view, and throws naming the first id that is
 * missing. bind and both inflate overloads let a Robust patch supply the result first.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostRecyclerView;

public final class ActivityAnswerDetailBinding implements ViewBinding {
  // Robust hot-fix hook; each method first lets an installed patch take over.
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Returned by getRoot typed as EditLayout; bind sets it to the view it was given.
   */
  @NonNull
  private final EditLayout rootView;
  
  @NonNull
  public final Button activityAnswerDetailBtnBackToTop;
  
  /**
   * Same object as rootView, since bind passes the root for both constructor parameters; no id is
   * looked up for it.
   */
  @NonNull
  public final EditLayout activityAnswerDetailEditlayout;
  
  @NonNull
  public final RelativeLayout activityAnswerDetailMain;
  
  @NonNull
  public final LinearLayout activityAnswerDetailNull;
  
  @NonNull
  public final ImageView activityAnswerDetailNullIv;
  
  @NonNull
  public final FrameLayout activityAnswerDetailRlBottom;
  
  @NonNull
  public final PostRecyclerView activityAnswerDetailRv;
  
  /**
   * A binding of the included layout, not a view; it is built inside bind from the view with id
   * include_answer_detail_editlayout.
   */
  @NonNull
  public final IncludeAnswerDetailEditlayoutBinding includeAnswerDetailEditlayout;
  
  @NonNull
  public final RelativeLayout layoutToolbar;
  
  @NonNull
  public final ImageView toolbarAnswerDetailDelete;
  
  @NonNull
  public final ImageView toolbarAnswerDetailIvBack;
  
  @NonNull
  public final LinearLayout toolbarAnswerDetailLayout;
  
  @NonNull
  public final LinearLayout toolbarAnswerDetailLlTitle;
  
  @NonNull
  public final ImageView toolbarAnswerDetailShare;
  
  @NonNull
  public final TextView toolbarAnswerDetailTvQContent;
  
  @NonNull
  public final TextView toolbarAnswerDetailTvQNum;
  
  @NonNull
  public final TextView toolbarAnswerDetailTvTitle;
  
  /**
   * Private, so bind is the only caller, and it calls this only after all sixteen lookups have
   * succeeded.
   */
  private ActivityAnswerDetailBinding(@NonNull EditLayout rootView, @NonNull Button activityAnswerDetailBtnBackToTop, @NonNull EditLayout activityAnswerDetailEditlayout, @NonNull RelativeLayout activityAnswerDetailMain, @NonNull LinearLayout activityAnswerDetailNull, @NonNull ImageView activityAnswerDetailNullIv, @NonNull FrameLayout activityAnswerDetailRlBottom, @NonNull PostRecyclerView activityAnswerDetailRv, @NonNull IncludeAnswerDetailEditlayoutBinding includeAnswerDetailEditlayout, @NonNull RelativeLayout layoutToolbar, @NonNull ImageView toolbarAnswerDetailDelete, @NonNull ImageView toolbarAnswerDetailIvBack, @NonNull LinearLayout toolbarAnswerDetailLayout, @NonNull LinearLayout toolbarAnswerDetailLlTitle, @NonNull ImageView toolbarAnswerDetailShare, @NonNull TextView toolbarAnswerDetailTvQContent, @NonNull TextView toolbarAnswerDetailTvQNum, @NonNull TextView toolbarAnswerDetailTvTitle) {
    this.rootView = rootView;
    this.activityAnswerDetailBtnBackToTop = activityAnswerDetailBtnBackToTop;
    this.activityAnswerDetailEditlayout = activityAnswerDetailEditlayout;
    this.activityAnswerDetailMain = activityAnswerDetailMain;
    this.activityAnswerDetailNull = activityAnswerDetailNull;
    this.activityAnswerDetailNullIv = activityAnswerDetailNullIv;
    this.activityAnswerDetailRlBottom = activityAnswerDetailRlBottom;
    this.activityAnswerDetailRv = activityAnswerDetailRv;
    this.includeAnswerDetailEditlayout = includeAnswerDetailEditlayout;
    this.layoutToolbar = layoutToolbar;
    this.toolbarAnswerDetailDelete = toolbarAnswerDetailDelete;
    this.toolbarAnswerDetailIvBack = toolbarAnswerDetailIvBack;
    this.toolbarAnswerDetailLayout = toolbarAnswerDetailLayout;
    this.toolbarAnswerDetailLlTitle = toolbarAnswerDetailLlTitle;
    this.toolbarAnswerDetailShare = toolbarAnswerDetailShare;
    this.toolbarAnswerDetailTvQContent = toolbarAnswerDetailTvQContent;
    this.toolbarAnswerDetailTvQNum = toolbarAnswerDetailTvQNum;
    this.toolbarAnswerDetailTvTitle = toolbarAnswerDetailTvTitle;
  }
  
  @NonNull
  public static ActivityAnswerDetailBinding bind(@NonNull View view) {
    // The proxy receives the arguments and their declared types; when it reports isSupported, its
    // result is returned as is and no view is looked up.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 5871, new Class[] { View.class }, ActivityAnswerDetailBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityAnswerDetailBinding)patchProxyResult.result; 
    // Holds the id of the view being looked up, reported if it is missing.
    int i = R.id.activity_answer_detail_btn_backToTop;
    Button backToTopButton = (Button)view.findViewById(i);
    // Once the button is found, the root is cast before any further lookup, so a root that is not
    // an EditLayout throws ClassCastException here rather than a missing-view error later.
    if (backToTopButton != null) {
      // The root view is also the edit layout.
      EditLayout editLayout = (EditLayout)view;
      // The remaining lookups nest one inside another in fixed order; the first null skips
      // everything after it, leaving i at its id. If layout_toolbar is absent, i holds
      // R.id.layout_toolbar and the last eight ids are never searched.
      i = R.id.activity_answer_detail_main;
      RelativeLayout mainLayout = (RelativeLayout)view.findViewById(i);
      if (mainLayout != null) {
        i = R.id.activity_answer_detail_null;
        LinearLayout nullLayout = (LinearLayout)view.findViewById(i);
        if (nullLayout != null) {
          i = R.id.activity_answer_detail_null_iv;
          ImageView nullImage = (ImageView)view.findViewById(i);
          if (nullImage != null) {
            i = R.id.activity_answer_detail_rl_bottom;
            FrameLayout bottomLayout = (FrameLayout)view.findViewById(i);
            if (bottomLayout != null) {
              i = R.id.activity_answer_detail_rv;
              // The cast requires the view with this id to be a PostRecyclerView or a subclass;
              // otherwise ClassCastException is thrown.
              PostRecyclerView postRecyclerView = (PostRecyclerView)view.findViewById(i);
              if (postRecyclerView != null) {
                i = R.id.include_answer_detail_editlayout;
                // The included layout's root is fetched as a plain View and handed to the included
                // layout's own binding class; anything that call throws propagates out of this
                // bind.
                View includeView = view.findViewById(i);
                if (includeView != null) {
                  // The nested binding is built before the later lookups, so its bind runs even if
                  // a later id here turns out to be missing.
                  IncludeAnswerDetailEditlayoutBinding includeAnswerDetailEditlayoutBinding = IncludeAnswerDetailEditlayoutBinding.bind(includeView);
                  i = R.id.layout_toolbar;
                  RelativeLayout toolbarLayout = (RelativeLayout)view.findViewById(i);
                  if (toolbarLayout != null) {
                    i = R.id.toolbar_answer_detail_delete;
                    ImageView deleteImage = (ImageView)view.findViewById(i);
                    if (deleteImage != null) {
                      i = R.id.toolbar_answer_detail_iv_back;
                      ImageView backImage = (ImageView)view.findViewById(i);
                      if (backImage != null) {
                        i = R.id.toolbar_answer_detail_layout;
                        // This LinearLayout is a different view from the RelativeLayout found
                        // under layout_toolbar; both are required.
                        LinearLayout answerToolbarLayout = (LinearLayout)view.findViewById(i);
                        if (answerToolbarLayout != null) {
                          i = R.id.toolbar_answer_detail_ll_title;
                          LinearLayout titleLayout = (LinearLayout)view.findViewById(i);
                          if (titleLayout != null) {
                            i = R.id.toolbar_answer_detail_share;
                            ImageView shareImage = (ImageView)view.findViewById(i);
                            if (shareImage != null) {
                              i = R.id.toolbar_answer_detail_tv_q_content;
                              TextView questionContentText = (TextView)view.findViewById(i);
                              if (questionContentText != null) {
                                i = R.id.toolbar_answer_detail_tv_q_num;
                                TextView questionNumText = (TextView)view.findViewById(i);
                                if (questionNumText != null) {
                                  i = R.id.toolbar_answer_detail_tv_title;
                                  TextView titleText = (TextView)view.findViewById(i);
                                  // Reached only with every lookup non-null, so the binding never
                                  // holds a null field; any null falls through to the throw below.
                                  if (titleText != null)
                                    return new ActivityAnswerDetailBinding(editLayout, backToTopButton, editLayout, mainLayout, nullLayout, nullImage, bottomLayout, postRecyclerView, includeAnswerDetailEditlayoutBinding, toolbarLayout, deleteImage, backImage, answerToolbarLayout, titleLayout, shareImage, questionContentText, questionNumText, titleText); 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // i still holds the id of the failed lookup; getResourceName gives its full package:type/entry
    // name, which the message appends.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 5869, new Class[] { LayoutInflater.class }, ActivityAnswerDetailBinding.class);
    // Same as inflating with a null parent and no attach.
    return patchProxyResult.isSupported ? (ActivityAnswerDetailBinding)patchProxyResult.result : inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 5870, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityAnswerDetailBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityAnswerDetailBinding)patchProxyResult.result; 
    // attachToRoot is always false; a non-null parent still lets the inflater produce the root's
    // layout params, and attaching is done separately below.
    View view = inflater.inflate(R.layout.activity_answer_detail, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException;
    // since the view is added before bind, a bind failure leaves it in the parent.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public EditLayout getRoot() {
    // Returns the same EditLayout held in activityAnswerDetailEditlayout.
    return this.rootView;
  }
}
