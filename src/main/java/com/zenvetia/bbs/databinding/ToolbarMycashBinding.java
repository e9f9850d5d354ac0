/*
 * Abstract data binding for the cash balance toolbar layout, holding its rule text, back image and
 * toolbar container plus a bindable MyCashViewModel. The patched inflate and bind overloads fill
 * in DataBindingUtil's default component and fall through to the deprecated overloads. Those call
 * the library's inflateInternal or bind with the toolbar_mycash layout id, and the library then
 * creates the concrete binding for that layout. setViewModel is left to that subclass, while
 * getViewModel only reads the stored field.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.askv3.MyCashViewModel;

/**
 * 问答余额页面
 */
public abstract class ToolbarMycashBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * Stored by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected MyCashViewModel mViewModel;

  /**
   * The three views arrive already resolved from the subclass, which maps them from the root.
   */
  public ToolbarMycashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRule, ImageView ivBack, ConstraintLayout layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRule = btnRule;
    this.ivBack = ivBack;
    this.layoutToolbar = layoutToolbar;
  }

  public abstract void setViewModel(@Nullable MyCashViewModel viewModel);

  @Nullable
  public MyCashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarMycashBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 7026, new Class[]{LayoutInflater.class}, ToolbarMycashBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarMycashBinding) proxyResult.result;
    }
    // Passes on to the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarMycashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 7025, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ToolbarMycashBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarMycashBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads skip the PatchProxy check, so a patch on the public overloads does
   * not cover direct calls here.
   */
  @Deprecated
  @NonNull
  public static ToolbarMycashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMycashBinding>inflateInternal(inflater, R.layout.toolbar_mycash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarMycashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarMycashBinding>inflateInternal(inflater, R.layout.toolbar_mycash, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from toolbar_mycash, using the default
   * component.
   */
  public static ToolbarMycashBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ view }, null, changeQuickRedirect, true, 7027, new Class[]{View.class}, ToolbarMycashBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarMycashBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMycashBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for this layout id; the cast relies on the view
    // having come from toolbar_mycash.
    return (ToolbarMycashBinding)bind(component, view, R.layout.toolbar_mycash);
  }
}
