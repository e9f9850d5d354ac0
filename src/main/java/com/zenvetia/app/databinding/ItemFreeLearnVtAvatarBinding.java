package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * Binding whose root is itself the SimpleDraweeView; it has no child view fields.
 */
public final class ItemFreeLearnVtAvatarBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private SimpleDraweeView rootView;
  
  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }
}
