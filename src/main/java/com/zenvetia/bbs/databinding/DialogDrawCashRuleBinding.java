/*
 * Binds the dialog_draw_cash_rule layout, rooted in a ConstraintLayout, to an object holding an
 * ImageView, a nested ConstraintLayout and two TextViews. A call runs inflate, optionally attaches
 * the root to the parent, then calls bind, which finds the four children by id in a fixed order
 * and throws a NullPointerException naming the first absent one. Each static method first asks
 * PatchProxy.proxy, passing the static changeQuickRedirect, and returns the proxy's result instead
 * when isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class DialogDrawCashRuleBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Held privately and returned by getRoot typed as ConstraintLayout, which narrows the View
   * return type declared by the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogDrawCashRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawCashRuleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 6219, new Class[]{LayoutInflater.class}, DialogDrawCashRuleBinding.class);
    if (result.isSupported) {
      return (DialogDrawCashRuleBinding) result.result;
    }
    // Shorthand for the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawCashRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as Byte 1 or 0 in the proxy argument array, while the Class array
    // still names boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6220,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogDrawCashRuleBinding.class);
    if (result.isSupported) {
      return (DialogDrawCashRuleBinding) result.result;
    }
    View root = inflater.inflate(R.layout.dialog_draw_cash_rule, parent, false);
    // True here requires a non-null parent, since the root is added with addView rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawCashRuleBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 6221, new Class[]{View.class}, DialogDrawCashRuleBinding.class);
    if (result.isSupported) {
      return (DialogDrawCashRuleBinding) result.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The id is stored before each search, so on a break it names the lookup that failed; with
    // iv_close and layout_content found but tv_content missing, the message uses R.id.tv_content
    // and tv_title is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Returned only after all four lookups are non-null; the cast fails if the layout root is
      // not a ConstraintLayout.
      return new DialogDrawCashRuleBinding((ConstraintLayout) rootView, ivClose, layoutContent,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
