/*
 * Holds the answer detail toolbar layout, rooted at a RelativeLayout, with eight views found
 * inside it, so callers reach them through final fields instead of repeated lookups. Instances
 * come only from bind. bind is called either directly on an already inflated view or by the
 * inflate overloads, which inflate the layout and hand its root to bind. bind resolves every view
 * by id in a fixed order and throws on the first absent one, so a built instance never holds a
 * null field. Each static entry point first offers the call to PatchProxy with the shared
 * changeQuickRedirect and returns the patch's result whenever it reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 回答详情页面toolbar
 */
public final class ToolbarAnswerDetailBinding implements ViewBinding {
  /**
   * Shared by all three static entry points, which pass it with a null target because no instance
   * exists yet.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarAnswerDetailDelete;

  @NonNull
  public final ImageView toolbarAnswerDetailIvBack;

  @NonNull
  public final LinearLayout toolbarAnswerDetailLayout;

  @NonNull
  public final LinearLayout toolbarAnswerDetailLlTitle;

  @NonNull
  public final ImageView toolbarAnswerDetailShare;

  @NonNull
  public final TextView toolbarAnswerDetailTvQContent;

  @NonNull
  public final TextView toolbarAnswerDetailTvQNum;

  @NonNull
  public final TextView toolbarAnswerDetailTvTitle;

  /**
   * Private, so bind is the only way to build one, and bind's null checks are what make the
   * NonNull fields hold.
   */
  private ToolbarAnswerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarAnswerDetailDelete, @NonNull ImageView toolbarAnswerDetailIvBack,
      @NonNull LinearLayout toolbarAnswerDetailLayout,
      @NonNull LinearLayout toolbarAnswerDetailLlTitle,
      @NonNull ImageView toolbarAnswerDetailShare, @NonNull TextView toolbarAnswerDetailTvQContent,
      @NonNull TextView toolbarAnswerDetailTvQNum, @NonNull TextView toolbarAnswerDetailTvTitle) {
    this.rootView = rootView;
    this.toolbarAnswerDetailDelete = toolbarAnswerDetailDelete;
    this.toolbarAnswerDetailIvBack = toolbarAnswerDetailIvBack;
    this.toolbarAnswerDetailLayout = toolbarAnswerDetailLayout;
    this.toolbarAnswerDetailLlTitle = toolbarAnswerDetailLlTitle;
    this.toolbarAnswerDetailShare = toolbarAnswerDetailShare;
    this.toolbarAnswerDetailTvQContent = toolbarAnswerDetailTvQContent;
    this.toolbarAnswerDetailTvQNum = toolbarAnswerDetailTvQNum;
    this.toolbarAnswerDetailTvTitle = toolbarAnswerDetailTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // When the patch reports isSupported, its result is returned and the normal inflate path is
    // skipped entirely.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 7016, new Class[]{LayoutInflater.class}, ToolbarAnswerDetailBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarAnswerDetailBinding) proxyResult.result;
    }
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as Byte 1 or 0 to fit the Object array, while the Class array still
    // names boolean.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 7017, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ToolbarAnswerDetailBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarAnswerDetailBinding) proxyResult.result;
    }

    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.toolbar_answer_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAnswerDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 7018, new Class[]{View.class}, ToolbarAnswerDetailBinding.class);
    if (proxyResult.isSupported) {
      return (ToolbarAnswerDetailBinding) proxyResult.result;
    }

    // Each lookup records its id so the exception names the first missing view.
    int id;
    // A break from any check leaves the labeled block with id still holding the failed lookup; for
    // example, if delete and back are found but the layout view is not, id is
    // R.id.toolbar_answer_detail_layout when the throw below runs.
    missingId: {
      id = R.id.toolbar_answer_detail_delete;
      ImageView toolbarAnswerDetailDelete = rootView.findViewById(id);
      if (toolbarAnswerDetailDelete == null) {
        break missingId;
      }

      id = R.id.toolbar_answer_detail_iv_back;
      ImageView toolbarAnswerDetailIvBack = rootView.findViewById(id);
      if (toolbarAnswerDetailIvBack == null) {
        break missingId;
      }

      id = R.id.toolbar_answer_detail_layout;
      LinearLayout toolbarAnswerDetailLayout = rootView.findViewById(id);
      if (toolbarAnswerDetailLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_answer_detail_ll_title;
      LinearLayout toolbarAnswerDetailLlTitle = rootView.findViewById(id);
      if (toolbarAnswerDetailLlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_answer_detail_share;
      ImageView toolbarAnswerDetailShare = rootView.findViewById(id);
      if (toolbarAnswerDetailShare == null) {
        break missingId;
      }

      id = R.id.toolbar_answer_detail_tv_q_content;
      TextView toolbarAnswerDetailTvQContent = rootView.findViewById(id);
      if (toolbarAnswerDetailTvQContent == null) {
        break missingId;
      }

      id = R.id.toolbar_answer_detail_tv_q_num;
      TextView toolbarAnswerDetailTvQNum = rootView.findViewById(id);
      if (toolbarAnswerDetailTvQNum == null) {
        break missingId;
      }

      id = R.id.toolbar_answer_detail_tv_title;
      TextView toolbarAnswerDetailTvTitle = rootView.findViewById(id);
      if (toolbarAnswerDetailTvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the bound root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ToolbarAnswerDetailBinding((RelativeLayout) rootView, toolbarAnswerDetailDelete,
          toolbarAnswerDetailIvBack, toolbarAnswerDetailLayout, toolbarAnswerDetailLlTitle,
          toolbarAnswerDetailShare, toolbarAnswerDetailTvQContent, toolbarAnswerDetailTvQNum,
          toolbarAnswerDetailTvTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
