/*
 * Concrete binding for the toolbar frame: it owns the included exam header binding and keeps it in
 * step with itself. The view model and fragment set here are forwarded to the header in
 * executeBindings, and invalidation, pending-binding checks and the lifecycle owner all pass
 * through to the header as well. Once bindings have run, clicking shapeTextView calls the same
 * view model method as the header's icon, with the same fragment. The header is also watched as a
 * local field, so a change to it as a whole marks this binding dirty.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvetia.app.generated.callback.ClickListener;
import com.zenvetia.happy.cloud.R;

public class IncludeHomerLearnToolBarExamFrameLayoutBindingImpl extends IncludeHomerLearnToolBarExamFrameLayoutBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the bindings array size; the include under the root in slot 0 puts the
        // header layout's binding in slot 2, which the constructor casts to
        // IncludeHomeLearnHeaderExamLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_home_learn_header_exam_layout"},
            new int[] {2},
            new int[] {R.layout.include_home_learn_header_exam_layout});
        // Only add_exam_plan_icon_iv is found by id, in slot 3; frameLayout and shapeTextView in
        // slots 0 and 1 come from their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_exam_plan_icon_iv, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeHomerLearnToolBarExamFrameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeHomerLearnToolBarExamFrameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the header binding, whose changes arrive in
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.zenvetia.app.databinding.IncludeHomeLearnHeaderExamLayoutBinding) bindings[2]
            );
        this.frameLayout.setTag(null);
        this.shapeTextView.setTag(null);
        // Registers the header as a child binding, so its rebinds are tied to this binding's cycle
        // instead of being scheduled on their own.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        mCallback2 = new ClickListener(this, 1);
        // Leaves mDirtyFlags at 0x8, so the first pass attaches the click listener. Because 0x8
        // falls inside both 0xc and 0xa, that pass also forwards the fragment and view model to
        // the header, still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the header as well means its own listener is attached again when
        // executeBindingsOn runs it in the next pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass counts as pending if either this binding or the header has dirty bits, so callers
        // see the header's state too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, set after this binding's own.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.zenvetia.app.databinding.IncludeHomeLearnHeaderExamLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.zenvetia.app.databinding.IncludeHomeLearnHeaderExamLayoutBinding HeaderBinding, int fieldId) {
        // Only fieldId 0 counts as a change to the header as a whole and sets bit 0x1. The masks
        // in executeBindings (0x8, 0xc, 0xa) leave out 0x1, so such a change only makes
        // executeBindingsOn(headerBinding) run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zenvetia.app.ui.main.HomeViewModel viewModel = this.viewModel;
        // fragment
        androidx.fragment.app.Fragment fragment = this.fragment;

        if ((dirtyFlags & 0x8L) != 0) {
            this.shapeTextView.setOnClickListener(mCallback2);
        }
        // 0xc is 0x4 | 0x8: the fragment goes to the header after setFragment or after a full
        // invalidation. For example, flags 0x4 skip the listener (0x4 & 0x8 is 0) but pass this
        // test.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBinding.setFragment(fragment);
        }
        // 0xa is 0x2 | 0x8, the same rule for the view model: flags 0x2 alone reach this call but
        // not the fragment call above.
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerBinding.setViewModel(viewModel);
        }
        // Runs the header's pending pass now, after its setters, so the dirty bits those setters
        // set are handled in this same pass.
        executeBindingsOn(headerBinding);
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



        // As in the header, a null view model turns the click into a no-op, and sourceId is not
        // checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.B(fragment);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
