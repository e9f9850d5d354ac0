/*
 * Base binding type for a layout whose single exposed view is a Banner, handed in by the generated
 * subclass after the views are mapped.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class HeaderHomeLearnPayuserOperationV2Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  protected HeaderHomeLearnPayuserOperationV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
