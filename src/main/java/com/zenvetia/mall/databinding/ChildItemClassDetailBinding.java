/*
 * Exposes a LinearLayout root as a view binding; getRoot returns the rootView field, and the class
 * performs no view lookups of its own.
 */
package com.zenvetia.mall.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ChildItemClassDetailBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
