/*
 * Gives typed access to a title bar of three message tabs, activity notify, class message and
 * system message, under a LinearLayout root. Each tab is made of a text label, a RelativeLayout
 * box and a tip icon. bind is the only factory: it looks up all nine views and calls the private
 * constructor only when every one is present, storing each as a public final field. A missing view
 * aborts the whole bind with a NullPointerException naming it, and PatchProxy gets the first
 * chance to answer.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class TitlebarMessageNotifyHomeBinding implements ViewBinding {
  // Assigned by the Robust hot-patch framework when a patch is loaded.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabActivityNotify;

  @NonNull
  public final RelativeLayout tabActivityNotifyBox;

  @NonNull
  public final TextView tabClassMessage;

  @NonNull
  public final RelativeLayout tabClassMessageBox;

  @NonNull
  public final TextView tabSystemMessage;

  @NonNull
  public final RelativeLayout tabSystemMessageBox;

  @NonNull
  public final ImageView tipIconActivityNotify;

  @NonNull
  public final ImageView tipIconClassMessage;

  @NonNull
  public final ImageView tipIconSystemMessage;

  private TitlebarMessageNotifyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabActivityNotify, @NonNull RelativeLayout tabActivityNotifyBox,
      @NonNull TextView tabClassMessage, @NonNull RelativeLayout tabClassMessageBox,
      @NonNull TextView tabSystemMessage, @NonNull RelativeLayout tabSystemMessageBox,
      @NonNull ImageView tipIconActivityNotify, @NonNull ImageView tipIconClassMessage,
      @NonNull ImageView tipIconSystemMessage) {
    this.rootView = rootView;
    this.tabActivityNotify = tabActivityNotify;
    this.tabActivityNotifyBox = tabActivityNotifyBox;
    this.tabClassMessage = tabClassMessage;
    this.tabClassMessageBox = tabClassMessageBox;
    this.tabSystemMessage = tabSystemMessage;
    this.tabSystemMessageBox = tabSystemMessageBox;
    this.tipIconActivityNotify = tipIconActivityNotify;
    this.tipIconClassMessage = tipIconClassMessage;
    this.tipIconSystemMessage = tipIconSystemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarMessageNotifyHomeBinding bind(@NonNull View rootView) {
    // When a loaded patch reports the call as supported, its result is returned as is and no view
    // lookup happens.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 29831, new Class[]{View.class}, TitlebarMessageNotifyHomeBinding.class);
    if (result.isSupported) {
      return (TitlebarMessageNotifyHomeBinding) result.result;
    }
    int id;
    // id is reassigned before each lookup, so on a null result the break carries the failing ID to
    // the throw. Lookups run label then box for the activity, class and system tabs, and then the
    // three tip icons.
    missingId: {
      id = R.id.tab_activity_notify;
      TextView tabActivityNotify = rootView.findViewById(id);
      if (tabActivityNotify == null) {
        break missingId;
      }

      id = R.id.tab_activity_notify_box;
      RelativeLayout tabActivityNotifyBox = rootView.findViewById(id);
      if (tabActivityNotifyBox == null) {
        break missingId;
      }

      id = R.id.tab_class_message;
      TextView tabClassMessage = rootView.findViewById(id);
      if (tabClassMessage == null) {
        break missingId;
      }

      id = R.id.tab_class_message_box;
      RelativeLayout tabClassMessageBox = rootView.findViewById(id);
      if (tabClassMessageBox == null) {
        break missingId;
      }

      id = R.id.tab_system_message;
      TextView tabSystemMessage = rootView.findViewById(id);
      if (tabSystemMessage == null) {
        break missingId;
      }

      id = R.id.tab_system_message_box;
      RelativeLayout tabSystemMessageBox = rootView.findViewById(id);
      if (tabSystemMessageBox == null) {
        break missingId;
      }

      id = R.id.tip_icon_activity_notify;
      ImageView tipIconActivityNotify = rootView.findViewById(id);
      if (tipIconActivityNotify == null) {
        break missingId;
      }

      id = R.id.tip_icon_class_message;
      ImageView tipIconClassMessage = rootView.findViewById(id);
      if (tipIconClassMessage == null) {
        break missingId;
      }

      id = R.id.tip_icon_system_message;
      ImageView tipIconSystemMessage = rootView.findViewById(id);
      if (tipIconSystemMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast needs the root to be a
      // LinearLayout.
      return new TitlebarMessageNotifyHomeBinding((LinearLayout) rootView, tabActivityNotify,
          tabActivityNotifyBox, tabClassMessage, tabClassMessageBox, tabSystemMessage,
          tabSystemMessageBox, tipIconActivityNotify, tipIconClassMessage, tipIconSystemMessage);
    }
    // getResourceName turns the integer ID into a readable resource name so the message identifies
    // the missing view. For example, a layout without the system tab's tip icon passes eight
    // lookups and fails at the last one.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException(
        "Missing required view with ID: ".concat(missingId));
    throw nullPointerException;
  }
}
