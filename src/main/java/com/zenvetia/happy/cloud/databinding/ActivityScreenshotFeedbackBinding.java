/*
 * Declares the data-binding view holder for the screenshot feedback screen. It holds typed
 * references to the screen's dividers, text input, image layout, type list and counters, plus a
 * bindable activity variable. The concrete subclass in ActivityScreenshotFeedbackBindingImpl
 * supplies the views to the constructor and implements setActivity, which stores the activity and
 * schedules a rebind.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.image.PostSendImageLayout;
import com.zenvetia.happy.cloud.ui.screenshot.ScreenShotFeedBackActivity;

public abstract class ActivityScreenshotFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final View dividerLine;

    @NonNull
    public final View dividerTopLine;

    @NonNull
    public final EditText feedbackEdit;

    @NonNull
    public final PostSendImageLayout imageLayout;

    @NonNull
    public final RecyclerView feedTypeList;

    @NonNull
    public final View splitLine;

    @NonNull
    public final TextView submitText;

    /**
     * Bindable variable that the subclass reads while rebinding; it is written through
     * setActivity.
     */
    @Bindable
    protected ScreenShotFeedBackActivity activity;

    @NonNull
    public final TextView imgCountText;

    @NonNull
    public final TextView limitLengthText;

    /**
     * Accepts every view the layout maps, including the add-image container, scroll view, toolbar
     * binding and several labels, but stores only the views exposed as fields; the binding
     * component, root and local field count are passed on to ViewDataBinding.
     */
    protected ActivityScreenshotFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAddImg, View dividerLine, View dividerTopLine,
            EditText feedbackEdit, PostSendImageLayout imageLayout,
            RecyclerView feedTypeList, View splitLine, NestedScrollView svContent,
            ToolbarBinding toolbar, TextView tvAddImg, TextView submitText,
            TextView tvFeedContent, TextView tvFeedType, TextView imgCountText, TextView limitLengthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.dividerTopLine = dividerTopLine;
        this.feedbackEdit = feedbackEdit;
        this.imageLayout = imageLayout;
        this.feedTypeList = feedTypeList;
        this.splitLine = splitLine;
        this.submitText = submitText;
        this.imgCountText = imgCountText;
        this.limitLengthText = limitLengthText;
    }

    /**
     * A null activity is accepted; in the subclass it leaves the submit text without a click
     * listener after the next rebind.
     */
    public abstract void setActivity(@Nullable ScreenShotFeedBackActivity activity);
}
