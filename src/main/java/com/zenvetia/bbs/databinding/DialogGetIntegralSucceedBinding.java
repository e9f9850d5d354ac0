/*
 * Binds the dialog_get_integral_succeed layout, a ConstraintLayout root with three TextViews, to
 * an object exposing them as final fields. The inflate overloads inflate the layout, attach it
 * only on request, and hand the root to bind, which finds tv_desc, tv_know and tv_title in that
 * order or throws naming the first absent id. Each static method first defers to PatchProxy.proxy
 * through changeQuickRedirect and returns the patched result when isSupported is true.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class DialogGetIntegralSucceedBinding implements ViewBinding {
  /**
   * Static and shared by all three static methods as the redirect passed to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  private DialogGetIntegralSucceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetIntegralSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 6225, new Class[]{LayoutInflater.class}, DialogGetIntegralSucceedBinding.class);
    if (result.isSupported) {
      return (DialogGetIntegralSucceedBinding) result.result;
    }
    // Delegates with a null parent and attachToParent false, so no parent layout params are
    // applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetIntegralSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6226,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogGetIntegralSucceedBinding.class);
    if (result.isSupported) {
      return (DialogGetIntegralSucceedBinding) result.result;
    }
    View root = inflater.inflate(R.layout.dialog_get_integral_succeed, parent, false);
    // Requires a non-null parent when true; the inflater was told not to attach, so this is the
    // only place the root joins a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetIntegralSucceedBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 6227, new Class[]{View.class}, DialogGetIntegralSucceedBinding.class);
    if (result.isSupported) {
      return (DialogGetIntegralSucceedBinding) result.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // If tv_desc and tv_know resolve but tv_title does not, id is R.id.tv_title when the break
    // fires, and that name appears in the message.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Success path only; the cast needs a ConstraintLayout root.
      return new DialogGetIntegralSucceedBinding((ConstraintLayout) rootView, tvDesc, tvKnow,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
