/*
 * Binds fragment_teacher_qa. inflate builds the view tree under a LinearLayout root. bind finds
 * its ZenvetiaNoNetworkLayout and PostRecyclerView by ID and wraps them, with the root, in an
 * immutable object. Each static method first returns PatchProxy's result when that result reports
 * isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class FragmentTeacherQaBinding implements ViewBinding {
    /**
     * Passed as the redirect argument to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZenvetiaNoNetworkLayout failedView;
    @NonNull
    public final PostRecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so only bind creates instances, after both child lookups have succeeded.
     */
    private FragmentTeacherQaBinding(@NonNull LinearLayout rootView, @NonNull ZenvetiaNoNetworkLayout failedView, @NonNull PostRecyclerView recyclerView) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTeacherQaBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6349, new Class[]{LayoutInflater.class}, FragmentTeacherQaBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherQaBinding) patchProxyResult.result;
        }
        // Passes a null parent and false, so the result stands alone until the caller adds
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6350, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentTeacherQaBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherQaBinding) patchProxyResult.result;
        }
        // Inflates with attachToRoot false and adds the view afterwards, so bind receives the
        // layout root rather than the parent. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_teacher_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeacherQaBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6351, new Class[]{View.class}, FragmentTeacherQaBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherQaBinding) patchProxyResult.result;
        }
        // i is set before each lookup, so the throw below reports failed_view when the first
        // lookup fails and recyclerView when only the second one does.
        int i = R.id.failed_view;
        ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout = (ZenvetiaNoNetworkLayout) rootView.findViewById(i);
        if (zenvetiaNoNetworkLayout != null) {
            i = R.id.recyclerView;
            PostRecyclerView postRecyclerView = (PostRecyclerView) rootView.findViewById(i);
            if (postRecyclerView != null) {
                // The cast requires the inflated root to be a LinearLayout; another root type
                // throws ClassCastException.
                return new FragmentTeacherQaBinding((LinearLayout) rootView, zenvetiaNoNetworkLayout, postRecyclerView);
            }
        }
        // getResourceName converts the failing ID in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
