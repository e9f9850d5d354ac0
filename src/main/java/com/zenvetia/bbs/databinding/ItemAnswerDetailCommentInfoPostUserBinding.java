/*
 * Wraps the inflated comment-header layout in a holder: the root RelativeLayout plus eight
 * required child views, each kept in a final field so callers do not repeat lookups. Callers reach
 * it through either inflate overload or through bind on a view that is already inflated. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and then
 * calls bind, so every normal path ends in bind's lookups and the private constructor. Each static
 * entry point first asks PatchProxy.proxy for a replacement result and returns that result as-is
 * when isSupported is true.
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

/**
 * 评论区头部：
 * 用户头像、用户名字、等级信息、评论时间
 */
public final class ItemAnswerDetailCommentInfoPostUserBinding implements ViewBinding {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Root returned by getRoot; bind fills it by casting the view it receives, so that view must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found with findViewById, which also tests the root itself, so this can be the same object as
   * rootView if the root carries this id.
   */
  @NonNull
  public final RelativeLayout itemAnswerDetailCommentInfoPostUser;

  @NonNull
  public final RelativeLayout itemAnswerDetailCommentInfoPostUserArea;

  @NonNull
  public final SimpleDraweeView itemAnswerDetailCommentInfoPostUserIvAvater;

  @NonNull
  public final ImageView itemAnswerDetailCommentInfoPostUserIvIdentity;

  @NonNull
  public final TextView itemAnswerDetailCommentInfoPostUserTvCreateTime;

  @NonNull
  public final TextView itemAnswerDetailCommentInfoPostUserTvGrade;

  @NonNull
  public final TextView itemAnswerDetailCommentInfoPostUserTvName;

