/*
 * Binds the home VIP screen's views to two view models. HomeMyCourseViewModel drives the colours
 * and backgrounds of two tab labels through its tabStatus and tabDrawable observables, and it
 * receives the tab clicks. HomeVipLearnViewModel only supplies the click handler for the schedule
 * label. Setters and observable callbacks raise bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits, then updates only the views whose masks match. Tab
 * clicks return through _internalCallbackOnClick by callback id, and schedule clicks go through a
 * cached ViewModelClickListener.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.main.HomeMyCourseViewModel;
import com.zenvetia.app.ui.main.HomeVipLearnViewModel;
import com.zenvetia.happy.cloud.R;

public class FragmentHomevipBindingImpl extends FragmentHomevipBinding implements com.zenvetia.app.binding.callback.CallbackListener.ClickCallback {
    /**
     * Patch hook passed to PatchProxy.proxy. When the result reports isSupported, the method
     * returns early with the patch's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 are found by resource id. Slots 0 to 3 (the root, both tabs and tvSchedule) are
     * found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.nav_container, 5);
        sViewsWithIds.put(R.id.tv_mycoruse_title, 6);
        sViewsWithIds.put(R.id.layout_tabs, 7);
    }
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1. It takes the highlighted colour when tabStatus is 0, and a click on it calls
     * switchTodayTask.
     */
    @NonNull
    private final android.widget.TextView tvTabLeft;
    /**
     * Slot 2. It takes the highlighted colour when tabStatus is 1, and a click on it calls
     * switchMyCourse.
     */
    @NonNull
    private final android.widget.TextView tvTabRight;
    // listeners
    private ViewModelClickListener viewModelClickListener;
    /**
     * Callback id 1, attached to the left tab.
     */
    @Nullable
    private final android.view.View.OnClickListener todayTaskClickListener;
    /**
     * Callback id 2, attached to the right tab.
     */
    @Nullable
    private final android.view.View.OnClickListener myCourseClickListener;

    /**
     * mapBindings fills an eight-slot array (indices 0 to 7), which the private constructor
     * unpacks.
     */
    public FragmentHomevipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomevipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers slot 0 (tabStatus) and slot 1 (tabDrawable).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zenvetia.core.PostRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags consumed by mapBindings are cleared, and the root is tagged with the binding
        // itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTabLeft = (android.widget.TextView) bindings[1];
        this.tvTabLeft.setTag(null);
        this.tvTabRight = (android.widget.TextView) bindings[2];
        this.tvTabRight.setTag(null);
        this.tvSchedule.setTag(null);
        setRootTag(root);
        // listeners
        todayTaskClickListener = new com.zenvetia.app.binding.callback.CallbackListener(this, 1);
        myCourseClickListener = new com.zenvetia.app.binding.callback.CallbackListener(this, 2);
        // Schedules the first full pass, so tab listeners and default colours are applied before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 799, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings (0x14, 0x1b,
                // 0x19, 0x10) includes it, so the next pass updates every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass is pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect = FragmentHomevipBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 800, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Ids 399 and 121 match the ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (399 == variableId) {
            setVipLearnViewModel((HomeVipLearnViewModel) variable);
        }
        else if (121 == variableId) {
            setMyCourseViewModel((HomeMyCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipLearnViewModel(@Nullable HomeVipLearnViewModel VipLearnViewModel) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{VipLearnViewModel}, this, changeQuickRedirect, false, 801, new Class[]{HomeVipLearnViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVipLearnViewModel = VipLearnViewModel;
        synchronized(this) {
            // 0x4 appears only in the 0x14 mask, so a new VIP model refreshes just the schedule
            // label's click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }
    @Override
    public void setMyCourseViewModel(@Nullable HomeMyCourseViewModel MyCourseViewModel) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{MyCourseViewModel}, this, changeQuickRedirect, false, 802, new Class[]{HomeMyCourseViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mMyCourseViewModel = MyCourseViewModel;
        synchronized(this) {
            // 0x8 is in both 0x1b and 0x19. A new course model therefore re-reads and re-registers
            // both observables and re-applies colours and backgrounds.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect = FragmentHomevipBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 803, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Slot 0 is tabStatus and slot 1 is tabDrawable, matching the updateRegistration calls.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onTabStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onTabDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onTabStatusChanged(androidx.databinding.ObservableInt myCourseViewModelTabStatus, int fieldId) {
        // A whole-value change (field id 0) raises 0x1, which is in both 0x19 and 0x1b, so colours
        // and backgrounds both refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> myCourseViewModelTabDrawable, int fieldId) {
        // 0x2 is only in 0x1b, so a drawable change redraws the backgrounds but leaves the text
        // colours untouched.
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
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 804, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copies and resets under the lock, so changes made during this pass schedule another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int myCourseViewModelTabStatusGetIntZeroMyCourseViewMode = 0;
        int myCourseViewModelTabStatusGetIntOneMyCourseViewMode = 0;
        androidx.databinding.ObservableInt myCourseViewModelTabStatus = null;
        android.graphics.drawable.Drawable myCourseViewModelTabDrawableGet = null;
        com.zenvetia.app.ui.main.HomeVipLearnViewModel vipLearnViewModel = mVipLearnViewModel;
        int myCourseViewModelTabStatusGetIntTaggetIntZero = 0;
        com.zenvetia.app.ui.main.HomeMyCourseViewModel myCourseViewModel = mMyCourseViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> myCourseViewModelTabDrawable = null;
        boolean myCourseViewModelTabStatusGetIntZero = false;
        boolean myCourseViewModelTabStatusGetIntZero2 = false;
        android.graphics.drawable.Drawable myCourseViewModelTabDrawableGet1 = null;



        ViewModelClickListener vipLearnViewModelViewModelClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vipLearnViewModelViewModelClickListener = null;

        // Runs for a new VIP model or a full refresh. One ViewModelClickListener is created lazily
        // and reused. bindViewModel returns null for a null model, which clears the schedule click
        // handler below.
        if ((dirtyFlags & 0x14L) != 0) {
            if (vipLearnViewModel != null) {
                // reuse the cached listener or create it once
                vipLearnViewModelViewModelClickListenerAndroidViewViewOnClickListener = this.viewModelClickListener;
                if (vipLearnViewModelViewModelClickListenerAndroidViewViewOnClickListener == null) {
                    vipLearnViewModelViewModelClickListenerAndroidViewViewOnClickListener = (this.viewModelClickListener = new ViewModelClickListener());
                }

                vipLearnViewModelViewModelClickListener = vipLearnViewModelViewModelClickListenerAndroidViewViewOnClickListener.bindViewModel(vipLearnViewModel);
            }
        }
        // Reads both observables as fields of the course model and registers them in slots 0 and
        // 1. With no model, the status reads as 0 and the drawable as null, so the left tab counts
        // as selected.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (myCourseViewModel != null) {
                    // read myCourseViewModel.tabStatus
                    myCourseViewModelTabStatus = myCourseViewModel.tabStatus;
                    // read myCourseViewModel.tabDrawable
                    myCourseViewModelTabDrawable = myCourseViewModel.tabDrawable;
                }
                updateRegistration(0, myCourseViewModelTabStatus);
                updateRegistration(1, myCourseViewModelTabDrawable);


                if (myCourseViewModelTabStatus != null) {
                    // read myCourseViewModel.tabStatus.get()
                    myCourseViewModelTabStatusGetIntTaggetIntZero = myCourseViewModelTabStatus.get();
                }
                if (myCourseViewModelTabDrawable != null) {
                    // read myCourseViewModel.tabDrawable.get()
                    myCourseViewModelTabDrawableGet = myCourseViewModelTabDrawable.get();
                }


                // read (myCourseViewModel.tabStatus.get()) == (0)
                myCourseViewModelTabStatusGetIntZero = (myCourseViewModelTabStatusGetIntTaggetIntZero) == (0);
                // read (myCourseViewModel.tabStatus.get()) == (1)
                myCourseViewModelTabStatusGetIntZero2 = (myCourseViewModelTabStatusGetIntTaggetIntZero) == (1);
            // Worked example: tabStatus 0 selects the left tab only, and 1 selects the right tab
            // only. Any other value, such as 2, leaves both unselected.
            if((dirtyFlags & 0x19L) != 0) {
                if(myCourseViewModelTabStatusGetIntZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(myCourseViewModelTabStatusGetIntZero2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Each colour is resolved against its own tab view, the selected colour for a true
            // flag and the other colour otherwise.
            if((dirtyFlags & 0x19L) != 0) {
                // read myCourseViewModelTabStatusGetIntZero ? @color/color_value_ce0000 : @color/color_value_323232
                myCourseViewModelTabStatusGetIntZeroMyCourseViewMode = (myCourseViewModelTabStatusGetIntZero) ? getColorFromResource(tvTabLeft, R.color.color_value_ce0000) : getColorFromResource(tvTabLeft, R.color.color_value_323232);
                // read myCourseViewModelTabStatusGetIntZero2 ? @color/color_value_ce0000 : @color/color_value_323232
                myCourseViewModelTabStatusGetIntOneMyCourseViewMode = (myCourseViewModelTabStatusGetIntZero2) ? getColorFromResource(tvTabRight, R.color.color_value_ce0000) : getColorFromResource(tvTabRight, R.color.color_value_323232);
            }
        }
        // The tab listeners are final fields, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvTabLeft.setOnClickListener(todayTaskClickListener);
            this.tvTabRight.setOnClickListener(myCourseClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvTabLeft.setTextColor(myCourseViewModelTabStatusGetIntZeroMyCourseViewMode);
            this.tvTabRight.setTextColor(myCourseViewModelTabStatusGetIntOneMyCourseViewMode);
        }
        // Both tabs receive the same tabDrawable value through the static
        // HomeMyCourseViewModel.setBackground, each with its own selected flag.
        if ((dirtyFlags & 0x1bL) != 0) {
            HomeMyCourseViewModel.setBackground(this.tvTabLeft, myCourseViewModelTabStatusGetIntZero, myCourseViewModelTabDrawableGet);
            myCourseViewModelTabDrawableGet1 = myCourseViewModelTabDrawableGet;
            HomeMyCourseViewModel.setBackground(this.tvTabRight, myCourseViewModelTabStatusGetIntZero2, myCourseViewModelTabDrawableGet1);
        }
        // With no VIP model, the listener is null and the schedule label loses its click handler.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvSchedule.setOnClickListener(vipLearnViewModelViewModelClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] objArr = {new Integer(sourceId), callbackArg_0};
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect = FragmentHomevipBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = android.view.View.class;
        if (com.meituan.robust.PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 805, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Id 1 is the left tab and id 2 the right tab. The model is read once, and a click with no
        // course model set does nothing.
        switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    com.zenvetia.app.ui.main.HomeMyCourseViewModel myCourseViewModel = mMyCourseViewModel;
                    if (myCourseViewModel != null) {
                        myCourseViewModel.switchTodayTask();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    com.zenvetia.app.ui.main.HomeMyCourseViewModel myCourseViewModel = mMyCourseViewModel;
                    if (myCourseViewModel != null) {
                        myCourseViewModel.switchMyCourse();
                    }
                    break;
                }
        }
    }
    // Listener Impl
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * Patch hook consulted at the start of onClick.
         */
        public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
        /**
         * The model from the most recent bindViewModel call. It is replaced on every pass that
         * matches 0x14 and has a non-null model.
         */
        private com.zenvetia.app.ui.main.HomeVipLearnViewModel value;
        /**
         * Stores the model and returns this listener, or null when the model is null so the caller
         * attaches no handler.
         */
        public ViewModelClickListener bindViewModel (com.zenvetia.app.ui.main.HomeVipLearnViewModel var) {
            value = var;
            return var == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 806, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The listener is attached only while a non-null model is bound, and the clicked view
            // is passed on to intentSchedule.
            value.intentSchedule(arg0);
        }
    }
}
