/*
 * Binds the item_notify_list layout, a LinearLayout root, to five required child views: content,
 * time and title text, an image, and a nested LinearLayout. inflate makes the tree without
 * attaching it, adds it to parent if asked, and hands the root to bind. bind checks the ids in a
 * fixed order and throws on the first one it cannot find. Each static method first gives a
 * supported Robust patch the chance to return the result.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ItemNotifyListBinding implements ViewBinding {
  /**
   * PatchProxy.proxy reads this hook; null leaves every static method running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView notifyContent;

  /**
   * A LinearLayout child, not a TextView, so bind fails with ClassCastException if
   * notify_goto_detail is bound to another view class.
   */
  @NonNull
  public final LinearLayout notifyGotoDetail;

  @NonNull
  public final SimpleDraweeView notifyImage;

  @NonNull
  public final TextView notifyTime;

  @NonNull
  public final TextView notifyTitle;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ItemNotifyListBinding(@NonNull LinearLayout root, @NonNull TextView notifyContent,
      @NonNull LinearLayout notifyGotoDetail, @NonNull SimpleDraweeView notifyImage,
      @NonNull TextView notifyTime, @NonNull TextView notifyTitle) {
    this.root = root;
    this.notifyContent = notifyContent;
    this.notifyGotoDetail = notifyGotoDetail;
    this.notifyImage = notifyImage;
    this.notifyTime = notifyTime;
    this.notifyTitle = notifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 for the hook's argument array, with the declared
    // types beside it.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29647, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemNotifyListBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyListBinding) proxyResult.result;
    }

    // Returns the inflated root itself because attachToRoot is false; parent still lends layout
    // params when it is non-null.
    View root = inflater.inflate(R.layout.item_notify_list, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29648, new Class[]{View.class}, ItemNotifyListBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyListBinding) proxyResult.result;
    }

    // On the first view not found, leave the block with its id to report it.
    int id;
    missingId: {
      // The first id not found stops the checks, so a layout lacking notify_time reports
      // notify_time, and notify_title is not checked.
      id = R.id.notify_content;
      TextView notifyContent = rootView.findViewById(id);
      if (notifyContent == null) {
        break missingId;
      }

      id = R.id.notify_goto_detail;
      LinearLayout notifyGotoDetail = rootView.findViewById(id);
      if (notifyGotoDetail == null) {
        break missingId;
      }

      id = R.id.notify_image;
      SimpleDraweeView notifyImage = rootView.findViewById(id);
      if (notifyImage == null) {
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

      // The cast needs the view given to bind to be a LinearLayout.
      return new ItemNotifyListBinding((LinearLayout) rootView, notifyContent, notifyGotoDetail,
          notifyImage, notifyTime, notifyTitle);
    }
    // Only a break arrives here; getResourceName expands the id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
