/*
 * Binds the item_sun_chat_text_other layout. inflate creates the view tree and passes its root to
 * bind. bind checks for an avatar area, a time area, a content TextView and a group-name TextView,
 * then wraps the RelativeLayout root. Each static factory first offers the call to PatchProxy and
 * returns its result when it reports isSupported.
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

public final class ItemSunChatTextOtherBinding implements ViewBinding {
  /**
   * Static redirect passed to PatchProxy.proxy by inflate and bind alike.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  private ItemSunChatTextOtherBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ChatAvatarLayoutBinding avatarRl, @NonNull ChatTimeShowLayoutBinding timeLayout,
      @NonNull TextView tvContent, @NonNull TextView userGroupName) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSunChatTextOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // On this path the boolean is boxed as a Byte of 1 or 0, described as Boolean.TYPE in the
    // class array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29755, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatTextOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTextOtherBinding) result.result;
    }
    // Inflating with attach false returns the item's own root, which bind needs, while parent
    // still supplies layout params.
    final View view = inflater.inflate(R.layout.item_sun_chat_text_other, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSunChatTextOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29756, new Class[]{View.class}, ItemSunChatTextOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTextOtherBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break always leaves id on the view that was
    // not found.
    missingId: {
      id = R.id.avatar_rl;
      View avatarRl = rootView.findViewById(id);
      if (avatarRl == null) {
        break missingId;
      }
      // The avatar include is wrapped by its own binding class, which does its own checks on that
      // subtree.
      ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

      id = R.id.time_layout;
      View timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }
      // The time include is handled the same way, through ChatTimeShowLayoutBinding.bind.
      ChatTimeShowLayoutBinding binding_timeLayout = ChatTimeShowLayoutBinding.bind(timeLayout);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_group_name;
      TextView userGroupName = rootView.findViewById(id);
      if (userGroupName == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a RelativeLayout or this cast throws.
      return new ItemSunChatTextOtherBinding((RelativeLayout) rootView, binding_avatarRl,
          binding_timeLayout, tvContent, userGroupName);
    }
    // Example: if time_layout is missing, id is R.id.time_layout and the exception message ends
    // with its resource name; no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
