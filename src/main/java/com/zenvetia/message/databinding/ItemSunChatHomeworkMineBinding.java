/*
 * Binds the item_sun_chat_homework_mine layout to a holder with a RelativeLayout root. inflate
 * builds the tree and passes it to bind. bind requires an avatar container, a card view, a time
 * row and a group-name label, and binds the avatar and time row through their own binding classes.
 * The card view is looked up under R.id.share_chat_view and must be a ChatCardView. PatchProxy is
 * consulted before either method's body runs.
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

public final class ItemSunChatHomeworkMineBinding implements ViewBinding {
    /**
     * Static hook read by both PatchProxy.proxy calls in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, after the four children have been found and the two nested bindings
     * have succeeded.
     */
    private ItemSunChatHomeworkMineBinding(@NonNull RelativeLayout rootView, @NonNull ChatAvatarLayoutBinding avatarRl, @NonNull ChatCardView chatCardView, @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSunChatHomeworkMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed as a Byte, 1 or 0, with Boolean.TYPE as its declared type. A
        // supported proxy result is returned directly.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29719, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatHomeworkMineBinding.class);
        if (result.isSupported) {
            return (ItemSunChatHomeworkMineBinding) result.result;
        }
        // Inflated unattached; attachToParent alone decides the add below, and a true value needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_sun_chat_homework_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSunChatHomeworkMineBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29720, new Class[]{View.class}, ItemSunChatHomeworkMineBinding.class);
        if (result.isSupported) {
            return (ItemSunChatHomeworkMineBinding) result.result;
        }
        // Each lookup stores its id so that a missing view can be reported by name.
        int id;
        // The first child not found ends the block, and the id left in place is the one reported.
        // For example, an absent avatar_rl is reported even if the later ids are also absent.
        missingId: {
            id = R.id.avatar_rl;
            View avatarRl = rootView.findViewById(id);
            if (avatarRl == null) {
                break missingId;
            }
            ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

            id = R.id.share_chat_view;
            // The id is share_chat_view, but the view under it must be a ChatCardView. Any other
            // type fails the assignment with a ClassCastException rather than the missing-view
            // error.
            ChatCardView chatCardView = rootView.findViewById(id);
            if (chatCardView == null) {
                break missingId;
            }

            id = R.id.time_layout;
            View timeLayout = rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }
            // Bound only after the card view is found, which keeps failures reported in lookup
            // order.
            ChatTimeShowLayoutBinding binding_timeLayout = ChatTimeShowLayoutBinding.bind(timeLayout);

            id = R.id.user_group_name;
            TextView userGroupName = rootView.findViewById(id);
            if (userGroupName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a different root type throws a
            // ClassCastException.
            return new ItemSunChatHomeworkMineBinding((RelativeLayout) rootView, binding_avatarRl,
                    chatCardView, binding_timeLayout, userGroupName);
        }
        // The resource name of the first absent child becomes part of the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
