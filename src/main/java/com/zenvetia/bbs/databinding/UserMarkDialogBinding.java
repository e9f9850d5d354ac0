/*
 * Binds the user_mark_dialog layout, a LinearLayout root holding one ListView, to typed fields.
 * inflate builds the view tree and hands its root to bind, and every static entry point first
 * returns a PatchProxy.proxy result instead when that result is flagged as supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class UserMarkDialogBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvUserMark;

  /**
   * Private, so bind is the only source of instances.
   */
  private UserMarkDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lvUserMark) {
    this.rootView = rootView;
    this.lvUserMark = lvUserMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The proxied result, when supported, replaces the whole delegation to the three-argument
    // inflate.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 7062, new Class[]{LayoutInflater.class}, UserMarkDialogBinding.class);
    if (result.isSupported) {
      return (UserMarkDialogBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 7063,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        UserMarkDialogBinding.class);
    if (result.isSupported) {
      return (UserMarkDialogBinding) result.result;
    }
    // Inflated detached so the root is returned; it is added to parent only on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.user_mark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMarkDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 7064, new Class[]{View.class}, UserMarkDialogBinding.class);
    if (result.isSupported) {
      return (UserMarkDialogBinding) result.result;
    }
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, any failure always reports lv_user_mark.
      id = R.id.lv_user_mark;
      ListView lvUserMark = rootView.findViewById(id);
      if (lvUserMark == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new UserMarkDialogBinding((LinearLayout) rootView, lvUserMark);
    }
    // Only a break reaches here, with id naming the ListView lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
