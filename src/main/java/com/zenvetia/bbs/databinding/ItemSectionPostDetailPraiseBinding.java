/*
 * Binds the praise item layout, made of an identity icon, an avatar and a name, to one object with
 * a typed field for each. inflate builds the tree, attaches it only when asked, and passes the
 * root to bind. bind resolves the three children by id in order, throws naming the first absent
 * one, and otherwise wraps them with the RelativeLayout root. Each static entry point consults
 * PatchProxy first and returns its result when it reports support.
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

public final class ItemSectionPostDetailPraiseBinding implements ViewBinding {
  /**
   * Shared static hook passed to PatchProxy.proxy by inflate and bind before they do any work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIdentityItemSectionPraise;

  @NonNull
  public final SimpleDraweeView sivAvaterItemSectionPraise;

  @NonNull
  public final TextView tvNameItemSectionPraise;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private ItemSectionPostDetailPraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIdentityItemSectionPraise,
      @NonNull SimpleDraweeView sivAvaterItemSectionPraise,
      @NonNull TextView tvNameItemSectionPraise) {
    this.rootView = rootView;
    this.ivIdentityItemSectionPraise = ivIdentityItemSectionPraise;
    this.sivAvaterItemSectionPraise = sivAvaterItemSectionPraise;
    this.tvNameItemSectionPraise = tvNameItemSectionPraise;
  }

  @Override
  @NonNull
  public  RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, leaving the root detached.
   */
  @NonNull
  public static ItemSectionPostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported result from the hook is returned as is and skips inflation.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6797, new Class[]{LayoutInflater.class}, ItemSectionPostDetailPraiseBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSectionPostDetailPraiseBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionPostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6798, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSectionPostDetailPraiseBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSectionPostDetailPraiseBinding) proxyResult.result;
    }
    // Attach is always false here, so the parent only supplies layout params and the addView below
    // decides attachment.
    View root = inflater.inflate(R.layout.item_section_post_detail_praise, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionPostDetailPraiseBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6799, new Class[]{View.class}, ItemSectionPostDetailPraiseBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSectionPostDetailPraiseBinding) proxyResult.result;
    }
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup's id; for example, when only the avatar is
    // missing, the identity icon is found first and the message names
    // siv_avater_item_section_praise.
    missingId: {
      id = R.id.iv_identity_item_section_praise;
      ImageView ivIdentityItemSectionPraise = rootView.findViewById(id);
      if (ivIdentityItemSectionPraise == null) {
        break missingId;
      }

      id = R.id.siv_avater_item_section_praise;
      SimpleDraweeView sivAvaterItemSectionPraise = rootView.findViewById(id);
      if (sivAvaterItemSectionPraise == null) {
        break missingId;
      }

      id = R.id.tv_name_item_section_praise;
      TextView tvNameItemSectionPraise = rootView.findViewById(id);
      if (tvNameItemSectionPraise == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new ItemSectionPostDetailPraiseBinding((RelativeLayout) rootView,
          ivIdentityItemSectionPraise, sivAvaterItemSectionPraise, tvNameItemSectionPraise);
    }
    // Runs only after a break and reports the id in its package:type/entry resource name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
