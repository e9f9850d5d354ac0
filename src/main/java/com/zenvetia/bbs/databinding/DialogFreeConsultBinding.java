/*
 * Binds the dialog_free_consult layout, a ConstraintLayout root with an ImageView and a Button, to
 * an object with one final field for each child. Inflation goes through the three-argument inflate
 * and then bind, which throws naming the first child id it cannot find. Every static method first
 * yields to a supported PatchProxy.proxy result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class DialogFreeConsultBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final Button cancel;

  /**
   * Private, so instances come only from bind, once both children are found.
   */
  private DialogFreeConsultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull Button cancel) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeConsultBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 6222, new Class[]{LayoutInflater.class}, DialogFreeConsultBinding.class);
    if (result.isSupported) {
      return (DialogFreeConsultBinding) result.result;
    }
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6223,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogFreeConsultBinding.class);
    if (result.isSupported) {
      return (DialogFreeConsultBinding) result.result;
    }
    // The inflater is never asked to attach; the explicit addView below does that, and it throws
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_free_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeConsultBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 6224, new Class[]{View.class}, DialogFreeConsultBinding.class);
    if (result.isSupported) {
      return (DialogFreeConsultBinding) result.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // bg_img is looked up before cancel; if both are missing the message names bg_img, since the
    // first null ends the block.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      return new DialogFreeConsultBinding((ConstraintLayout) rootView, bgImg, cancel);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
