/*
 * Maps the document download layout's ten views, the ConstraintLayout root plus nine found by ID,
 * into the abstract binding. With no variables and no observed fields, the only state is a dirty
 * bit set on construction and cleared when executeBindings runs.
 */
package com.zenvetia.happy.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.zenvetia.happy.cloud.R;

public class ActivityDocDownloadBindingImpl extends ActivityDocDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots 1 to 9; slot 0 is the root, read back as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivGoBack, 3);
        sViewsWithIds.put(R.id.tvMode, 4);
        sViewsWithIds.put(R.id.llSubject, 5);
        sViewsWithIds.put(R.id.tvSubjectName, 6);
        sViewsWithIds.put(R.id.llEmptyData, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.delete, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDocDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDocDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means nothing is observed. Each slot is cast to the type the layout
        // declares, so a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[9]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag and changes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and every ID returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
