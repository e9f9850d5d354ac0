/*
 * Exposes the ConstraintLayout in rootView as the root view required by the ViewBinding interface.
 */
package com.zenvetia.happy.cloud.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityFaceErrorMaxTipsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
