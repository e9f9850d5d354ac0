/*
 * Binds the address book layout, a LinearLayout root holding one RecyclerView, to typed fields.
 * inflate(inflater) defers to the three-argument inflate. That method inflates the layout and
 * hands the root to bind, which looks up the RecyclerView and either builds the binding or throws.
 * Each static method first calls PatchProxy.proxy with the shared changeQuickRedirect field. It
 * returns that result when isSupported is set and runs its own body only otherwise.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ActivityAddrBookBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddrBookBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddrBookBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29330,
        new Class[]{LayoutInflater.class}, ActivityAddrBookBinding.class);
    if (result.isSupported) {
      return (ActivityAddrBookBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddrBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 for true and 0 for false, in the argument array given
    // to PatchProxy.proxy.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 29331,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAddrBookBinding.class);
    if (result.isSupported) {
      return (ActivityAddrBookBinding) result.result;
    }
    // attachToRoot is passed as false, so the layout root itself is returned. Attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addr_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddrBookBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29332,
        new Class[]{View.class}, ActivityAddrBookBinding.class);
    if (result.isSupported) {
      return (ActivityAddrBookBinding) result.result;
    }
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.m_recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddrBookBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
