/*
 * Defines the data-binding base type for the activity_profile_setting layout, holding three views
 * and a bindable ProfileSettingViewModel. setVmodel is abstract, so a concrete subclass supplies
 * it; this class only keeps the model in mVmodel and returns it from getVmodel. The non-deprecated
 * inflate and bind methods ask PatchProxy first. If the proxy does not answer, they pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout ID to
 * ViewDataBinding.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.ProfileSettingViewModel;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;

public abstract class ActivityProfileSettingBinding extends ViewDataBinding {
  /**
   * Static hook shared by the PatchProxy.proxy calls in this class; a result not marked
   * isSupported lets the normal delegation run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final SimpleDraweeView avatarIv;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final View toolbar;

  /**
   * Protected so the concrete subclass can store the model in setVmodel; it stays null until a
   * model is set, and getVmodel returns it as is.
   */
  @Bindable
  protected ProfileSettingViewModel mVmodel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields used by the layout's expressions.
   */
  public ActivityProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarIv, SwitchButton switchButton, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
  }

  public abstract void setVmodel(@Nullable ProfileSettingViewModel vmodel);

  @Nullable
  public ProfileSettingViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5996,
        new Class[]{LayoutInflater.class}, ActivityProfileSettingBinding.class);
    if (result.isSupported) {
      return (ActivityProfileSettingBinding) result.result;
    }
    // Delegates to the two-argument deprecated form, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5995,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityProfileSettingBinding.class);
    if (result.isSupported) {
      return (ActivityProfileSettingBinding) result.result;
    }
    // Supplies the default binding component so callers of this overload do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding the runtime creates for it.
    return ViewDataBinding.<ActivityProfileSettingBinding>inflateInternal(inflater, R.layout.activity_profile_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileSettingBinding>inflateInternal(inflater, R.layout.activity_profile_setting, null, false, component);
  }

  public static ActivityProfileSettingBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5997,
        new Class[]{View.class}, ActivityProfileSettingBinding.class);
    if (result.isSupported) {
      return (ActivityProfileSettingBinding) result.result;
    }
    // Uses the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (ActivityProfileSettingBinding)bind(component, view, R.layout.activity_profile_setting);
  }
}
