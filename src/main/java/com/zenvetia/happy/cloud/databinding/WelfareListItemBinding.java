package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.happy.cloud.R;

public final class WelfareListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView welfareIcon;

  @NonNull
  public final android.widget.ImageView welfareStatus;

  @NonNull
  public final android.widget.TextView welfareName;

  @NonNull
  public final android.widget.TextView welfareDescription;

  @NonNull
  public final android.view.View freeLessonTag;

  private WelfareListItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView welfareIcon, @NonNull android.widget.ImageView welfareStatus, @NonNull android.widget.TextView welfareName, @NonNull android.widget.TextView welfareDescription, @NonNull android.view.View freeLessonTag) {
    this.rootView = rootView;
    this.welfareIcon = welfareIcon;
    this.welfareStatus = welfareStatus;
    this.welfareName = welfareName;
    this.welfareDescription = welfareDescription;
    this.freeLessonTag = freeLessonTag;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.welfare_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.welfare_icon;
      android.widget.ImageView welfareIcon = ViewBindings.findChildViewById(rootView, id);
      if (welfareIcon == null) {
        break missingId;
      }

      id = R.id.welfare_status;
      android.widget.ImageView welfareStatus = ViewBindings.findChildViewById(rootView, id);
      if (welfareStatus == null) {
        break missingId;
      }

      id = R.id.welfare_name;
      android.widget.TextView welfareName = ViewBindings.findChildViewById(rootView, id);
      if (welfareName == null) {
        break missingId;
      }

      id = R.id.welfare_description;
      android.widget.TextView welfareDescription = ViewBindings.findChildViewById(rootView, id);
      if (welfareDescription == null) {
        break missingId;
      }

      id = R.id.free_lesson_tag;
      android.view.View freeLessonTag = ViewBindings.findChildViewById(rootView, id);
      if (freeLessonTag == null) {
        break missingId;
      }

      return new WelfareListItemBinding((android.widget.LinearLayout) rootView, welfareIcon, welfareStatus, welfareName, welfareDescription, freeLessonTag);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
