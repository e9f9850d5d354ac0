/*
 * Binds a face-verification waiting screen to a WaitVerifyFaceViewModel. The constructor unpacks
 * the mapped views, clears their binding tags, creates four click callbacks and calls
 * invalidateAll to schedule a first pass. Changes are recorded as bits in mDirtyFlags by
 * setViewModel and by the two observables that executeBindings subscribes to. executeBindings
 * copies and clears those bits under the object lock, then pushes text, backgrounds, the check
 * icon and listeners onto the views. Clicks come back through _internalCallbackOnClick, which
 * routes each callback id to one view-model action.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.happy.cloud.R;

public class ActivityWaitVerifyFaceBindingImpl extends ActivityWaitVerifyFaceBinding implements com.zenvetia.app.generated.callback.CallbackListener.ClickCallback {
    /**
     * Patch hook passed to PatchProxy.proxy at the start of most methods here. When the returned
     * result reports isSupported, the method returns the patch's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are found by resource id and placed in slots 5 to 7 of
     * the bindings array. Slots 0 to 4 are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 5);
        sViewsWithIds.put(R.id.iv_teacher, 6);
        sViewsWithIds.put(R.id.layout_attention, 7);
    }
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Agreement check icon in slot 3. Its drawable follows agreementChecked, and a click on it
     * toggles the agreement.
     */
    @NonNull
    private final android.widget.ImageView ivCheck;
    /**
     * Slot 4. A click on it opens the guide dialog through callback id 4.
     */
    @NonNull
    private final android.widget.TextView tvRecord;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener agreeClickListener;
    /**
     * Callback id 4, which calls showGuideDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener recordClickListener;
    /**
     * Callback id 3, which calls toggleAgreement.
     */
    @Nullable
    private final android.view.View.OnClickListener checkClickListener;
    /**
     * Callback id 1, which is attached to tvSubmit and calls startFaceVerify.
     */
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;

    /**
     * mapBindings walks the root and fills an eight-slot array (indices 0 to 7) from binding tags
     * and sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityWaitVerifyFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWaitVerifyFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observable count. It matches the two registration slots used in
        // executeBindings: 0 for countdown and 1 for agreementChecked.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings relied on leaves each view's tag free. The root
        // instead gets the binding itself through setRootTag.
        this.tvHint.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[3];
        this.ivCheck.setTag(null);
        this.tvRecord = (android.widget.TextView) bindings[4];
        this.tvRecord.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        agreeClickListener = new com.zenvetia.app.generated.callback.CallbackListener(this, 2);
        recordClickListener = new com.zenvetia.app.generated.callback.CallbackListener(this, 4);
        checkClickListener = new com.zenvetia.app.generated.callback.CallbackListener(this, 3);
        submitClickListener = new com.zenvetia.app.generated.callback.CallbackListener(this, 1);
        // Schedules the first full pass, so listeners are attached and drawables chosen even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 628, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // The value is assigned rather than ORed in. 0x8 is the full-refresh bit, and the
                // masks 0xd, 0xe and 0x8 in executeBindings all include it, so the next pass
                // recomputes every view.
                mDirtyFlags = 0x8L;
        }
        // This only schedules the pass; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending. This includes the initial -1 that is present
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect = ActivityWaitVerifyFaceBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 629, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Only variable id 395, the same id that setViewModel notifies, is accepted. Any other id
        // leaves the binding unchanged and returns false.
        if (395 == variableId) {
            // A value of another type fails this cast.
            setViewModel((com.zenvetia.app.ui.face.WaitVerifyFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.face.WaitVerifyFaceViewModel ViewModel) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 630, new Class[]{com.zenvetia.app.ui.face.WaitVerifyFaceViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the bit is raised, so the next pass reads the new model. 0x4
        // is in both 0xd and 0xe, so both observables are re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect = ActivityWaitVerifyFaceBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 631, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // localFieldId is the slot given to updateRegistration: 0 for the countdown observable and
        // 1 for agreementChecked. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onIconCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.databinding.ObservableInt ViewModelCountdown, int fieldId) {
        // Only a whole-value notification (field id 0) marks the countdown dirty with bit 0x1.
        // Returning true reports that a rebind is needed; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconCheckedChanged(androidx.databinding.ObservableBoolean ViewModelAgreementChecked, int fieldId) {
        // Same rule for agreementChecked, but it raises bit 0x2, which only the 0xe and 0xf masks
        // contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 632, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copies and resets the bits under the lock. A change that arrives during this pass then
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetCountdown = 0;
        androidx.databinding.ObservableInt viewModelCountdown = null;
        boolean viewModelCountdownEqualsZero = false;
        boolean viewModelAgreementCheckedGet = false;
        java.lang.String countdownText = null;
        java.lang.String stringValueOfViewModelGetCountdownViewModelCountdownEqualsZero1viewModelGetCountdownJavaLangStringviewMod = null;
        androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;
        com.zenvetia.app.ui.face.WaitVerifyFaceViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableTvHintGetContextViewModelCount = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableIvCheckGetContextViewModelAgree = null;

        // 0xf covers all four input bits. 0xd is countdown (0x1), view model (0x4) and full
        // refresh (0x8); 0xe is the same with agreementChecked (0x2) in place of countdown.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdown
                    viewModelCountdown = viewModel.getCountdown();
                }
                // Registers the countdown observable in slot 0, replacing any earlier one. With no
                // view model, null is registered, so the old observable stops marking this binding
                // dirty.
                updateRegistration(0, viewModelCountdown);


                // A missing model or observable leaves the count at 0, which the next step treats
                // as finished.
                if (viewModelCountdown != null) {
                    // read viewModel.countdown.get()
                    viewModelGetCountdown = viewModelCountdown.get();
                }


                // read (viewModel.countdown.get()) == (0)
                viewModelCountdownEqualsZero = (viewModelGetCountdown) == (0);
                // Worked example: a count of 5 sets 0x10, so the label with the remaining seconds
                // is built below and the not-enabled background is chosen. A count of 0 uses the
                // bare label and the enabled background.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCountdownEqualsZero) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModelCountdownEqualsZero ? @drawable/activity_wait_verify_face_bcg_btn : @drawable/activity_wait_verify_face_bcg_btn_notenable
                androidxAppCompatContentResResourcesGetDrawableTvHintGetContextViewModelCount = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvHint.getContext(), viewModelCountdownEqualsZero ? R.drawable.activity_wait_verify_face_bcg_btn : R.drawable.activity_wait_verify_face_bcg_btn_notenable);
            }
            // Runs for 0x2, 0x4 or 0x8. It re-reads agreementChecked, registers it in slot 1 and
            // picks the checked or not-checked icon. A missing model or observable counts as
            // unchecked.
            if((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agreementChecked
                        viewModelAgreementChecked = viewModel.getAgreementChecked();
                    }
                    updateRegistration(1, viewModelAgreementChecked);


                    if (viewModelAgreementChecked != null) {
                        // read viewModel.agreementChecked.get()
                        viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelAgreementCheckedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.agreementChecked.get() ? @drawable/activity_wait_verify_face_icon_checked : @drawable/activity_wait_verify_face_icon_notcheck
                androidxAppCompatContentResResourcesGetDrawableIvCheckGetContextViewModelAgree = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), viewModelAgreementCheckedGet ? R.drawable.activity_wait_verify_face_icon_checked : R.drawable.activity_wait_verify_face_icon_notcheck);
            }
        }
        // Bit 0x10 was set above only when the count is non-zero. For example, a count of 12 gives
        // the fixed label followed by " (12s)".
        if ((dirtyFlags & 0x10L) != 0) {
            // countdown still running: label with the remaining seconds
            countdownText = "\u5f00\u59cb\u5f55\u5236 (" + viewModelGetCountdown + "s)";
        }
        // The background and the text are applied under the same mask, so both follow the same
        // count.
        if ((dirtyFlags & 0xdL) != 0) {
            stringValueOfViewModelGetCountdownViewModelCountdownEqualsZero1viewModelGetCountdownJavaLangStringviewMod = ((viewModelCountdownEqualsZero) ? "\u5f00\u59cb\u5f55\u5236" : countdownText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvHint, androidxAppCompatContentResResourcesGetDrawableTvHintGetContextViewModelCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, stringValueOfViewModelGetCountdownViewModelCountdownEqualsZero1viewModelGetCountdownJavaLangStringviewMod);
        }
        // Listeners are final fields, so they are attached only on a full refresh. Swapping the
        // view model later does not require reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvHint.setOnClickListener(agreeClickListener);
            this.ivCheck.setOnClickListener(checkClickListener);
            this.tvRecord.setOnClickListener(recordClickListener);
            this.tvSubmit.setOnClickListener(submitClickListener);
        }
        // Applies the icon chosen in the 0xe branch.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, androidxAppCompatContentResResourcesGetDrawableIvCheckGetContextViewModelAgree);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] objArr = {new Integer(sourceId), callbackArg_0};
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect = ActivityWaitVerifyFaceBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = android.view.View.class;
        if (com.meituan.robust.PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 633, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Each case reads mViewModel once and acts only when it is non-null, so a click made with
        // no model set does nothing.
        switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    com.zenvetia.app.ui.face.WaitVerifyFaceViewModel viewModel = mViewModel;

                    boolean viewModelIsNull = false;


                    viewModelIsNull = (viewModel != null);
                    if (viewModelIsNull) {



                        viewModel.startFaceVerify();
                    }
                    break;
                }
                case 4: {
                    // localize variables for thread safety
                    com.zenvetia.app.ui.face.WaitVerifyFaceViewModel viewModel = mViewModel;

                    boolean viewModelIsNull = false;


                    viewModelIsNull = (viewModel != null);
                    if (viewModelIsNull) {



                        viewModel.showGuideDialog();
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    com.zenvetia.app.ui.face.WaitVerifyFaceViewModel viewModel = mViewModel;

                    boolean viewModelIsNull = false;


                    viewModelIsNull = (viewModel != null);
                    if (viewModelIsNull) {



                        viewModel.toggleAgreement();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    com.zenvetia.app.ui.face.WaitVerifyFaceViewModel viewModel = mViewModel;

                    boolean viewModelIsNull = false;


                    viewModelIsNull = (viewModel != null);
                    if (viewModelIsNull) {



                        viewModel.showAgreement();
                    }
                    break;

                }
        }
    }
}
