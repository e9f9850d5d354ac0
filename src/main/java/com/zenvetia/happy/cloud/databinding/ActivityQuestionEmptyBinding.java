/*
 * Exposes a ConstraintLayout root through the ViewBinding interface, with getRoot returning the
 * rootLayout field unchanged and no other members.
 */
package com.zenvetia.happy.cloud.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityQuestionEmptyBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
