/*
 * Binds the activity_teacher_notice_layout layout, whose LinearLayout root holds a pull-to-refresh
 * list and a no-network layout, to typed fields. Both inflate methods end in bind, which finds the
 * two children by id and throws a NullPointerException naming the first one that is missing. Each
 * static method first lets PatchProxy answer the call and returns that answer when it is marked
 * supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.R;

public final class ActivityTeacherNoticeLayoutBinding implements ViewBinding {
  /**
   * Static hook field handed to each PatchProxy.proxy call in this class; the class never assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView noticeListView;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetworkLayout;

  private ActivityTeacherNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView noticeListView,
      @NonNull ZenvetiaNoNetworkLayout noNetworkLayout) {
    this.rootView = rootView;
    this.noticeListView = noticeListView;
    this.noNetworkLayout = noNetworkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29441,
        new Class[]{LayoutInflater.class}, ActivityTeacherNoticeLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityTeacherNoticeLayoutBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is boxed as a Byte, 1 or 0, to fit the Object argument array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 29442,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityTeacherNoticeLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityTeacherNoticeLayoutBinding) result.result;
    }
    // Inflating with attachToRoot false lets the parent provide layout parameters without adding
    // the view yet.
    View root = inflater.inflate(R.layout.activity_teacher_notice_layout, parent, false);
    // Requires a non-null parent when true; with a null parent addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherNoticeLayoutBinding bind(@NonNull View rootView) {
    // Robust hot-fix hook: a loaded patch may supply the result instead.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29443,
        new Class[]{View.class}, ActivityTeacherNoticeLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityTeacherNoticeLayoutBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path, with id left at the id that was
    // not found.
    missingId: {
      id = R.id.m_notice_list_view;
      PullToRefreshListView noticeListView = rootView.findViewById(id);
      if (noticeListView == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      ZenvetiaNoNetworkLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new ActivityTeacherNoticeLayoutBinding((LinearLayout) rootView, noticeListView,
          noNetworkLayout);
    }
    // Resolves the failing id to its full resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
