/*
 * Implements ViewBinding for a RelativeLayout root, and getRoot returns whatever the rootLayout
 * field holds. The class has no inflate or bind method of its own.
 */
package com.zenvetia.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityFullScreenPlayerBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
