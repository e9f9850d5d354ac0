package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.bbs.R;

public final class ItemActivityAnswerDetailCommentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final ItemAnswerDetailCommentInfoPostUserBinding itemAnswerDetailCommentLayoutUser;

  @NonNull
  public final android.widget.TextView itemAnswerDetailCommentTvContent;

  @NonNull
  public final android.widget.TextView itemAnswerDetailCommentPraiseNum;

  @NonNull
  public final android.widget.TextView itemAnswerDetailCommentCommentNum;

  @NonNull
  public final android.view.View itemAnswerDetailCommentPraise;

  @NonNull
  public final android.view.View itemAnswerDetailCommentPraiseandcomment;

  @NonNull
  public final android.view.View itemAnswerDetailCommentComment;

  private ItemActivityAnswerDetailCommentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ItemAnswerDetailCommentInfoPostUserBinding itemAnswerDetailCommentLayoutUser, @NonNull android.widget.TextView itemAnswerDetailCommentTvContent, @NonNull android.widget.TextView itemAnswerDetailCommentPraiseNum, @NonNull android.widget.TextView itemAnswerDetailCommentCommentNum, @NonNull android.view.View itemAnswerDetailCommentPraise, @NonNull android.view.View itemAnswerDetailCommentPraiseandcomment, @NonNull android.view.View itemAnswerDetailCommentComment) {
    this.rootView = rootView;
    this.itemAnswerDetailCommentLayoutUser = itemAnswerDetailCommentLayoutUser;
    this.itemAnswerDetailCommentTvContent = itemAnswerDetailCommentTvContent;
    this.itemAnswerDetailCommentPraiseNum = itemAnswerDetailCommentPraiseNum;
    this.itemAnswerDetailCommentCommentNum = itemAnswerDetailCommentCommentNum;
    this.itemAnswerDetailCommentPraise = itemAnswerDetailCommentPraise;
    this.itemAnswerDetailCommentPraiseandcomment = itemAnswerDetailCommentPraiseandcomment;
    this.itemAnswerDetailCommentComment = itemAnswerDetailCommentComment;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityAnswerDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityAnswerDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_answer_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityAnswerDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_answer_detail_comment_layout_user;
      android.view.View itemAnswerDetailCommentLayoutUserView = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentLayoutUserView == null) {
        break missingId;
      }
      ItemAnswerDetailCommentInfoPostUserBinding itemAnswerDetailCommentLayoutUser = ItemAnswerDetailCommentInfoPostUserBinding.bind(itemAnswerDetailCommentLayoutUserView);

      id = R.id.item_answer_detail_comment_tv_content;
      android.widget.TextView itemAnswerDetailCommentTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentTvContent == null) {
        break missingId;
      }

      id = R.id.item_answer_detail_comment_praise_num;
      android.widget.TextView itemAnswerDetailCommentPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentPraiseNum == null) {
        break missingId;
      }

      id = R.id.item_answer_detail_comment_comment_num;
      android.widget.TextView itemAnswerDetailCommentCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentCommentNum == null) {
        break missingId;
      }

      id = R.id.item_answer_detail_comment_praise;
      android.view.View itemAnswerDetailCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentPraise == null) {
        break missingId;
      }

      id = R.id.item_answer_detail_comment_praiseandcomment;
      android.view.View itemAnswerDetailCommentPraiseandcomment = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentPraiseandcomment == null) {
        break missingId;
      }

      id = R.id.item_answer_detail_comment_comment;
      android.view.View itemAnswerDetailCommentComment = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerDetailCommentComment == null) {
        break missingId;
      }

      return new ItemActivityAnswerDetailCommentBinding((android.widget.LinearLayout) rootView, itemAnswerDetailCommentLayoutUser, itemAnswerDetailCommentTvContent, itemAnswerDetailCommentPraiseNum, itemAnswerDetailCommentCommentNum, itemAnswerDetailCommentPraise, itemAnswerDetailCommentPraiseandcomment, itemAnswerDetailCommentComment);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
