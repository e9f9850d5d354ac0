package com.zenvetia.happy.cloud.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Exposes only the root ShapeTextView of this tag item; it holds no child views.
 */
public final class AdapterTagCourseSubItemLayoutBinding implements ViewBinding {

    @NonNull
    private ShapeTextView rootView;

    @NonNull
    @Override
    public ShapeTextView getRoot() {
        return rootView;
    }
}
