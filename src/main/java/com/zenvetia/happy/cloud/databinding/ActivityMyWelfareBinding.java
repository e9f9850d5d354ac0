package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.happy.cloud.R;

public final class ActivityMyWelfareBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View contentFrame;

  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkView;

  private ActivityMyWelfareBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View contentFrame, @NonNull com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.noNetworkView = noNetworkView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      android.view.View contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.no_network_view;
      com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }

      return new ActivityMyWelfareBinding((android.widget.LinearLayout) rootView, contentFrame, noNetworkView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
