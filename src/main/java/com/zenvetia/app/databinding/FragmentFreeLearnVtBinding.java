/*
 * Wraps the root ConstraintLayout of the fragment_free_learn_vt layout, either by inflating it or
 * by binding an existing view. No child views are kept.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.happy.cloud.R;

/**
 * View Binding implementation
 */
public final class FragmentFreeLearnVtBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootLayout;

    private FragmentFreeLearnVtBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentFreeLearnVtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the parent still supplies the layout params, then
        // adds the root only when asked. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_free_learn_vt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFreeLearnVtBinding bind(@NonNull View rootView) {
        // The cast fails unless rootView is a ConstraintLayout.
        return new FragmentFreeLearnVtBinding((ConstraintLayout) rootView);
    }
}
