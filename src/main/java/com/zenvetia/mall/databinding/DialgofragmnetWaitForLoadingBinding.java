/*
 * Holds the views of a loading dialog under a LinearLayout root: a title, content text, a progress
 * bar and a success-or-fail image. inflate creates the layout and hands it to bind, which finds
 * each view by ID and throws NullPointerException naming the first one missing. Only the
 * three-argument inflate is offered, so callers always state a parent and whether to attach.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.R;

/**
 * loading弹窗Binding
 */
public final class DialgofragmnetWaitForLoadingBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingContent;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView loadingTitle;

  @NonNull
  public final ImageView successOrFailImage;

  private DialgofragmnetWaitForLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingContent, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView loadingTitle, @NonNull ImageView successOrFailImage) {
    this.rootView = rootView;
    this.loadingContent = loadingContent;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingTitle = loadingTitle;
    this.successOrFailImage = successOrFailImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialgofragmnetWaitForLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 27185, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialgofragmnetWaitForLoadingBinding.class);
    if (result.isSupported) {
      return (DialgofragmnetWaitForLoadingBinding) result.result;
    }
    // Inflating with attachToRoot false and adding the view afterwards keeps the binding's root as
    // the inflated layout itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialgofragmnet_wait_for_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialgofragmnetWaitForLoadingBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 27186, new Class[]{View.class}, DialgofragmnetWaitForLoadingBinding.class);
    if (result.isSupported) {
      return (DialgofragmnetWaitForLoadingBinding) result.result;
    }

    int id;
    // On a missing view the labeled block is left with id still holding that view's ID, so the
    // order of these lookups decides which view is reported when several are absent.
    missingId: {
      id = R.id.loading_content;
      TextView loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_title;
      TextView loadingTitle = rootView.findViewById(id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.success_or_fail_img;
      ImageView successOrFailImage = rootView.findViewById(id);
      if (successOrFailImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new DialgofragmnetWaitForLoadingBinding((LinearLayout) rootView, loadingContent,
          loadingProgressBar, loadingTitle, successOrFailImage);
    }
    // The name is resolved through the root's Resources, so the message carries the resource name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
