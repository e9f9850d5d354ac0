package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.bbs.R;

public final class ActivityMedalShareBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView medalSharePic;

  @NonNull
  public final android.view.View medalShareShut;

  @NonNull
  public final android.view.View medalDialogShareLlGroup;

  @NonNull
  public final android.view.View medalDialogShareLlBbs;

  @NonNull
  public final android.view.View medalDialogShareLlWechat;

  @NonNull
  public final android.view.View medalDialogShareLlWxtimeline;

  private ActivityMedalShareBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.facebook.drawee.view.SimpleDraweeView medalSharePic, @NonNull android.view.View medalShareShut, @NonNull android.view.View medalDialogShareLlGroup, @NonNull android.view.View medalDialogShareLlBbs, @NonNull android.view.View medalDialogShareLlWechat, @NonNull android.view.View medalDialogShareLlWxtimeline) {
    this.rootView = rootView;
    this.medalSharePic = medalSharePic;
    this.medalShareShut = medalShareShut;
    this.medalDialogShareLlGroup = medalDialogShareLlGroup;
    this.medalDialogShareLlBbs = medalDialogShareLlBbs;
    this.medalDialogShareLlWechat = medalDialogShareLlWechat;
    this.medalDialogShareLlWxtimeline = medalDialogShareLlWxtimeline;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.medal_share_pic;
      com.facebook.drawee.view.SimpleDraweeView medalSharePic = ViewBindings.findChildViewById(rootView, id);
      if (medalSharePic == null) {
        break missingId;
      }

      id = R.id.medal_share_shut;
      android.view.View medalShareShut = ViewBindings.findChildViewById(rootView, id);
      if (medalShareShut == null) {
        break missingId;
      }

      id = R.id.medal_dialog_share_ll_group;
      android.view.View medalDialogShareLlGroup = ViewBindings.findChildViewById(rootView, id);
      if (medalDialogShareLlGroup == null) {
        break missingId;
      }

      id = R.id.medal_dialog_share_ll_bbs;
      android.view.View medalDialogShareLlBbs = ViewBindings.findChildViewById(rootView, id);
      if (medalDialogShareLlBbs == null) {
        break missingId;
      }

      id = R.id.medal_dialog_share_ll_wechat;
      android.view.View medalDialogShareLlWechat = ViewBindings.findChildViewById(rootView, id);
      if (medalDialogShareLlWechat == null) {
        break missingId;
      }

      id = R.id.medal_dialog_share_ll_wxtimeline;
      android.view.View medalDialogShareLlWxtimeline = ViewBindings.findChildViewById(rootView, id);
      if (medalDialogShareLlWxtimeline == null) {
        break missingId;
      }

      return new ActivityMedalShareBinding((android.widget.LinearLayout) rootView, medalSharePic, medalShareShut, medalDialogShareLlGroup, medalDialogShareLlBbs, medalDialogShareLlWechat, medalDialogShareLlWxtimeline);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
