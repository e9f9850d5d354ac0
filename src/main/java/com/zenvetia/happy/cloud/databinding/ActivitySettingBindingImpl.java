/*
 * Concrete settings-screen binding that locates the layout's views and hands them to the base
 * class; it binds no variables. The constructor runs mapBindings over a six-slot array, passes the
 * slots on, tags the root and calls invalidateAll. executeBindings then only consumes the dirty
 * flag and does not touch any view.
 */
package com.zenvetia.happy.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.main.widget.SettingBar;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    static {
        includes = null;
        viewIdIndexes = new SparseIntArray();
        // Slot numbers read by the private constructor; slot 0 is absent from this table and holds
        // the root ConstraintLayout.
        viewIdIndexes.put(R.id.selectSubject, 1);
        viewIdIndexes.put(R.id.tvSubject, 2);
        viewIdIndexes.put(R.id.ivGoBack, 3);
        viewIdIndexes.put(R.id.chooseSchool, 4);
        viewIdIndexes.put(R.id.permissionsSetting, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings clears it;
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdIndexes));
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock is all this pass does, because no view property
            // depends on a variable.
            this.dirtyFlags = 0L;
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
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as handled, and the value passed in is ignored.
            return variableSet;
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SettingBar) bindings[4]
            , (ImageView) bindings[3]
            , (SettingBar) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }
}
