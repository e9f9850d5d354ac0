/*
 * Exposes a ConstraintLayout root as a view binding; getRoot returns the rootView field as stored,
 * and the class holds no other views and offers no inflate or bind methods.
 */
package com.zenvetia.mall.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 特权成功 弹窗Binding
 */
public final class DialogGroupPriviligeSucessBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
