/*
 * Wraps the item_activity_question_detail_nothing layout, a LinearLayout root holding an
 * ImageView, a RelativeLayout and two TextViews, and exposes them as final fields. inflate builds
 * the layout, optionally adds it to a parent, and hands the root to bind. bind looks up the four
 * ids in order, throws naming the first missing one, and otherwise calls the private constructor.
 * Each public static method first consults PatchProxy.proxy with the static changeQuickRedirect
 * and returns the proxied result whenever isSupported is true.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemActivityQuestionDetailNothingBinding implements ViewBinding {
  /**
   * Static redirect passed to PatchProxy.proxy by inflate and bind; one value governs every call
   * in the class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityQuestionDetailIvNothing;

  @NonNull
  public final RelativeLayout activityQuestionDetailRlNothing;

  @NonNull
  public final TextView activityQuestionDetailTvNothing1;

  @NonNull
  public final TextView activityQuestionDetailTvNothing2;

  /**
   * Reached only from bind once all four lookups are non-null, so every public field is set and
   * none is null.
   */
  private ItemActivityQuestionDetailNothingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityQuestionDetailIvNothing,
      @NonNull RelativeLayout activityQuestionDetailRlNothing,
      @NonNull TextView activityQuestionDetailTvNothing1,
      @NonNull TextView activityQuestionDetailTvNothing2) {
    this.rootView = rootView;
    this.activityQuestionDetailIvNothing = activityQuestionDetailIvNothing;
    this.activityQuestionDetailRlNothing = activityQuestionDetailRlNothing;
    this.activityQuestionDetailTvNothing1 = activityQuestionDetailTvNothing1;
    this.activityQuestionDetailTvNothing2 = activityQuestionDetailTvNothing2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that was passed to bind, typed as the LinearLayout root.
    return rootView;
  }

  @NonNull
  public static ItemActivityQuestionDetailNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A supported proxy result ends the method early, and the three-argument inflate is not
    // called.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6465, new Class[]{LayoutInflater.class}, ItemActivityQuestionDetailNothingBinding.class);
    if (result.isSupported) return (ItemActivityQuestionDetailNothingBinding) result.result;
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityQuestionDetailNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 6466, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemActivityQuestionDetailNothingBinding.class);
    if (result.isSupported) return (ItemActivityQuestionDetailNothingBinding) result.result;
    // Passing false here and adding the view by hand keeps parent's LayoutParams on the root while
    // leaving the attach decision to attachToParent.
    View root = inflater.inflate(R.layout.item_activity_question_detail_nothing, parent, false);
    // With attachToParent true, parent must not be null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityQuestionDetailNothingBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6467, new Class[]{View.class}, ItemActivityQuestionDetailNothingBinding.class);
    if (result.isSupported) return (ItemActivityQuestionDetailNothingBinding) result.result;
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run iv, rl, tv_nothing_1, then tv_nothing_2; if both text views were absent, id
    // would still hold activity_question_detail_tv_nothing_1 when the break lands here.
    missingId: {
      id = R.id.activity_question_detail_iv_nothing;
      ImageView activityQuestionDetailIvNothing = rootView.findViewById(id);
      if (activityQuestionDetailIvNothing == null) {
        break missingId;
      }

      id = R.id.activity_question_detail_rl_nothing;
      RelativeLayout activityQuestionDetailRlNothing = rootView.findViewById(id);
      if (activityQuestionDetailRlNothing == null) {
        break missingId;
      }

      id = R.id.activity_question_detail_tv_nothing_1;
      TextView activityQuestionDetailTvNothing1 = rootView.findViewById(id);
      if (activityQuestionDetailTvNothing1 == null) {
        break missingId;
      }

      id = R.id.activity_question_detail_tv_nothing_2;
      TextView activityQuestionDetailTvNothing2 = rootView.findViewById(id);
      if (activityQuestionDetailTvNothing2 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a LinearLayout, whatever the
      // lookups found.
      return new ItemActivityQuestionDetailNothingBinding((LinearLayout) rootView,
          activityQuestionDetailIvNothing, activityQuestionDetailRlNothing,
          activityQuestionDetailTvNothing1, activityQuestionDetailTvNothing2);
    }
    // Reached only through a break; the resource name makes the message readable instead of
    // showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
