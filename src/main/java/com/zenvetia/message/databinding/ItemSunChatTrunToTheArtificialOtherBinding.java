/*
 * Binds the item_sun_chat_trun_to_the_artificial_other layout. inflate builds the views and passes
 * the root to bind. bind requires six views in a fixed order: the avatar area, a btn_artificial
 * TextView, a content_view LinearLayout, the time area, a content TextView and a group-name
 * TextView. It then wraps the RelativeLayout root, which getRoot returns. PatchProxy is consulted
 * first in both factories and can return its own result.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ItemSunChatTrunToTheArtificialOtherBinding implements ViewBinding {
  /**
   * Static hook read by PatchProxy.proxy whenever inflate or bind is called.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  private ItemSunChatTrunToTheArtificialOtherBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ChatAvatarLayoutBinding avatarRl, @NonNull TextView btnArtificial,
      @NonNull LinearLayout contentView, @NonNull ChatTimeShowLayoutBinding timeLayout,
      @NonNull TextView tvContent, @NonNull TextView userGroupName) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSunChatTrunToTheArtificialOtherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag reaches the hook as a Byte of 1 or 0, with Boolean.TYPE as its declared
    // type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29761, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatTrunToTheArtificialOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTrunToTheArtificialOtherBinding) result.result;
    }
    // Inflated with attach false so the item root is what comes back and what bind receives;
    // parent still supplies layout params.
    final View view = inflater.inflate(R.layout.item_sun_chat_trun_to_the_artificial_other, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSunChatTrunToTheArtificialOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29762, new Class[]{View.class}, ItemSunChatTrunToTheArtificialOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTrunToTheArtificialOtherBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Six views are checked in declaration order; a break leaves id on the first one that
    // findViewById returned null for.
    missingId: {
      id = R.id.avatar_rl;
      View avatarRl = rootView.findViewById(id);
      if (avatarRl == null) {
        break missingId;
      }
      // The avatar include is bound through its own binding class before the next lookups run.
      ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

      id = R.id.btn_artificial;
      // btn_artificial is typed as a TextView, so the assignment cast fails if that id belongs to
      // a view of another type.
      TextView btnArtificial = rootView.findViewById(id);
      if (btnArtificial == null) {
        break missingId;
      }

      id = R.id.content_view;
      // content_view must be a LinearLayout for the same reason; a view of another type throws
      // ClassCastException instead of breaking.
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      View timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }
      // The time include gets its own nested binding, just like the avatar area.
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

      // Reached only when all six views exist; the root cast requires a RelativeLayout.
      return new ItemSunChatTrunToTheArtificialOtherBinding((RelativeLayout) rootView,
          binding_avatarRl, btnArtificial, contentView, binding_timeLayout, tvContent,
          userGroupName);
    }
    // Example: if content_view is missing, id is R.id.content_view, so the exception names it and
    // time_layout, tv_content and user_group_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
