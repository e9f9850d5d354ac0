/*
 * Binds the item_notify_list_consult_large layout, a LinearLayout root, for a list item. bind
 * requires seven child ids to exist: a nested LinearLayout and six TextViews. The binding exposes
 * the root and the two date and time TextViews as fields. inflate builds the tree and defers to
 * bind, and a supported Robust patch can answer either static method first.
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

public final class ItemNotifyListConsultLargeBinding implements ViewBinding {
  /**
   * This hook is read by PatchProxy.proxy; while it stays null, the method bodies below run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout root;

  /**
   * Set from the view found at notify_item_date; notifyItemTime likewise comes from
   * notify_item_time.
   */
  @NonNull
  public final TextView notifyItemDate;

  @NonNull
  public final TextView notifyItemTime;

  /**
   * Private; bind passes all seven views already checked, and only root and the two fields are
   * stored.
   */
  private ItemNotifyListConsultLargeBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout notifyGotoDetail, @NonNull TextView notifyItemDate,
      @NonNull TextView notifyItemName, @NonNull TextView notifyItemPhone,
      @NonNull TextView notifyItemTime, @NonNull TextView notifyTime,
      @NonNull TextView notifyTitle) {
    this.root = root;
    this.notifyItemDate = notifyItemDate;
    this.notifyItemTime = notifyItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotifyListConsultLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried as a Byte of 1 or 0 in the argument array given to the patch hook.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29650, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemNotifyListConsultLargeBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyListConsultLargeBinding) proxyResult.result;
    }

    // attachToRoot false yields the new root for bind rather than parent, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_notify_list_consult_large, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyListConsultLargeBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29651, new Class[]{View.class}, ItemNotifyListConsultLargeBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyListConsultLargeBinding) proxyResult.result;
    }

    // On the first view not found, leave the block with its id to report it.
    int id;
    missingId: {
      // All seven ids are checked in this order, so a layout without notify_item_phone fails
      // there, even though notify_item_time and the later views are never reached.
      id = R.id.notify_goto_detail;
      LinearLayout notifyGotoDetail = rootView.findViewById(id);
      if (notifyGotoDetail == null) {
        break missingId;
      }

      id = R.id.notify_item_date;
      TextView notifyItemDate = rootView.findViewById(id);
      if (notifyItemDate == null) {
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

      id = R.id.notify_item_time;
      TextView notifyItemTime = rootView.findViewById(id);
      if (notifyItemTime == null) {
        break missingId;
      }

      // notify_time and notify_title are separate ids from notify_item_time, and both must exist.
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

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemNotifyListConsultLargeBinding((LinearLayout) rootView, notifyGotoDetail,
          notifyItemDate, notifyItemName, notifyItemPhone, notifyItemTime, notifyTime, notifyTitle);
    }
    // Only a break reaches here, with id holding the first missing view's id, which becomes its
    // full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
