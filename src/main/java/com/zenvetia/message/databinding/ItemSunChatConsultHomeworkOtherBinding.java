/*
 * Binds the item_sun_chat_consult_homework_other layout to a holder rooted at a RelativeLayout. It
 * follows the same steps as the "mine" variant. inflate produces the tree and delegates to bind.
 * bind requires avatar_rl, share_chat_view, time_layout and user_group_name, in that order, and
 * wraps the avatar and time children in their nested bindings. Only the layout resource and the
 * proxy numbers passed to PatchProxy differ from that variant.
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

public final class ItemSunChatConsultHomeworkOtherBinding implements ViewBinding {
    /**
     * Static hook given to each PatchProxy.proxy call in inflate and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Reachable only from bind, which has already found every child passed in.
     */
    private ItemSunChatConsultHomeworkOtherBinding(@NonNull RelativeLayout rootView, @NonNull ChatAvatarLayoutBinding avatarRl, @NonNull LinearLayout shareChatView, @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSunChatConsultHomeworkOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If the proxy reports isSupported, its result is returned and neither inflation nor
        // binding runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29704, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatConsultHomeworkOtherBinding.class);
        if (result.isSupported) {
            return (ItemSunChatConsultHomeworkOtherBinding) result.result;
        }
        // attachToRoot is false here so that adding is decided only by attachToParent below. A
        // true flag with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_sun_chat_consult_homework_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returning through bind means an inflated tree is never handed out unchecked.
        return bind(root);
    }

    @NonNull
    public static ItemSunChatConsultHomeworkOtherBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29705, new Class[]{View.class}, ItemSunChatConsultHomeworkOtherBinding.class);
        if (result.isSupported) {
            return (ItemSunChatConsultHomeworkOtherBinding) result.result;
        }
        // Each lookup stores its id so that a missing view can be reported by name.
        int id;
        // Breaking out of the label skips the constructor and jumps to the error path. The id in
        // hand names the first child not found; later children are not checked.
        missingId: {
            id = R.id.avatar_rl;
            View avatarRl = rootView.findViewById(id);
            if (avatarRl == null) {
                break missingId;
            }
            ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

            id = R.id.share_chat_view;
            // findViewById searches the whole subtree, so a matching id nested at any depth
            // satisfies this check.
            LinearLayout shareChatView = rootView.findViewById(id);
            if (shareChatView == null) {
                break missingId;
            }

            id = R.id.time_layout;
            View timeLayout = rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }
            // The time sub-layout is bound only after share_chat_view has been found, which keeps
            // the reported id in declaration order.
            ChatTimeShowLayoutBinding binding_timeLayout = ChatTimeShowLayoutBinding.bind(timeLayout);

            id = R.id.user_group_name;
            TextView userGroupName = rootView.findViewById(id);
            if (userGroupName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws a ClassCastException
            // here.
            return new ItemSunChatConsultHomeworkOtherBinding((RelativeLayout) rootView, binding_avatarRl,
                    shareChatView, binding_timeLayout, userGroupName);
        }
        // The resource name, not the raw integer, goes into the NullPointerException so the
        // failure reads as a layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
