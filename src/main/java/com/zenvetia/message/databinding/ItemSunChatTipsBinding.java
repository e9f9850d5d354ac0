/*
 * Binds the item_sun_chat_tips layout, whose root is a LinearLayout holding a content TextView and
 * a continue TextView. inflate creates the views and passes them to bind, which requires both
 * texts before wrapping the root. Either factory can be answered by PatchProxy instead.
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

public final class ItemSunChatTipsBinding implements ViewBinding {
  /**
   * Static hook handed to PatchProxy.proxy at the start of both factory methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  private ItemSunChatTipsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvContent,
      @NonNull TextView tvContinue) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSunChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the hook reports isSupported, its returned object replaces everything below.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29758, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatTipsBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTipsBinding) result.result;
    }
    // parent provides layout params only; the view is attached manually so bind gets the inflated
    // root.
    final View view = inflater.inflate(R.layout.item_sun_chat_tips, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSunChatTipsBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29759, new Class[]{View.class}, ItemSunChatTipsBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTipsBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Only two lookups run, tv_content then tv_continue, and the first one missing is reported.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      // Unlike the chat item layouts, this root is cast to LinearLayout, so a layout with another
      // top element throws ClassCastException.
      return new ItemSunChatTipsBinding((LinearLayout) rootView, tvContent, tvContinue);
    }
    // Example: if tv_content exists but tv_continue does not, id is R.id.tv_continue and the
    // NullPointerException message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
