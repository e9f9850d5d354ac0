/*
 * Binds a LinearLayout-rooted layout with a ListView, a tip TextView and a toolbar, exposing only
 * the ListView as consultList. inflate(inflater) defers to the three-argument inflate, which
 * inflates the layout and hands the root to bind. bind finds the three views in order and either
 * builds the binding or throws naming the first missing id. Each static method asks PatchProxy
 * through changeQuickRedirect first and returns its result when isSupported is set.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.message.R;

public final class ActivityConsultMajorLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ListView consultList;

  /**
   * consultTipTv and toolbar are passed in but not stored. bind requires them to exist, yet they
   * cannot be reached from this binding.
   */
  private ActivityConsultMajorLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull ListView consultList,
      @NonNull TextView consultTipTv,
      @NonNull ToolbarBinding toolbar) {
    this.rootLayout = rootView;
    this.consultList = consultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityConsultMajorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29351,
        new Class[]{LayoutInflater.class}, ActivityConsultMajorLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityConsultMajorLayoutBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultMajorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 for true and 0 for false, in the array handed to
    // PatchProxy.proxy.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 29352,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityConsultMajorLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityConsultMajorLayoutBinding) result.result;
    }
    // attachToRoot is false, so the layout root itself is returned. When attachToParent is true,
    // addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_consult_major_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultMajorLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29353,
        new Class[]{View.class}, ActivityConsultMajorLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityConsultMajorLayoutBinding) result.result;
    }
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.m_consult_list;
      ListView consultList = rootView.findViewById(id);
      if (consultList == null) {
        break missingId;
      }

      // m_consult_tip_tv is looked up only after m_consult_list succeeds. When both are absent,
      // the error names m_consult_list.
      id = R.id.m_consult_tip_tv;
      TextView consultTipTv = rootView.findViewById(id);
      if (consultTipTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new ActivityConsultMajorLayoutBinding((LinearLayout) rootView, consultList, consultTipTv,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
