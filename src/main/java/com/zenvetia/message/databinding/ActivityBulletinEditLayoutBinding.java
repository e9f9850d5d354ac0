/*
 * Binds the bulletin edit layout, a RelativeLayout root, and exposes its clear TextView and
 * bulletin EditText. inflate(inflater) defers to the three-argument inflate, which inflates the
 * layout and passes the root to bind. bind finds the clear text, the edit field and the toolbar in
 * that order and binds the toolbar through ToolbarBinding. It throws naming the first id it could
 * not find. Every static method first consults PatchProxy with changeQuickRedirect and returns its
 * result when isSupported is set.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.message.R;

public final class ActivityBulletinEditLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final EditText editBulletin;

  /**
   * Only the root, clearTv and editBulletin are assigned to fields; the toolbar argument is not
   * kept.
   */
  private ActivityBulletinEditLayoutBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView clearTv,
      @NonNull EditText editBulletin,
      @NonNull ToolbarBinding toolbar) {
    this.rootLayout = rootView;
    this.clearTv = clearTv;
    this.editBulletin = editBulletin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBulletinEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29333,
        new Class[]{LayoutInflater.class}, ActivityBulletinEditLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityBulletinEditLayoutBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulletinEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 29334,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityBulletinEditLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityBulletinEditLayoutBinding) result.result;
    }
    // attachToRoot is false, so the returned View is the layout root itself. When attachToParent
    // is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bulletin_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulletinEditLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29335,
        new Class[]{View.class}, ActivityBulletinEditLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityBulletinEditLayoutBinding) result.result;
    }
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.m_clear_tv;
      TextView clearTv = rootView.findViewById(id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.m_edit_bulletin;
      EditText editBulletin = rootView.findViewById(id);
      if (editBulletin == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View and only then wrapped by ToolbarBinding.bind. A
      // missing toolbar id breaks out here, before that call.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a RelativeLayout root; another root type throws ClassCastException
      // rather than the missing-view exception.
      return new ActivityBulletinEditLayoutBinding((RelativeLayout) rootView, clearTv, editBulletin,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
