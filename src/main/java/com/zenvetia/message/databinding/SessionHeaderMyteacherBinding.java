/*
 * Holds typed references to the views of the teacher-message header item: a RelativeLayout with
 * content, count and title text, an item icon and an arrow icon. bind checks that every required
 * view exists before constructing the instance, and otherwise throws an exception naming the first
 * missing one. PatchProxy may answer the call before any lookup.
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

public final class SessionHeaderMyteacherBinding implements ViewBinding {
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
  private SessionHeaderMyteacherBinding(@NonNull RelativeLayout rootView,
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
  public static SessionHeaderMyteacherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 29825, new Class[]{View.class}, SessionHeaderMyteacherBinding.class);
    if (result.isSupported) {
      return (SessionHeaderMyteacherBinding) result.result;
    }
    int id;
    // The labelled block lets every failed lookup break out to the shared throw below while id
    // keeps the last ID tried. The label and the later String of the same name do not clash,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.counts_tv;
      TextView countsTv = rootView.findViewById(id);
      if (countsTv == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // imageArrow fills the arrowIcon slot and itemIv the itemIcon slot. The cast requires the
      // root to be a RelativeLayout.
      return new SessionHeaderMyteacherBinding((RelativeLayout) rootView, contentTv, countsTv,
          imageArrow, itemIv, titleTv);
    }
    // Only reached by a break, so id is the first ID, in lookup order, whose findViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException(
        "Missing required view with ID: ".concat(missingId));
    throw nullPointerException;
  }
}
