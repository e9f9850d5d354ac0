/*
 * Binds the item_sun_chat_text_mine layout. inflate creates the view tree and passes it to bind,
 * which requires the avatar area, the time area, a content TextView and a group-name TextView. It
 * then wraps the root RelativeLayout and exposes it through getRoot. PatchProxy can answer either
 * factory before its body runs.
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

public final class ItemSunChatTextMineBinding implements ViewBinding {
  /**
   * Static hook that both static factories hand to PatchProxy.proxy before doing any work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  private ItemSunChatTextMineBinding(@NonNull RelativeLayout rootLayout,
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
  public static ItemSunChatTextMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument is passed to the hook as a Byte of 1 or 0.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29752, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatTextMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTextMineBinding) result.result;
    }
    // The parent is given for layout params only; the view is attached by hand below so that bind
    // receives the item root.
    final View view = inflater.inflate(R.layout.item_sun_chat_text_mine, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSunChatTextMineBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29753, new Class[]{View.class}, ItemSunChatTextMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTextMineBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first view that findViewById cannot find, searching rootView and its descendants, ends
    // the block with id pointing at it.
    missingId: {
      id = R.id.avatar_rl;
      View avatarRl = rootView.findViewById(id);
      if (avatarRl == null) {
        break missingId;
      }
      // The avatar include is bound through ChatAvatarLayoutBinding.bind before the next lookup
      // runs.
      ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

      id = R.id.time_layout;
      View timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }
      // The time include gets its own ChatTimeShowLayoutBinding in the same way as the avatar.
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

      // Only reached with all four views found; the cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemSunChatTextMineBinding((RelativeLayout) rootView, binding_avatarRl,
          binding_timeLayout, tvContent, userGroupName);
    }
    // Example: if tv_content is missing, id is R.id.tv_content, so the thrown NullPointerException
    // names it and user_group_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
