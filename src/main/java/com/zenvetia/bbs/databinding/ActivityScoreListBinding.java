/*
 * Holds typed references to the activity_score_list layout: a LinearLayout root, an empty-state
 * container, a PostRecyclerView and a binding for the included toolbar. inflate builds the view
 * tree without attaching it, optionally adds it to the parent, then passes it to bind. bind
 * resolves the three children by ID and throws, naming the first absent one. Each static entry
 * point returns the PatchProxy result instead when the proxy reports it supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityScoreListBinding implements ViewBinding {
  /**
   * Hook checked through PatchProxy at the start of both inflate overloads and bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final PostRecyclerView recyclerView;

  /**
   * Wraps the included toolbar so its children are reached through ToolbarBinding rather than as a
   * plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private ActivityScoreListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull PostRecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 6028, new Class[]{LayoutInflater.class}, ActivityScoreListBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityScoreListBinding) proxyResult.result;
    }
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 6029, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityScoreListBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityScoreListBinding) proxyResult.result;
    }
    // attachToRoot is always false here and attachment is done below, so the returned root is the
    // layout's LinearLayout, never the parent.
    View root = inflater.inflate(R.layout.activity_score_list, parent, false);
    // Calls addView on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 6030, new Class[]{View.class}, ActivityScoreListBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityScoreListBinding) proxyResult.result;
    }
    int id;
    // Each ID is stored before its lookup, so a break leaves the missing one in id. For example,
    // if R.id.recyclerView is absent, layoutEmpty is found, id becomes R.id.recyclerView, and the
    // break skips the toolbar lookup.
    missingId: {
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      PostRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above becomes the root of its own nested binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Fails with ClassCastException if the layout root is not a LinearLayout, even when every ID
      // was found.
      return new ActivityScoreListBinding((LinearLayout) rootView, layoutEmpty, recyclerView,
          binding_toolbar);
    }
    // Reached only through a break; the exception names the missing view's resource, and no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
