/*
 * Entry points for binding the titleview_choose_section_common layout through the data binding
 * library; the abstract class itself holds no views or variables. The simple inflate and bind
 * methods add DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that
 * take a component. Those variants give the layout ID to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast what comes back to this type. Each non-deprecated method first
 * returns PatchProxy.proxy's result when that result reports it is supported.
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

public abstract class TitleviewChooseSectionCommonBinding extends ViewDataBinding {
  /**
   * Static redirect argument shared by the PatchProxy.proxy calls in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding; the concrete subclass
   * decides the values.
   */
  public TitleviewChooseSectionCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TitleviewChooseSectionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7013,
        new Class[]{LayoutInflater.class}, TitleviewChooseSectionCommonBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionCommonBinding) result.result;
    }
    // Reaches the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleviewChooseSectionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 7012,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        TitleviewChooseSectionCommonBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionCommonBinding) result.result;
    }
    // Delegates with the default component and otherwise the same parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleviewChooseSectionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Neither deprecated overload consults PatchProxy; both go straight to the library with this
    // layout's ID.
    return ViewDataBinding.<TitleviewChooseSectionCommonBinding>inflateInternal(inflater, R.layout.titleview_choose_section_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleviewChooseSectionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and attachToRoot false, so the result is never attached here.
    return ViewDataBinding.<TitleviewChooseSectionCommonBinding>inflateInternal(inflater, R.layout.titleview_choose_section_common, null, false, component);
  }

  public static TitleviewChooseSectionCommonBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7014,
        new Class[]{View.class}, TitleviewChooseSectionCommonBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionCommonBinding) result.result;
    }
    // Uses the default component, so both bind overloads end in the same library call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleviewChooseSectionCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID identifies which layout the view was inflated from; the returned binding is
    // cast to this type.
    return (TitleviewChooseSectionCommonBinding) bind(component, view, R.layout.titleview_choose_section_common);
  }
}
