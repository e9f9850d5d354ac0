/*
 * Binds the topic_list_item layout, whose root is a LinearLayout, to typed fields for five child
 * views. inflate builds the view tree and passes its root to bind, which looks up each child by id
 * and returns one holder, or throws naming the first id not found. Every static entry point first
 * offers its arguments to PatchProxy.proxy and returns the proxied result when flagged as
 * supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class TopicListItemBinding implements ViewBinding {
  /**
   * Given to PatchProxy.proxy in each static entry point; this class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicListItemBrief;

  @NonNull
  public final View topicListItemDivider;

  @NonNull
  public final SimpleDraweeView topicListItemIamge;

  @NonNull
  public final TextView topicListItemNumber;

  @NonNull
  public final TextView topicListItemTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private TopicListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView topicListItemBrief,
      @NonNull View topicListItemDivider, @NonNull SimpleDraweeView topicListItemIamge,
      @NonNull TextView topicListItemNumber, @NonNull TextView topicListItemTitle) {
    this.rootView = rootView;
    this.topicListItemBrief = topicListItemBrief;
    this.topicListItemDivider = topicListItemDivider;
    this.topicListItemIamge = topicListItemIamge;
    this.topicListItemNumber = topicListItemNumber;
    this.topicListItemTitle = topicListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The Class array describes this overload's parameters so the proxy can tell it apart from the
    // three-argument inflate.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 7056, new Class[]{LayoutInflater.class}, TopicListItemBinding.class);
    if (result.isSupported) {
      return (TopicListItemBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 7057,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        TopicListItemBinding.class);
    if (result.isSupported) {
      return (TopicListItemBinding) result.result;
    }
    // inflate is told not to attach so it returns the new root, not parent; layout params still
    // come from parent when one is given. A true attachToParent with a null parent fails in
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 7058, new Class[]{View.class}, TopicListItemBinding.class);
    if (result.isSupported) {
      return (TopicListItemBinding) result.result;
    }
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      // Search order is fixed, so if both brief and title are missing, only the brief id appears
      // in the message.
      id = R.id.topic_list_item_brief;
      TextView topicListItemBrief = rootView.findViewById(id);
      if (topicListItemBrief == null) {
        break missingId;
      }

      id = R.id.topic_list_item_divider;
      View topicListItemDivider = rootView.findViewById(id);
      if (topicListItemDivider == null) {
        break missingId;
      }

      id = R.id.topic_list_item_iamge;
      // findViewById is generic, so assigning to a typed local casts the result; a view with this
      // id but another class throws ClassCastException here and never reaches the null check.
      SimpleDraweeView topicListItemIamge = rootView.findViewById(id);
      if (topicListItemIamge == null) {
        break missingId;
      }

      id = R.id.topic_list_item_number;
      TextView topicListItemNumber = rootView.findViewById(id);
      if (topicListItemNumber == null) {
        break missingId;
      }

      id = R.id.topic_list_item_title;
      TextView topicListItemTitle = rootView.findViewById(id);
      if (topicListItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new TopicListItemBinding((LinearLayout) rootView, topicListItemBrief,
          topicListItemDivider, topicListItemIamge, topicListItemNumber, topicListItemTitle);
    }
    // Only reachable via a break; id still holds the failing lookup's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
