/*
 * Builds a typed holder for nine child views of the item_ask_fragment layout: eight TextViews and
 * one SimpleDraweeView, under a ConstraintLayout root. The one-argument inflate forwards to the
 * three-argument inflate. That method creates the view tree and hands its root to bind, which
 * looks up each child by id and either constructs the holder or throws an exception naming the
 * first missing id. Each static entry point first offers its call to PatchProxy through the shared
 * changeQuickRedirect field, and returns PatchProxy's result instead when the call is reported as
 * supported.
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

public final class ItemAskFragmentBinding implements ViewBinding {
  /**
   * Static and shared by every method of the class; it is null until something assigns it, and
   * each PatchProxy.proxy call below receives it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The outermost view of the layout, which getRoot returns; bind fills it by casting the root it
   * is given to ConstraintLayout.
   */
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
  public final TextView itemQuestionDate;

  @NonNull
  public final TextView itemQuestionLabel;

  /**
   * This is the one child held as a SimpleDraweeView. If the view under this id has another type,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView itemUserAvatar;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TextView itemUserQuestion;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemAskFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAnswer,
      @NonNull TextView itemAnswerCount, @NonNull TextView itemHot,
      @NonNull TextView itemHotCount, @NonNull TextView itemQuestionDate,
      @NonNull TextView itemQuestionLabel, @NonNull SimpleDraweeView itemUserAvatar,
      @NonNull TextView itemUserName, @NonNull TextView itemUserQuestion) {
    this.rootView = rootView;
    this.itemAnswer = itemAnswer;
    this.itemAnswerCount = itemAnswerCount;
    this.itemHot = itemHot;
    this.itemHotCount = itemHotCount;
    this.itemQuestionDate = itemQuestionDate;
    this.itemQuestionLabel = itemQuestionLabel;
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
  public static ItemAskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument and class arrays describe this call to PatchProxy. The numeric constant differs
    // for each method shown and is passed through unchanged.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6483, new Class[]{LayoutInflater.class}, ItemAskFragmentBinding.class);
    if (result.isSupported) {
        return (ItemAskFragmentBinding) result.result;
    }
    // Passes a null parent and false, so the root is inflated without a parent's layout parameters
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed into a Byte, 1 for true and 0 for false, while the class array still
    // declares the parameter as Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6484, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAskFragmentBinding.class);
    if (result.isSupported) {
        return (ItemAskFragmentBinding) result.result;
    }
    // Inflates with attachToRoot false even when attaching. Parent then only supplies layout
    // parameters, and the returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_ask_fragment, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. Parent must then be non-null, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskFragmentBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6485, new Class[]{View.class}, ItemAskFragmentBinding.class);
    if (result.isSupported) {
        return (ItemAskFragmentBinding) result.result;
    }
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup jumps from this labeled block straight to the error path, skipping the
    // constructor. The lookup order decides which id is reported: if both item_hot and
    // item_user_name are absent, item_hot is named.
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

      id = R.id.item_question_date;
      TextView itemQuestionDate = rootView.findViewById(id);
      if (itemQuestionDate == null) {
        break missingId;
      }

      id = R.id.item_question_label;
      TextView itemQuestionLabel = rootView.findViewById(id);
      if (itemQuestionLabel == null) {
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

      // Casting rootView to ConstraintLayout throws ClassCastException when the supplied root has
      // another view type.
      return new ItemAskFragmentBinding((ConstraintLayout) rootView, itemAnswer, itemAnswerCount,
          itemHot, itemHotCount, itemQuestionDate, itemQuestionLabel, itemUserAvatar, itemUserName,
          itemUserQuestion);
    }
    // Resolves the integer left in id to its resource name, so the message identifies the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
