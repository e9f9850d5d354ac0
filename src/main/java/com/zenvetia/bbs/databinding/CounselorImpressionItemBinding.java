/*
 * Binds the views of the counselor_impression_item layout into one object with a final field for
 * each child view. Either inflate overload inflates the layout and hands the root to bind, which
 * looks up ten child views by id and throws if any is absent. The one-argument inflate passes a
 * null parent and no attach. Every public static entry point first calls PatchProxy.proxy with the
 * shared changeQuickRedirect, and returns the patch result instead of running its own body
 * whenever that result reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.impression.StarsView;

public final class CounselorImpressionItemBinding implements ViewBinding {
  /**
   * Shared by every static method below as the redirect argument to PatchProxy.proxy; each
   * method's own body runs only when the proxy result is not marked supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerviewSectionPostDetailLayoutContent;

  @NonNull
  public final RelativeLayout headerviewSectionPostDetailLayoutUser;

  @NonNull
  public final RelativeLayout headerviewSectionPostDetailStatus;

  @NonNull
  public final SimpleDraweeView itemSectionInfoPostUserIvAvater;

  @NonNull
  public final TextView itemSectionInfoPostUserTvModifyTime;

  @NonNull
  public final TextView itemSectionInfoPostUserTvName;

  @NonNull
  public final View itemSectionInfoPostUserViewDivider;

  @NonNull
  public final StarsView starsView;

  @NonNull
  public final TagContainerLayout tagCLayout;

  @NonNull
  public final TextView tvExpand;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field holds a
   * view found under rootView.
   */
  private CounselorImpressionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerviewSectionPostDetailLayoutContent,
      @NonNull RelativeLayout headerviewSectionPostDetailLayoutUser,
      @NonNull RelativeLayout headerviewSectionPostDetailStatus,
      @NonNull SimpleDraweeView itemSectionInfoPostUserIvAvater,
      @NonNull TextView itemSectionInfoPostUserTvModifyTime,
      @NonNull TextView itemSectionInfoPostUserTvName,
      @NonNull View itemSectionInfoPostUserViewDivider, @NonNull StarsView starsView,
      @NonNull TagContainerLayout tagCLayout, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.headerviewSectionPostDetailLayoutContent = headerviewSectionPostDetailLayoutContent;
    this.headerviewSectionPostDetailLayoutUser = headerviewSectionPostDetailLayoutUser;
    this.headerviewSectionPostDetailStatus = headerviewSectionPostDetailStatus;
    this.itemSectionInfoPostUserIvAvater = itemSectionInfoPostUserIvAvater;
    this.itemSectionInfoPostUserTvModifyTime = itemSectionInfoPostUserTvModifyTime;
    this.itemSectionInfoPostUserTvName = itemSectionInfoPostUserTvName;
    this.itemSectionInfoPostUserViewDivider = itemSectionInfoPostUserViewDivider;
    this.starsView = starsView;
    this.tagCLayout = tagCLayout;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounselorImpressionItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 6213, new Class[]{LayoutInflater.class}, CounselorImpressionItemBinding.class);
    if (result.isSupported) {
      return (CounselorImpressionItemBinding) result.result;
    }
    // Delegates with no parent and no attach, so the inflater applies no layout params from a
    // parent and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounselorImpressionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, and travels with a Class array
    // that still names boolean.class for that parameter.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6214,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        CounselorImpressionItemBinding.class);
    if (result.isSupported) {
      return (CounselorImpressionItemBinding) result.result;
    }
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view; attaching is done separately below. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.counselor_impression_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounselorImpressionItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 6215, new Class[]{View.class}, CounselorImpressionItemBinding.class);
    if (result.isSupported) {
      return (CounselorImpressionItemBinding) result.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching and breaks out on the first null, so the reported
    // id is the first missing one in this fixed order; if item_section_info_post_user_tv_name is
    // absent, id holds that value at the break and the divider, starsView, tag_cLayout and
    // tv_expand are never searched.
    missingId: {
      id = R.id.headerview_section_post_detail_layout_content;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view of another type under this id throws ClassCastException.
      TextView headerviewSectionPostDetailLayoutContent = rootView.findViewById(id);
      if (headerviewSectionPostDetailLayoutContent == null) {
        break missingId;
      }

      id = R.id.headerview_section_post_detail_layout_user;
      RelativeLayout headerviewSectionPostDetailLayoutUser = rootView.findViewById(id);
      if (headerviewSectionPostDetailLayoutUser == null) {
        break missingId;
      }

      id = R.id.headerview_section_post_detail_status;
      RelativeLayout headerviewSectionPostDetailStatus = rootView.findViewById(id);
      if (headerviewSectionPostDetailStatus == null) {
        break missingId;
      }

      id = R.id.item_section_info_post_user_iv_avater;
      SimpleDraweeView itemSectionInfoPostUserIvAvater = rootView.findViewById(id);
      if (itemSectionInfoPostUserIvAvater == null) {
        break missingId;
      }

      id = R.id.item_section_info_post_user_tv_modify_time;
      TextView itemSectionInfoPostUserTvModifyTime = rootView.findViewById(id);
      if (itemSectionInfoPostUserTvModifyTime == null) {
        break missingId;
      }

      id = R.id.item_section_info_post_user_tv_name;
      TextView itemSectionInfoPostUserTvName = rootView.findViewById(id);
      if (itemSectionInfoPostUserTvName == null) {
        break missingId;
      }

      id = R.id.item_section_info_post_user_view_divider;
      View itemSectionInfoPostUserViewDivider = rootView.findViewById(id);
      if (itemSectionInfoPostUserViewDivider == null) {
        break missingId;
      }

      id = R.id.starsView;
      StarsView starsView = rootView.findViewById(id);
      if (starsView == null) {
        break missingId;
      }

      id = R.id.tag_cLayout;
      TagContainerLayout tagCLayout = rootView.findViewById(id);
      if (tagCLayout == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the return leaves the labeled block, so the
      // throw below never runs on success.
      return new CounselorImpressionItemBinding((RelativeLayout) rootView,
          headerviewSectionPostDetailLayoutContent, headerviewSectionPostDetailLayoutUser,
          headerviewSectionPostDetailStatus, itemSectionInfoPostUserIvAvater,
          itemSectionInfoPostUserTvModifyTime, itemSectionInfoPostUserTvName,
          itemSectionInfoPostUserViewDivider, starsView, tagCLayout, tvExpand);
    }
    // Resolves the numeric id to its resource name, so the exception message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
