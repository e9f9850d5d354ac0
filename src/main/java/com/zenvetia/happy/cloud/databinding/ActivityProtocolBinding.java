/*
 * Exposes a RelativeLayout root through the ViewBinding interface, where getRoot returns the
 * rootLayout field unchanged.
 */
package com.zenvetia.happy.cloud.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityProtocolBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
