/*
 * Drives a data-bound screen from a WaitCheckFaceViewModel: it watches the model's countdown
 * ObservableInt and agreed ObservableBoolean and turns them into a button label, a background
 * drawable and a check icon. Changes arrive through setViewModel and onFieldChange, which only set
 * bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the instance lock and updates just the affected views. Four click listeners share one callback,
 * _internalCallbackOnClick, which picks the view-model method by the listener's source id. Most
 * public methods first offer the call to PatchProxy and return early when a registered replacement
 * handles it.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.binding.callback.CallbackListener;
import com.zenvetia.app.ui.face.WaitCheckFaceViewModel;
import com.zenvetia.happy.cloud.R;

public class ActivityWaitCheckFaceBindingImpl extends ActivityWaitCheckFaceBinding implements CallbackListener.ClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_toolbar, 5);
        sViewsWithIds.put(R.id.iv_teacher, 6);
        sViewsWithIds.put(R.id.layout_attention, 7);
    }

    /**
     * Bit set of pending work: 0x1 countdown changed, 0x2 agreed changed, 0x4 view model replaced,
     * 0x8 full rebind; starting at -1 marks every bit dirty before the first pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView ivCheck;
    @NonNull
    private final TextView tvStart;

    @Nullable
    private final android.view.View.OnClickListener startListener;
    @Nullable
    private final android.view.View.OnClickListener attentionListener;
    @Nullable
    private final android.view.View.OnClickListener checkListener;
    @Nullable
    private final android.view.View.OnClickListener toggleListener;

    public ActivityWaitCheckFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 views, placing each one by
        // its layout tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWaitCheckFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for the countdown
        // and slot 1 for the agreed flag.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags mapBindings used to find each bound view, now that the views are held in
        // fields.
        this.layoutAttention.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[3];
        this.ivCheck.setTag(null);
        this.tvStart = (TextView) bindings[4];
        this.tvStart.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        // listeners
        this.startListener = new com.zenvetia.app.binding.callback.CallbackListener(this, 4);
        this.attentionListener = new com.zenvetia.app.binding.callback.CallbackListener(this, 2);
        this.checkListener = new com.zenvetia.app.binding.callback.CallbackListener(this, 3);
        this.toggleListener = new com.zenvetia.app.binding.callback.CallbackListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings attaches the listeners
        // and reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 619, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone falls inside both the 0xd and 0xe masks and
            // so reruns every branch of executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 620, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // 395 is the id of the viewModel variable
        if (395 == variableId) {
            setViewModel((WaitCheckFaceViewModel) variable);
        } else {
            // Any other variable id is reported as not applied by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WaitCheckFaceViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 621, new Class[]{WaitCheckFaceViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model makes the next pass re-read and
            // re-register both its countdown and its agreed field.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Class[] clsArr = {Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 622, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 for the
        // countdown and 1 for agreed; returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onIntChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {

        // Only a fieldId of 0 marks the countdown dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBooleanChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {

        // Same rule for the agreed flag, setting bit 0x2 so only the 0xe work reruns.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for each click with the listener's source id; each case copies the viewModel field to a
     * local so the null check and the call use one reference, and a click while no model is set
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 624, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety

        switch (sourceId) {
            // Source id 2 comes from attentionListener, attached to layoutAttention.
            case 2: {
                // viewModel.startFaceVerify()
                WaitCheckFaceViewModel viewModelStartFaceVerify = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModelStartFaceVerify) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelStartFaceVerify.startFaceVerify();
                }
                break;
            }
            // Source id 3 comes from checkListener, attached to ivCheck.
            case 3: {
                // viewModel.toggleAgreed()
                WaitCheckFaceViewModel viewModelToggleAgreed = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModelToggleAgreed) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelToggleAgreed.toggleAgreed();
                }
                break;
            }
            // Source id 4 comes from startListener, attached to tvStart.
            case 4: {
                // viewModel.openAgreement()
                WaitCheckFaceViewModel viewModelOpenAgreement = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModelOpenAgreement) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelOpenAgreement.openAgreement();
                }
                break;
            }
            // Source id 1 comes from toggleListener, attached to tvAgreement.
            case 1: {
                // viewModel.postFinishSignal()
                WaitCheckFaceViewModel viewModelPostFinishSignal = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModelPostFinishSignal) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPostFinishSignal.postFinishSignal();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 623, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableInt count = null;
        com.zenvetia.app.ui.face.WaitCheckFaceViewModel viewModel = this.viewModel;
        java.lang.String viewModelCountdownGetStringViewModelCountdownGetInt0SSViewModelCountdownGetInt0SS = null;
        boolean agreed = false;
        androidx.databinding.ObservableBoolean viewModelAgreed = null;
        java.lang.String viewModelCountdownGetStringViewModel = null;
        android.graphics.drawable.Drawable layoutAttentionAndroidCompatContentResContextCompatGetDrawableLayoutAttentionGetContextViewModelEnableViewModelCountdownGetIntTextViewModelEnableViewModelCountdownGetInt0SSLayoutAttentionAndroidCompatContentResContextCompatGetDrawableLayoutAttentionGetContextViewModelEnableLayoutAttentionBgBtnNotenableX = null;
        int viewModelCountdownGetInt = 0;
        android.graphics.drawable.Drawable agreedViewModelAgreedGetIvCheckAndroidCompatContentResContextCompatGetDrawableAgreedIvCheckIconCheckedAgreedIvCheckIconNotcheck = null;
        boolean viewModelEnable = false;

        // 0xf covers all four input bits; the inner masks select countdown work (0xd: countdown,
        // model, full) and agreed work (0xe: agreed, model, full).
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdown
                    count = viewModel.getCountdown();
                }
                // Registers the countdown in slot 0 so its changes reach onFieldChange; with no
                // model, count stays null, reads as 0 and makes viewModelEnable true, so the bare
                // label and enabled background are shown.
                updateRegistration(0, count);


                // read viewModel.countdown.get()
                viewModelCountdownGetInt = count != null ? count.get() : 0;

                // read (viewModel.countdown.get()) == (0)
                viewModelEnable = (viewModelCountdownGetInt) == (0);
                // Records the outcome of the enable choice in branch bits; 0x10, set while the
                // countdown is non-zero, is the one tested below to build the countdown text.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelEnable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }


                // read layoutAttention.getContext()
                android.content.Context layoutAttentionGetContext = layoutAttention.getContext();

                // read AppCompatResources.getDrawable(layoutAttention.getContext(), enable ? R.drawable.activity_wait_verify_face_bcg_btn : R.drawable.activity_wait_verify_face_bcg_btn_notenable)
                layoutAttentionAndroidCompatContentResContextCompatGetDrawableLayoutAttentionGetContextViewModelEnableViewModelCountdownGetIntTextViewModelEnableViewModelCountdownGetInt0SSLayoutAttentionAndroidCompatContentResContextCompatGetDrawableLayoutAttentionGetContextViewModelEnableLayoutAttentionBgBtnNotenableX = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutAttentionGetContext, viewModelEnable ? com.zenvetia.happy.cloud.R.drawable.activity_wait_verify_face_bcg_btn : com.zenvetia.happy.cloud.R.drawable.activity_wait_verify_face_bcg_btn_notenable);
            }

            // Agreed work follows the same pattern in slot 1; a null model or null observable
            // reads as false and selects the not-checked icon.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreed
                    viewModelAgreed = viewModel.getAgreed();
                }
                updateRegistration(1, viewModelAgreed);


                // read viewModel.agreed.get()
                agreed = viewModelAgreed != null ? viewModelAgreed.get() : false;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (agreed) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read AppCompatResources.getDrawable(ivCheck.getContext(), agreed ? R.drawable.activity_wait_verify_face_icon_checked : R.drawable.activity_wait_verify_face_icon_notcheck)
                agreedViewModelAgreedGetIvCheckAndroidCompatContentResContextCompatGetDrawableAgreedIvCheckIconCheckedAgreedIvCheckIconNotcheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), agreed ? com.zenvetia.happy.cloud.R.drawable.activity_wait_verify_face_icon_checked : com.zenvetia.happy.cloud.R.drawable.activity_wait_verify_face_icon_notcheck);
            }
        }

        // Runs only when the countdown was non-zero; for example a countdown of 3 yields the label
        // followed by " (3s)".
        if ((dirtyFlags & 0x10L) != 0) {

            // read "开始录制 (" + viewModel.countdown.get()
            viewModelCountdownGetStringViewModelCountdownGetInt0SSViewModelCountdownGetInt0SS = "开始录制 (" + viewModelCountdownGetInt;


            // read ("开始录制 (" + viewModel.countdown.get()) + "s)"
            viewModelCountdownGetStringViewModel = viewModelCountdownGetStringViewModelCountdownGetInt0SSViewModelCountdownGetInt0SS + "s)";
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied whenever agreed, the model or a full rebind is pending, using the icon
            // chosen above.
            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, agreedViewModelAgreedGetIvCheckAndroidCompatContentResContextCompatGetDrawableAgreedIvCheckIconCheckedAgreedIvCheckIconNotcheck);
        }
        // Only the full-rebind bit attaches listeners, so they are set on the first pass and after
        // invalidateAll, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutAttention.setOnClickListener(this.attentionListener);
            this.ivCheck.setOnClickListener(this.checkListener);
            this.tvStart.setOnClickListener(this.startListener);
            this.tvAgreement.setOnClickListener(this.toggleListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A countdown of 0 gives the enabled background and the bare label; otherwise the
            // not-enabled background and the countdown text built under bit 0x10.
            ViewBindingAdapter.setBackground(this.layoutAttention, layoutAttentionAndroidCompatContentResContextCompatGetDrawableLayoutAttentionGetContextViewModelEnableViewModelCountdownGetIntTextViewModelEnableViewModelCountdownGetInt0SSLayoutAttentionAndroidCompatContentResContextCompatGetDrawableLayoutAttentionGetContextViewModelEnableLayoutAttentionBgBtnNotenableX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutAttention, viewModelEnable ? "开始录制" : viewModelCountdownGetStringViewModel);
        }
    }

}
