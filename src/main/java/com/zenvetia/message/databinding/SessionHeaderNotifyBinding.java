/*
 * Holds typed references to the notify header item: a RelativeLayout with content, count and title
 * text, an item icon and an arrow icon, all found through IDs ending in 03. bind returns an
 * instance only when all five views exist. Otherwise it throws an exception naming the first
 * missing one, unless PatchProxy answers the call first.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class SessionHeaderNotifyBinding implements ViewBinding {
  // Assigned by the Robust hot-patch framework when a patch is loaded.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView countsTv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView titleTv;

  // The arrow icon is required to be present but is not kept.
  private SessionHeaderNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView countsTv, @NonNull ImageView arrowIcon,
      @NonNull ImageView itemIcon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.countsTv = countsTv;
    this.itemIv = itemIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionHeaderNotifyBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 29828, new Class[]{View.class}, SessionHeaderNotifyBinding.class);
    if (result.isSupported) {
      return (SessionHeaderNotifyBinding) result.result;
    }
    int id;
    // Every lookup that returns null breaks to the throw below with id still set to that lookup's
    // ID. The message therefore names the first missing view in the order content, counts, arrow,
    // item icon, title.
    missingId: {
      id = R.id.content_tv03;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.counts_tv03;
      TextView countsTv = rootView.findViewById(id);
      if (countsTv == null) {
        break missingId;
      }

      id = R.id.image_arrow03;
      // htmlImageView is whatever view sits at the arrow ID. It is checked for presence and then
      // handed to the constructor's arrowIcon slot, so only its existence matters.
      ImageView htmlImageView = rootView.findViewById(id);
      if (htmlImageView == null) {
        break missingId;
      }

      id = R.id.item_iv03;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.title_tv03;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast assumes the root is a
      // RelativeLayout.
      return new SessionHeaderNotifyBinding((RelativeLayout) rootView, contentTv, countsTv,
          htmlImageView, itemIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException(
        "Missing required view with ID: ".concat(missingId));
    throw nullPointerException;
  }
}
