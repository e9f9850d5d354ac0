/*
 * Holds typed references to the views of the coupon detail layout, under a RelativeLayout root.
 * Callers either inflate the layout, which ends in bind, or pass an existing view tree straight to
 * bind. bind looks up each required view by ID in a fixed order. It then either builds the
 * instance from all of them or throws for the first one that is absent. The toolbar view is found
 * during bind and wrapped in its own ToolbarBinding before construction.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.happy.cloud.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind fills it by casting the view it was given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final ScrollView couponConstruction;

  @NonNull
  public final LinearLayout couponContentTop;

  @NonNull
  public final View couponDetailSplitter;

  @NonNull
  public final TextView couponState;

  @NonNull
  public final TextView couponStateTime;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView imageCouponState;

  @NonNull
  public final RelativeLayout layoutCouponDetailContent;

  @NonNull
  public final LinearLayout layoutCouponUserNote;

  @NonNull
  public final LinearLayout layoutCouponsActiveFailed;

  @NonNull
  public final RelativeLayout layoutCouponsEmpty;

  @NonNull
  public final TextView txtCouponDetailTip;

  @NonNull
  public final TextView txtTitleCouponUseNote;

  private ActivityCouponDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponCode, @NonNull ScrollView couponConstruction,
      @NonNull LinearLayout couponContentTop, @NonNull View couponDetailSplitter,
      @NonNull TextView couponState, @NonNull TextView couponStateTime,
      @NonNull TextView couponTitle, @NonNull ImageView imageCouponState,
      @NonNull RelativeLayout layoutCouponDetailContent,
      @NonNull LinearLayout layoutCouponUserNote,
      @NonNull LinearLayout layoutCouponsActiveFailed,
      @NonNull RelativeLayout layoutCouponsEmpty, @NonNull ToolbarBinding binding,
      @NonNull TextView txtCouponDetailTip, @NonNull TextView txtTitleCouponUseNote) {
    this.rootView = rootView;
    this.couponCode = couponCode;
    this.couponConstruction = couponConstruction;
    this.couponContentTop = couponContentTop;
    this.couponDetailSplitter = couponDetailSplitter;
    this.couponState = couponState;
    this.couponStateTime = couponStateTime;
    this.couponTitle = couponTitle;
    this.imageCouponState = imageCouponState;
    this.layoutCouponDetailContent = layoutCouponDetailContent;
    this.layoutCouponUserNote = layoutCouponUserNote;
    this.layoutCouponsActiveFailed = layoutCouponsActiveFailed;
    this.layoutCouponsEmpty = layoutCouponsEmpty;
    this.txtCouponDetailTip = txtCouponDetailTip;
    this.txtTitleCouponUseNote = txtTitleCouponUseNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root to
   * parent itself; parent still supplies layout params while inflating. When attachToParent is
   * true, parent must not be null.
   */
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent, so a missing ID throws with the view
    // already attached.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and which contains all fifteen IDs below at
   * any depth, since findViewById searches every descendant.
   */
  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the block it still names the view
    // that was not found.
    int id;
    // Labeled block: any break skips the return and falls through to the shared failure path
    // below.
    missingId: {
      id = R.id.coupon_code;
      // A view with this ID but of another type fails the implicit cast with ClassCastException
      // here rather than producing null.
      TextView couponCode = rootView.findViewById(R.id.coupon_code);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_construction;
      ScrollView couponConstruction = rootView.findViewById(R.id.coupon_construction);
      if (couponConstruction == null) {
        break missingId;
      }

      id = R.id.coupon_content_top;
      LinearLayout couponContentTop = rootView.findViewById(R.id.coupon_content_top);
      if (couponContentTop == null) {
        break missingId;
      }

      id = R.id.coupon_detail_splitter;
      View couponDetailSplitter = rootView.findViewById(R.id.coupon_detail_splitter);
      if (couponDetailSplitter == null) {
        break missingId;
      }

      id = R.id.coupon_state;
      TextView couponState = rootView.findViewById(R.id.coupon_state);
      if (couponState == null) {
        break missingId;
      }

      id = R.id.coupon_state_time;
      TextView couponStateTime = rootView.findViewById(R.id.coupon_state_time);
      if (couponStateTime == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = rootView.findViewById(R.id.coupon_title);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.image_coupon_state;
      ImageView imageCouponState = rootView.findViewById(R.id.image_coupon_state);
      if (imageCouponState == null) {
        break missingId;
      }

      id = R.id.layout_coupon_detail_content;
      RelativeLayout layoutCouponDetailContent = rootView.findViewById(R.id.layout_coupon_detail_content);
      if (layoutCouponDetailContent == null) {
        break missingId;
      }

      id = R.id.layout_coupon_user_note;
      LinearLayout layoutCouponUserNote = rootView.findViewById(R.id.layout_coupon_user_note);
      if (layoutCouponUserNote == null) {
        break missingId;
      }

      id = R.id.layout_coupons_active_failed;
      LinearLayout layoutCouponsActiveFailed = rootView.findViewById(R.id.layout_coupons_active_failed);
      if (layoutCouponsActiveFailed == null) {
        break missingId;
      }

      id = R.id.layout_coupons_empty;
      RelativeLayout layoutCouponsEmpty = rootView.findViewById(R.id.layout_coupons_empty);
      if (layoutCouponsEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ToolbarBinding.bind never receives null.
      ToolbarBinding binding = ToolbarBinding.bind(toolbar);

      id = R.id.txt_coupon_detail_tip;
      TextView txtCouponDetailTip = rootView.findViewById(R.id.txt_coupon_detail_tip);
      if (txtCouponDetailTip == null) {
        break missingId;
      }

      id = R.id.txt_title_coupon_use_note;
      TextView txtTitleCouponUseNote = rootView.findViewById(R.id.txt_title_coupon_use_note);
      if (txtTitleCouponUseNote == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, which is checked only after
      // every lookup has succeeded.
      return new ActivityCouponDetailBinding((RelativeLayout) rootView, couponCode,
          couponConstruction, couponContentTop, couponDetailSplitter, couponState,
          couponStateTime, couponTitle, imageCouponState, layoutCouponDetailContent,
          layoutCouponUserNote, layoutCouponsActiveFailed, layoutCouponsEmpty, binding,
          txtCouponDetailTip, txtTitleCouponUseNote);
    }
    // Turns the numeric ID into its full resource name for the message. Example: if the layout
    // lacks coupon_state, the first four lookups pass and id is set to R.id.coupon_state. The
    // break then lands here and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
