/*
 * Binds a LinearLayout root that holds a single time text view; the only entry point is bind,
 * which lets PatchProxy answer first and otherwise requires the tv_time child.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ChatTimeShowLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  private ChatTimeShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTimeShowLayoutBinding bind(@NonNull View rootView) {
    // Robust hot-fix hook: a loaded patch may supply the result instead.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29455,
        new Class[]{View.class}, ChatTimeShowLayoutBinding.class);
    if (result.isSupported) {
      return (ChatTimeShowLayoutBinding) result.result;
    }
    // Holds the id being looked up so the error path can name it if the lookup fails.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tv_time is found, so a missing child is
      // reported before a wrong root type.
      return new ChatTimeShowLayoutBinding((LinearLayout) rootView, timeTextView);
    }
    // Reached only when tv_time is absent; the id is resolved to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
