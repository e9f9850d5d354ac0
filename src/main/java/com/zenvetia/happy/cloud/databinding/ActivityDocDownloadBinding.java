/*
 * Declares the data binding type for the document download screen. It keeps final references to
 * the delete button, back icon, empty-data panel, list, title bar, and mode and subject texts. The
 * static inflate methods inflate the layout through the base class with no parent, which yields
 * the concrete binding registered for that layout.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.zenvetia.happy.cloud.R;

public abstract class ActivityDocDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView delete;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSubjectName;

  protected ActivityDocDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView delete, ImageView ivGoBack, LinearLayout llEmptyData, LinearLayout llSubject,
      RecyclerView recyclerView, RelativeLayout rlTitle, TextView tvMode, TextView tvSubjectName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.ivGoBack = ivGoBack;
    this.llEmptyData = llEmptyData;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvMode = tvMode;
    this.tvSubjectName = tvSubjectName;
  }

  @NonNull
  public static ActivityDocDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static ActivityDocDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_doc_download, null, false, component);
  }
}
