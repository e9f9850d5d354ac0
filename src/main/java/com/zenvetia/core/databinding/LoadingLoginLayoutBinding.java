/*
 * Wraps the inflated loading_login_layout view tree for typed access to its Lottie animation view.
 * The inflate overloads build the views and pass the root to bind. bind looks up a TextView and a
 * LottieAnimationView by ID and fails if either is absent. Only the animation view is exposed as a
 * field.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetia.core.R;

public final class LoadingLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  private LoadingLoginLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView reloadTv,
      @NonNull LottieAnimationView reloadRl) {
    this.rootView = rootView;
    this.loadingAnimation = reloadRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so a true attachToParent
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.loading_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, so the exception below names exactly that view.
    missingId: {
      id = R.id.dialog_loading_tv_loading;
      TextView reloadTv = rootView.findViewById(id);
      if (reloadTv == null) {
        break missingId;
      }

      id = R.id.lav_load;
      LottieAnimationView reloadRl = rootView.findViewById(id);
      if (reloadRl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new LoadingLoginLayoutBinding((RelativeLayout) rootView, reloadTv, reloadRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
