/*
 * Concrete binding built through ViewDataBinding.mapBindings. sViewsWithIds maps nine view ids to
 * slots 1 to 9 of the bindings array, with slot 0 holding the root, and the private constructor
 * hands those slots to the abstract base in its parameter order. No binding variables or
 * observable fields are handled here, so executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package com.zenvetia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.R;

public class ActivityGrourpNoticeBindingImpl extends ActivityGrourpNoticeBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and the constructor's indices must
        // match, e.g. R.id.group_notice_refresh_layout at slot 4 becomes noNetworkLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_act_group_notice, 2);
        sViewsWithIds.put(R.id.ll_null_group_notice, 3);
        sViewsWithIds.put(R.id.group_notice_refresh_layout, 4);
        sViewsWithIds.put(R.id.no_bulletin_rl, 5);
        sViewsWithIds.put(R.id.no_bulletin_iv, 6);
        sViewsWithIds.put(R.id.no_bulletin_tv, 7);
        sViewsWithIds.put(R.id.no_bulletin_tv1, 8);
        sViewsWithIds.put(R.id.create_bulletin_btn, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityGrourpNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityGrourpNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (ZenvetiaNoNetworkLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (PostRecyclerView) bindings[2]
                , (View) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first rebind as soon as the binding exists,
        // replacing the field's initial all-ones value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29392, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // Written under the lock because hasPendingBindings and executeBindings read and clear
            // the flags on the same monitor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after invalidateAll until executeBindings resets the flags to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
