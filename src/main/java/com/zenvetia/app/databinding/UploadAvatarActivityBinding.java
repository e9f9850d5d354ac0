/*
 * Plain view binding for upload_avatar_activity: bind looks up the back icon, the avatar image,
 * the title bar, the save label and the title label by id. It either returns an object holding
 * them or throws, naming the first id not found. Both inflate overloads end in bind, and the
 * layout root must be a RelativeLayout, which getRoot returns.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.happy.cloud.R;

public final class UploadAvatarActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarButtonBackIv;

  @NonNull
  public final SimpleDraweeView activityUploadAvatarIvBack;

  @NonNull
  public final RelativeLayout activityUploadAvatarRlTitlebar;

  @NonNull
  public final TextView saveTv;

  private UploadAvatarActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarButtonBackIv,
      @NonNull SimpleDraweeView activityUploadAvatarIvBack,
      @NonNull RelativeLayout activityUploadAvatarRlTitlebar, @NonNull TextView saveTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbarButtonBackIv = actionbarButtonBackIv;
    this.activityUploadAvatarIvBack = activityUploadAvatarIvBack;
    this.activityUploadAvatarRlTitlebar = activityUploadAvatarRlTitlebar;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadAvatarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadAvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand when attachToParent is true, so its
    // layout parameters still come from parent while bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.upload_avatar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadAvatarActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a miss it still holds the id that failed when control
    // leaves the block.
    int id;
    // Each break missingId jumps past the return to the exception below; the views are checked in
    // this order, so only the first missing one is reported.
    missingId: {
      id = R.id.actionbarButtonBack;
      ImageView actionbarButtonBackIv = (ImageView) rootView.findViewById(id);
      if (actionbarButtonBackIv == null) {
        break missingId;
      }

      id = R.id.activity_upload_avatar_iv_back;
      SimpleDraweeView activityUploadAvatarIvBack = (SimpleDraweeView) rootView.findViewById(id);
      if (activityUploadAvatarIvBack == null) {
        break missingId;
      }

      id = R.id.activity_upload_avatar_rl_titlebar;
      RelativeLayout activityUploadAvatarRlTitlebar = (RelativeLayout) rootView.findViewById(id);
      if (activityUploadAvatarRlTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveTv = (TextView) rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      // tv_title is required like the others: if it is absent, bind throws.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException if the root is not a RelativeLayout, and only
      // after all five lookups succeeded.
      return new UploadAvatarActivityBinding((RelativeLayout) rootView, actionbarButtonBackIv,
          activityUploadAvatarIvBack, activityUploadAvatarRlTitlebar, saveTv, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // save label is reported by its tv_save id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
