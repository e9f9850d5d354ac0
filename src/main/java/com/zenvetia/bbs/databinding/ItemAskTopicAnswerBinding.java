/*
 * Builds a typed holder for four TextViews of the item_ask_topic_answer layout and its
 * ConstraintLayout root. inflate produces the view tree and hands its root to bind. bind finds
 * each child by id in a fixed order and either returns the holder or throws a NullPointerException
 * naming the first missing id. Every static method first consults PatchProxy through
 * changeQuickRedirect, and returns the redirected result when the call is supported.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class ItemAskTopicAnswerBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Returned by getRoot; set from the view passed to bind after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAnswer;

  @NonNull
  public final TextView itemAnswerCount;

  @NonNull
  public final TextView itemTopicFirstAnswer;

  @NonNull
  public final TextView itemUserQuestion;

  /**
   * Private and reached only from bind, once all four children have been found.
   */
  private ItemAskTopicAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAnswer, @NonNull TextView itemAnswerCount,
      @NonNull TextView itemTopicFirstAnswer, @NonNull TextView itemUserQuestion) {
    this.rootView = rootView;
    this.itemAnswer = itemAnswer;
    this.itemAnswerCount = itemAnswerCount;
    this.itemTopicFirstAnswer = itemTopicFirstAnswer;
    this.itemUserQuestion = itemUserQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskTopicAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6489, new Class[]{LayoutInflater.class}, ItemAskTopicAnswerBinding.class);
    if (result.isSupported) {
        return (ItemAskTopicAnswerBinding) result.result;
    }
    // A convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskTopicAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6490, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAskTopicAnswerBinding.class);
    if (result.isSupported) {
        return (ItemAskTopicAnswerBinding) result.result;
    }
    // The layout is inflated detached even when attachToParent is true. Attaching is done by
    // addView below, so bind always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.item_ask_topic_answer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskTopicAnswerBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6491, new Class[]{View.class}, ItemAskTopicAnswerBinding.class);
    if (result.isSupported) {
        return (ItemAskTopicAnswerBinding) result.result;
    }
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // The four lookups run in the order written. The first null ends the block with id still
    // holding that view's id.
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

      id = R.id.item_topic_first_answer;
      TextView itemTopicFirstAnswer = rootView.findViewById(id);
      if (itemTopicFirstAnswer == null) {
        break missingId;
      }

      id = R.id.item_user_question;
      TextView itemUserQuestion = rootView.findViewById(id);
      if (itemUserQuestion == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the supplied view is not a ConstraintLayout.
      return new ItemAskTopicAnswerBinding((ConstraintLayout) rootView, itemAnswer, itemAnswerCount,
          itemTopicFirstAnswer, itemUserQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a resource error, so callers see the same exception
    // type for whichever view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
