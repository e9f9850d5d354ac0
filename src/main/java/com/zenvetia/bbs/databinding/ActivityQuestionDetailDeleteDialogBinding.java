/*
 * Wraps the activity_question_detail_delete_dialog layout in an object with three typed TextView
 * fields under a RelativeLayout root. Both inflate overloads end in bind. bind finds the three
 * views in order and throws for the first that is absent. Every public static entry point first
 * asks PatchProxy, through the shared changeQuickRedirect field, whether a replacement result is
 * available, and returns it when the result reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class ActivityQuestionDetailDeleteDialogBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call in this class; without a supported result,
   * each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogQuestionDetailTvCancle;

  @NonNull
  public final TextView dialogQuestionDetailTvConfirm;

  @NonNull
  public final TextView dialogQuestionDetailTvContent;

  /**
   * Private, so instances come only from bind, after all three views are confirmed non-null.
   */
  private ActivityQuestionDetailDeleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogQuestionDetailTvCancle,
      @NonNull TextView dialogQuestionDetailTvConfirm,
      @NonNull TextView dialogQuestionDetailTvContent) {
    this.rootView = rootView;
    this.dialogQuestionDetailTvCancle = dialogQuestionDetailTvCancle;
    this.dialogQuestionDetailTvConfirm = dialogQuestionDetailTvConfirm;
    this.dialogQuestionDetailTvContent = dialogQuestionDetailTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailDeleteDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a patch the first chance to supply the binding; the argument and its declared type go
    // in parallel arrays.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6009,
        new Class[]{LayoutInflater.class}, ActivityQuestionDetailDeleteDialogBinding.class);
    if (result.isSupported) {
      return (ActivityQuestionDetailDeleteDialogBinding) result.result;
    }
    // Inflates without a parent, so the dialog view stays detached for the caller to place, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailDeleteDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 6010,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityQuestionDetailDeleteDialogBinding.class);
    if (result.isSupported) {
      return (ActivityQuestionDetailDeleteDialogBinding) result.result;
    }
    // The layout is always inflated unattached and added by hand below; a true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_detail_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailDeleteDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6011,
        new Class[]{View.class}, ActivityQuestionDetailDeleteDialogBinding.class);
    if (result.isSupported) {
      return (ActivityQuestionDetailDeleteDialogBinding) result.result;
    }
    // Tracks the ID currently being looked up, so the error path can name the view that was
    // missing.
    int id;
    // A null lookup breaks out to the exception; only a pass in which all three views are found
    // returns from inside.
    missingId: {
      // For example, if only the confirm view is absent, this lookup succeeds, the next one
      // breaks, and the message names dialog_question_detail_tv_confirm.
      id = R.id.dialog_question_detail_tv_cancle;
      TextView dialogQuestionDetailTvCancle = rootView.findViewById(id);
      if (dialogQuestionDetailTvCancle == null) {
        break missingId;
      }

      id = R.id.dialog_question_detail_tv_confirm;
      TextView dialogQuestionDetailTvConfirm = rootView.findViewById(id);
      if (dialogQuestionDetailTvConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_question_detail_tv_content;
      TextView dialogQuestionDetailTvContent = rootView.findViewById(id);
      if (dialogQuestionDetailTvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityQuestionDetailDeleteDialogBinding((RelativeLayout) rootView,
          dialogQuestionDetailTvCancle, dialogQuestionDetailTvConfirm,
          dialogQuestionDetailTvContent);
    }
    // Turns the numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
