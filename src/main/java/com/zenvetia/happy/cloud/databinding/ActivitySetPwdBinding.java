/*
 * Wraps a layout whose only required view is its RelativeLayout root and exposes it through the
 * ViewBinding interface. inflate creates the layout and optionally adds it to a parent, then bind
 * casts the root and stores it.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.happy.cloud.R;

public final class ActivitySetPwdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    private ActivitySetPwdBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root for bind to cast;
        // passing attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPwdBinding bind(@NonNull View rootView) {
        return new ActivitySetPwdBinding((RelativeLayout) rootView);
    }
}
