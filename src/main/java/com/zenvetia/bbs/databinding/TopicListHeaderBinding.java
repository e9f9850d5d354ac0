/*
 * Binds the topic_list_header layout to typed fields for fifteen child views, one of which is
 * itself a bound sub-layout. inflate builds the view tree and passes its root to bind; bind finds
 * each child by id in a fixed order, wraps the view with id tab_layout in a
 * TopicDetailHeaderTablayoutBinding, and returns one holder, or throws at the first missing child.
 * Each static entry point first offers its arguments to PatchProxy.proxy and returns the proxied
 * result when it is flagged as supported, skipping its own body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class TopicListHeaderBinding implements ViewBinding {
  /**
   * Used as the redirect argument by all three static entry points; it is not assigned anywhere in
   * this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final SimpleDraweeView imageTop;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final RelativeLayout layoutSignature;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView numPeople;

  @NonNull
  public final TextView signature;

  /**
   * Holds the nested binding for the tab strip rather than a view, so its children are reached as
   * tabLayout.tabLeft and so on, and tabLayout.getRoot() returns the tab_layout view itself.
   */
  @NonNull
  public final TopicDetailHeaderTablayoutBinding tabLayout;

  @NonNull
  public final TextView topicDetailHeaderBtnFollow;

  @NonNull
  public final TextView topicTop;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoNetwork;

  @NonNull
  public final ImageView viewTop;

  /**
   * Private, so the only way to get an instance is bind, which has checked all sixteen arguments
   * for null first.
   */
  private TopicListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnMore,
      @NonNull ImageView emptyImage, @NonNull RelativeLayout emptyView,
      @NonNull SimpleDraweeView imageTop, @NonNull LinearLayout innerLayout,
      @NonNull RelativeLayout layoutSignature, @NonNull FrameLayout layoutTop, @NonNull View line1,
      @NonNull TextView numPeople, @NonNull TextView signature,
      @NonNull TopicDetailHeaderTablayoutBinding tabLayout,
      @NonNull TextView topicDetailHeaderBtnFollow, @NonNull TextView topicTop,
      @NonNull ZenvetiaNoNetworkLayout viewNoNetwork, @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.emptyImage = emptyImage;
    this.emptyView = emptyView;
    this.imageTop = imageTop;
    this.innerLayout = innerLayout;
    this.layoutSignature = layoutSignature;
    this.layoutTop = layoutTop;
    this.line1 = line1;
    this.numPeople = numPeople;
    this.signature = signature;
    this.tabLayout = tabLayout;
    this.topicDetailHeaderBtnFollow = topicDetailHeaderBtnFollow;
    this.topicTop = topicTop;
    this.viewNoNetwork = viewNoNetwork;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports this overload as supported, its result is returned and the delegation
    // below is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 7053, new Class[]{LayoutInflater.class}, TopicListHeaderBinding.class);
    if (result.isSupported) {
      return (TopicListHeaderBinding) result.result;
    }
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The Class array must list boolean.class to match this overload's signature, while the value
    // itself travels boxed as a Byte.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 7054,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        TopicListHeaderBinding.class);
    if (result.isSupported) {
      return (TopicListHeaderBinding) result.result;
    }
    // Passing parent with attachToRoot false gives the root layout params from parent yet makes
    // inflate return the root itself, which bind needs. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.topic_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListHeaderBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 7055, new Class[]{View.class}, TopicListHeaderBinding.class);
    if (result.isSupported) {
      return (TopicListHeaderBinding) result.result;
    }
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a check breaks out, id names exactly
      // the view that was not found.
      id = R.id.btn_more;
      LinearLayout btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_top;
      SimpleDraweeView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.layout_signature;
      RelativeLayout layoutSignature = rootView.findViewById(id);
      if (layoutSignature == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.num_people;
      TextView numPeople = rootView.findViewById(id);
      if (numPeople == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Kept as a plain View because the nested bind checks its children and casts it to
      // RelativeLayout itself.
      View tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and throws on its own, naming its
      // missing child, so a hole in the tab strip is reported here even if topic_top, say, is also
      // absent; this method's id plays no part in that failure.
      TopicDetailHeaderTablayoutBinding binding_tabLayout = TopicDetailHeaderTablayoutBinding.bind(tabLayout);

      id = R.id.topic_detail_header_btn_follow;
      TextView topicDetailHeaderBtnFollow = rootView.findViewById(id);
      if (topicDetailHeaderBtnFollow == null) {
        break missingId;
      }

      id = R.id.topic_top;
      TextView topicTop = rootView.findViewById(id);
      if (topicTop == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      ZenvetiaNoNetworkLayout viewNoNetwork = rootView.findViewById(id);
      if (viewNoNetwork == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new TopicListHeaderBinding((RelativeLayout) rootView, btnMore, emptyImage, emptyView,
          imageTop, innerLayout, layoutSignature, layoutTop, line1, numPeople, signature,
          binding_tabLayout, topicDetailHeaderBtnFollow, topicTop, viewNoNetwork, viewTop);
    }
    // Only a break reaches this point; the message carries the resource name of id, for example
    // one ending in id/num_people.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
