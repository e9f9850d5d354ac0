/*
 * Wraps one view tree inflated from R.layout.item_chat_at_layout and holds typed, final references
 * to its root and seven children, so callers look each view up only once. inflate builds the tree,
 * attaches it to the parent if asked, and hands it to bind. bind checks the children in a fixed
 * order and either builds the instance or throws with the first missing ID. Both static methods
 * first ask PatchProxy for a result and return it unchanged when the call is reported as
 * supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ItemChatAtLayoutBinding implements ViewBinding {
    /**
     * inflate and bind both pass this shared static value to PatchProxy.proxy along with their own
     * arguments.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout atAvatarLayout;
    @NonNull
    public final ImageView deleteMemberButton;
    @NonNull
    public final ImageView identityIcon;
    @NonNull
    public final RelativeLayout itemAddrLayout;
    @NonNull
    public final SimpleDraweeView userAvatar;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView vipTeacherIcon;

    /**
     * Private, so instances come only from bind, or from inflate through bind, after every
     * argument has been checked for null.
     */
    private ItemChatAtLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout atAvatarLayout, @NonNull ImageView deleteMemberButton, @NonNull ImageView identityIcon, @NonNull RelativeLayout itemAddrLayout, @NonNull SimpleDraweeView userAvatar, @NonNull TextView userName, @NonNull ImageView vipTeacherIcon) {
        this.rootView = rootView;
        this.atAvatarLayout = atAvatarLayout;
        this.deleteMemberButton = deleteMemberButton;
        this.identityIcon = identityIcon;
        this.itemAddrLayout = itemAddrLayout;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.vipTeacherIcon = vipTeacherIcon;
    }

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatAtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 to fit the Object array. When the proxy
        // reports the call as supported, its result is returned and nothing below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29564, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChatAtLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ItemChatAtLayoutBinding) proxyResult.result;
        }
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. Attaching is done explicitly below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_at_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatAtLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29565, new Class[]{View.class}, ItemChatAtLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ItemChatAtLayoutBinding) proxyResult.result;
        }
        // Records the ID of the first child found missing. Each lookup runs only if every earlier
        // one succeeded, so at most one ID is ever recorded.
        int id;
        // Each cast assumes the view with this ID has the stated type. A different type throws
        // ClassCastException here rather than the missing-view error.
        RelativeLayout atAvatarLayout = (RelativeLayout) rootView.findViewById(R.id.at_avatar_rl);
        if (atAvatarLayout == null) {
            id = R.id.at_avatar_rl;
        } else {
            ImageView deleteMemberButton = (ImageView) rootView.findViewById(R.id.delete_member_btn);
            if (deleteMemberButton == null) {
                id = R.id.delete_member_btn;
            } else {
                ImageView identityIcon = (ImageView) rootView.findViewById(R.id.identity_iv);
                if (identityIcon == null) {
                    id = R.id.identity_iv;
                } else {
                    RelativeLayout itemAddrLayout = (RelativeLayout) rootView.findViewById(R.id.item_addr_rl);
                    if (itemAddrLayout == null) {
                        id = R.id.item_addr_rl;
                    } else {
                        SimpleDraweeView userAvatar = (SimpleDraweeView) rootView.findViewById(R.id.user_avatar);
                        if (userAvatar == null) {
                            id = R.id.user_avatar;
                        } else {
                            TextView userName = (TextView) rootView.findViewById(R.id.user_name);
                            if (userName == null) {
                                id = R.id.user_name;
                            } else {
                                ImageView vipTeacherIcon = (ImageView) rootView.findViewById(R.id.vip_teacher_iv);
                                if (vipTeacherIcon == null) {
                                    id = R.id.vip_teacher_iv;
                                } else {
                                    return new ItemChatAtLayoutBinding((RelativeLayout) rootView, atAvatarLayout, deleteMemberButton, identityIcon, itemAddrLayout, userAvatar, userName, vipTeacherIcon);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if at_avatar_rl and delete_member_btn are found but identity_iv is not, id is
        // R.id.identity_iv, the last four lookups are skipped, and the message ends with that ID's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
