/*
 * Binds a RelativeLayout-rooted layout holding an all-members row, a search view, an empty-result
 * text, a RecyclerView with an IndexBar, and a toolbar. inflate(inflater) defers to the
 * three-argument inflate, which inflates the layout and passes its root to bind. bind checks ten
 * views in a fixed order and either builds the binding or throws naming the first missing id. Six
 * of the found views are kept in fields, and four of those are also held under a second set of
 * names that point to the same objects. Each static method first asks PatchProxy, via
 * changeQuickRedirect, and returns its result when isSupported is set.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.message.R;
import com.zenvetia.message.widget.stickylist.IndexBar;

public final class ActivityChatAtLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout allMemLayout;

  @NonNull
  public final TextView filterResultNoData;

  @NonNull
  public final TextView mCenterTv;

  @NonNull
  public final IndexBar mIndexBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SearchView mSearchView;

  /** The same views under the names the member list uses. */
  public final TextView centerTv;
  public final IndexBar indexBar;
  public final RecyclerView recyclerView;
  public final SearchView searchView;

  /**
   * Receives every view bind found but assigns only six of them plus the root. allMemAvatar,
   * allMemTv, mCancelBtn and the toolbar binding are not stored.
   */
  private ActivityChatAtLayoutBinding(
      @NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView allMemAvatar,
      @NonNull RelativeLayout allMemLayout,
      @NonNull TextView allMemTv,
      @NonNull TextView filterResultNoData,
      @NonNull TextView mCancelBtn,
      @NonNull TextView mCenterTv,
      @NonNull IndexBar mIndexBar,
      @NonNull RecyclerView mRecyclerView,
      @NonNull SearchView mSearchView,
      @NonNull ToolbarBinding toolbar) {
    this.rootLayout = rootView;
    this.allMemLayout = allMemLayout;
    this.filterResultNoData = filterResultNoData;
    this.mCenterTv = mCenterTv;
    this.mIndexBar = mIndexBar;
    this.mRecyclerView = mRecyclerView;
    this.mSearchView = mSearchView;
    // Each alias gets the same object as its m-prefixed field, so a change made through either
    // name affects the same view.
    this.centerTv = mCenterTv;
    this.indexBar = mIndexBar;
    this.recyclerView = mRecyclerView;
    this.searchView = mSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChatAtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29336,
        new Class[]{LayoutInflater.class}, ActivityChatAtLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityChatAtLayoutBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatAtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 for true and 0 for false, in the array handed to
    // PatchProxy.proxy alongside the matching Class array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 29337,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityChatAtLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityChatAtLayoutBinding) result.result;
    }
    // attachToRoot is false, so the layout root itself is returned. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_at_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatAtLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29338,
        new Class[]{View.class}, ActivityChatAtLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityChatAtLayoutBinding) result.result;
    }
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order. If both all_mem_avatar and m_searchView were absent, id would
    // still be all_mem_avatar at the break, so the message names only the first missing view.
    missingId: {
      id = R.id.all_mem_avatar;
      SimpleDraweeView allMemAvatar = rootView.findViewById(id);
      if (allMemAvatar == null) {
        break missingId;
      }

      id = R.id.all_mem_layout;
      // findViewById's generic result is assigned to the declared type. If the view under this id
      // has another type, the assignment throws ClassCastException instead of reaching the null
      // check.
      RelativeLayout allMemLayout = rootView.findViewById(id);
      if (allMemLayout == null) {
        break missingId;
      }

      id = R.id.all_mem_tv;
      TextView allMemTv = rootView.findViewById(id);
      if (allMemTv == null) {
        break missingId;
      }

      id = R.id.filter_result_no_data;
      TextView filterResultNoData = rootView.findViewById(id);
      if (filterResultNoData == null) {
        break missingId;
      }

      id = R.id.m_cancel_btn;
      TextView mCancelBtn = rootView.findViewById(id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.m_center_tv;
      TextView mCenterTv = rootView.findViewById(id);
      if (mCenterTv == null) {
        break missingId;
      }

      id = R.id.m_indexBar;
      IndexBar mIndexBar = rootView.findViewById(id);
      if (mIndexBar == null) {
        break missingId;
      }

      id = R.id.m_recyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_searchView;
      SearchView mSearchView = rootView.findViewById(id);
      if (mSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once all nine earlier lookups succeed; ToolbarBinding.bind is given the
      // toolbar view, not the root.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast requires a RelativeLayout.
      return new ActivityChatAtLayoutBinding((RelativeLayout) rootView, allMemAvatar, allMemLayout,
          allMemTv, filterResultNoData, mCancelBtn, mCenterTv, mIndexBar, mRecyclerView, mSearchView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
