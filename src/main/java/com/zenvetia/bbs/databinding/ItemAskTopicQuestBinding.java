/*
 * Builds a typed holder for the eight children of the item_ask_topic_quest layout: seven TextViews
 * and one SimpleDraweeView, under a ConstraintLayout root. inflate creates the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind checks the ids one by one,
 * then either returns the holder or throws with the name of the first missing id. Each static
 * method first gives PatchProxy, through the shared changeQuickRedirect field, the chance to
 * supply the result instead.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class ItemAskTopicQuestBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAnswer;

  @NonNull
  public final TextView itemAnswerCount;

  @NonNull
  public final TextView itemHot;

  @NonNull
  public final TextView itemHotCount;

  @NonNull
  public final TextView itemUserAnswer;

  /**
   * Unlike the other children, this field has the SimpleDraweeView type, so bind requires that
   * exact type under item_user_avatar.
   */
  @NonNull
  public final SimpleDraweeView itemUserAvatar;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TextView itemUserQuestion;

  /**
   * Private; bind is the only caller, and it passes views it has already checked against null.
   */
  private ItemAskTopicQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAnswer, @NonNull TextView itemAnswerCount, @NonNull TextView itemHot,
      @NonNull TextView itemHotCount, @NonNull TextView itemUserAnswer,
      @NonNull SimpleDraweeView itemUserAvatar, @NonNull TextView itemUserName,
      @NonNull TextView itemUserQuestion) {
    this.rootView = rootView;
    this.itemAnswer = itemAnswer;
    this.itemAnswerCount = itemAnswerCount;
    this.itemHot = itemHot;
    this.itemHotCount = itemHotCount;
    this.itemUserAnswer = itemUserAnswer;
    this.itemUserAvatar = itemUserAvatar;
    this.itemUserName = itemUserName;
    this.itemUserQuestion = itemUserQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskTopicQuestBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6492, new Class[]{LayoutInflater.class}, ItemAskTopicQuestBinding.class);
    if (result.isSupported) {
        return (ItemAskTopicQuestBinding) result.result;
    }
    // Forwards with a null parent and false, so the root gets no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskTopicQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the argument array as a Byte of 1 or 0, alongside Boolean.TYPE in the
    // class array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6493, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAskTopicQuestBinding.class);
    if (result.isSupported) {
        return (ItemAskTopicQuestBinding) result.result;
    }
    // attachToRoot is passed as false so that inflate returns the layout root. Attaching, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.item_ask_topic_quest, parent, false);
    if (attachToParent) {
      // This line depends on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskTopicQuestBinding bind(@NonNull View rootView) {
    // If PatchProxy reports the call as supported, its result is cast to this class and returned,
    // and none of the lookups below run.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6494, new Class[]{View.class}, ItemAskTopicQuestBinding.class);
    if (result.isSupported) {
        return (ItemAskTopicQuestBinding) result.result;
    }
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup. A break therefore leaves id naming the view that
    // failed, e.g. item_user_answer when only that child is absent.
    missingId: {
      id = R.id.item_answer;
      TextView itemAnswer = rootView.findViewById(id);
      if (itemAnswer == null) {
        break missingId;
      }

      id = R.id.item_answer_count;
      TextView itemAnswerCount = rootView.findViewById(id);
      if (itemAnswerCount == null) {
        break missingId;
      }

      id = R.id.item_hot;
      TextView itemHot = rootView.findViewById(id);
      if (itemHot == null) {
        break missingId;
      }

      id = R.id.item_hot_count;
      TextView itemHotCount = rootView.findViewById(id);
      if (itemHotCount == null) {
        break missingId;
      }

      id = R.id.item_user_answer;
      TextView itemUserAnswer = rootView.findViewById(id);
      if (itemUserAnswer == null) {
        break missingId;
      }

      id = R.id.item_user_avatar;
      SimpleDraweeView itemUserAvatar = rootView.findViewById(id);
      if (itemUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = rootView.findViewById(id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_user_question;
      TextView itemUserQuestion = rootView.findViewById(id);
      if (itemUserQuestion == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, which throws if the root is any other type.
      return new ItemAskTopicQuestBinding((ConstraintLayout) rootView, itemAnswer, itemAnswerCount,
          itemHot, itemHotCount, itemUserAnswer, itemUserAvatar, itemUserName, itemUserQuestion);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
