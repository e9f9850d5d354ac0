/*
 * Binds the item_sun_chat_show_list_other layout. inflate builds the view tree and passes its root
 * to bind. bind checks that the avatar area, the RecyclerView list, the time area, the content
 * text and the group-name text all exist, then wraps the root RelativeLayout. Both static entry
 * points first let PatchProxy supply a replacement result, and the finished object exposes only
 * its root through getRoot.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ItemSunChatShowListOtherBinding implements ViewBinding {
  /**
   * Static hook given to PatchProxy.proxy by both inflate and bind; what PatchProxy finds here
   * decides whether those method bodies run or are replaced.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  private ItemSunChatShowListOtherBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ChatAvatarLayoutBinding avatarRl, @NonNull RecyclerView showList,
      @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView tvContent,
      @NonNull TextView userGroupName) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSunChatShowListOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 for the hook, while the signature array still
    // declares it as Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29743, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatShowListOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatShowListOtherBinding) result.result;
    }
    // Passing parent lets its layout params apply, but attach is false, so the inflated root
    // itself comes back and can be handed to bind.
    final View view = inflater.inflate(R.layout.item_sun_chat_show_list_other, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSunChatShowListOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29744, new Class[]{View.class}, ItemSunChatShowListOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatShowListOtherBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so the first missing view breaks out here, gets named
    // in the exception, and stops the views after it from being checked.
    missingId: {
      id = R.id.avatar_rl;
      View avatarRl = rootView.findViewById(id);
      if (avatarRl == null) {
        break missingId;
      }
      // The included avatar subtree is wrapped in its own binding class rather than kept as a bare
      // View.
      ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

      id = R.id.show_list;
      RecyclerView showList = rootView.findViewById(id);
      if (showList == null) {
        break missingId;
      }

      id = R.id.time_layout;
      View timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }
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

      // Reached only when all five views were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemSunChatShowListOtherBinding((RelativeLayout) rootView, binding_avatarRl,
          showList, binding_timeLayout, tvContent, userGroupName);
    }
    // Example: avatar_rl and show_list are found but time_layout is not, so id still equals
    // R.id.time_layout and the message ends with a resource name ending in id/time_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
