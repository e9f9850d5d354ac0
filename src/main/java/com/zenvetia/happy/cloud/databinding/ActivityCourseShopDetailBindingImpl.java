/*
 * Binds the course shop detail layout to a CourseShopDetailViewModel and decides the coordinator
 * container's gone state from three LiveData flags. setViewModel or a LiveData change sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags under the lock, reads
 * only the flags the current combination needs, re-registers observers for them and updates the
 * container. The included content binding is invalidated, given the lifecycle owner and executed
 * together with this one, and its pending work counts toward hasPendingBindings.
 */
package com.zenvetia.happy.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.learn.CourseShopDetailViewModel;

public class ActivityCourseShopDetailBindingImpl extends ActivityCourseShopDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots in the bindings array; the include sits inside the view in slot 1, the
        // coordinator, and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"course_shop_detail_content_layout"},
            new int[] {2},
            new int[] {R.layout.course_shop_detail_content_layout});
        // The views reached by ID take slots 3 to 10; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.course_service_date_tv, 5);
        sViewsWithIds.put(R.id.contact_customer_tv, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.error_network, 8);
        sViewsWithIds.put(R.id.back_iv, 9);
        sViewsWithIds.put(R.id.back_title_tv, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityCourseShopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 matches the slot count declared for the includes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCourseShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 4 reserves observer slots 0 to 3, which onFieldChange maps to loading,
        // error, empty and the content binding.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (CoordinatorLayout) bindings[1]
            , (TextView) bindings[5]
            , (ZenvetiaNoNetworkLayout) bindings[8]
            , (CourseShopDetailContentLayoutBinding) bindings[2]
            , (TabLayout) bindings[7]
            , (Toolbar) bindings[4]
            );
        // The coordinator is the one view whose state is bound; its mapping tag is cleared once
        // mapped.
        this.coordinatorLayout.setTag(null);
        // Registers the included binding as a child so that its updates run under this one.
        setContainedBinding(this.contentLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Together with 0x10 (view model) and the three
                // LiveData bits it forms the 0x37 mask tested in executeBindings. 0x8 (content
                // binding) lies outside that mask, so a change there only leads to executing the
                // child.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, because its bindings are not covered by this
        // class's flags.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 199, the same ID setViewModel notifies, is accepted; any other ID returns false
        // and changes nothing.
        if (199 == variableId) {
            setViewModel((CourseShopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseShopDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls under the 0x37 mask, so the next pass reads every flag again from the new
            // model.
            mDirtyFlags |= 0x10L;
        }
        // Listeners for property 199 are told before the rebind is requested.
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that its LiveData observers follow the same lifecycle.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; a true
        // return makes the base schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorState((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeEmptyState((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeContentLayout((CourseShopDetailContentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<Boolean> LiveData, int fieldId) {
        // Only the whole-object notification (BR._all), which is how LiveData changes arrive, sets
        // the loading bit 0x1; any other field ID is ignored.
        if (fieldId == com.zenvetia.happy.cloud.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(MutableLiveData<Boolean> LiveData, int fieldId) {
        // Same rule, for the error bit 0x2.
        if (fieldId == com.zenvetia.happy.cloud.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(MutableLiveData<Boolean> LiveData, int fieldId) {
        // Same rule, for the empty bit 0x4.
        if (fieldId == com.zenvetia.happy.cloud.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(CourseShopDetailContentLayoutBinding contentLayout, int fieldId) {
        // Same rule, for the content binding bit 0x8, which lies outside the 0x37 mask.
        if (fieldId == com.zenvetia.happy.cloud.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a setViewModel call during the pass cannot switch models
        // midway.
        CourseShopDetailViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelErrorState = null;
        LiveData<Boolean> viewModelEmptyState = null;
        LiveData<Boolean> viewModelLoadingState = null;
        boolean notErrorState = false;
        boolean notErrorOrNotEmpty = false;
        boolean notLoadingState = false;
        boolean coordinatorLayoutGone = false;

        // 0x37 covers every input to the result: view model, invalidate-all and the three LiveData
        // bits.
        if ((dirtyFlags & 0x37L) != 0) {
            if (viewModel != null) {
                viewModelErrorState = viewModel.getErrorState();
            }
            // With no model this passes null, which drops any observer previously held in slot 1.
            updateLiveDataRegistration(1, viewModelErrorState);
            // safeUnbox turns a null LiveData or a null value into false, so a missing error state
            // counts as no error.
            notErrorState = !ViewDataBinding.safeUnbox(viewModelErrorState != null ? viewModelErrorState.getValue() : null);
            if (notErrorState) {
                // 0x200 and 0x100 are bits local to this pass that record which branch was taken;
                // only 0x100 (error true) leads to reading the empty state.
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        // the empty state is only read when the error state did not decide already
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelEmptyState = viewModel.getEmptyState();
            }
            updateLiveDataRegistration(2, viewModelEmptyState);
            // At this point the variable holds only the negated empty flag; the next block merges
            // it with the error result.
            notErrorOrNotEmpty = !ViewDataBinding.safeUnbox(viewModelEmptyState != null ? viewModelEmptyState.getValue() : null);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // After this, notErrorOrNotEmpty equals !error || !empty.
            if (notErrorState) {
                notErrorOrNotEmpty = true;
            }
            if (notErrorOrNotEmpty) {
                // 0x80 means the result is already true; 0x40 means it is false and the loading
                // state must be read.
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        else {
            notErrorOrNotEmpty = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelLoadingState = viewModel.getLoadingState();
            }
            // Loading is observed in slot 0 only while error and empty are both true; otherwise
            // its registration is left untouched.
            updateLiveDataRegistration(0, viewModelLoadingState);
            notLoadingState = !ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // True unless error, empty and loading are all true. Example: error false gives
            // notErrorState true, so empty and loading are never read and the result is true.
            // error true, empty false also gives true. Only true, true, true gives false.
            coordinatorLayoutGone = notErrorOrNotEmpty ? true : notLoadingState;
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // The view is touched only when an input bit was dirty, so a pass caused by the
            // content binding alone leaves it as it is.
            ViewBindingAdapters.setViewGone(this.coordinatorLayout, coordinatorLayoutGone);
        }
        // The included binding is executed on every pass, whichever bits were set.
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
