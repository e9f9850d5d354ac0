/*
 * Binds five nullable values onto a settings row: two strings become the title and content text,
 * and three Booleans drive the visibility of the arrow, the divider and the whole row. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears the bits under the object's lock and writes only the views whose own bit, or the
 * invalidate-all bit 0x20, is set. invalidateAll, run by the constructor, makes the first pass
 * write every view. Most methods first offer the call to a Robust PatchProxy hook and skip their
 * own body when a patch handles it.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;

public class ItemProfileSettingBindingImpl extends ItemProfileSettingBinding  {
    /**
     * Patch redirect consulted by every PatchProxy call in this class; while it is null those
     * calls report no patch and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * With no included layouts and no id table, mapBindings finds the bound views through their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending work: 0x1 content, 0x2 showDivider, 0x4 visibility, 0x8 showArrow, 0x10
     * title, 0x20 everything. Starting at -1 sets every bit, so the row counts as dirty before any
     * setter runs. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemProfileSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array; slot 0 is the root RelativeLayout and slots 1 to 4
        // are the tagged child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the base class is 3 arrow image, 2 content text, 4 divider, 1 title
        // text; the 0 is the number of observable fields tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[1]
            );
        // The tags were needed only for mapBindings to find these views; they are cleared once the
        // references are held.
        this.arrowIv.setTag(null);
        this.contentTv.setTag(null);
        this.dividerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        // Ties the root view to this binding, so binding lookups starting from the root find this
        // object.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so all five views get their initial
        // values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Robust hook: if an installed patch supports this method, its result stands and the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6709, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x20 alone already matches
                // every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while a setter or invalidateAll has marked work that executeBindings has
        // not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The arguments are boxed into an array for the patch hook, and the int id becomes an
        // Integer.
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(variableId);
        objArr[1] = variable;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 6710, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Dispatches on the generated BR ids and casts the value to the setter's type. A value of
        // the wrong type for a known id throws ClassCastException. An unknown id changes nothing
        // and returns false.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.showDivider == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((Boolean) variable);
        }
        else if (BR.showArrow == variableId) {
            setShowArrow((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        if (PatchProxy.proxy(new Object[]{Content}, this, changeQuickRedirect, false, 6711, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: setContent("a") sets bit 0x1, so the next pass sees a non-zero 0x21 mask and
        // writes "a" into contentTv while leaving the other four views untouched.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.content are told of the change first; requestRebind then schedules the
        // view update.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        if (PatchProxy.proxy(new Object[]{ShowDivider}, this, changeQuickRedirect, false, 6712, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        if (PatchProxy.proxy(new Object[]{Visibility}, this, changeQuickRedirect, false, 6713, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // This flag belongs to the row root mboundView0, not to a child view.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }
    @Override
    public void setShowArrow(@Nullable Boolean ShowArrow) {
        if (PatchProxy.proxy(new Object[]{ShowArrow}, this, changeQuickRedirect, false, 6714, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showArrow);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        if (PatchProxy.proxy(new Object[]{Title}, this, changeQuickRedirect, false, 6715, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6716, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a setter that runs during this
        // pass sets its bit afresh and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once here, so every view in this pass is written from the same
        // snapshot.
        java.lang.String content = mContent;
        java.lang.Boolean showDivider = mShowDivider;
        java.lang.Boolean visibility = mVisibility;
        java.lang.Boolean showArrow = mShowArrow;
        java.lang.String title = mTitle;
        // Each mask pairs one variable's bit with 0x20. After invalidateAll the flags are 0x20,
        // every mask is non-zero and all five views are written; after only setShowArrow they are
        // 0x8, and only the arrow is touched.
        long dirtyFlagsContent = dirtyFlags & 0x21L;
        long dirtyFlagsShowDivider = dirtyFlags & 0x22L;
        long dirtyFlagsVisibility = dirtyFlags & 0x24L;
        long dirtyFlagsShowArrow = dirtyFlags & 0x28L;
        long dirtyFlagsTitle = dirtyFlags & 0x30L;

        boolean shouldBeVisibleShowArrow = false;
        boolean shouldBeVisibleShowDivider = false;
        boolean shouldBeVisibleVisibility = false;

        if (dirtyFlagsShowDivider != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag reaches setVisible as
            // false.
            shouldBeVisibleShowDivider = ViewDataBinding.safeUnbox(showDivider);
        }
        if (dirtyFlagsVisibility != 0) {
            shouldBeVisibleVisibility = ViewDataBinding.safeUnbox(visibility);
        }
        if (dirtyFlagsShowArrow != 0) {
            shouldBeVisibleShowArrow = ViewDataBinding.safeUnbox(showArrow);
        }
        // visibility binding
        if (dirtyFlagsShowArrow != 0) {
            ViewBindingAdapters.setVisible(this.arrowIv, shouldBeVisibleShowArrow);
        }
        if (dirtyFlagsContent != 0) {
            // The data-binding text adapter receives the possibly null content string and may skip
            // the write when the shown text already matches.
            TextViewBindingAdapter.setText(this.contentTv, content);
        }
        // visibility binding
        if (dirtyFlagsShowDivider != 0) {
            ViewBindingAdapters.setVisible(this.dividerView, shouldBeVisibleShowDivider);
        }
        // visibility binding
        if (dirtyFlagsVisibility != 0) {
            // Shows or hides the whole row, mboundView0, according to the visibility variable.
            ViewBindingAdapters.setVisible(this.mboundView0, shouldBeVisibleVisibility);
        }
        if (dirtyFlagsTitle != 0) {
            TextViewBindingAdapter.setText(this.titleTv, title);
        }
    }
}
