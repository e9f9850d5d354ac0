/*
 * Binds the item_sun_chat_teacher_notify_other layout. inflate creates the view tree and passes
 * its root to bind, which looks up an avatar area, a ChatCardView share view, a time area and a
 * group-name TextView in that order. It wraps the RelativeLayout root only if all of them are
 * present. Each factory gives PatchProxy the first chance to answer.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;
import com.zenvetia.message.widget.ChatCardView;

public final class ItemSunChatTeacherNotifyOtherBinding implements ViewBinding {
  /**
   * Static redirect consulted by PatchProxy.proxy at the start of inflate and bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  private ItemSunChatTeacherNotifyOtherBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ChatAvatarLayoutBinding avatarRl, @NonNull ChatCardView shareChatView,
      @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSunChatTeacherNotifyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the hook reports isSupported, its result is returned as-is and the inflation below never
    // happens.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29749, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatTeacherNotifyOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTeacherNotifyOtherBinding) result.result;
    }
    // Inflated with attach false so the returned view is the item's own root; attaching is handled
    // by the check below.
    final View view = inflater.inflate(R.layout.item_sun_chat_teacher_notify_other, parent, false);
    // parent is @Nullable, but it must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSunChatTeacherNotifyOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29750, new Class[]{View.class}, ItemSunChatTeacherNotifyOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTeacherNotifyOtherBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The checks run in a fixed order: avatar_rl, share_chat_view, time_layout, user_group_name.
    // Only the first missing one is reported.
    missingId: {
      id = R.id.avatar_rl;
      View avatarRl = rootView.findViewById(id);
      if (avatarRl == null) {
        break missingId;
      }
      // Both included layouts, the avatar here and the time area below, get their own nested
      // binding via their bind methods.
      ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

      id = R.id.share_chat_view;
      // Assignment casts the found view to ChatCardView, so a view of another type under this id
      // throws ClassCastException.
      ChatCardView shareChatView = rootView.findViewById(id);
      if (shareChatView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      View timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }
      ChatTimeShowLayoutBinding binding_timeLayout = ChatTimeShowLayoutBinding.bind(timeLayout);

      id = R.id.user_group_name;
      TextView userGroupName = rootView.findViewById(id);
      if (userGroupName == null) {
        break missingId;
      }

      // Reached only with all four views present; rootView must itself be a RelativeLayout for
      // this cast to succeed.
      return new ItemSunChatTeacherNotifyOtherBinding((RelativeLayout) rootView, binding_avatarRl,
          shareChatView, binding_timeLayout, userGroupName);
    }
    // Example: if share_chat_view is absent, id is still R.id.share_chat_view after the break, and
    // its resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
