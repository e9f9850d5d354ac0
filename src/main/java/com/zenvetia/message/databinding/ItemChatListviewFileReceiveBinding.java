/*
 * Binds a view tree inflated from R.layout.item_chat_listview_file_receive and exposes its
 * RelativeLayout root and the file_layout container. Its bind uses the same seven IDs in the same
 * order as ItemChatFileMineSendBinding, wrapping avatar_rl and time_layout in nested bindings.
 * When a lookup fails, bind throws with the first missing ID. Each static method defers first to
 * PatchProxy, which can supply the result instead.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ItemChatListviewFileReceiveBinding implements ViewBinding {
    /**
     * inflate and bind both pass this shared static value to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout fileLayout;

    /**
     * Only rootView and fileLayout are kept from the checked children; the nested bindings and
     * text views are not stored on the instance.
     */
    private ItemChatListviewFileReceiveBinding(@NonNull RelativeLayout rootView, @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull ImageView fileImg, @NonNull RelativeLayout fileLayout, @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
        this.rootView = rootView;
        this.fileLayout = fileLayout;
    }

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatListviewFileReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0. A supported proxy result is returned before
        // any inflation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29573, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChatListviewFileReceiveBinding.class);
        if (proxyResult.isSupported) {
            return (ItemChatListviewFileReceiveBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false gives correct layout params from parent;
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_chat_listview_file_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatListviewFileReceiveBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29574, new Class[]{View.class}, ItemChatListviewFileReceiveBinding.class);
        if (proxyResult.isSupported) {
            return (ItemChatListviewFileReceiveBinding) proxyResult.result;
        }
        // Records the ID of the first missing child, at most one per call.
        int id;
        View avatarView = rootView.findViewById(R.id.avatar_rl);
        if (avatarView == null) {
            id = R.id.avatar_rl;
        } else {
            // Runs as soon as avatar_rl is found, even if a later lookup then fails and bind
            // throws.
            ChatAvatarLayoutBinding avatarLayout = ChatAvatarLayoutBinding.bind(avatarView);
            ImageView fileImg = (ImageView) rootView.findViewById(R.id.file_img);
            if (fileImg == null) {
                id = R.id.file_img;
            } else {
                RelativeLayout fileLayout = (RelativeLayout) rootView.findViewById(R.id.file_layout);
                if (fileLayout == null) {
                    id = R.id.file_layout;
                } else {
                    TextView fileName = (TextView) rootView.findViewById(R.id.file_name);
                    if (fileName == null) {
                        id = R.id.file_name;
                    } else {
                        TextView fileSize = (TextView) rootView.findViewById(R.id.file_size);
                        if (fileSize == null) {
                            id = R.id.file_size;
                        } else {
                            // Fetched as a plain View and handed to ChatTimeShowLayoutBinding.bind
                            // rather than cast.
                            View timeLayoutView = rootView.findViewById(R.id.time_layout);
                            if (timeLayoutView == null) {
                                id = R.id.time_layout;
                            } else {
                                ChatTimeShowLayoutBinding timeLayout = ChatTimeShowLayoutBinding.bind(timeLayoutView);
                                TextView userGroupName = (TextView) rootView.findViewById(R.id.user_group_name);
                                if (userGroupName == null) {
                                    id = R.id.user_group_name;
                                } else {
                                    return new ItemChatListviewFileReceiveBinding((RelativeLayout) rootView, avatarLayout, fileImg, fileLayout, fileName, fileSize, timeLayout, userGroupName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if avatar_rl is absent, id is R.id.avatar_rl, no nested binding is created, and
        // no other lookup runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
