/*
 * Holds the section info toolbar layout, rooted at a RelativeLayout, and exposes four views found
 * inside it plus the root itself under the name toolbarSectionInfoMain. inflate inflates the
 * layout and passes its root to bind, which looks up the four views in order and throws on the
 * first absent one. Every static entry point first offers the call to PatchProxy through the
 * shared changeQuickRedirect and returns the patch's result whenever it reports isSupported.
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

public final class ToolbarBbsSectionInfoBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarBbsBtnWritePost;

  @NonNull
  public final ImageView toolbarBbsIvBack;

  @NonNull
  public final TextView toolbarBbsTvTitle;

  /**
   * Typed as plain View, so any view class at that id satisfies the lookup.
   */
  @NonNull
  public final View toolbarSectionInfoDivider;

  /**
   * Same object as rootView; bind assigns it from the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout toolbarSectionInfoMain;

  private ToolbarBbsSectionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarBbsBtnWritePost, @NonNull ImageView toolbarBbsIvBack,
      @NonNull TextView toolbarBbsTvTitle, @NonNull View toolbarSectionInfoDivider,
      @NonNull RelativeLayout toolbarSectionInfoMain) {
    this.rootView = rootView;
    this.toolbarBbsBtnWritePost = toolbarBbsBtnWritePost;
    this.toolbarBbsIvBack = toolbarBbsIvBack;
    this.toolbarBbsTvTitle = toolbarBbsTvTitle;
    this.toolbarSectionInfoDivider = toolbarSectionInfoDivider;
    this.toolbarSectionInfoMain = toolbarSectionInfoMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBbsSectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 7019, new Class[]{LayoutInflater.class}, ToolbarBbsSectionInfoBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarBbsSectionInfoBinding) proxyResult.result;
    }
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBbsSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 7020, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ToolbarBbsSectionInfoBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarBbsSectionInfoBinding) proxyResult.result;
    }

    // Passing false keeps the returned view the layout root for bind; a given parent only lends
    // layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.toolbar_bbs_section_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBbsSectionInfoBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 7021, new Class[]{View.class}, ToolbarBbsSectionInfoBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarBbsSectionInfoBinding) proxyResult.result;
    }

    // Each lookup records its id so the exception names the first missing view.
    int id;
    // Only four ids are checked here, and id keeps the last one tried, so a missing divider after
    // three successful lookups reports toolbar_section_info_divider.
    missingId: {
      id = R.id.toolbar_bbs_btn_write_post;
      ImageView toolbarBbsBtnWritePost = rootView.findViewById(id);
      if (toolbarBbsBtnWritePost == null) {
        break missingId;
      }

      id = R.id.toolbar_bbs_iv_back;
      ImageView toolbarBbsIvBack = rootView.findViewById(id);
      if (toolbarBbsIvBack == null) {
        break missingId;
      }

      id = R.id.toolbar_bbs_tv_title;
      TextView toolbarBbsTvTitle = rootView.findViewById(id);
      if (toolbarBbsTvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_section_info_divider;
      View toolbarSectionInfoDivider = rootView.findViewById(id);
      if (toolbarSectionInfoDivider == null) {
        break missingId;
      }

      // No lookup can fail for the root, but this cast throws ClassCastException if the bound view
      // is not a RelativeLayout.
      RelativeLayout toolbarSectionInfoMain = (RelativeLayout) rootView;

      return new ToolbarBbsSectionInfoBinding((RelativeLayout) rootView, toolbarBbsBtnWritePost,
          toolbarBbsIvBack, toolbarBbsTvTitle, toolbarSectionInfoDivider, toolbarSectionInfoMain);
    }
    // Turns the failed integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