  /**
   * Declared as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View itemAnswerDetailCommentInfoPostUserViewDivider;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no view field is ever
   * null.
   */
  private ItemAnswerDetailCommentInfoPostUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemAnswerDetailCommentInfoPostUser,
      @NonNull RelativeLayout itemAnswerDetailCommentInfoPostUserArea,
      @NonNull SimpleDraweeView itemAnswerDetailCommentInfoPostUserIvAvater,
      @NonNull ImageView itemAnswerDetailCommentInfoPostUserIvIdentity,
      @NonNull TextView itemAnswerDetailCommentInfoPostUserTvCreateTime,
      @NonNull TextView itemAnswerDetailCommentInfoPostUserTvGrade,
      @NonNull TextView itemAnswerDetailCommentInfoPostUserTvName,
      @NonNull View itemAnswerDetailCommentInfoPostUserViewDivider) {
    this.rootView = rootView;
    this.itemAnswerDetailCommentInfoPostUser = itemAnswerDetailCommentInfoPostUser;
    this.itemAnswerDetailCommentInfoPostUserArea = itemAnswerDetailCommentInfoPostUserArea;
    this.itemAnswerDetailCommentInfoPostUserIvAvater = itemAnswerDetailCommentInfoPostUserIvAvater;
    this.itemAnswerDetailCommentInfoPostUserIvIdentity = itemAnswerDetailCommentInfoPostUserIvIdentity;
    this.itemAnswerDetailCommentInfoPostUserTvCreateTime = itemAnswerDetailCommentInfoPostUserTvCreateTime;
    this.itemAnswerDetailCommentInfoPostUserTvGrade = itemAnswerDetailCommentInfoPostUserTvGrade;
    this.itemAnswerDetailCommentInfoPostUserTvName = itemAnswerDetailCommentInfoPostUserTvName;
    this.itemAnswerDetailCommentInfoPostUserViewDivider = itemAnswerDetailCommentInfoPostUserViewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no LayoutParams until some
   * container assigns them.
   */
  @NonNull
  public static ItemAnswerDetailCommentInfoPostUserBinding inflate(
      @NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6474, new Class[]{LayoutInflater.class}, ItemAnswerDetailCommentInfoPostUserBinding.class);
      // A supported proxy result is cast and returned directly, and no layout is inflated.
      if (result.isSupported) {
          return (ItemAnswerDetailCommentInfoPostUserBinding) result.result;
      } else {
          return inflate(inflater, null, false);
      }
  }

  /**
   * Inflates the layout against parent, attaches it if asked, then hands the new root to bind.
   */
  @NonNull
  public static ItemAnswerDetailCommentInfoPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6475, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAnswerDetailCommentInfoPostUserBinding.class);
      if (result.isSupported) {
          return (ItemAnswerDetailCommentInfoPostUserBinding) result.result;
      } else {
          // Passing parent with attach false lets the inflater build LayoutParams from parent and
          // still return the inflated root; with attach true it would return parent, and bind
          // would then search and cast the wrong view.
          View root = inflater.inflate(R.layout.item_answer_detail_comment_info_post_user, parent, false);
          // With attachToParent true, parent must be non-null, or addView throws
          // NullPointerException.
          if (attachToParent) {
              parent.addView(root);
          }
          // bind runs after attaching, so a missing child throws while the root is already inside
          // parent.
          return bind(root);
      }
  }

  @NonNull
  public static ItemAnswerDetailCommentInfoPostUserBinding bind(@NonNull View rootView) {
      // Looks up every required child; on the first missing one, id holds its resource id.
      int id;
      // Every failed lookup breaks out of this labeled block to the throw below, with id still
      // holding the id that was not found; only full success returns from inside.
      missingId:
      {
          // Checked before any lookup, so a supported result skips every findViewById call and the
          // cast of rootView.
          PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6476, new Class[]{View.class}, ItemAnswerDetailCommentInfoPostUserBinding.class);
          if (result.isSupported) {
              return (ItemAnswerDetailCommentInfoPostUserBinding) result.result;
          }
          // Lookups run in this fixed order and stop at the first null. For example, if both the
          // area and the name views are absent, only the area's id is reported.
          id = R.id.item_answer_detail_comment_info_post_user;
          RelativeLayout itemAnswerDetailCommentInfoPostUser = rootView.findViewById(id);
          if (itemAnswerDetailCommentInfoPostUser == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_comment_info_post_user_area;
          RelativeLayout itemAnswerDetailCommentInfoPostUserArea = rootView.findViewById(id);
          if (itemAnswerDetailCommentInfoPostUserArea == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_comment_info_post_user_iv_avater;
          SimpleDraweeView itemAnswerDetailCommentInfoPostUserIvAvater = rootView.findViewById(id);
          if (itemAnswerDetailCommentInfoPostUserIvAvater == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_comment_info_post_user_iv_identity;
          ImageView itemAnswerDetailCommentInfoPostUserIvIdentity = rootView.findViewById(id);
          if (itemAnswerDetailCommentInfoPostUserIvIdentity == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_comment_info_post_user_tv_create_time;
          TextView itemAnswerDetailCommentInfoPostUserTvCreateTime = rootView.findViewById(id);
          if (itemAnswerDetailCommentInfoPostUserTvCreateTime == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_comment_info_post_user_tv_grade;
          TextView itemAnswerDetailCommentInfoPostUserTvGrade = rootView.findViewById(id);
          if (itemAnswerDetailCommentInfoPostUserTvGrade == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_comment_info_post_user_tv_name;
          TextView itemAnswerDetailCommentInfoPostUserTvName = rootView.findViewById(id);
          if (itemAnswerDetailCommentInfoPostUserTvName == null) {
              break missingId;
          }

          id = R.id.item_answer_detail_comment_info_post_user_view_divider;
          View itemAnswerDetailCommentInfoPostUserViewDivider = rootView.findViewById(id);
          if (itemAnswerDetailCommentInfoPostUserViewDivider == null) {
              break missingId;
          }

          // The cast throws ClassCastException when rootView is not a RelativeLayout, even if all
          // eight children were found.
          return new ItemAnswerDetailCommentInfoPostUserBinding((RelativeLayout) rootView,
                  itemAnswerDetailCommentInfoPostUser, itemAnswerDetailCommentInfoPostUserArea,
                  itemAnswerDetailCommentInfoPostUserIvAvater, itemAnswerDetailCommentInfoPostUserIvIdentity,
                  itemAnswerDetailCommentInfoPostUserTvCreateTime, itemAnswerDetailCommentInfoPostUserTvGrade,
                  itemAnswerDetailCommentInfoPostUserTvName, itemAnswerDetailCommentInfoPostUserViewDivider);
      }
      // Converts the integer id into its full resource name so the exception message identifies
      // the view by name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
