package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.R;

/**
 * View binding for toolbar.xml, the bar that layouts include with the id toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  /** A text ("back") in the app's bar, an image in the bars of some screens. */
  public final View actionbarButtonBack;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final TextView headerRightText;

  @NonNull
  public final ImageView headerRightImage;

  @NonNull
  public final TextView headerRightCountTv;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull View actionbarButtonBack,
      @NonNull TextView actionbarTitle, @NonNull TextView headerRightText,
      @NonNull ImageView headerRightImage, @NonNull TextView headerRightCountTv) {
    this.rootView = rootView;
    this.actionbarButtonBack = actionbarButtonBack;
    this.actionbarTitle = actionbarTitle;
    this.headerRightText = headerRightText;
    this.headerRightImage = headerRightImage;
    this.headerRightCountTv = headerRightCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbarButtonBack;
      View actionbarButtonBack = rootView.findViewById(id);
      if (actionbarButtonBack == null) {
        break missingId;
      }

      id = R.id.actionbarTitle;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.headerRightText;
      TextView headerRightText = rootView.findViewById(id);
      if (headerRightText == null) {
        break missingId;
      }

      id = R.id.headerRightImage;
      ImageView headerRightImage = rootView.findViewById(id);
      if (headerRightImage == null) {
        break missingId;
      }

      id = R.id.headerRightCountTv;
      TextView headerRightCountTv = rootView.findViewById(id);
      if (headerRightCountTv == null) {
        break missingId;
      }

      return new ToolbarBinding((RelativeLayout) rootView, actionbarButtonBack, actionbarTitle,
          headerRightText, headerRightImage, headerRightCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
