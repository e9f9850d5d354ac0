/*
 * Binds the fragment_teacher_comment layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up a ZenvetiaNoNetworkLayout and a PostRecyclerView under
 * that root and wraps them, with the root, in one immutable object. Each static method first calls
 * PatchProxy.proxy; when the result reports isSupported, its value is returned and the normal body
 * is skipped.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class FragmentTeacherCommentBinding implements ViewBinding {
    /**
     * Passed as the redirect argument to each PatchProxy.proxy call in this class; each call's
     * isSupported flag decides whether the code below it runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZenvetiaNoNetworkLayout failedView;
    @NonNull
    public final PostRecyclerView recyclerView;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked that both child views
     * exist.
     */
    private FragmentTeacherCommentBinding(@NonNull RelativeLayout rootView, @NonNull ZenvetiaNoNetworkLayout failedView, @NonNull PostRecyclerView recyclerView) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTeacherCommentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6338, new Class[]{LayoutInflater.class}, FragmentTeacherCommentBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherCommentBinding) patchProxyResult.result;
        }
        // Uses a null parent and no attaching, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6339, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentTeacherCommentBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherCommentBinding) patchProxyResult.result;
        }
        // Always inflates with attachToRoot false and then adds the view by hand, so bind receives
        // the layout root rather than the parent. Passing attachToParent true therefore requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_teacher_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeacherCommentBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6340, new Class[]{View.class}, FragmentTeacherCommentBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherCommentBinding) patchProxyResult.result;
        }
        // i always holds the ID of the view being looked up, so the exception below names the
        // first missing one: failed_view if that lookup fails, or recyclerView if only the second
        // lookup fails.
        int i = R.id.failed_view;
        ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout = (ZenvetiaNoNetworkLayout) rootView.findViewById(i);
        if (zenvetiaNoNetworkLayout != null) {
            i = R.id.recyclerView;
            PostRecyclerView postRecyclerView = (PostRecyclerView) rootView.findViewById(i);
            if (postRecyclerView != null) {
                // The cast requires rootView to be the RelativeLayout at the top of this layout;
                // any other root type throws ClassCastException.
                return new FragmentTeacherCommentBinding((RelativeLayout) rootView, zenvetiaNoNetworkLayout, postRecyclerView);
            }
        }
        // getResourceName turns the integer ID left in i into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
