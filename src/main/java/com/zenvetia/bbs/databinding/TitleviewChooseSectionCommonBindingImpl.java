/*
 * Concrete binding for titleview_choose_section_common that maps a single TextView and handles no
 * variables or observed fields. Creating it maps the view tree, clears that view's tag, registers
 * the binding on the root and calls invalidateAll. invalidateAll sets the dirty flag to 1 and
 * requests a rebind. executeBindings then has nothing to bind and only resets the flag to 0, so
 * hasPendingBindings returns true exactly between those two calls.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TitleviewChooseSectionCommonBindingImpl extends TitleviewChooseSectionCommonBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because there are no included layouts and no additional views with IDs to track.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView boundTextView;

    public TitleviewChooseSectionCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds an array with one slot from the view tree; slot 0 is cast to TextView
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TitleviewChooseSectionCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.boundTextView = (TextView) bindings[0];
        this.boundTextView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty from the start so that an initial pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7015, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only the lowest bit is ever set; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized like the writers, so this call sees the latest value that invalidateAll
            // or executeBindings stored.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, because no values are written to the
            // TextView.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private 	long mDirtyFlags = 0xffffffffffffffffL;
}
