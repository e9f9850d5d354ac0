/*
 * Exposes a RelativeLayout root as a view binding; getRoot returns the rootView field as stored,
 * and there are no view lookups or inflate methods here.
 */
package com.zenvetia.mall.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 取消支付弹窗Binding
 */
public final class DialogConfirmCancelPayBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
