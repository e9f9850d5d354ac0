/*
 * Holds typed references to the views of the activity_reminding_see_search layout: a LinearLayout
 * root holding a cancel text, a delete button, an edit field, an empty-state image and text, and a
 * PostRecyclerView. inflate builds the tree and hands it to bind. bind resolves each child by ID
 * in field order and throws if any is missing. Each static entry point first defers to PatchProxy
 * and returns the proxy's result when it is supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostRecyclerView;

public final class ActivityRemindingSeeSearchBinding implements ViewBinding {
  /**
   * Hook read by PatchProxy in the three static methods; while the proxy reports unsupported, the
   * normal inflate and bind logic runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * findViewById is generic, so the view under R.id.recyclerView must be a PostRecyclerView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PostRecyclerView recyclerView;

  /**
   * Private, so the only way in is bind, after all six children have been found.
   */
  private ActivityRemindingSeeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull ImageButton delete, @NonNull EditText editText,
      @NonNull ImageView emptyIv, @NonNull TextView emptyTv,
      @NonNull PostRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.editText = editText;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindingSeeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 6015, new Class[]{LayoutInflater.class}, ActivityRemindingSeeSearchBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityRemindingSeeSearchBinding) proxyResult.result;
    }
    // Inflates detached from any parent, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindingSeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 6016, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityRemindingSeeSearchBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityRemindingSeeSearchBinding) proxyResult.result;
    }
    // Inflates without attaching and then adds the view explicitly, so the returned root is the
    // layout's own LinearLayout whichever path is taken.
    View root = inflater.inflate(R.layout.activity_reminding_see_search, parent, false);
    // parent is nullable in the signature, but this branch calls addView on it, so callers passing
    // true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindingSeeSearchBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 6017, new Class[]{View.class}, ActivityRemindingSeeSearchBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityRemindingSeeSearchBinding) proxyResult.result;
    }
    int id;
    // id is updated before each lookup, so a break carries the missing ID out of the block. For
    // example, if editText is absent, id holds R.id.editText, the cancel and delete views found
    // before are dropped, and no binding is built.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      PostRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, independent of the child checks above.
      return new ActivityRemindingSeeSearchBinding((LinearLayout) rootView, cancel, delete, editText,
          emptyIv, emptyTv, recyclerView);
    }
    // Runs only after a break; the resource name makes the exception message readable, and no
    // partially filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
