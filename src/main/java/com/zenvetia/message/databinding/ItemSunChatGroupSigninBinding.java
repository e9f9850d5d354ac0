/*
 * Binds the layout used for a group sign-in item and exposes two of its children, the content
 * container and the divider line, as public fields. It has no inflate method, only bind over an
 * existing tree. The sign-in "mine" and "other" bindings call bind on their group_signin_view
 * child, so its checks also run as part of theirs.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ItemSunChatGroupSigninBinding implements ViewBinding {
    /**
     * Passed to PatchProxy.proxy in bind so a registered replacement can take over that call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the view found under R.id.content_rl; the field name differs from that id.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * The view found under R.id.line, exposed for callers that style or show it.
     */
    @NonNull
    public final View line;

    /**
     * Private; only bind creates instances, after all five children have been found. The
     * content_rl view is stored as contentLayout.
     */
    private ItemSunChatGroupSigninBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentRl, @NonNull ImageView isFirstIcon, @NonNull View line, @NonNull SimpleDraweeView signinImg, @NonNull TextView signinLocation) {
        this.rootView = rootView;
        this.contentLayout = contentRl;
        this.line = line;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSunChatGroupSigninBinding bind(@NonNull View rootView) {
        // If the proxy reports isSupported, its result is returned without any view lookups.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29711, new Class[]{View.class}, ItemSunChatGroupSigninBinding.class);
        if (result.isSupported) {
            return (ItemSunChatGroupSigninBinding) result.result;
        }
        // Each lookup stores its id so that a missing view can be reported by name.
        int id;
        // Children are checked in the order content_rl, is_first_icon, line, signin_img,
        // signin_location. The first one not found ends the block, and its id is reported.
        missingId: {
            id = R.id.content_rl;
            RelativeLayout contentRl = rootView.findViewById(id);
            if (contentRl == null) {
                break missingId;
            }

            id = R.id.is_first_icon;
            ImageView isFirstIcon = rootView.findViewById(id);
            if (isFirstIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.signin_img;
            // signin_img is looked up as a SimpleDraweeView, the drawee image view from the Fresco
            // library; the view under that id must be of that type.
            SimpleDraweeView signinImg = rootView.findViewById(id);
            if (signinImg == null) {
                break missingId;
            }

            id = R.id.signin_location;
            TextView signinLocation = rootView.findViewById(id);
            if (signinLocation == null) {
                break missingId;
            }

            // The passed view must be a RelativeLayout. When called from a sign-in parent binding,
            // this means group_signin_view must be one.
            return new ItemSunChatGroupSigninBinding((RelativeLayout) rootView, contentRl, isFirstIcon, line,
                    signinImg, signinLocation);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
