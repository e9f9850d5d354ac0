/*
 * Binds the activity_team_group_edit_userinfo layout, a ConstraintLayout holding an edit text, two
 * text views and an included toolbar, to typed fields. Callers inflate through either inflate
 * method or pass an existing root to bind, and every path ends in bind. bind finds each child by
 * id in a fixed order, wraps the toolbar view in its own ToolbarBinding, and throws a
 * NullPointerException naming the first id it cannot find. Each static method first hands the call
 * to PatchProxy and returns the patched result when it is marked supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.message.R;

public final class ActivityTeamGroupEditUserinfoBinding implements ViewBinding {
  /**
   * Static hook field given to every PatchProxy.proxy call in this class; nothing here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final TextView contentFormatTip;

  @NonNull
  public final TextView limitLengthText;

  /**
   * Private, so bind is the only caller, and it calls this only once every child and the toolbar
   * binding are in hand.
   */
  private ActivityTeamGroupEditUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText feedbackEditText, @NonNull ToolbarBinding toolbar,
      @NonNull TextView contentFormatTip, @NonNull TextView limitLengthText) {
    this.rootView = rootView;
    this.feedbackEditText = feedbackEditText;
    this.contentFormatTip = contentFormatTip;
    this.limitLengthText = limitLengthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamGroupEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29444,
        new Class[]{LayoutInflater.class}, ActivityTeamGroupEditUserinfoBinding.class);
    if (result.isSupported) {
      return (ActivityTeamGroupEditUserinfoBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamGroupEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is boxed as a Byte, 1 for true and 0 for false, so it fits in the Object array for
    // the proxy.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 29445,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityTeamGroupEditUserinfoBinding.class);
    if (result.isSupported) {
      return (ActivityTeamGroupEditUserinfoBinding) result.result;
    }
    // Inflated with attachToRoot false so the parent only provides layout parameters; adding the
    // view is left to the check below.
    View root = inflater.inflate(R.layout.activity_team_group_edit_userinfo, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamGroupEditUserinfoBinding bind(@NonNull View rootView) {
    // Robust hot-fix hook: a loaded patch may supply the result instead.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29446,
        new Class[]{View.class}, ActivityTeamGroupEditUserinfoBinding.class);
    if (result.isSupported) {
      return (ActivityTeamGroupEditUserinfoBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, so the code below reports the id that was
    // last assigned.
    missingId: {
      id = R.id.et_feed_back;
      EditText feedbackEditText = rootView.findViewById(id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is bound through ToolbarBinding rather
      // than kept as a widget type.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind always receives the found toolbar
      // view and does its own lookups inside it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_content_format_tip;
      TextView contentFormatTip = rootView.findViewById(id);
      if (contentFormatTip == null) {
        break missingId;
      }

      id = R.id.tv_limit_length;
      TextView limitLengthText = rootView.findViewById(id);
      if (limitLengthText == null) {
        break missingId;
      }

      // The root is cast last, after the four lookups, so a missing child is reported before a
      // wrong root type.
      return new ActivityTeamGroupEditUserinfoBinding((ConstraintLayout) rootView, feedbackEditText,
          binding_toolbar, contentFormatTip, limitLengthText);
    }
    // Reached only through a break; the numeric id becomes its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
