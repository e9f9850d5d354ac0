package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.R;

/**
 * View binding for no_network.xml, the content of ZenvetiaNoNetworkLayout.
 */
public final class NoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noNetworkButton;

  @NonNull
  public final ImageView noNetworkImage;

  @NonNull
  public final TextView noNetworkTips;

  private NoNetworkBinding(@NonNull LinearLayout rootView, @NonNull Button noNetworkButton,
      @NonNull ImageView noNetworkImage, @NonNull TextView noNetworkTips) {
    this.rootView = rootView;
    this.noNetworkButton = noNetworkButton;
    this.noNetworkImage = noNetworkImage;
    this.noNetworkTips = noNetworkTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_network_button;
      Button noNetworkButton = rootView.findViewById(id);
      if (noNetworkButton == null) {
        break missingId;
      }

      id = R.id.no_network_image;
      ImageView noNetworkImage = rootView.findViewById(id);
      if (noNetworkImage == null) {
        break missingId;
      }

      id = R.id.no_network_tips;
      TextView noNetworkTips = rootView.findViewById(id);
      if (noNetworkTips == null) {
        break missingId;
      }

      return new NoNetworkBinding((LinearLayout) rootView, noNetworkButton, noNetworkImage,
          noNetworkTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
