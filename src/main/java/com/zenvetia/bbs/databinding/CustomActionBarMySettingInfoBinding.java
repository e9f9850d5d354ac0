/*
 * Binds the custom_action_bar_my_setting_info layout, a RelativeLayout root holding an ImageView
 * and two TextViews, into final fields. The inflate overloads inflate the layout and pass its root
 * to bind, which resolves the three children by id or throws naming the first missing one. Each
 * static method is bypassed when PatchProxy.proxy, consulted through changeQuickRedirect, returns
 * a supported result.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class CustomActionBarMySettingInfoBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarButtonBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private CustomActionBarMySettingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarButtonBack, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbarButtonBack = actionbarButtonBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarMySettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 6216, new Class[]{LayoutInflater.class}, CustomActionBarMySettingInfoBinding.class);
    if (result.isSupported) {
      return (CustomActionBarMySettingInfoBinding) result.result;
    }
    // Same as inflate with a null parent and attachToParent false, so the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarMySettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6217,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        CustomActionBarMySettingInfoBinding.class);
    if (result.isSupported) {
      return (CustomActionBarMySettingInfoBinding) result.result;
    }
    // Inflates with attach false even when attachToParent is true, then adds the root with
    // addView, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.custom_action_bar_my_setting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarMySettingInfoBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 6218, new Class[]{View.class}, CustomActionBarMySettingInfoBinding.class);
    if (result.isSupported) {
      return (CustomActionBarMySettingInfoBinding) result.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in the order actionbarButtonBack, tv_save, tv_title; if tv_save is missing, id
    // equals R.id.tv_save at the break and tv_title is never searched.
    missingId: {
      id = R.id.actionbarButtonBack;
      ImageView actionbarButtonBack = rootView.findViewById(id);
      if (actionbarButtonBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all three lookups have succeeded.
      return new CustomActionBarMySettingInfoBinding((RelativeLayout) rootView, actionbarButtonBack,
          tvSave, tvTitle);
    }
    // Builds the message from the resource name of the last id stored, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
