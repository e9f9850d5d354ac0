/*
 * Concrete binding for fragment_teacher_pf_post. The constructor maps the view tree into a
 * bindings array, keeps the RelativeLayout root and hands the PostRecyclerView to the superclass.
 * A long of dirty flags drives the rebind cycle: invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings clears it without touching any view. setVariable accepts only
 * BR.fragment.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherPFilePostFragment;
import com.zenvetia.core.PostRecyclerView;

public class FragmentTeacherPfPostBindingImpl extends FragmentTeacherPfPostBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array gets the view with R.id.recyclerView and slot 0 holds the
        // root, which is why mapBindings is asked for 2 entries.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentTeacherPfPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentTeacherPfPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PostRecyclerView) bindings[1]);
        // All bits stay set until invalidateAll, called at the end of this constructor, replaces
        // them with 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view; it runs before invalidateAll so the
        // rebind request starts from a fully built binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The whole body is skipped when PatchProxy reports isSupported. Otherwise requestRebind,
        // run after the lock is released, leads to executeBindings.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6347, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Assigns 2 rather than OR-ing it in, so any earlier flags, such as the -1 set at
                // construction, are replaced.
                this.mDirtyFlags = 2;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings sets the flags back to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 6348, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // For example, setVariable(BR.fragment, f) stores f and returns true; any other ID changes
        // nothing and returns false.
        if (BR.fragment == variableId) {
            setFragment((TeacherPFilePostFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable TeacherPFilePostFragment Fragment) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is written here, and afterwards hasPendingBindings
            // returns false.
            this.mDirtyFlags = 0;
        }
    }
}
