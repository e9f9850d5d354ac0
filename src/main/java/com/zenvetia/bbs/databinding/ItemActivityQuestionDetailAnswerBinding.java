/*
 * Holds typed references to the views of the item_activity_question_detail_answer layout, whose
 * root is a RelativeLayout, plus a nested binding for the included user block. Callers get an
 * instance from inflate, which builds the layout and hands it to bind, or by calling bind on a
 * view that is already inflated. The constructor is private, so bind is the only place instances
 * are made. Each static entry point first calls PatchProxy.proxy with the shared
 * changeQuickRedirect and returns that result instead when isSupported is set. bind checks the
 * required ids one at a time and throws on the first one that is absent.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.section.SectionInfoPostImageLayout;

public final class ItemActivityQuestionDetailAnswerBinding implements ViewBinding {
  /**
   * Passed as the redirect argument to PatchProxy.proxy by all three static entry points; because
   * it is static, one value applies to every call in the class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemQuestionDetailAnswerComment;

  @NonNull
  public final TextView itemQuestionDetailAnswerCommentNum;

  /**
   * Unlike the other fields this is a binding rather than a view, built by the nested bind call
   * from the view found under item_question_detail_answer_layout_user.
   */
  @NonNull
  public final ItemQuestionDetailAnswerInfoPostUserBinding itemQuestionDetailAnswerLayoutUser;

  @NonNull
  public final ImageView itemQuestionDetailAnswerPraise;

  @NonNull
  public final TextView itemQuestionDetailAnswerPraiseNum;

  @NonNull
  public final RelativeLayout itemQuestionDetailAnswerPraiseandcomment;

  @NonNull
  public final SectionInfoPostImageLayout itemQuestionDetailAnswerSiv;

  @NonNull
  public final TextView itemQuestionDetailAnswerTvContent;

  /**
   * Stores references that are already checked; only bind calls this, after every lookup has
   * returned non-null.
   */
  private ItemActivityQuestionDetailAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemQuestionDetailAnswerComment,
      @NonNull TextView itemQuestionDetailAnswerCommentNum,
      @NonNull ItemQuestionDetailAnswerInfoPostUserBinding itemQuestionDetailAnswerLayoutUser,
      @NonNull ImageView itemQuestionDetailAnswerPraise,
      @NonNull TextView itemQuestionDetailAnswerPraiseNum,
      @NonNull RelativeLayout itemQuestionDetailAnswerPraiseandcomment,
      @NonNull SectionInfoPostImageLayout itemQuestionDetailAnswerSiv,
      @NonNull TextView itemQuestionDetailAnswerTvContent) {
    this.rootView = rootView;
    this.itemQuestionDetailAnswerComment = itemQuestionDetailAnswerComment;
    this.itemQuestionDetailAnswerCommentNum = itemQuestionDetailAnswerCommentNum;
    this.itemQuestionDetailAnswerLayoutUser = itemQuestionDetailAnswerLayoutUser;
    this.itemQuestionDetailAnswerPraise = itemQuestionDetailAnswerPraise;
    this.itemQuestionDetailAnswerPraiseNum = itemQuestionDetailAnswerPraiseNum;
    this.itemQuestionDetailAnswerPraiseandcomment = itemQuestionDetailAnswerPraiseandcomment;
    this.itemQuestionDetailAnswerSiv = itemQuestionDetailAnswerSiv;
    this.itemQuestionDetailAnswerTvContent = itemQuestionDetailAnswerTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, typed as the layout's top-level RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemActivityQuestionDetailAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // When the proxy reports isSupported, its result replaces the whole method body and the
    // delegation below is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6462, new Class[]{LayoutInflater.class}, ItemActivityQuestionDetailAnswerBinding.class);
    if (result.isSupported) return (ItemActivityQuestionDetailAnswerBinding) result.result;
    // Same as inflating with no parent and no attachment, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityQuestionDetailAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 6463, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemActivityQuestionDetailAnswerBinding.class);
    if (result.isSupported) return (ItemActivityQuestionDetailAnswerBinding) result.result;
    // Inflates with attachToRoot false even when attaching; a non-null parent is still used to
    // build the root's LayoutParams, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.item_activity_question_detail_answer, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemActivityQuestionDetailAnswerBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6464, new Class[]{View.class}, ItemActivityQuestionDetailAnswerBinding.class);
    if (result.isSupported) return (ItemActivityQuestionDetailAnswerBinding) result.result;
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labelled block skips the return and leaves id holding the failing
    // lookup. The checks run in a fixed order, so if both the comment and praise ids were missing,
    // the comment id is the one reported.
    missingId: {
      id = R.id.item_question_detail_answer_comment;
      ImageView itemQuestionDetailAnswerComment = rootView.findViewById(id);
      if (itemQuestionDetailAnswerComment == null) {
        break missingId;
      }

      id = R.id.item_question_detail_answer_comment_num;
      TextView itemQuestionDetailAnswerCommentNum = rootView.findViewById(id);
      if (itemQuestionDetailAnswerCommentNum == null) {
        break missingId;
      }

      id = R.id.item_question_detail_answer_layout_user;
      View itemQuestionDetailAnswerLayoutUser = rootView.findViewById(id);
      if (itemQuestionDetailAnswerLayoutUser == null) {
        break missingId;
      }
      // The nested bind runs before the praise, praise count, container, image layout and content
      // ids are checked, so any failure inside the included user block comes out of this call
      // before those later lookups happen.
      ItemQuestionDetailAnswerInfoPostUserBinding binditemQuestionDetailAnswerLayoutUser = ItemQuestionDetailAnswerInfoPostUserBinding.bind(itemQuestionDetailAnswerLayoutUser);

      id = R.id.item_question_detail_answer_praise;
      ImageView itemQuestionDetailAnswerPraise = rootView.findViewById(id);
      if (itemQuestionDetailAnswerPraise == null) {
        break missingId;
      }

      id = R.id.item_question_detail_answer_praise_num;
      TextView itemQuestionDetailAnswerPraiseNum = rootView.findViewById(id);
      if (itemQuestionDetailAnswerPraiseNum == null) {
        break missingId;
      }

      id = R.id.item_question_detail_answer_praiseandcomment;
      RelativeLayout itemQuestionDetailAnswerPraiseandcomment = rootView.findViewById(id);
      if (itemQuestionDetailAnswerPraiseandcomment == null) {
        break missingId;
      }

      id = R.id.item_question_detail_answer_siv;
      SectionInfoPostImageLayout itemQuestionDetailAnswerSiv = rootView.findViewById(id);
      if (itemQuestionDetailAnswerSiv == null) {
        break missingId;
      }

      id = R.id.item_question_detail_answer_tv_content;
      TextView itemQuestionDetailAnswerTvContent = rootView.findViewById(id);
      if (itemQuestionDetailAnswerTvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all ids
      // were found.
      return new ItemActivityQuestionDetailAnswerBinding((RelativeLayout) rootView,
          itemQuestionDetailAnswerComment, itemQuestionDetailAnswerCommentNum, binditemQuestionDetailAnswerLayoutUser, itemQuestionDetailAnswerPraise, itemQuestionDetailAnswerPraiseNum,
          itemQuestionDetailAnswerPraiseandcomment, itemQuestionDetailAnswerSiv, itemQuestionDetailAnswerTvContent);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
