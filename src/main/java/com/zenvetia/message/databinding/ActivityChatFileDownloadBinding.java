/*
 * Binds the file download layout, a RelativeLayout root holding a progress bar, two ImageViews,
 * three TextViews, a progress container and a toolbar. inflate(inflater) defers to the
 * three-argument inflate, which inflates the layout and passes its root to bind. bind looks up
 * eight views in order and either builds the binding or throws naming the first id not found. The
 * six exposed views are each reachable under two field names that hold the same objects. Each
 * static method first consults PatchProxy through changeQuickRedirect and returns its result when
 * isSupported is set.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.message.R;

public final class ActivityChatFileDownloadBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar fileDownProgress;

  @NonNull
  public final ImageView fileDownStatusImg;

  @NonNull
  public final TextView fileDownload;

  @NonNull
  public final TextView fileLocTips;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView fileTypeImg;

  /** The same views under the names the download screen uses. */
  public final ImageView statusImage;
  public final TextView statusText;
  public final ImageView fileTypeImage;
  public final TextView fileNameText;
  public final ProgressBar progressBar;
  public final TextView completeView;

  /**
   * progressLy and toolbar are required by bind but not assigned to any field. Only the root and
   * the six views, with their aliases, are kept.
   */
  private ActivityChatFileDownloadBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ProgressBar fileDownProgress,
      @NonNull ImageView fileDownStatusImg,
      @NonNull TextView fileDownload,
      @NonNull TextView fileLocTips,
      @NonNull TextView fileName,
      @NonNull ImageView fileTypeImg,
      @NonNull LinearLayout progressLy,
      @NonNull ToolbarBinding toolbar) {
    this.rootLayout = rootView;
    this.fileDownProgress = fileDownProgress;
    this.fileDownStatusImg = fileDownStatusImg;
    this.fileDownload = fileDownload;
    this.fileLocTips = fileLocTips;
    this.fileName = fileName;
    this.fileTypeImg = fileTypeImg;
    // The aliases map as follows. statusImage is fileDownStatusImg, statusText is fileDownload,
    // fileTypeImage is fileTypeImg, fileNameText is fileName, progressBar is fileDownProgress, and
    // completeView is fileLocTips. Code using either name touches the same widget.
    this.statusImage = fileDownStatusImg;
    this.statusText = fileDownload;
    this.fileTypeImage = fileTypeImg;
    this.fileNameText = fileName;
    this.progressBar = fileDownProgress;
    this.completeView = fileLocTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChatFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29342,
        new Class[]{LayoutInflater.class}, ActivityChatFileDownloadBinding.class);
    if (result.isSupported) {
      return (ActivityChatFileDownloadBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 for true and 0 for false, in the argument array given
    // to PatchProxy.proxy.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 29343,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityChatFileDownloadBinding.class);
    if (result.isSupported) {
      return (ActivityChatFileDownloadBinding) result.result;
    }
    // attachToRoot is false, so the layout root itself is returned. addView attaches it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_file_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatFileDownloadBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29344,
        new Class[]{View.class}, ActivityChatFileDownloadBinding.class);
    if (result.isSupported) {
      return (ActivityChatFileDownloadBinding) result.result;
    }
    // A missing view breaks out with its id for the error message.
    int id;
    // Suppose file_name is present but file_type_img and progress_ly are both absent. The break
    // happens at file_type_img, and only that name reaches the message.
    missingId: {
      id = R.id.file_down_progress;
      ProgressBar fileDownProgress = rootView.findViewById(id);
      if (fileDownProgress == null) {
        break missingId;
      }

      id = R.id.file_down_status_img;
      ImageView fileDownStatusImg = rootView.findViewById(id);
      if (fileDownStatusImg == null) {
        break missingId;
      }

      id = R.id.file_download;
      TextView fileDownload = rootView.findViewById(id);
      if (fileDownload == null) {
        break missingId;
      }

      id = R.id.file_loc_tips;
      TextView fileLocTips = rootView.findViewById(id);
      if (fileLocTips == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_type_img;
      ImageView fileTypeImg = rootView.findViewById(id);
      if (fileTypeImg == null) {
        break missingId;
      }

      id = R.id.progress_ly;
      // progress_ly must exist for bind to succeed even though the binding exposes no field for
      // it.
      LinearLayout progressLy = rootView.findViewById(id);
      if (progressLy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the seven earlier lookups and the toolbar lookup succeed;
      // ToolbarBinding.bind is given the toolbar view itself.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a RelativeLayout root, otherwise ClassCastException.
      return new ActivityChatFileDownloadBinding((RelativeLayout) rootView, fileDownProgress,
          fileDownStatusImg, fileDownload, fileLocTips, fileName, fileTypeImg, progressLy,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
