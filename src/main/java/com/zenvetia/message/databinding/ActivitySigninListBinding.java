/*
 * Wraps the activity_signin_list layout and keeps only its RelativeLayout root. inflate adds the
 * root to parent itself when asked, and bind does no id lookups, so binding can fail only on a
 * root of the wrong type. Neither method goes through PatchProxy.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.message.R;

/**
 * Binding exposing only its root.
 */
public final class ActivitySigninListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout root;

    private ActivitySigninListBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySigninListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_signin_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySigninListBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if rootView is not a RelativeLayout.
        return new ActivitySigninListBinding((RelativeLayout) rootView);
    }
}
