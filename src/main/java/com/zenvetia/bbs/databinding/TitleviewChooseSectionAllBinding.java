/*
 * Static entry points for the titleview_choose_section_all layout through the data binding
 * library; this abstract type declares no views or variables of its own. The plain inflate and
 * bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take a component. Those overloads pass the layout ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. The
 * non-deprecated overloads first return PatchProxy.proxy's result whenever it is marked supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public abstract class TitleviewChooseSectionAllBinding extends ViewDataBinding {
  /**
   * Redirect hook given to PatchProxy.proxy in the non-deprecated static methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Forwards the binding component, root view and number of observed local fields to
   * ViewDataBinding; subclasses choose these values.
   */
  public TitleviewChooseSectionAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TitleviewChooseSectionAllBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7009,
        new Class[]{LayoutInflater.class}, TitleviewChooseSectionAllBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionAllBinding) result.result;
    }
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleviewChooseSectionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 7008,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        TitleviewChooseSectionAllBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionAllBinding) result.result;
    }
    // Same inflation as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleviewChooseSectionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads skip PatchProxy and call the library directly; root and
    // attachToRoot are passed on unchanged with this layout's ID.
    return ViewDataBinding.<TitleviewChooseSectionAllBinding>inflateInternal(inflater, R.layout.titleview_choose_section_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleviewChooseSectionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleviewChooseSectionAllBinding>inflateInternal(inflater, R.layout.titleview_choose_section_all, null, false, component);
  }

  public static TitleviewChooseSectionAllBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7010,
        new Class[]{View.class}, TitleviewChooseSectionAllBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionAllBinding) result.result;
    }
    // Delegates with the default component, so both bind overloads end in the same library call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleviewChooseSectionAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which layout the view belongs to; the returned binding is
    // cast to this type.
    return (TitleviewChooseSectionAllBinding) bind(component, view, R.layout.titleview_choose_section_all);
  }
}
