/*
 * Binds a FrameLayout avatar layout that holds an avatar image and four overlay image views. It
 * has no inflate methods, so callers must pass an already inflated root to bind, which checks each
 * child id in a fixed order and throws a NullPointerException naming the first one that is
 * missing. PatchProxy may answer bind first, and its result is returned when it is marked
 * supported.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ChatAvatarLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The root returned by getRoot; it is the same object bind uses as avatarContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  private ChatAvatarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView avatarDraweeview, @NonNull FrameLayout avatarContainer,
      @NonNull ImageView icBgTeacherIv, @NonNull ImageView memberDeepLayerIv,
      @NonNull ImageView memberIdentityIv, @NonNull ImageView vipTeacherIv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a root that is a FrameLayout; the cast below throws ClassCastException otherwise, but
   * only after the avatar image has been found.
   */
  @NonNull
  public static ChatAvatarLayoutBinding bind(@NonNull View rootView) {
    // Robust hot-fix hook: a loaded patch may supply the result instead.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29449,
        new Class[]{View.class}, ChatAvatarLayoutBinding.class);
    if (result.isSupported) {
      return (ChatAvatarLayoutBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found.
    missingId: {
      id = R.id.avatar_draweeview;
      SimpleDraweeView avatarDraweeview = rootView.findViewById(id);
      if (avatarDraweeview == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so it is never reported as
      // missing.
      FrameLayout avatarContainer = (FrameLayout) rootView;

      // The remaining overlays are checked in order; if both member_deep_layer_iv and
      // vip_teacher_iv are absent, the message names member_deep_layer_iv.
      id = R.id.ic_bg_teacher_iv;
      ImageView icBgTeacherIv = rootView.findViewById(id);
      if (icBgTeacherIv == null) {
        break missingId;
      }

      id = R.id.member_deep_layer_iv;
      ImageView memberDeepLayerIv = rootView.findViewById(id);
      if (memberDeepLayerIv == null) {
        break missingId;
      }

      id = R.id.member_identity_iv;
      ImageView memberIdentityIv = rootView.findViewById(id);
      if (memberIdentityIv == null) {
        break missingId;
      }

      id = R.id.vip_teacher_iv;
      ImageView vipTeacherIv = rootView.findViewById(id);
      if (vipTeacherIv == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as the container.
      return new ChatAvatarLayoutBinding(avatarContainer, avatarDraweeview, avatarContainer,
          icBgTeacherIv, memberDeepLayerIv, memberIdentityIv, vipTeacherIv);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
