/*
 * Binds a title row with two views: a spacer whose visibility follows the Boolean showSpace, and a
 * text view that shows title. Setters store the value, set a bit in the dirty mask and request a
 * rebind. executeBindings later applies only the views whose bits are set. Neither variable is an
 * observed object, so no fields are registered and onFieldChange always returns false.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;

public class ItemMyaskTitleBindingImpl extends ItemMyaskTitleBinding {

    /**
     * When the PatchProxy calls below report isSupported, their result replaces the method's own
     * work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Both tables are null, so mapBindings finds the three views purely from their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMyaskTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the spacer View and the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyaskTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither variable is observed for property changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, the full-refresh bit, replacing the all-ones starting value so the
        // first pass applies both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6673, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bits: 0x1 showSpace, 0x2 title, 0x4 full refresh. For example, calling setTitle
                // alone leaves 0x2, which matches only the 0x6 mask, so only the title text is
                // rewritten.
                mDirtyFlags = 0x4L;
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
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        ChangeQuickRedirect changeQuickRedirect = ItemMyaskTitleBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 6674, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Any id other than showSpace or title returns false and changes nothing.
        if (BR.showSpace == variableId) {
            setShowSpace((java.lang.Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowSpace(@Nullable java.lang.Boolean ShowSpace) {
        ChangeQuickRedirect changeQuickRedirect = ItemMyaskTitleBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Boolean.class;
        if (PatchProxy.proxy(new Object[]{ShowSpace}, this, changeQuickRedirect, false, 6675, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Null is accepted here and is unboxed as false in executeBindings.
        this.mShowSpace = ShowSpace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showSpace);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        ChangeQuickRedirect changeQuickRedirect = ItemMyaskTitleBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = String.class;
        if (PatchProxy.proxy(new Object[]{Title}, this, changeQuickRedirect, false, 6676, clsArr, Void.TYPE).isSupported) {
            return;
        }
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing is ever registered with updateRegistration, so there are no field callbacks
            // to handle.
            return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6677, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setter calls made during this pass mark bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSpace = mShowSpace;
        boolean showSpaceBoolean0 = false;
        java.lang.String title = mTitle;

        // safeUnbox treats a null Boolean as false, so a flag that was never set behaves like
        // false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(ShowSpace)
                showSpaceBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(showSpace);
        }
        // This uses the same 0x5 mask as the unboxing step above, so showSpaceBoolean0 is only
        // used after it has been computed.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView1, showSpaceBoolean0);
        }
        // 0x6 is title plus full refresh, so a showSpace-only change leaves the text alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
