/*
 * Binds the inflated item_sun_chat_consult_homework_mine layout to a typed holder whose root is a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind checks the avatar,
 * share view, time and group-name children in a fixed order, binds the avatar and time sub-layouts
 * through their own binding classes, and only then creates the holder. Both static entry points
 * first offer the call to PatchProxy, and a supported result replaces the rest of the body.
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

public final class ItemSunChatConsultHomeworkMineBinding implements ViewBinding {
    /**
     * Passed by every PatchProxy.proxy call in this class, so the proxy can decide whether a
     * replacement handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, after every required child has been found.
     */
    private ItemSunChatConsultHomeworkMineBinding(@NonNull RelativeLayout rootView, @NonNull ChatAvatarLayoutBinding avatarRl, @NonNull LinearLayout shareChatView, @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSunChatConsultHomeworkMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) and declared as Boolean.TYPE,
        // so the proxy sees this method's exact parameter list.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29701, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatConsultHomeworkMineBinding.class);
        if (result.isSupported) {
            return (ItemSunChatConsultHomeworkMineBinding) result.result;
        }
        // Inflating with attachToRoot false lets parent supply layout params while the add stays
        // under this method's control. When attachToParent is true, parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_sun_chat_consult_homework_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation runs on every inflate, so a layout without a required id fails here rather
        // than at first use.
        return bind(root);
    }

    @NonNull
    public static ItemSunChatConsultHomeworkMineBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29702, new Class[]{View.class}, ItemSunChatConsultHomeworkMineBinding.class);
        if (result.isSupported) {
            return (ItemSunChatConsultHomeworkMineBinding) result.result;
        }
        // Each lookup stores its id so that a missing view can be reported by name.
        int id;
        // A failed lookup leaves this block with id still set to that lookup, so only the first
        // absent child is reported. For example, if avatar_rl is present but share_chat_view is
        // absent, id is R.id.share_chat_view at the throw.
        missingId: {
            id = R.id.avatar_rl;
            View avatarRl = rootView.findViewById(id);
            if (avatarRl == null) {
                break missingId;
            }
            // The avatar container is checked by its own binding class before the next lookup here
            // runs.
            ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

            id = R.id.share_chat_view;
            LinearLayout shareChatView = rootView.findViewById(id);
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

            // The cast requires the root to be a RelativeLayout; any other root type throws a
            // ClassCastException here.
            return new ItemSunChatConsultHomeworkMineBinding((RelativeLayout) rootView, binding_avatarRl,
                    shareChatView, binding_timeLayout, userGroupName);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
