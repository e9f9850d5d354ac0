/*
 * Wraps the activity_question_detail layout in an object with fourteen typed child-view fields
 * plus its RelativeLayout root. Both inflate overloads inflate the layout and pass the result to
 * bind. bind finds each child in a fixed order and either builds the binding or throws for the
 * first view it cannot find. Every public static entry point first offers the call to PatchProxy
 * through the shared changeQuickRedirect field. If the proxy result reports isSupported, the
 * method returns that result and skips its own body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call in this class; a result not marked isSupported
   * lets the method continue normally.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityQuestionDetailBtnBackToTop;

  @NonNull
  public final ImageView activityQuestionDetailIvAnswer;

  @NonNull
  public final PostRecyclerView activityQuestionDetailListview;

  @NonNull
  public final RelativeLayout activityQuestionDetailMain;

  @NonNull
  public final LinearLayout activityQuestionDetailNull;

  @NonNull
  public final ImageView activityQuestionDetailNullIv;

  @NonNull
  public final RelativeLayout activityQuestionDetailRlAnswer;

  @NonNull
  public final TextView activityQuestionDetailTvAnswer;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ImageView toolbarQuestionDetailDelete;

  @NonNull
  public final ImageView toolbarQuestionDetailIvBack;

  @NonNull
  public final ImageView toolbarQuestionDetailShare;

  @NonNull
  public final TextView toolbarQuestionDetailTvTitle;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoNetwork;

  /**
   * Private, so bind is the only way to build an instance, which guarantees that every field was
   * found non-null.
   */
  private ActivityQuestionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityQuestionDetailBtnBackToTop,
      @NonNull ImageView activityQuestionDetailIvAnswer,
      @NonNull PostRecyclerView activityQuestionDetailListview,
      @NonNull RelativeLayout activityQuestionDetailMain,
      @NonNull LinearLayout activityQuestionDetailNull,
      @NonNull ImageView activityQuestionDetailNullIv,
      @NonNull RelativeLayout activityQuestionDetailRlAnswer,
      @NonNull TextView activityQuestionDetailTvAnswer, @NonNull RelativeLayout layoutToolbar,
      @NonNull ImageView toolbarQuestionDetailDelete, @NonNull ImageView toolbarQuestionDetailIvBack,
      @NonNull ImageView toolbarQuestionDetailShare, @NonNull TextView toolbarQuestionDetailTvTitle,
      @NonNull ZenvetiaNoNetworkLayout viewNoNetwork) {
    this.rootView = rootView;
    this.activityQuestionDetailBtnBackToTop = activityQuestionDetailBtnBackToTop;
    this.activityQuestionDetailIvAnswer = activityQuestionDetailIvAnswer;
    this.activityQuestionDetailListview = activityQuestionDetailListview;
    this.activityQuestionDetailMain = activityQuestionDetailMain;
    this.activityQuestionDetailNull = activityQuestionDetailNull;
    this.activityQuestionDetailNullIv = activityQuestionDetailNullIv;
    this.activityQuestionDetailRlAnswer = activityQuestionDetailRlAnswer;
    this.activityQuestionDetailTvAnswer = activityQuestionDetailTvAnswer;
    this.layoutToolbar = layoutToolbar;
    this.toolbarQuestionDetailDelete = toolbarQuestionDetailDelete;
    this.toolbarQuestionDetailIvBack = toolbarQuestionDetailIvBack;
    this.toolbarQuestionDetailShare = toolbarQuestionDetailShare;
    this.toolbarQuestionDetailTvTitle = toolbarQuestionDetailTvTitle;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Lets a patch supply the binding before any inflation happens; the single argument and its
    // type are passed as parallel arrays.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6006,
        new Class[]{LayoutInflater.class}, ActivityQuestionDetailBinding.class);
    if (result.isSupported) {
      return (ActivityQuestionDetailBinding) result.result;
    }
    // Passing a null parent with no attachment is valid here because attachToParent is false, so
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 6007,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityQuestionDetailBinding.class);
    if (result.isSupported) {
      return (ActivityQuestionDetailBinding) result.result;
    }
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects; attachment then happens by hand.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true reaches this call, so callers must pass a
      // parent whenever they ask for attachment.
      parent.addView(root);
    }
    // Any missing child view surfaces from bind as a NullPointerException, even if attaching
    // already happened above.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6008,
        new Class[]{View.class}, ActivityQuestionDetailBinding.class);
    if (result.isSupported) {
      return (ActivityQuestionDetailBinding) result.result;
    }
    // Updated before every lookup, so when a break happens it still holds the ID of the view that
    // was not found.
    int id;
    // Labeled block: any null lookup breaks straight to the exception below, and only a fully
    // successful pass returns from inside.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported; for example,
      // if activity_question_detail_null and view_no_network are both absent, the error names
      // activity_question_detail_null, because the search stops there.
      id = R.id.activity_question_detail_btn_backToTop;
      Button activityQuestionDetailBtnBackToTop = rootView.findViewById(id);
      if (activityQuestionDetailBtnBackToTop == null) {
        break missingId;
      }

      id = R.id.activity_question_detail_iv_answer;
      ImageView activityQuestionDetailIvAnswer = rootView.findViewById(id);
      if (activityQuestionDetailIvAnswer == null) {
        break missingId;
      }

      id = R.id.activity_question_detail_listview;
      PostRecyclerView activityQuestionDetailListview = rootView.findViewById(id);
      if (activityQuestionDetailListview == null) {
        break missingId;
      }

      id = R.id.activity_question_detail_main;
      RelativeLayout activityQuestionDetailMain = rootView.findViewById(id);
      if (activityQuestionDetailMain == null) {
        break missingId;
      }

      id = R.id.activity_question_detail_null;
      LinearLayout activityQuestionDetailNull = rootView.findViewById(id);
      if (activityQuestionDetailNull == null) {
        break missingId;
      }

      id = R.id.activity_question_detail_null_iv;
      ImageView activityQuestionDetailNullIv = rootView.findViewById(id);
      if (activityQuestionDetailNullIv == null) {
        break missingId;
      }

      id = R.id.activity_question_detail_rl_answer;
      RelativeLayout activityQuestionDetailRlAnswer = rootView.findViewById(id);
      if (activityQuestionDetailRlAnswer == null) {
        break missingId;
      }

      id = R.id.activity_question_detail_tv_answer;
      TextView activityQuestionDetailTvAnswer = rootView.findViewById(id);
      if (activityQuestionDetailTvAnswer == null) {
        break missingId;
      }

      // The same layout_toolbar ID is looked up in other binding classes; findViewById returns the
      // first match in this tree.
      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_question_detail_delete;
      ImageView toolbarQuestionDetailDelete = rootView.findViewById(id);
      if (toolbarQuestionDetailDelete == null) {
        break missingId;
      }

      id = R.id.toolbar_question_detail_iv_back;
      ImageView toolbarQuestionDetailIvBack = rootView.findViewById(id);
      if (toolbarQuestionDetailIvBack == null) {
        break missingId;
      }

      id = R.id.toolbar_question_detail_share;
      ImageView toolbarQuestionDetailShare = rootView.findViewById(id);
      if (toolbarQuestionDetailShare == null) {
        break missingId;
      }

      id = R.id.toolbar_question_detail_tv_title;
      TextView toolbarQuestionDetailTvTitle = rootView.findViewById(id);
      if (toolbarQuestionDetailTvTitle == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      ZenvetiaNoNetworkLayout viewNoNetwork = rootView.findViewById(id);
      if (viewNoNetwork == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new ActivityQuestionDetailBinding((RelativeLayout) rootView,
          activityQuestionDetailBtnBackToTop, activityQuestionDetailIvAnswer,
          activityQuestionDetailListview, activityQuestionDetailMain, activityQuestionDetailNull,
          activityQuestionDetailNullIv, activityQuestionDetailRlAnswer,
          activityQuestionDetailTvAnswer, layoutToolbar, toolbarQuestionDetailDelete,
          toolbarQuestionDetailIvBack, toolbarQuestionDetailShare, toolbarQuestionDetailTvTitle,
          viewNoNetwork);
    }
    // Converts the held ID into its resource name so the message reports a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
