/*
 * Wraps the activity_nice_topic_list layout in an object with typed fields, so callers do not have
 * to look views up by ID again. Both inflate overloads end in bind. bind finds five required child
 * views by ID, stops at the first one that is absent and throws an exception naming it, and
 * otherwise builds the binding around the root. Every public static entry point first calls
 * PatchProxy with the shared changeQuickRedirect field. If the proxy result reports isSupported,
 * the method returns that result instead of running its own body.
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

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityNiceTopicListBinding implements ViewBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; each method runs its own body
   * whenever the returned result is not marked isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout activityNiceTopicListErrorRl;

  @NonNull
  public final PullToRefreshExpandableListView activityNiceTopicListLv;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ImageView toolbarNiceTopicListIvBack;

  @NonNull
  public final TextView toolbarNiceTopicListTvTitle;

  private ActivityNiceTopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout activityNiceTopicListErrorRl,
      @NonNull PullToRefreshExpandableListView activityNiceTopicListLv,
      @NonNull RelativeLayout layoutToolbar, @NonNull ImageView toolbarNiceTopicListIvBack,
      @NonNull TextView toolbarNiceTopicListTvTitle) {
    this.rootView = rootView;
    this.activityNiceTopicListErrorRl = activityNiceTopicListErrorRl;
    this.activityNiceTopicListLv = activityNiceTopicListLv;
    this.layoutToolbar = layoutToolbar;
    this.toolbarNiceTopicListIvBack = toolbarNiceTopicListIvBack;
    this.toolbarNiceTopicListTvTitle = toolbarNiceTopicListTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNiceTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the patch mechanism the first chance to answer; the argument is wrapped in an Object
    // array, and its declared parameter type is passed alongside it.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5992,
        new Class[]{LayoutInflater.class}, ActivityNiceTopicListBinding.class);
    if (result.isSupported) {
      return (ActivityNiceTopicListBinding) result.result;
    }
    // With no parent and no attachment, the inflated root stays detached, and the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNiceTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5993,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityNiceTopicListBinding.class);
    if (result.isSupported) {
      return (ActivityNiceTopicListBinding) result.result;
    }
    // The layout is always inflated unattached, and attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nice_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNiceTopicListBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5994,
        new Class[]{View.class}, ActivityNiceTopicListBinding.class);
    if (result.isSupported) {
      return (ActivityNiceTopicListBinding) result.result;
    }
    // Holds the ID of the lookup in progress, so after a break it identifies exactly which view
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; returning from inside
    // it is the only way to skip the exception.
    missingId: {
      id = R.id.activity_nice_topic_list_error_rl;
      ZenvetiaNoNetworkLayout activityNiceTopicListErrorRl = rootView.findViewById(id);
      if (activityNiceTopicListErrorRl == null) {
        break missingId;
      }

      id = R.id.activity_nice_topic_list_lv;
      PullToRefreshExpandableListView activityNiceTopicListLv = rootView.findViewById(id);
      if (activityNiceTopicListLv == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_nice_topic_list_iv_back;
      ImageView toolbarNiceTopicListIvBack = rootView.findViewById(id);
      if (toolbarNiceTopicListIvBack == null) {
        break missingId;
      }

      id = R.id.toolbar_nice_topic_list_tv_title;
      TextView toolbarNiceTopicListTvTitle = rootView.findViewById(id);
      if (toolbarNiceTopicListTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityNiceTopicListBinding((RelativeLayout) rootView,
          activityNiceTopicListErrorRl, activityNiceTopicListLv, layoutToolbar,
          toolbarNiceTopicListIvBack, toolbarNiceTopicListTvTitle);
    }
    // Converts the numeric ID into its resource name for the message; for example, if
    // toolbar_nice_topic_list_iv_back is absent, the first three lookups succeed and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
