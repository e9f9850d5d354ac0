/*
 * Concrete binding for the screenshot feedback screen that turns the activity variable into a
 * click handler on the submit text. setActivity and invalidateAll mark bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock.
 * When the activity bit or the full-invalidate bit is set, it reattaches a reused
 * CommitClickListener that points at the current activity. The constructor locates the views once,
 * through mapBindings and the id-to-slot table in the static block.
 */
package com.zenvetia.happy.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.image.PostSendImageLayout;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.screenshot.ScreenShotFeedBackActivity;
import com.zenvetia.happy.cloud.ui.signin.SignCardViewModel;

public class ActivityScreenshotFeedbackBindingImpl extends ActivityScreenshotFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to fixed slots in the bindings array that the private constructor reads; slots
     * 0 and 1 are absent from the table and hold the root and the submit text.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    static {
        includes = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 2);
        viewIdIndexes.put(R.id.divrider_line, 3);
        viewIdIndexes.put(R.id.sv_content, 4);
        viewIdIndexes.put(R.id.tv_feed_type, 5);
        viewIdIndexes.put(R.id.rv_fee_type, 6);
        viewIdIndexes.put(R.id.split_line, 7);
        viewIdIndexes.put(R.id.tv_feed_content, 8);
        viewIdIndexes.put(R.id.et_feed_back, 9);
        viewIdIndexes.put(R.id.tv_limit_length, 10);
        viewIdIndexes.put(R.id.divider_line, 11);
        viewIdIndexes.put(R.id.cl_add_img, 12);
        viewIdIndexes.put(R.id.tv_add_img, 13);
        viewIdIndexes.put(R.id.tv_img_count, 14);
        viewIdIndexes.put(R.id.layout_image, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Created lazily on the first rebind that has a non-null activity, then reused and repointed
     * at each later activity.
     */
    private CommitClickListener listener;
    /**
     * Bit 2 marks a changed activity and bit 4 a full invalidate; starting at -1 sets every bit,
     * so the first executeBindings treats everything as dirty.
     */
    private long dirtyFlags = -1L;

    public ActivityScreenshotFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of slots mapBindings fills, which is the highest index in
        // viewIdIndexes, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdIndexes));
    }

    @Override
    public void setActivity(@Nullable final ScreenShotFeedBackActivity activity) {
        this.activity = activity;
        // The activity field is written before the flag is set, and notifyPropertyChanged and
        // requestRebind run afterwards, so the rebind sees the new value.
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags together under the lock means a concurrent setActivity
        // either lands in this snapshot or leaves its bit for the next pass, so no change is lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        CommitClickListener androidViewViewOnClickListener = null;

        // 6 combines bits 2 and 4: after setActivity the flags are 2, and 2 & 6 = 2, so the
        // listener is rebuilt; after invalidateAll they are 4, and 4 & 6 = 4, with the same
        // result.
        if ((dirtyFlags & 6) != 0) {
            // With a null activity the local stays null, so the submit text's click listener is
            // cleared below.
            if (activity != null) {
                if (listener == null) {
                    listener = new CommitClickListener();
                }
                androidViewViewOnClickListener = listener.bindActivity(activity);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.submitText.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 4 instead of ORing in a bit; 4 still matches the mask in
                // executeBindings.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setActivity and 199 to setViewModel; any other id returns false to
        // report that it was not handled.
        if (199 == variableId) {
            setViewModel((SignCardViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((ScreenShotFeedBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SignCardViewModel viewModel) {
    }

    private ActivityScreenshotFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base class expects; the toolbar slot is wrapped with
        // ToolbarBinding.bind only when it is present, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (View) bindings[11]
            , (View) bindings[3]
            , (EditText) bindings[9]
            , (PostSendImageLayout) bindings[15]
            , (RecyclerView) bindings[6]
            , (View) bindings[7]
            , (NestedScrollView) bindings[4]
            , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and the submit text once both have been located; setRootTag
        // then associates the root view with this binding.
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        
        // Schedules an initial rebind so executeBindings runs once even if setActivity is never
        // called, which leaves the submit text without a listener in that case.
        invalidateAll();
    }
    
    /**
     * Forwards clicks to the bound activity's onCommitClick; each binding keeps one instance and
     * repoints it instead of replacing it.
     */
    public static class CommitClickListener implements android.view.View.OnClickListener{
        private ScreenShotFeedBackActivity activity;

        public CommitClickListener bindActivity(ScreenShotFeedBackActivity value) {
            this.activity = value;
            // Returning null for a null activity lets the caller clear the click listener rather
            // than install one whose activity field is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            activity.onCommitClick(arg0);
        }
    }
}
