/*
 * Declares the abstract data binding for the ask-tag item layout, holding an AskSendViewModel and
 * an AskTagEntity as bindable variables whose setters are left abstract. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with this layout id, substituting DataBindingUtil's
 * default component when none is given, and bind does the same through the base class's bind. Only
 * the overloads without a component argument consult PatchProxy first.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.AskSendViewModel;
import com.zenvetia.bbs.entity.AskTagEntity;
import com.zenvetia.bbs.R;

public abstract class ItemSendAskTagBinding extends ViewDataBinding {
  /**
   * Shared static hook handed to PatchProxy.proxy by the overloads that take no component.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The getters return these fields as they stand, null until something assigns them.
   */
  @Bindable
  protected AskSendViewModel mViewModel;

  @Bindable
  protected AskTagEntity mTag;

  public ItemSendAskTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns the bound tag entity; this class is not a View, so this getTag is unrelated to
   * View.getTag.
   */
  @Nullable
  public AskTagEntity getTag() {
    return mTag;
  }

  public abstract void setTag(@Nullable AskTagEntity tag);

  @Nullable
  public AskSendViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AskSendViewModel viewModel);

  @NonNull
  public static ItemSendAskTagBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6801, new Class[]{LayoutInflater.class}, ItemSendAskTagBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSendAskTagBinding) proxyResult.result;
    }
    // Routes to the deprecated two-argument overload, which runs no patch check of its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendAskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6800, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSendAskTagBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSendAskTagBinding) proxyResult.result;
    }
    // Fills in the default component, so this overload and the deprecated four-argument one
    // inflate identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendAskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the same layout id, so every entry point inflates the same
    // item layout.
    return ViewDataBinding.<ItemSendAskTagBinding>inflateInternal(inflater, R.layout.item_send_ask_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSendAskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the result is never attached to a parent.
    return ViewDataBinding.<ItemSendAskTagBinding>inflateInternal(inflater, R.layout.item_send_ask_tag, null, false, component);
  }

  public static ItemSendAskTagBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6802, new Class[]{View.class}, ItemSendAskTagBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSendAskTagBinding) proxyResult.result;
    }
    // Supplies the default component before delegating, matching what the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendAskTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns ViewDataBinding, so the result is cast down to this type.
    return (ItemSendAskTagBinding)bind(component, view, R.layout.item_send_ask_tag);
  }
}
