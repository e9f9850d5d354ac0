/*
 * Binds the upload_avatar_activity layout to typed fields for five child views under a
 * RelativeLayout root. inflate builds the view tree and passes its root to bind, which finds each
 * child by id and returns one holder, or throws naming the first id it could not find. Each static
 * entry point first offers its arguments to PatchProxy.proxy and returns the proxied result
 * instead of running its own body when that result is flagged as supported.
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

public final class UploadAvatarActivityBinding implements ViewBinding {
  /**
   * Supplied as the redirect argument to every PatchProxy.proxy call below; never assigned in this
   * class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarButtonBack;

  @NonNull
  public final SimpleDraweeView activityUploadAvatarIvBack;

  @NonNull
  public final RelativeLayout activityUploadAvatarRlTitlebar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private UploadAvatarActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarButtonBack, @NonNull SimpleDraweeView activityUploadAvatarIvBack,
      @NonNull RelativeLayout activityUploadAvatarRlTitlebar, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbarButtonBack = actionbarButtonBack;
    this.activityUploadAvatarIvBack = activityUploadAvatarIvBack;
    this.activityUploadAvatarRlTitlebar = activityUploadAvatarRlTitlebar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadAvatarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result is returned as is; otherwise the call falls through to the
    // three-argument inflate with no parent.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 7059, new Class[]{LayoutInflater.class}, UploadAvatarActivityBinding.class);
    if (result.isSupported) {
      return (UploadAvatarActivityBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadAvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 7060,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        UploadAvatarActivityBinding.class);
    if (result.isSupported) {
      return (UploadAvatarActivityBinding) result.result;
    }
    // With attachToRoot false inflate returns the inflated root, which bind requires; attaching
    // happens separately below and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.upload_avatar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadAvatarActivityBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 7061, new Class[]{View.class}, UploadAvatarActivityBinding.class);
    if (result.isSupported) {
      return (UploadAvatarActivityBinding) result.result;
    }
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth, for example inside the title bar.
      id = R.id.actionbarButtonBack;
      ImageView actionbarButtonBack = rootView.findViewById(id);
      if (actionbarButtonBack == null) {
        break missingId;
      }

      id = R.id.activity_upload_avatar_iv_back;
      SimpleDraweeView activityUploadAvatarIvBack = rootView.findViewById(id);
      if (activityUploadAvatarIvBack == null) {
        break missingId;
      }

      // This RelativeLayout is a child found by id and is distinct from the root, which is only
      // reachable through getRoot.
      id = R.id.activity_upload_avatar_rl_titlebar;
      RelativeLayout activityUploadAvatarRlTitlebar = rootView.findViewById(id);
      if (activityUploadAvatarRlTitlebar == null) {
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

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new UploadAvatarActivityBinding((RelativeLayout) rootView, actionbarButtonBack,
          activityUploadAvatarIvBack, activityUploadAvatarRlTitlebar, tvSave, tvTitle);
    }
    // Only a break gets here; the message ends with the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
