/*
 * Holds the views of the answer-detail post-user header: a RelativeLayout root, an area container,
 * the avatar, an identity icon, the create-time, grade and name texts, a divider and an owner
 * icon. The three-argument inflate inflates item_answer_detail_info_post_user and passes the root
 * to bind, and the one-argument inflate reaches the same path with no parent. bind resolves all
 * eight children by id and builds the binding through the private constructor. Every static method
 * first consults PatchProxy.proxy and returns its result whenever that result reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class ItemAnswerDetailInfoPostUserBinding implements ViewBinding {
    /**
     * Public static hook consulted by every PatchProxy.proxy call below; this class never writes
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The exact view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemAnswerDetailInfoPostUserArea;

  @NonNull
  public final SimpleDraweeView itemAnswerDetailInfoPostUserIvAvater;

  @NonNull
  public final ImageView itemAnswerDetailInfoPostUserIvIdentity;

  @NonNull
  public final TextView itemAnswerDetailInfoPostUserTvCreateTime;

  @NonNull
  public final TextView itemAnswerDetailInfoPostUserTvGrade;

  @NonNull
  public final TextView itemAnswerDetailInfoPostUserTvName;

  @NonNull
  public final View itemAnswerDetailInfoPostUserViewDivider;

  /**
   * Typed as ImageView, so the view under this id in the layout must be an ImageView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView itemAnswerDetailInfoPostUserViewOwner;

  /**
   * Reached only from bind, after every lookup succeeded, so callers can use each field without
   * null checks.
   */
  private ItemAnswerDetailInfoPostUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemAnswerDetailInfoPostUserArea,
      @NonNull SimpleDraweeView itemAnswerDetailInfoPostUserIvAvater,
      @NonNull ImageView itemAnswerDetailInfoPostUserIvIdentity,
      @NonNull TextView itemAnswerDetailInfoPostUserTvCreateTime,
      @NonNull TextView itemAnswerDetailInfoPostUserTvGrade,
      @NonNull TextView itemAnswerDetailInfoPostUserTvName,
      @NonNull View itemAnswerDetailInfoPostUserViewDivider,
      @NonNull ImageView itemAnswerDetailInfoPostUserViewOwner) {
    this.rootView = rootView;
    this.itemAnswerDetailInfoPostUserArea = itemAnswerDetailInfoPostUserArea;
    this.itemAnswerDetailInfoPostUserIvAvater = itemAnswerDetailInfoPostUserIvAvater;
    this.itemAnswerDetailInfoPostUserIvIdentity = itemAnswerDetailInfoPostUserIvIdentity;
    this.itemAnswerDetailInfoPostUserTvCreateTime = itemAnswerDetailInfoPostUserTvCreateTime;
    this.itemAnswerDetailInfoPostUserTvGrade = itemAnswerDetailInfoPostUserTvGrade;
    this.itemAnswerDetailInfoPostUserTvName = itemAnswerDetailInfoPostUserTvName;
    this.itemAnswerDetailInfoPostUserViewDivider = itemAnswerDetailInfoPostUserViewDivider;
    this.itemAnswerDetailInfoPostUserViewOwner = itemAnswerDetailInfoPostUserViewOwner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent convenience entry; the returned root has no LayoutParams from any container.
   */
  @NonNull
  public static ItemAnswerDetailInfoPostUserBinding inflate(@NonNull LayoutInflater inflater) {
      // When the proxy result is supported, the overload below is never called.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6477, new Class[]{LayoutInflater.class}, ItemAnswerDetailInfoPostUserBinding.class);
      if (result.isSupported) {
          return (ItemAnswerDetailInfoPostUserBinding) result.result;
      } else {
          return inflate(inflater, null, false);
      }
  }

  @NonNull
  public static ItemAnswerDetailInfoPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The argument array and the Class array list inflater, parent and the flag in the same
      // order.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6478, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAnswerDetailInfoPostUserBinding.class);
      if (result.isSupported) {
          return (ItemAnswerDetailInfoPostUserBinding) result.result;
      } else {
          // attachToParent is kept false here so inflate returns the new root rather than parent;
          // attaching is done by hand below when requested.
          View root = inflater.inflate(R.layout.item_answer_detail_info_post_user, parent, false);
          // A null parent with attachToParent true reaches addView on null and throws
          // NullPointerException.
          if (attachToParent) {
              parent.addView(root);
          }
          // A missing child makes bind throw even after the root has been added to parent.
          return bind(root);
      }
  }

  @NonNull
  public static ItemAnswerDetailInfoPostUserBinding bind(@NonNull View rootView) {
      // Looks up every required child; on the first missing one, id holds its resource id.
      int id;
      // Labeled block used as a jump target: a null lookup breaks to the exception code after the
      // block, and full success returns the new binding from inside it.
      missingId:
      {
          // A supported result returns before any lookup or cast is attempted.
          PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6479, new Class[]{View.class}, ItemAnswerDetailInfoPostUserBinding.class);
          if (result.isSupported) {
              return (ItemAnswerDetailInfoPostUserBinding) result.result;
          }
          // Each lookup overwrites id before searching, so when a search fails, id names that
          // view. If, say, only the owner icon is missing, the error names
          // item_answer_detail_info_post_user_view_owner.
          id = R.id.item_answer_detail_info_post_user_area;
          RelativeLayout itemAnswerDetailInfoPostUserArea = rootView.findViewById(id);
          if (itemAnswerDetailInfoPostUserArea == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_info_post_user_iv_avater;
          SimpleDraweeView itemAnswerDetailInfoPostUserIvAvater = rootView.findViewById(id);
          if (itemAnswerDetailInfoPostUserIvAvater == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_info_post_user_iv_identity;
          ImageView itemAnswerDetailInfoPostUserIvIdentity = rootView.findViewById(id);
          if (itemAnswerDetailInfoPostUserIvIdentity == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_info_post_user_tv_create_time;
          TextView itemAnswerDetailInfoPostUserTvCreateTime = rootView.findViewById(id);
          if (itemAnswerDetailInfoPostUserTvCreateTime == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_info_post_user_tv_grade;
          TextView itemAnswerDetailInfoPostUserTvGrade = rootView.findViewById(id);
          if (itemAnswerDetailInfoPostUserTvGrade == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_info_post_user_tv_name;
          TextView itemAnswerDetailInfoPostUserTvName = rootView.findViewById(id);
          if (itemAnswerDetailInfoPostUserTvName == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_info_post_user_view_divider;
          View itemAnswerDetailInfoPostUserViewDivider = rootView.findViewById(id);
          if (itemAnswerDetailInfoPostUserViewDivider == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_info_post_user_view_owner;
          ImageView itemAnswerDetailInfoPostUserViewOwner = rootView.findViewById(id);
          if (itemAnswerDetailInfoPostUserViewOwner == null) {
              break missingId;
          }

          // Casting throws ClassCastException if rootView is not a RelativeLayout, regardless of
          // the lookups above.
          return new ItemAnswerDetailInfoPostUserBinding((RelativeLayout) rootView,
                  itemAnswerDetailInfoPostUserArea, itemAnswerDetailInfoPostUserIvAvater,
                  itemAnswerDetailInfoPostUserIvIdentity, itemAnswerDetailInfoPostUserTvCreateTime,
                  itemAnswerDetailInfoPostUserTvGrade, itemAnswerDetailInfoPostUserTvName,
                  itemAnswerDetailInfoPostUserViewDivider, itemAnswerDetailInfoPostUserViewOwner);
      }
      // The resolved resource name, not the raw integer, goes into the NullPointerException
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
