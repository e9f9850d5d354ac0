package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.course.R;

public final class ItemViewCoursewareDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.zenvetia.course.ui.Download.DownloadStateButton itemViewCoursewareDownloadbtn;

  @NonNull
  public final android.widget.RadioGroup rgCourseLikeDiss;

  @NonNull
  public final android.widget.LinearLayout itemViewCoursewareLayout;

  @NonNull
  public final android.widget.TextView itemViewCoursewareTypeText;

  @NonNull
  public final android.widget.LinearLayout itemViewCoursewareTypeLayout;

  @NonNull
  public final android.widget.TextView itemViewCoursewareName;

  private ItemViewCoursewareDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.zenvetia.course.ui.Download.DownloadStateButton itemViewCoursewareDownloadbtn, @NonNull android.widget.RadioGroup rgCourseLikeDiss, @NonNull android.widget.LinearLayout itemViewCoursewareLayout, @NonNull android.widget.TextView itemViewCoursewareTypeText, @NonNull android.widget.LinearLayout itemViewCoursewareTypeLayout, @NonNull android.widget.TextView itemViewCoursewareName) {
    this.rootView = rootView;
    this.itemViewCoursewareDownloadbtn = itemViewCoursewareDownloadbtn;
    this.rgCourseLikeDiss = rgCourseLikeDiss;
    this.itemViewCoursewareLayout = itemViewCoursewareLayout;
    this.itemViewCoursewareTypeText = itemViewCoursewareTypeText;
    this.itemViewCoursewareTypeLayout = itemViewCoursewareTypeLayout;
    this.itemViewCoursewareName = itemViewCoursewareName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCoursewareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCoursewareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_courseware_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCoursewareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_view_courseware_downloadbtn;
      com.zenvetia.course.ui.Download.DownloadStateButton itemViewCoursewareDownloadbtn = ViewBindings.findChildViewById(rootView, id);
      if (itemViewCoursewareDownloadbtn == null) {
        break missingId;
      }

      id = R.id.rg_course_like_diss;
      android.widget.RadioGroup rgCourseLikeDiss = ViewBindings.findChildViewById(rootView, id);
      if (rgCourseLikeDiss == null) {
        break missingId;
      }

      id = R.id.item_view_courseware_layout;
      android.widget.LinearLayout itemViewCoursewareLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemViewCoursewareLayout == null) {
        break missingId;
      }

      id = R.id.item_view_courseware_type_text;
      android.widget.TextView itemViewCoursewareTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemViewCoursewareTypeText == null) {
        break missingId;
      }

      id = R.id.item_view_courseware_type_layout;
      android.widget.LinearLayout itemViewCoursewareTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemViewCoursewareTypeLayout == null) {
        break missingId;
      }

      id = R.id.item_view_courseware_name;
      android.widget.TextView itemViewCoursewareName = ViewBindings.findChildViewById(rootView, id);
      if (itemViewCoursewareName == null) {
        break missingId;
      }

      return new ItemViewCoursewareDialogBinding((android.widget.LinearLayout) rootView, itemViewCoursewareDownloadbtn, rgCourseLikeDiss, itemViewCoursewareLayout, itemViewCoursewareTypeText, itemViewCoursewareTypeLayout, itemViewCoursewareName);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
