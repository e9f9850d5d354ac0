/*
 * Binds the item_notify_list_consult_small layout, a LinearLayout root, for a list item. bind
 * confirms that five child ids exist: a nested LinearLayout and four TextViews. It then builds a
 * binding that exposes only the root. inflate builds the tree and defers to bind, and each static
 * method lets a supported Robust patch return its result first.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ItemNotifyListConsultSmallBinding implements ViewBinding {
  /**
   * Read by PatchProxy.proxy; while it is null, inflate and bind run their own bodies.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout root;

  /**
   * Private; bind calls it once every lookup has succeeded, and only root is stored.
   */
  private ItemNotifyListConsultSmallBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout notifyGotoDetail, @NonNull TextView notifyItemName,
      @NonNull TextView notifyItemPhone, @NonNull TextView notifyTime,
      @NonNull TextView notifyTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the only view this binding exposes, so callers reach the children through it.
    return root;
  }

  @NonNull
  public static ItemNotifyListConsultSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels to the hook as a Byte of 1 or 0, together with the declared parameter
    // types.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29653, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemNotifyListConsultSmallBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyListConsultSmallBinding) proxyResult.result;
    }

    // With attachToRoot false, inflate returns the item root that bind expects, and a non-null
    // parent still gives it layout params.
    View root = inflater.inflate(R.layout.item_notify_list_consult_small, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyListConsultSmallBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29654, new Class[]{View.class}, ItemNotifyListConsultSmallBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyListConsultSmallBinding) proxyResult.result;
    }

    // On the first view not found, leave the block with its id to report it.
    int id;
    missingId: {
      // The checks run in a fixed order and stop at the first miss; if notify_item_name is absent,
      // id holds R.id.notify_item_name and the later three ids are never looked up.
      id = R.id.notify_goto_detail;
      LinearLayout notifyGotoDetail = rootView.findViewById(id);
      if (notifyGotoDetail == null) {
        break missingId;
      }

      id = R.id.notify_item_name;
      TextView notifyItemName = rootView.findViewById(id);
      if (notifyItemName == null) {
        break missingId;
      }

      id = R.id.notify_item_phone;
      TextView notifyItemPhone = rootView.findViewById(id);
      if (notifyItemPhone == null) {
        break missingId;
      }

      id = R.id.notify_time;
      TextView notifyTime = rootView.findViewById(id);
      if (notifyTime == null) {
        break missingId;
      }

      id = R.id.notify_title;
      TextView notifyTitle = rootView.findViewById(id);
      if (notifyTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ItemNotifyListConsultSmallBinding((LinearLayout) rootView, notifyGotoDetail,
          notifyItemName, notifyItemPhone, notifyTime, notifyTitle);
    }
    // Only a break arrives here; the message names the first missing view by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
