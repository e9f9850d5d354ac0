package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.happy.cloud.R;

public final class ActivityGuidingBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.zenvetia.happy.cloud.ui.customview.EndSwipeOutViewPager viewPager;

  @NonNull
  public final com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator indicator;

  private ActivityGuidingBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.zenvetia.happy.cloud.ui.customview.EndSwipeOutViewPager viewPager, @NonNull com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator indicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guiding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      com.zenvetia.happy.cloud.ui.customview.EndSwipeOutViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new ActivityGuidingBinding((android.widget.FrameLayout) rootView, viewPager, indicator);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
