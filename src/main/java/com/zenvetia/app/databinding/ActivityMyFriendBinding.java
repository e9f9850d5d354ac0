/*
 * Wraps an inflated friend-list layout so callers get typed references to its root LinearLayout,
 * two text views and two divider views instead of repeated lookups. Both inflate overloads lead to
 * bind, which finds every required child by id and builds the instance, throwing as soon as one is
 * absent. Each static entry point first asks PatchProxy whether a replacement is registered in
 * changeQuickRedirect and returns that result when it is supported; otherwise the normal path
 * runs.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.happy.cloud.R;

public final class ActivityMyFriendBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvFollower;
    @NonNull
    public final View viewLine01;
    @NonNull
    public final View viewLine02;

    /**
     * Private, so instances come only from bind, after every required child has been found
     * non-null.
     */
    private ActivityMyFriendBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContent, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvFollow, @NonNull TextView tvFollower,
            @NonNull View viewLine01, @NonNull View viewLine02) {
        this.rootView = rootView;
        this.tvFollow = tvFollow;
        this.tvFollower = tvFollower;
        this.viewLine01 = viewLine01;
        this.viewLine02 = viewLine02;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Static slot read by PatchProxy.proxy in each entry point; while it holds no replacement the
     * proxy result is not supported and the regular code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        Class[] clsArr = {LayoutInflater.class};
        PatchProxyResult findPatchFixAddr = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 490, clsArr, ActivityMyFriendBinding.class);
        if (findPatchFixAddr.isSupported) {
            return (ActivityMyFriendBinding) findPatchFixAddr.result;
        }
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        // The boolean flag is passed to the proxy boxed as a Byte of 1 or 0, matched by its
        // Boolean.TYPE entry in clsArr.
        PatchProxyResult findPatchFixAddr = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 491, clsArr, ActivityMyFriendBinding.class);
        if (findPatchFixAddr.isSupported) {
            return (ActivityMyFriendBinding) findPatchFixAddr.result;
        }
        // Always inflates with attach false and adds the view itself below; when attachToParent is
        // true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_my_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFriendBinding bind(@NonNull View rootView) {
        Class[] clsArr = {View.class};
        PatchProxyResult findPatchFixAddr = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 492, clsArr, ActivityMyFriendBinding.class);
        if (findPatchFixAddr.isSupported) {
            return (ActivityMyFriendBinding) findPatchFixAddr.result;
        }
        // Set to each id just before its lookup, so a break out of the labelled block leaves id
        // naming the first view not found; for example a missing tv_follower leaves
        // R.id.tv_follower here and the message reports its resource name.
        int id;
        missingId: {
            id = R.id.fragment_content;
            FrameLayout fragmentContent = rootView.findViewById(R.id.fragment_content);
            if (fragmentContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding = ToolbarBinding.bind(toolbar);

            id = R.id.tv_follow;
            TextView tvFollow = rootView.findViewById(R.id.tv_follow);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_follower;
            TextView tvFollower = rootView.findViewById(R.id.tv_follower);
            if (tvFollower == null) {
                break missingId;
            }

            id = R.id.view_line_01;
            View viewLine01 = rootView.findViewById(R.id.view_line_01);
            if (viewLine01 == null) {
                break missingId;
            }

            id = R.id.view_line_02;
            View viewLine02 = rootView.findViewById(R.id.view_line_02);
            if (viewLine02 == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityMyFriendBinding((LinearLayout) rootView, fragmentContent, binding,
                    tvFollow, tvFollower, viewLine01, viewLine02);
        }
        // Reached only through a break, turning the recorded id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
