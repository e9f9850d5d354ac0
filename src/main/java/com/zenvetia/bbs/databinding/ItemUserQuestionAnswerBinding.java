package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.bbs.R;

public final class ItemUserQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvCommentCount;

  @NonNull
  public final android.widget.LinearLayout wholeLayout;

  @NonNull
  public final android.widget.LinearLayout layoutRewardMoney;

  @NonNull
  public final android.widget.TextView tvRewardMoney;

  @NonNull
  public final android.widget.ImageView ivMark;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.ImageView ivPraise;

  @NonNull
  public final android.widget.TextView tvPraiseCount;

  @NonNull
  public final android.widget.ImageView ivComment;

  private ItemUserQuestionAnswerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvCommentCount, @NonNull android.widget.LinearLayout wholeLayout, @NonNull android.widget.LinearLayout layoutRewardMoney, @NonNull android.widget.TextView tvRewardMoney, @NonNull android.widget.ImageView ivMark, @NonNull android.widget.TextView tvContent, @NonNull android.widget.ImageView ivPraise, @NonNull android.widget.TextView tvPraiseCount, @NonNull android.widget.ImageView ivComment) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvCommentCount = tvCommentCount;
    this.wholeLayout = wholeLayout;
    this.layoutRewardMoney = layoutRewardMoney;
    this.tvRewardMoney = tvRewardMoney;
    this.ivMark = ivMark;
    this.tvContent = tvContent;
    this.ivPraise = ivPraise;
    this.tvPraiseCount = tvPraiseCount;
    this.ivComment = ivComment;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date;
      android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      android.widget.TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      android.widget.LinearLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      id = R.id.layout_reward_money;
      android.widget.LinearLayout layoutRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardMoney == null) {
        break missingId;
      }

      id = R.id.tv_reward_money;
      android.widget.TextView tvRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      android.widget.ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tvContent;
      android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      android.widget.ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      android.widget.TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      android.widget.ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      return new ItemUserQuestionAnswerBinding((android.widget.LinearLayout) rootView, tvDate, tvTitle, tvCommentCount, wholeLayout, layoutRewardMoney, tvRewardMoney, ivMark, tvContent, ivPraise, tvPraiseCount, ivComment);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
