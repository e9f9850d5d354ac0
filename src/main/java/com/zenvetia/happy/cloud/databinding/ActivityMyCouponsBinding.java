package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.happy.cloud.R;

public final class ActivityMyCouponsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.handmark.pulltorefresh.library.PullToRefreshListView couponsList;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkView;

  private ActivityMyCouponsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.handmark.pulltorefresh.library.PullToRefreshListView couponsList, @NonNull android.widget.LinearLayout emptyLayout, @NonNull com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkView) {
    this.rootView = rootView;
    this.couponsList = couponsList;
    this.emptyLayout = emptyLayout;
    this.noNetworkView = noNetworkView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupons_list;
      com.handmark.pulltorefresh.library.PullToRefreshListView couponsList = ViewBindings.findChildViewById(rootView, id);
      if (couponsList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      android.widget.LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.no_network_view;
      com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }

      return new ActivityMyCouponsBinding((android.widget.LinearLayout) rootView, couponsList, emptyLayout, noNetworkView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
