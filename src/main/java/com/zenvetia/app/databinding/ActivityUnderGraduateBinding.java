/*
 * Implements ViewBinding for a layout whose root is a RelativeLayout, returning the root field
 * from getRoot and carrying the same static changeQuickRedirect slot as the other bindings.
 */
package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityUnderGraduateBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
