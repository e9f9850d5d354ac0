/*
 * Binds the topic_detail_header_tablayout layout to typed fields: inflate builds the view tree
 * from that layout and passes its root to bind, which finds five child views by id and wraps them
 * with the root in one holder whose fields never change. Each static entry point first hands its
 * arguments to PatchProxy.proxy and, when the result is flagged as supported, returns that result
 * instead of running its own body. A missing child makes bind throw rather than return a partial
 * binding.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class TopicDetailHeaderTablayoutBinding implements ViewBinding {
  /**
   * Passed as the redirect argument of every PatchProxy.proxy call in this class; nothing in this
   * class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lineIndicatorLeft;

  @NonNull
  public final ImageView lineIndicatorRight;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView tabLeft;

  @NonNull
  public final TextView tabRight;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private TopicDetailHeaderTablayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lineIndicatorLeft, @NonNull ImageView lineIndicatorRight,
      @NonNull View middleLine, @NonNull TextView tabLeft, @NonNull TextView tabRight) {
    this.rootView = rootView;
    this.lineIndicatorLeft = lineIndicatorLeft;
    this.lineIndicatorRight = lineIndicatorRight;
    this.middleLine = middleLine;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailHeaderTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The integer and the Class array identify this overload and its parameter types to the proxy;
    // when isSupported is true the proxied result is returned and nothing below runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 7050, new Class[]{LayoutInflater.class}, TopicDetailHeaderTablayoutBinding.class);
    if (result.isSupported) {
      return (TopicDetailHeaderTablayoutBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailHeaderTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 so it fits the Object array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 7051,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        TopicDetailHeaderTablayoutBinding.class);
    if (result.isSupported) {
      return (TopicDetailHeaderTablayoutBinding) result.result;
    }
    // attachToRoot is always false so inflate returns the new root rather than the parent, while a
    // non-null parent still supplies layout params; addView below attaches it only on request.
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.topic_detail_header_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailHeaderTablayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 7052, new Class[]{View.class}, TopicDetailHeaderTablayoutBinding.class);
    if (result.isSupported) {
      return (TopicDetailHeaderTablayoutBinding) result.result;
    }
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing id
      // in this order is reported.
      id = R.id.lineIndicatorLeft;
      ImageView lineIndicatorLeft = rootView.findViewById(id);
      if (lineIndicatorLeft == null) {
        break missingId;
      }

      id = R.id.lineIndicatorRight;
      ImageView lineIndicatorRight = rootView.findViewById(id);
      if (lineIndicatorRight == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.tab_left;
      TextView tabLeft = rootView.findViewById(id);
      if (tabLeft == null) {
        break missingId;
      }

      id = R.id.tab_right;
      TextView tabRight = rootView.findViewById(id);
      if (tabRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new TopicDetailHeaderTablayoutBinding((RelativeLayout) rootView, lineIndicatorLeft,
          lineIndicatorRight, middleLine, tabLeft, tabRight);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/tab_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
