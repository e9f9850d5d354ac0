package com.zenvetia.happy.cloud.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

/**
 * View binding whose getRoot returns the ShadowConstraintLayout held in rootView.
 */
public final class ItemAllCourseHolderBinding implements ViewBinding {

    @NonNull
    private ShadowConstraintLayout rootView;

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }
}
