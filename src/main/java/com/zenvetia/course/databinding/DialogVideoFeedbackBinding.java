package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.course.R;

public final class DialogVideoFeedbackBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText etDetail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFeedback;

  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.view.View dialogCancel;

  @NonNull
  public final android.view.View dialogBack;

  @NonNull
  public final android.widget.ImageView ivMoreOperationFeed;

  private DialogVideoFeedbackBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText etDetail, @NonNull androidx.recyclerview.widget.RecyclerView rvFeedback, @NonNull android.widget.TextView btnSubmit, @NonNull android.view.View dialogCancel, @NonNull android.view.View dialogBack, @NonNull android.widget.ImageView ivMoreOperationFeed) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.rvFeedback = rvFeedback;
    this.btnSubmit = btnSubmit;
    this.dialogCancel = dialogCancel;
    this.dialogBack = dialogBack;
    this.ivMoreOperationFeed = ivMoreOperationFeed;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_detail;
      android.widget.EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      androidx.recyclerview.widget.RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      android.widget.TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      android.view.View dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_back;
      android.view.View dialogBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBack == null) {
        break missingId;
      }

      id = R.id.iv_more_operation_feed;
      android.widget.ImageView ivMoreOperationFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOperationFeed == null) {
        break missingId;
      }

      return new DialogVideoFeedbackBinding((android.widget.LinearLayout) rootView, etDetail, rvFeedback, btnSubmit, dialogCancel, dialogBack, ivMoreOperationFeed);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
