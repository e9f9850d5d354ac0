/*
 * Declares the data-bound layout for an activity description dialog. It keeps the close button and
 * content text views, stores the bound content string in mContent, and leaves setContent to the
 * generated implementation, which pushes the string into the view. Both inflate methods end in
 * ViewDataBinding.inflateInternal; the three-argument form supplies the default binding component.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.R;

public abstract class DialogActivityDescBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Bindable
  protected String mContent;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView contentText;

  public DialogActivityDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView ivBottom, TextView contentText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentText = contentText;
  }

  /**
   * DialogActivityDescBindingImpl stores the value, marks it dirty and schedules a rebind that
   * writes it into contentText.
   */
  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull

  public static DialogActivityDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 27187, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogActivityDescBinding.class);
    if (result.isSupported) {
      return (DialogActivityDescBinding) result.result;
    }
    // Passes the component set through DataBindingUtil as the default, so binding adapters
    // registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the three-argument inflate delegates here.
   */
  @NonNull
  @Deprecated

  public static DialogActivityDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.dialog_activity_desc and returns the binding bound to it.
    return ViewDataBinding.<DialogActivityDescBinding>inflateInternal(inflater, R.layout.dialog_activity_desc, root, attachToRoot, component);
  }
}
