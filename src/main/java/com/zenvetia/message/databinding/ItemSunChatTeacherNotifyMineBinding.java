/*
 * Binds the item_sun_chat_teacher_notify_mine layout. inflate creates the views and passes the
 * root to bind, which requires an avatar area, a ChatCardView share view, a time area and a
 * group-name TextView before wrapping the RelativeLayout root. Both factories ask PatchProxy first
 * and return its result when it reports isSupported.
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

public final class ItemSunChatTeacherNotifyMineBinding implements ViewBinding {
  /**
   * Hook read by PatchProxy.proxy on every call to inflate and bind, shared by all instances
   * because it is static.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  private ItemSunChatTeacherNotifyMineBinding(@NonNull RelativeLayout rootLayout,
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
  public static ItemSunChatTeacherNotifyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels to the hook as a Byte of 1 or 0, with Boolean.TYPE listed as its
    // declared parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29746, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatTeacherNotifyMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTeacherNotifyMineBinding) result.result;
    }
    // The parent is supplied only for layout params; attaching is done separately below so that
    // the view passed to bind is the item root, not parent.
    final View view = inflater.inflate(R.layout.item_sun_chat_teacher_notify_mine, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSunChatTeacherNotifyMineBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29747, new Class[]{View.class}, ItemSunChatTeacherNotifyMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTeacherNotifyMineBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the view that was not found, which is then used for
    // the error message.
    missingId: {
      id = R.id.avatar_rl;
      View avatarRl = rootView.findViewById(id);
      if (avatarRl == null) {
        break missingId;
      }
      ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

      id = R.id.share_chat_view;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a ChatCardView fails with ClassCastException rather than null.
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

      // The root cast assumes the inflated layout's top element is a RelativeLayout.
      return new ItemSunChatTeacherNotifyMineBinding((RelativeLayout) rootView, binding_avatarRl,
          shareChatView, binding_timeLayout, userGroupName);
    }
    // Example: if only user_group_name is absent, id is R.id.user_group_name and a
    // NullPointerException is thrown naming it; no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
