/*
 * Binds the item_notify_home_interact_title layout, a RelativeLayout root, for a list item.
 * inflate builds the tree and calls bind. bind requires two child ids, ic_interact_count and
 * ic_interact_count_title, and returns a binding that exposes the root and the count TextView.
 * Both static methods first let a supported Robust patch supply the result.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ItemNotifyHomeInteractTitleBinding implements ViewBinding {
  /**
   * PatchProxy.proxy checks this hook before each static method body; while it stays null, the
   * bodies below run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView icInteractCount;

  /**
   * Called only from bind, with both views already found.
   */
  private ItemNotifyHomeInteractTitleBinding(@NonNull RelativeLayout root,
      @NonNull TextView icInteractCount, @NonNull ImageView icInteractCountTitle) {
    this.root = root;
    this.icInteractCount = icInteractCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotifyHomeInteractTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29641, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemNotifyHomeInteractTitleBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyHomeInteractTitleBinding) proxyResult.result;
    }

    // With attachToRoot false, the inflated root itself comes back for bind, while parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_notify_home_interact_title, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyHomeInteractTitleBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29642, new Class[]{View.class}, ItemNotifyHomeInteractTitleBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyHomeInteractTitleBinding) proxyResult.result;
    }

    // On the first view not found, leave the block with its id to report it.
    int id;
    missingId: {
      // With ic_interact_count present but ic_interact_count_title absent, the loop breaks with id
      // set to the second id, and that name is reported.
      id = R.id.ic_interact_count;
      TextView icInteractCount = rootView.findViewById(id);
      if (icInteractCount == null) {
        break missingId;
      }

      id = R.id.ic_interact_count_title;
      ImageView icInteractCountTitle = rootView.findViewById(id);
      if (icInteractCountTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemNotifyHomeInteractTitleBinding((RelativeLayout) rootView, icInteractCount,
          icInteractCountTitle);
    }
    // Only a break reaches here; the full resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
