/*
 * Binds the item_notify_home_notify layout, a RelativeLayout root with seven required children, to
 * typed fields. inflate creates the tree detached, optionally adds it to parent, and then calls
 * bind. bind finds each child by id in a fixed order: two divider views, three text views, an
 * image and notify_skip. Any missing id aborts with an exception naming it. A supported Robust
 * patch can replace either static method before its body runs.
 */
package com.zenvetia.message.databinding;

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
import com.zenvetia.message.R;

public final class ItemNotifyHomeNotifyBinding implements ViewBinding {
  /**
   * While this hook is null, PatchProxy reports no support and each static method runs its own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View divisionLong;

  @NonNull
  public final View divisionShort;

  @NonNull
  public final TextView notifyContent;

  @NonNull
  public final TextView notifyCount;

  @NonNull
  public final SimpleDraweeView notifyImage;

  @NonNull
  public final TextView notifyName;

  /**
   * Private; bind is the only caller and passes every view after checking it for null.
   */
  private ItemNotifyHomeNotifyBinding(@NonNull RelativeLayout root, @NonNull View divisionLong,
      @NonNull View divisionShort, @NonNull TextView notifyContent, @NonNull TextView notifyCount,
      @NonNull SimpleDraweeView notifyImage, @NonNull TextView notifyName,
      @NonNull ImageView notifySkip) {
    this.root = root;
    this.divisionLong = divisionLong;
    this.divisionShort = divisionShort;
    this.notifyContent = notifyContent;
    this.notifyCount = notifyCount;
    this.notifyImage = notifyImage;
    this.notifyName = notifyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received.
    return root;
  }

  @NonNull
  public static ItemNotifyHomeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 so that it fits the Object array given to the
    // hook.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29644, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemNotifyHomeNotifyBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyHomeNotifyBinding) proxyResult.result;
    }

    // attachToRoot stays false so that inflate returns the item root, not parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_notify_home_notify, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyHomeNotifyBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29645, new Class[]{View.class}, ItemNotifyHomeNotifyBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyHomeNotifyBinding) proxyResult.result;
    }

    // On the first view not found, leave the block with its id to report it.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss, so if notify_image is absent, id
      // holds R.id.notify_image and notify_name and notify_skip are never looked up.
      id = R.id.division_long;
      View divisionLong = rootView.findViewById(id);
      if (divisionLong == null) {
        break missingId;
      }

      id = R.id.division_short;
      View divisionShort = rootView.findViewById(id);
      if (divisionShort == null) {
        break missingId;
      }

      id = R.id.notify_content;
      TextView notifyContent = rootView.findViewById(id);
      if (notifyContent == null) {
        break missingId;
      }

      id = R.id.notify_count;
      TextView notifyCount = rootView.findViewById(id);
      if (notifyCount == null) {
        break missingId;
      }

      id = R.id.notify_image;
      SimpleDraweeView notifyImage = rootView.findViewById(id);
      if (notifyImage == null) {
        break missingId;
      }

      id = R.id.notify_name;
      TextView notifyName = rootView.findViewById(id);
      if (notifyName == null) {
        break missingId;
      }

      // notify_skip must be present too, or bind fails here.
      id = R.id.notify_skip;
      ImageView notifySkip = rootView.findViewById(id);
      if (notifySkip == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown after all
      // seven lookups succeed.
      return new ItemNotifyHomeNotifyBinding((RelativeLayout) rootView, divisionLong,
          divisionShort, notifyContent, notifyCount, notifyImage, notifyName, notifySkip);
    }
    // Only a break lands here; the message carries the full package:id/entry name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
