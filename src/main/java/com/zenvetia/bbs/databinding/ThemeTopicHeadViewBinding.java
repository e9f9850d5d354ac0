/*
 * Binds the theme_topic_head_view layout, whose root is a ConstraintLayout holding an ImageView
 * and a TextView. The inflate overloads inflate the layout, attach it to a parent if asked, and
 * then call bind. bind looks up iv_head and then tv_theme, building the binding only if both exist
 * and otherwise throwing with the first missing resource name. Before doing its own work, each
 * static method returns PatchProxy.proxy's result whenever that result is flagged supported.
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

public final class ThemeTopicHeadViewBinding implements ViewBinding {
  /**
   * Passed as the redirect argument in every PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Typed as ConstraintLayout because bind casts the incoming root to it; any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvTheme;

  /**
   * Private; bind is the only caller, and it supplies non-null children only.
   */
  private ThemeTopicHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeTopicHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7005,
        new Class[]{LayoutInflater.class}, ThemeTopicHeadViewBinding.class);
    if (result.isSupported) {
      return (ThemeTopicHeadViewBinding) result.result;
    }
    // Uses no parent and no attachment, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeTopicHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 7006,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ThemeTopicHeadViewBinding.class);
    if (result.isSupported) {
      return (ThemeTopicHeadViewBinding) result.result;
    }
    // The view is inflated unattached so that root is the layout's own top view; attaching
    // afterwards keeps bind from receiving the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.theme_topic_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeTopicHeadViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7007,
        new Class[]{View.class}, ThemeTopicHeadViewBinding.class);
    if (result.isSupported) {
      return (ThemeTopicHeadViewBinding) result.result;
    }
    // Updated before each lookup, so a break leaves the ID of the missing view here. If iv_head is
    // missing, tv_theme is never searched.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      // Only reached when both views were found.
      return new ThemeTopicHeadViewBinding((ConstraintLayout) rootView, ivHead, tvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name obtained above, for example a name ending in tv_theme when
    // only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
