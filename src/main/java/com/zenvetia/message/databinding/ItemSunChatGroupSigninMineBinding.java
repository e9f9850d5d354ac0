/*
 * Binds the item_sun_chat_group_signin_mine layout to a holder rooted at a RelativeLayout. inflate
 * creates the tree and passes it to bind. bind checks five children in order. Three of them, the
 * avatar, the sign-in card and the time row, are validated through their own binding classes. For
 * the card, ItemSunChatGroupSigninBinding.bind runs in full, so its five inner children are
 * required as well. PatchProxy is consulted first in both entry points.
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

public final class ItemSunChatGroupSigninMineBinding implements ViewBinding {
    /**
     * Static hook used by the PatchProxy.proxy calls in inflate and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Reached only from bind, once all outer children and nested bindings have succeeded.
     */
    private ItemSunChatGroupSigninMineBinding(@NonNull RelativeLayout rootView, @NonNull ChatAvatarLayoutBinding avatarRl, @NonNull TextView groupSigninAwardsTip, @NonNull ItemSunChatGroupSigninBinding groupSigninView, @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSunChatGroupSigninMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is passed as a Byte, 1 or 0, alongside Boolean.TYPE so the proxy matches this
        // method's signature. A supported result ends the method here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29713, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatGroupSigninMineBinding.class);
        if (result.isSupported) {
            return (ItemSunChatGroupSigninMineBinding) result.result;
        }
        // Created detached; it is added to parent only when attachToParent is true, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_sun_chat_group_signin_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSunChatGroupSigninMineBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29714, new Class[]{View.class}, ItemSunChatGroupSigninMineBinding.class);
        if (result.isSupported) {
            return (ItemSunChatGroupSigninMineBinding) result.result;
        }
        // Each lookup stores its id so that a missing view can be reported by name.
        int id;
        // Lookups break out on the first child not found, so the reported id depends on this
        // order: avatar_rl, group_signin_awards_tip, group_signin_view, time_layout,
        // user_group_name.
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
            View groupSigninView = rootView.findViewById(id);
            if (groupSigninView == null) {
                break missingId;
            }
            // Nested validation: if the card lacks, for example, signin_location,
            // ItemSunChatGroupSigninBinding.bind throws naming that inner id, and time_layout is
            // never checked.
            ItemSunChatGroupSigninBinding binding_groupSigninView = ItemSunChatGroupSigninBinding.bind(groupSigninView);

            id = R.id.time_layout;
            View timeLayout = rootView.findViewById(id);
            if (timeLayout == null) {
                break missingId;
            }
            // Runs only after the sign-in card has bound successfully.
            ChatTimeShowLayoutBinding binding_timeLayout = ChatTimeShowLayoutBinding.bind(timeLayout);

            id = R.id.user_group_name;
            TextView userGroupName = rootView.findViewById(id);
            if (userGroupName == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws a
            // ClassCastException.
            return new ItemSunChatGroupSigninMineBinding((RelativeLayout) rootView, binding_avatarRl,
                    groupSigninAwardsTip, binding_groupSigninView, binding_timeLayout, userGroupName);
        }
        // The exception names the first outer child not found. Failures inside nested bindings are
        // raised by those bindings instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
