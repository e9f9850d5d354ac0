/*
 * Binds the post detail content item layout to one object with a typed field for each of its
 * thirteen child views. Callers either inflate the layout through inflate, which builds the view
 * tree, optionally attaches it, and hands its root to bind, or they pass an existing tree straight
 * to bind. bind looks up each child by id in a fixed order and stops at the first one absent,
 * throwing with that id's resource name; the binding is built only when all are found. Each static
 * entry point first asks PatchProxy, with the shared changeQuickRedirect, and returns the proxy's
 * result instead whenever it reports the call as supported.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;

public final class ItemSectionPostDetailContentBinding implements ViewBinding {
  /**
   * Static hook shared by every inflate and bind call of this class; it is handed to
   * PatchProxy.proxy before any layout work is done.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All view fields are final and set once by the private constructor, so a binding never changes
   * which views it points at.
   */
  @NonNull
  public final RelativeLayout itemSectionFloorPostDetailLayout;

  @NonNull
  public final ImageView itemSectionPostDetailContentBtnBack;

  @NonNull
  public final ImageView itemSectionPostDetailContentBtnDelete;

  @NonNull
  public final SimpleDraweeView itemSectionPostDetailContentIvAvatar;

  @NonNull
  public final RelativeLayout itemSectionPostDetailContentLlControl;

  @NonNull
  public final TextView itemSectionPostDetailContentThumbNum;

  @NonNull
  public final WeiboTextView itemSectionPostDetailContentTvContent;

  @NonNull
  public final TextView itemSectionPostDetailContentTvName;

  @NonNull
  public final TextView itemSectionPostDetailContentTvTime;

  @NonNull
  public final LinearLayout itemSectionPostDetailLayoutName;

  @NonNull
  public final ImageView itemSectionPostDetailTeacher;

  @NonNull
  public final TextView itemSectionPostDetailUserTvGrade;

  @NonNull
  public final ImageView itemSectionPostDetailVip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemSectionPostDetailContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSectionFloorPostDetailLayout,
      @NonNull ImageView itemSectionPostDetailContentBtnBack,
      @NonNull ImageView itemSectionPostDetailContentBtnDelete,
      @NonNull SimpleDraweeView itemSectionPostDetailContentIvAvatar,
      @NonNull RelativeLayout itemSectionPostDetailContentLlControl,
      @NonNull TextView itemSectionPostDetailContentThumbNum,
      @NonNull WeiboTextView itemSectionPostDetailContentTvContent,
      @NonNull TextView itemSectionPostDetailContentTvName,
      @NonNull TextView itemSectionPostDetailContentTvTime,
      @NonNull LinearLayout itemSectionPostDetailLayoutName,
      @NonNull ImageView itemSectionPostDetailTeacher,
      @NonNull TextView itemSectionPostDetailUserTvGrade, @NonNull ImageView itemSectionPostDetailVip) {
    this.rootView = rootView;
    this.itemSectionFloorPostDetailLayout = itemSectionFloorPostDetailLayout;
    this.itemSectionPostDetailContentBtnBack = itemSectionPostDetailContentBtnBack;
    this.itemSectionPostDetailContentBtnDelete = itemSectionPostDetailContentBtnDelete;
    this.itemSectionPostDetailContentIvAvatar = itemSectionPostDetailContentIvAvatar;
    this.itemSectionPostDetailContentLlControl = itemSectionPostDetailContentLlControl;
    this.itemSectionPostDetailContentThumbNum = itemSectionPostDetailContentThumbNum;
    this.itemSectionPostDetailContentTvContent = itemSectionPostDetailContentTvContent;
    this.itemSectionPostDetailContentTvName = itemSectionPostDetailContentTvName;
    this.itemSectionPostDetailContentTvTime = itemSectionPostDetailContentTvTime;
    this.itemSectionPostDetailLayoutName = itemSectionPostDetailLayoutName;
    this.itemSectionPostDetailTeacher = itemSectionPostDetailTeacher;
    this.itemSectionPostDetailUserTvGrade = itemSectionPostDetailUserTvGrade;
    this.itemSectionPostDetailVip = itemSectionPostDetailVip;
  }

  /**
   * Narrows the View return type of ViewBinding to the concrete RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public  RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is never attached and its layout params
   * are not resolved against any container.
   */
  @NonNull
  public static ItemSectionPostDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // When the hook reports the call as supported, its result replaces the normal path entirely
    // and the delegation below never runs.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6794, new Class[]{LayoutInflater.class}, ItemSectionPostDetailContentBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSectionPostDetailContentBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionPostDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6795, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSectionPostDetailContentBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSectionPostDetailContentBinding) proxyResult.result;
    }
    // Passes parent with attach false even when attachToParent is true, so the parent still
    // supplies layout params for the root while the attach step stays explicit below.
    View root = inflater.inflate(R.layout.item_section_post_detail_content, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * With the ids in the order below, a layout lacking both the delete button and the avatar
   * reports only the delete button, because the scan stops at the first null.
   */
  @NonNull
  public static ItemSectionPostDetailContentBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6796, new Class[]{View.class}, ItemSectionPostDetailContentBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSectionPostDetailContentBinding) proxyResult.result;
    }
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the id of the
    // lookup that failed.
    missingId: {
      id = R.id.item_section_floor_post_detail_layout;
      // findViewById checks rootView itself and then its descendants, so a child nested at any
      // depth is found.
      RelativeLayout itemSectionFloorPostDetailLayout = rootView.findViewById(id);
      if (itemSectionFloorPostDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_content_btn_back;
      ImageView itemSectionPostDetailContentBtnBack = rootView.findViewById(id);
      if (itemSectionPostDetailContentBtnBack == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_content_btn_delete;
      ImageView itemSectionPostDetailContentBtnDelete = rootView.findViewById(id);
      if (itemSectionPostDetailContentBtnDelete == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_content_iv_avatar;
      SimpleDraweeView itemSectionPostDetailContentIvAvatar = rootView.findViewById(id);
      if (itemSectionPostDetailContentIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_content_ll_control;
      RelativeLayout itemSectionPostDetailContentLlControl = rootView.findViewById(id);
      if (itemSectionPostDetailContentLlControl == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_content_thumb_num;
      TextView itemSectionPostDetailContentThumbNum = rootView.findViewById(id);
      if (itemSectionPostDetailContentThumbNum == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_content_tv_content;
      // The assignment casts findViewById's generic result to WeiboTextView, so a view of another
      // class carrying this id fails with ClassCastException here rather than at the null check.
      WeiboTextView itemSectionPostDetailContentTvContent = rootView.findViewById(id);
      if (itemSectionPostDetailContentTvContent == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_content_tv_name;
      TextView itemSectionPostDetailContentTvName = rootView.findViewById(id);
      if (itemSectionPostDetailContentTvName == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_content_tv_time;
      TextView itemSectionPostDetailContentTvTime = rootView.findViewById(id);
      if (itemSectionPostDetailContentTvTime == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_layout_name;
      LinearLayout itemSectionPostDetailLayoutName = rootView.findViewById(id);
      if (itemSectionPostDetailLayoutName == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_teacher;
      ImageView itemSectionPostDetailTeacher = rootView.findViewById(id);
      if (itemSectionPostDetailTeacher == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_user_tv_grade;
      TextView itemSectionPostDetailUserTvGrade = rootView.findViewById(id);
      if (itemSectionPostDetailUserTvGrade == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_vip;
      ImageView itemSectionPostDetailVip = rootView.findViewById(id);
      if (itemSectionPostDetailVip == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ItemSectionPostDetailContentBinding((RelativeLayout) rootView,
          itemSectionFloorPostDetailLayout, itemSectionPostDetailContentBtnBack,
          itemSectionPostDetailContentBtnDelete, itemSectionPostDetailContentIvAvatar,
          itemSectionPostDetailContentLlControl, itemSectionPostDetailContentThumbNum,
          itemSectionPostDetailContentTvContent, itemSectionPostDetailContentTvName,
          itemSectionPostDetailContentTvTime, itemSectionPostDetailLayoutName,
          itemSectionPostDetailTeacher, itemSectionPostDetailUserTvGrade,
          itemSectionPostDetailVip);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
