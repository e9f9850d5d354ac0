/*
 * Binds a view tree inflated from R.layout.item_chat_listview_welcome and exposes only its
 * RelativeLayout root. bind requires tv_content and then tv_time to exist, and throws with the
 * first missing ID otherwise. inflate and bind first try PatchProxy and return its result when it
 * is reported as supported.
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

public final class ItemChatListviewWelcomeBinding implements ViewBinding {
    /**
     * inflate and bind both pass this shared static value to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * timeLayout receives the view found under R.id.tv_time. Neither text view is stored, only
     * rootView.
     */
    private ItemChatListviewWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent, @NonNull TextView timeLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatListviewWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0; a supported proxy result skips the body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29579, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChatListviewWelcomeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemChatListviewWelcomeBinding) proxyResult.result;
        }
        // attachToRoot false lets parent shape layout params; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_listview_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatListviewWelcomeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29580, new Class[]{View.class}, ItemChatListviewWelcomeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemChatListviewWelcomeBinding) proxyResult.result;
        }
        // Ends up holding tv_content or tv_time, whichever lookup fails first.
        int id;
        TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        if (tvContent == null) {
            id = R.id.tv_content;
        } else {
            TextView timeLayout = (TextView) rootView.findViewById(R.id.tv_time);
            if (timeLayout == null) {
                id = R.id.tv_time;
            } else {
                return new ItemChatListviewWelcomeBinding((RelativeLayout) rootView, tvContent, timeLayout);
            }
        }
        // Example: if tv_content is missing, id is R.id.tv_content, tv_time is never checked, and
        // the message names tv_content.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
