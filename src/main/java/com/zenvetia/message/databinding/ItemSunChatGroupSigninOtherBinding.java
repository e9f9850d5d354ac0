/*
 * Binds the item_sun_chat_group_signin_other layout to a RelativeLayout-rooted holder, using the
 * same lookup sequence as the "mine" sign-in binding. inflate creates the tree and passes it to
 * bind. bind requires the avatar, awards tip, sign-in card, time row and group name. It binds the
 * avatar, card and time row through their own binding classes, so the card's five inner children
 * are also required. Only the layout resource and proxy numbers differ.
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

public final class ItemSunChatGroupSigninOtherBinding implements ViewBinding {
    /**
     * Hook that each PatchProxy.proxy call in this class receives.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; bind is the only caller, and it has already found every argument.
     */
    private ItemSunChatGroupSigninOtherBinding(@NonNull RelativeLayout rootView, @NonNull ChatAvatarLayoutBinding avatarRl, @NonNull TextView groupSigninAwardsTip, @NonNull ItemSunChatGroupSigninBinding groupSigninView, @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSunChatGroupSigninOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When the proxy returns isSupported, its result stands in for both inflation and binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29716, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatGroupSigninOtherBinding.class);
        if (result.isSupported) {
            return (ItemSunChatGroupSigninOtherBinding) result.result;
        }
        // attachToRoot stays false so the optional add below is the only attach. Calling with
        // attachToParent true and a null parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_sun_chat_group_signin_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated tree goes through the same validation as a tree passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static ItemSunChatGroupSigninOtherBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29717, new Class[]{View.class}, ItemSunChatGroupSigninOtherBinding.class);
        if (result.isSupported) {
            return (ItemSunChatGroupSigninOtherBinding) result.result;
        }
        // Each lookup stores its id so that a missing view can be reported by name.
        int id;
        // Only the first child not found is reported; the checks stop there, so later children are
        // not examined.
        missingId: {
            id = R.id.avatar_rl;
            View avatarRl = rootView.findViewById(id);
            if (avatarRl == null) {
                break missingId;
            }
            ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

            id = R.id.group_signin_awards_tip;
            TextView groupSigninAwardsTip = rootView.findViewById(id);
            if (groupSigninAwardsTip == null) {
                break missingId;
            }

            id = R.id.group_signin_view;
            // Looked up as a plain View, since ItemSunChatGroupSigninBinding.bind does the
            // type-specific work and requires it to be a RelativeLayout.
            View groupSigninView = rootView.findViewById(id);
            if (groupSigninView == null) {
                break missingId;
            }
            // Any inner child absent from the card makes this call throw with the inner id before
            // the time row is looked up.
            ItemSunChatGroupSigninBinding binding_groupSigninView = ItemSunChatGroupSigninBinding.bind(groupSigninView);

            id = R.id.time_layout;
            View timeLayout = rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }
            // The time row is bound after the card, so a broken card is reported before a broken
            // time row.
            ChatTimeShowLayoutBinding binding_timeLayout = ChatTimeShowLayoutBinding.bind(timeLayout);

            id = R.id.user_group_name;
            TextView userGroupName = rootView.findViewById(id);
            if (userGroupName == null) {
                break missingId;
            }

            // The outer root must be a RelativeLayout; otherwise a ClassCastException is raised.
            return new ItemSunChatGroupSigninOtherBinding((RelativeLayout) rootView, binding_avatarRl,
                    groupSigninAwardsTip, binding_groupSigninView, binding_timeLayout, userGroupName);
        }
        // Converts the failing outer id to its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
