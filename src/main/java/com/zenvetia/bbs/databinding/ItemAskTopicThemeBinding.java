/*
 * Binds the item_ask_topic_theme layout, whose ConstraintLayout root holds a single
 * SimpleDraweeView. inflate creates the view tree and passes its root to bind. bind either returns
 * a holder with that one image view or throws an exception naming the missing id. Each static
 * method first lets PatchProxy return a redirected result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class ItemAskTopicThemeBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this holder keeps; bind requires it to be a SimpleDraweeView.
   */
  @NonNull
  public final SimpleDraweeView ivTheme;

  private ItemAskTopicThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivTheme) {
    this.rootView = rootView;
    this.ivTheme = ivTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskTopicThemeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6495, new Class[]{LayoutInflater.class}, ItemAskTopicThemeBinding.class);
    if (result.isSupported) {
        return (ItemAskTopicThemeBinding) result.result;
    }
    // Uses a null parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskTopicThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6496, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAskTopicThemeBinding.class);
    if (result.isSupported) {
        return (ItemAskTopicThemeBinding) result.result;
    }
    // Inflated detached so that bind receives the layout root; parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.item_ask_topic_theme, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskTopicThemeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6497, new Class[]{View.class}, ItemAskTopicThemeBinding.class);
    if (result.isSupported) {
        return (ItemAskTopicThemeBinding) result.result;
    }
    // id keeps the looked-up view so a missing one can be reported by name.
    int id;
    // With a single lookup, reaching the error path always means iv_theme was missing.
    missingId: {
      id = R.id.iv_theme;
      SimpleDraweeView ivTheme = rootView.findViewById(id);
      if (ivTheme == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ItemAskTopicThemeBinding((ConstraintLayout) rootView, ivTheme);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
