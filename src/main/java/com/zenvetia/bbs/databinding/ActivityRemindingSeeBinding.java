/*
 * Holds typed references to the views of the activity_reminding_see layout: a LinearLayout root
 * with an empty-state text, list, no-network and normal containers, a RecyclerView, a search frame
 * and an included toolbar. Callers either inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree that already exists. bind looks up every child by ID and fails at
 * once if any is absent. Each static entry point first offers its call to PatchProxy, and a
 * supported result replaces the normal body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityRemindingSeeBinding implements ViewBinding {
  /**
   * Hook passed to each PatchProxy.proxy call in the static methods, each with its own integer
   * index; when the proxy reports isSupported, its result is returned instead of running the body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final ZenvetiaNoNetworkLayout layoutNoNet;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout searchView;

  /**
   * Nested binding built by ToolbarBinding.bind on the view found under R.id.toolbar, so callers
   * reach the toolbar's children through it rather than through a raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ActivityRemindingSeeBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull LinearLayout layoutList, @NonNull ZenvetiaNoNetworkLayout layoutNoNet,
      @NonNull LinearLayout layoutNormal, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout searchView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutList = layoutList;
    this.layoutNoNet = layoutNoNet;
    this.layoutNormal = layoutNormal;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindingSeeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 6012, new Class[]{LayoutInflater.class}, ActivityRemindingSeeBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityRemindingSeeBinding) proxyResult.result;
    }
    // Delegates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindingSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 6013, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityRemindingSeeBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityRemindingSeeBinding) proxyResult.result;
    }
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so the result
    // is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_reminding_see, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindingSeeBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 6014, new Class[]{View.class}, ActivityRemindingSeeBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityRemindingSeeBinding) proxyResult.result;
    }
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if R.id.layoutNoNet is absent, emptyView and layoutList are
    // found, id is set to R.id.layoutNoNet, and the break skips the remaining lookups.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layoutList;
      LinearLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layoutNoNet;
      ZenvetiaNoNetworkLayout layoutNoNet = rootView.findViewById(id);
      if (layoutNoNet == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      LinearLayout layoutNormal = rootView.findViewById(id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      FrameLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the root is a LinearLayout; a different root type throws
      // ClassCastException here even when every ID was found.
      return new ActivityRemindingSeeBinding((LinearLayout) rootView, emptyView, layoutList,
          layoutNoNet, layoutNormal, recyclerView, searchView, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and the method throws rather than returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
