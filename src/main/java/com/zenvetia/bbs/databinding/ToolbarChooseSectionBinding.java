/*
 * Holds the choose-section toolbar layout, rooted at a RelativeLayout, with its back image and
 * title text. inflate produces the root and hands it to bind, which finds the two views by id,
 * back first, and throws naming the first absent one. Each static entry point first lets
 * PatchProxy handle the call via the shared changeQuickRedirect, returning its result when
 * isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

/**
 * 选择板块
 */
public final class ToolbarChooseSectionBinding implements ViewBinding {
  /**
   * Read by all three static methods when they ask PatchProxy whether to divert the call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarChooseSectionIvBack;

  @NonNull
  public final TextView toolbarChooseSectionTvTitle;

  private ToolbarChooseSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarChooseSectionIvBack, @NonNull TextView toolbarChooseSectionTvTitle) {
    this.rootView = rootView;
    this.toolbarChooseSectionIvBack = toolbarChooseSectionIvBack;
    this.toolbarChooseSectionTvTitle = toolbarChooseSectionTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChooseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 7022, new Class[]{LayoutInflater.class}, ToolbarChooseSectionBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarChooseSectionBinding) proxyResult.result;
    }
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChooseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 7023, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ToolbarChooseSectionBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarChooseSectionBinding) proxyResult.result;
    }

    // Inflated unattached so bind receives the layout root; attaching, if asked, is done by hand
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_choose_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChooseSectionBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 7024, new Class[]{View.class}, ToolbarChooseSectionBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarChooseSectionBinding) proxyResult.result;
    }

    // Each lookup records its id so the exception names the first missing view.
    int id;
    // If the back image is absent, id stays R.id.toolbar_choose_section_iv_back and the title is
    // never looked up.
    missingId: {
      id = R.id.toolbar_choose_section_iv_back;
      ImageView toolbarChooseSectionIvBack = rootView.findViewById(id);
      if (toolbarChooseSectionIvBack == null) {
        break missingId;
      }

      id = R.id.toolbar_choose_section_tv_title;
      TextView toolbarChooseSectionTvTitle = rootView.findViewById(id);
      if (toolbarChooseSectionTvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root must be a RelativeLayout or the cast throws.
      return new ToolbarChooseSectionBinding((RelativeLayout) rootView, toolbarChooseSectionIvBack,
          toolbarChooseSectionTvTitle);
    }
    // getResourceName gives the readable name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
