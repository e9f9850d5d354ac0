/*
 * Binds a view tree inflated from R.layout.item_chat_file_mine_send and exposes only its
 * RelativeLayout root and the file_layout container. Before building the instance, bind still
 * requires seven children. Two of them, avatar_rl and time_layout, are wrapped in nested bindings
 * through ChatAvatarLayoutBinding.bind and ChatTimeShowLayoutBinding.bind. inflate and bind first
 * defer to PatchProxy, and if it reports a supported result, that result is returned unchanged.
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

public final class ItemChatFileMineSendBinding implements ViewBinding {
    /**
     * inflate and bind both pass this shared static value to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout fileLayout;

    /**
     * The constructor receives all seven looked-up children but keeps only rootView and
     * fileLayout, so the other views are reachable only through getRoot.
     */
    private ItemChatFileMineSendBinding(@NonNull RelativeLayout rootView, @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull ImageView fileImg, @NonNull RelativeLayout fileLayout, @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
        this.rootView = rootView;
        this.fileLayout = fileLayout;
    }

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatFileMineSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attachToParent flag is boxed as a Byte of 1 or 0. A supported proxy result skips
        // inflation entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29567, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChatFileMineSendBinding.class);
        if (proxyResult.isSupported) {
            return (ItemChatFileMineSendBinding) proxyResult.result;
        }
        // Inflated with attachToRoot false so the parent supplies layout params; attachToParent
        // true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_chat_file_mine_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFileMineSendBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29568, new Class[]{View.class}, ItemChatFileMineSendBinding.class);
        if (proxyResult.isSupported) {
            return (ItemChatFileMineSendBinding) proxyResult.result;
        }
        // Holds the ID of the first required child that is missing; the nested checks stop at the
        // first failure.
        int id;
        View avatarView = rootView.findViewById(R.id.avatar_rl);
        if (avatarView == null) {
            id = R.id.avatar_rl;
        } else {
            // The nested avatar binding is created as soon as avatar_rl is found, before file_img
            // is checked, so this call has already run even when a later lookup fails.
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
                            // time_layout is fetched as a plain View and given to
                            // ChatTimeShowLayoutBinding.bind rather than cast here.
                            View timeLayoutView = rootView.findViewById(R.id.time_layout);
                            if (timeLayoutView == null) {
                                id = R.id.time_layout;
                            } else {
                                ChatTimeShowLayoutBinding timeLayout = ChatTimeShowLayoutBinding.bind(timeLayoutView);
                                TextView userGroupName = (TextView) rootView.findViewById(R.id.user_group_name);
                                if (userGroupName == null) {
                                    id = R.id.user_group_name;
                                } else {
                                    return new ItemChatFileMineSendBinding((RelativeLayout) rootView, avatarLayout, fileImg, fileLayout, fileName, fileSize, timeLayout, userGroupName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if file_name exists but file_size does not, id is R.id.file_size, time_layout
        // and user_group_name are never looked up, and the exception names file_size's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
