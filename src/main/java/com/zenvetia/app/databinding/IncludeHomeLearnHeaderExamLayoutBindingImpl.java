/*
 * Concrete binding for the exam header: it attaches one click handler to clickIv and routes that
 * click to the view model. setViewModel and setFragment only store the value, set a dirty bit and
 * schedule a rebind, and executeBindings attaches the listener only on a full invalidation. The
 * stored viewModel and fragment are read when the click happens rather than copied into views. A
 * later setter call therefore changes what the next click uses without touching any view.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.generated.callback.ClickListener;
import com.zenvetia.happy.cloud.R;

public class IncludeHomeLearnHeaderExamLayoutBindingImpl extends IncludeHomeLearnHeaderExamLayoutBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // this_semester_tv and examRecyclerView are found by id and placed in slots 2 and 3;
        // clickIv in slot 1 is not listed here and is placed by mapBindings from its binding tag,
        // like the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.this_semester_tv, 2);
        sViewsWithIds.put(R.id.examRecyclerView, 3);
    }
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeHomeLearnHeaderExamLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeHomeLearnHeaderExamLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clickIv.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once with source id 1; every later executeBindings run reuses this same listener
        // object.
        mCallback1 = new ClickListener(this, 1);
        // Sets mDirtyFlags to 0x4 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 197 and 55 are the ids this class also passes to notifyPropertyChanged for the view
        // model and the fragment. Any other id is refused with false, and a value of the wrong
        // type makes the cast throw ClassCastException.
        if (197 == variableId) {
            setViewModel((com.zenvetia.app.ui.main.HomeViewModel) variable);
        }
        else if (55 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.main.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told about id 197 before the rebind is
        // scheduled.
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit set by invalidateAll leads to work. With flags 0x1 from setViewModel
        // alone, 0x1 & 0x4 is 0 and no view changes, because the listener reads viewModel at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickIv.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvetia.app.ui.main.HomeViewModel viewModel = this.viewModel;
        // fragment
        androidx.fragment.app.Fragment fragment = this.fragment;



        // A click before setViewModel, or after it was set to null, does nothing. The fragment is
        // passed as it is, including null, and sourceId is not checked because this class has a
        // single click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.B(fragment);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
