/*
 * Binds a ProfileSettingViewModel to the profile settings screen. It maps the inflated views and
 * eight included item_profile_setting rows, fills their titles, contents, arrows and visibility
 * from the model's observable fields, and routes seven click targets back to model methods. All
 * change tracking lives in the mDirtyFlags bit set: setVmodel, invalidateAll and the per-field
 * change handlers set bits under the object lock. executeBindings takes and clears those bits,
 * re-reads only the fields whose bits are set, pushes the values into the views and then runs the
 * included rows' own bindings. Every overriding method first asks PatchProxy whether it handles
 * the call, and if so returns early with that result.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.generated.callback.ClickCallbackFactory;
import com.zenvetia.core.bindadapter.ViewBindingAdapters;

/**
 * Implements ClickCallback so that each listener built with ClickCallbackFactory in the
 * constructor reports back through _internalCallbackOnClick with its own source id.
 */
public class ActivityProfileSettingBindingImpl extends ActivityProfileSettingBinding implements ClickCallbackFactory.ClickCallback {

    /**
     * Handed to every PatchProxy.proxy call in this class; being static, one value is shared by
     * all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total number of binding slots (indices 0 to 18) and must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root layout in slot 0 directly includes three rows, placed in slots 12, 16 and 17;
        // the constructor reads them as mboundView01, mboundView02 and mboundView03.
        sIncludes.setIncludes(0, 
            new String[] {"item_profile_setting", "item_profile_setting", "item_profile_setting"},
            new int[] {12, 16, 17},
            new int[] {com.zenvetia.bbs.R.layout.item_profile_setting,
                com.zenvetia.bbs.R.layout.item_profile_setting, com.zenvetia.bbs.R.layout.item_profile_setting});
        // Each of the FrameLayouts in slots 3, 4, 5, 6 and 8 wraps exactly one row: 3 holds slot
        // 11, 4 holds 13, 5 holds 14, 6 holds 15 and 8 holds 18.
        sIncludes.setIncludes(3, 
            new String[] {"item_profile_setting"},
            new int[] {11},
            new int[] {com.zenvetia.bbs.R.layout.item_profile_setting});
        sIncludes.setIncludes(4, 
            new String[] {"item_profile_setting"},
            new int[] {13},
            new int[] {com.zenvetia.bbs.R.layout.item_profile_setting});
        sIncludes.setIncludes(5, 
            new String[] {"item_profile_setting"},
            new int[] {14},
            new int[] {com.zenvetia.bbs.R.layout.item_profile_setting});
        sIncludes.setIncludes(6, 
            new String[] {"item_profile_setting"},
            new int[] {15},
            new int[] {com.zenvetia.bbs.R.layout.item_profile_setting});
        sIncludes.setIncludes(8, 
            new String[] {"item_profile_setting"},
            new int[] {18},
            new int[] {com.zenvetia.bbs.R.layout.item_profile_setting});
        // Views that have an id but no binding expression are listed here so that mapBindings
        // still gives them a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes into slot 10, which the constructor passes to the superclass as its
        // third view.
        sViewsWithIds.put(com.zenvetia.bbs.R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three rows included straight under the root show, in order, the real name, the user mask
     * and the graduate academy. None of them has a click listener.
     */
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView01;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView02;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView03;
    /**
     * Clicking this container calls avatarClick through callback id 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The five FrameLayouts (slots 3, 4, 5, 6 and 8) are the clickable wrappers for the nickname,
     * gender, age, district and signature rows, using callback ids 2 to 6.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView41;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView51;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView61;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @Nullable
    private final com.zenvetia.bbs.databinding.ItemProfileSettingBinding mboundView81;
    /**
     * Clicking this text view calls signOut through callback id 7.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener is a ClickCallbackFactory carrying one id from 1 to 7. The id, not the field
     * name, decides which case of _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // bits marking which bindings must be re-evaluated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 19-slot array, using sIncludes for the included
     * rows and sViewsWithIds for the toolbar. The private constructor then casts each slot to its
     * view type.
     */
    public ActivityProfileSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot positions must stay in step with sIncludes and sViewsWithIds. A mismatch shows up as a
     * ClassCastException in the casts below.
     */
    private ActivityProfileSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local field ids (0 to 10) that updateRegistration uses in
        // executeBindings. Slots 2, 7 and 10 become the avatar image, the switch button and the
        // toolbar.
        super(bindingComponent, root, 11
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.zenvetia.core.ui.customView.switchbutton.SwitchButton) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clears the layout tag that mapBindings used to locate this view. The same is done for
        // every bound plain view below.
        this.avatarIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[12];
        // Registers each included row as a child binding of this one. Included rows are not tagged
        // views, so they get setContainedBinding instead of setTag(null).
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[16];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[17];
        setContainedBinding(this.mboundView03);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[11];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[13];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[14];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[15];
        setContainedBinding(this.mboundView61);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.zenvetia.bbs.databinding.ItemProfileSettingBinding) bindings[18];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallbackFactory(this, 6);
        // Source ids map as follows: 1 is the avatar container, 2 to 6 are the nickname, gender,
        // age, district and signature wrappers, and 7 is the sign-out text.
        mCallback19 = new ClickCallbackFactory(this, 2);
        mCallback24 = new ClickCallbackFactory(this, 7);
        mCallback21 = new ClickCallbackFactory(this, 4);
        mCallback20 = new ClickCallbackFactory(this, 3);
        mCallback22 = new ClickCallbackFactory(this, 5);
        mCallback18 = new ClickCallbackFactory(this, 1);
        // Must come last, after all fields are set. It marks the one-time setup bit so the first
        // executeBindings assigns titles and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports the call as supported, none of the invalidation below happens.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5998, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Plain assignment of 0x1000 is enough. Every field block mask in executeBindings includes
        // 0x1000 (for example 0x1802 for realName), so one pass re-reads all eleven fields and
        // also runs the one-time setup.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included rows keep their own dirty state, so each is invalidated as well. Otherwise
        // their static values would not be re-applied.
        mboundView31.invalidateAll();
        mboundView01.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView81.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A PatchProxy-supplied result replaces the whole check.
        PatchProxyResult r = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5999, new Class[0], Boolean.TYPE);
        if (r.isSupported) {
            return (boolean) r.result;
        }
        // Own bits are checked under the same lock that writers use. Any set bit answers true
        // without asking the rows.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included row is asked in turn, and the first one with pending work ends the search.
        // False means neither this binding nor any row has anything to apply.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The two arguments are boxed into an Object array for PatchProxy.
        PatchProxyResult r = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 6000, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (r.isSupported) {
            return (boolean) r.result;
        }
        boolean variableSet = true;
        // Only the vmodel variable is recognised. Any other id returns false so the caller knows
        // it was not applied here. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.user.ProfileSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.user.ProfileSettingViewModel Vmodel) {
        // A supported PatchProxy result skips storing the model entirely.
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 6001, new Class[]{com.zenvetia.bbs.user.ProfileSettingViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null is accepted. It makes every field read in executeBindings fall back to its default
        // (null, false or 0) and drops the field listeners.
        this.mVmodel = Vmodel;
        // Bit 0x800 is in every field block mask, so a new model re-reads and re-registers all
        // eleven observables. Bit 0x1000 is not touched, so titles and listeners are not
        // re-applied.
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets anything observing this binding's vmodel property know it changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A supported PatchProxy result leaves both this binding and its rows without the owner.
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 6002, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // The owner is passed to every included row too, so their own lifecycle-aware bindings
        // follow the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The three arguments are boxed into an Object array for PatchProxy.
        PatchProxyResult r = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 6003, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (r.isSupported) {
            return (boolean) r.result;
        }
        // localFieldId is the id given to updateRegistration in executeBindings: 0 showGraduate, 1
        // realName, 2 district, 3 avatar, 4 graduateAcademy, 5 signature, 6 nickName, 7 userMask,
        // 8 age, 9 sex, 10 isTeacher. Each handler sets bit 1 << id, so id 6 sets 0x40. An unknown
        // id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelShowGraduate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmodelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmodelDistrict((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmodelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmodelGraduateAcademy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmodelSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmodelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmodelUserMask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmodelAge((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmodelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmodelIsTeacher((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Returning false tells the caller that no bit was set and no rebind is needed.
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks the field dirty, and that is what
     * ObservableBoolean, ObservableInt and ObservableField send on set. Returning true makes the
     * binding request a rebind. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeVmodelShowGraduate(androidx.databinding.ObservableBoolean VmodelShowGraduate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelRealName(androidx.databinding.ObservableField<java.lang.String> VmodelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelDistrict(androidx.databinding.ObservableField<java.lang.String> VmodelDistrict, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelAvatar(androidx.databinding.ObservableField<java.lang.String> VmodelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelGraduateAcademy(androidx.databinding.ObservableField<java.lang.String> VmodelGraduateAcademy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelSignature(androidx.databinding.ObservableField<java.lang.String> VmodelSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelNickName(androidx.databinding.ObservableField<java.lang.String> VmodelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelUserMask(androidx.databinding.ObservableField<java.lang.String> VmodelUserMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The age handler sets 0x100, which executeBindings maps to both the int read and its
     * String.valueOf conversion.
     */
    private boolean onChangeVmodelAge(androidx.databinding.ObservableInt VmodelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The sex handler sets 0x200, which re-runs both the "FEMALE" comparison and the choice of the
     * displayed string resource.
     */
    private boolean onChangeVmodelSex(androidx.databinding.ObservableField<java.lang.String> VmodelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The isTeacher handler sets 0x400, which re-evaluates the negated flag shared by three row
     * setters.
     */
    private boolean onChangeVmodelIsTeacher(androidx.databinding.ObservableBoolean VmodelIsTeacher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // A supported PatchProxy result means no views are touched and the dirty bits stay set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6004, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The bits are copied and cleared in one locked step. A field change arriving while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass works against a single instance, even if
        // setVmodel runs meanwhile.
        com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;
        // These locals keep their defaults when the model or a field is null, and those defaults
        // are what reach the views: null content, false flags and 0 for age.
        androidx.databinding.ObservableField<java.lang.String> vmodelRealName = null;
        java.lang.String vmodelRealNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelDistrict = null;
        java.lang.String vmodelDistrictGet = null;
        androidx.databinding.ObservableInt vmodelAge = null;
        int vmodelAgeGet = 0;
        boolean vmodelIsTeacherBoolean = false;
        boolean vmodelIsTeacherGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmodelSex = null;
        java.lang.String vmodelSexGet = null;
        java.lang.String vmodelAgeToString = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelAvatar = null;
        java.lang.String vmodelAvatarGet = null;
        boolean vmodelShowGraduateGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmodelGraduateAcademy = null;
        java.lang.String vmodelGraduateAcademyGet = null;
        boolean vmodelSexToStringVmodelFemale = false;
        androidx.databinding.ObservableField<java.lang.String> vmodelSignature = null;
        java.lang.String vmodelSignatureGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelNickName = null;
        java.lang.String vmodelNickNameGet = null;
        androidx.databinding.ObservableBoolean vmodelIsTeacher = null;
        androidx.databinding.ObservableField<java.lang.String> vmodelUserMask = null;
        java.lang.String vmodelUserMaskGet = null;
        androidx.databinding.ObservableBoolean vmodelShowGraduate = null;
        java.lang.String vmodelSexToStringVmodelFemale1RootGetResourcesGetStringStringOptionMenuManTextVmodelSexToStringVmodelFemale1RootGetResourcesGetStringStringOptionMenuWomanText = null;

        // 0x1fff covers bits 0x1 through 0x1000. With none of them set there is nothing to read.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // read vmodel != null
                boolean vmodelNonNull = (vmodel) != (null);


                // Each block's mask is 0x1800 plus its own field bit, so it runs on invalidateAll,
                // on a new model, or when that field changed. For example, after a nickName change
                // only 0x40 is set: 0x1840 matches, 0x1802 does not, so only the nickname is
                // re-read.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (vmodelNonNull) {
                                vmodelShowGraduate = vmodel.showGraduate;
                        }
                        // Listens to the current observable under id 0, which is how its changes
                        // come back to onFieldChange with localFieldId 0. Passing null when the
                        // model is null drops the earlier listener.
                        updateRegistration(0, vmodelShowGraduate);


                        if (vmodelShowGraduate != null) {
                            // read vmodel.showGraduate.get()
                            vmodelShowGraduateGet = vmodelShowGraduate.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (vmodelNonNull) {
                            vmodelRealName = vmodel.realName;
                        }
                        // The same registration pattern repeats for ids 1 to 10 below, in the
                        // order listed in onFieldChange.
                        updateRegistration(1, vmodelRealName);


                        if (vmodelRealName != null) {
                            // read vmodel.realName.get()
                            vmodelRealNameGet = vmodelRealName.get();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (vmodelNonNull) {
                            vmodelDistrict = vmodel.district;
                        }
                        updateRegistration(2, vmodelDistrict);


                        if (vmodelDistrict != null) {
                            // read vmodel.district.get()
                            vmodelDistrictGet = vmodelDistrict.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (vmodelNonNull) {
                            vmodelAvatar = vmodel.avatar;
                        }
                        updateRegistration(3, vmodelAvatar);


                        if (vmodelAvatar != null) {
                            // read vmodel.avatar.get()
                            vmodelAvatarGet = vmodelAvatar.get();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (vmodelNonNull) {
                            vmodelGraduateAcademy = vmodel.graduateAcademy;
                        }
                        updateRegistration(4, vmodelGraduateAcademy);


                        if (vmodelGraduateAcademy != null) {
                            // read vmodel.graduateAcademy.get()
                            vmodelGraduateAcademyGet = vmodelGraduateAcademy.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (vmodelNonNull) {
                            vmodelSignature = vmodel.signature;
                        }
                        updateRegistration(5, vmodelSignature);


                        if (vmodelSignature != null) {
                            // read vmodel.signature.get()
                            vmodelSignatureGet = vmodelSignature.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (vmodelNonNull) {
                            vmodelNickName = vmodel.nickName;
                        }
                        updateRegistration(6, vmodelNickName);


                        if (vmodelNickName != null) {
                            // read vmodel.nickName.get()
                            vmodelNickNameGet = vmodelNickName.get();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (vmodelNonNull) {
                            vmodelUserMask = vmodel.userMask;
                        }
                        updateRegistration(7, vmodelUserMask);


                        if (vmodelUserMask != null) {
                            // read vmodel.userMask.get()
                            vmodelUserMaskGet = vmodelUserMask.get();
                        }
                }
                // Age is converted with String.valueOf, so a null model or null field shows "0"
                // rather than an empty row.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (vmodelNonNull) {
                            vmodelAge = vmodel.age;
                        }
                        updateRegistration(8, vmodelAge);


                        if (vmodelAge != null) {
                            // read vmodel.age.get()
                            vmodelAgeGet = vmodelAge.get();
                        }


                        // read String.valueOf(vmodel.age.get())
                        vmodelAgeToString = java.lang.String.valueOf(vmodelAgeGet);
                }
                // TextUtils.equals tolerates null and compares exactly. Only "FEMALE" selects the
                // woman text, while any other value, including null or "female", selects the man
                // text.
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (vmodelNonNull) {
                            vmodelSex = vmodel.sex;
                        }
                        updateRegistration(9, vmodelSex);


                        if (vmodelSex != null) {
                            // read vmodel.sex.get()
                            vmodelSexGet = vmodelSex.get();
                        }


                        // read TextUtils.equals((vmodel.sex.get()), "FEMALE")
                        vmodelSexToStringVmodelFemale = android.text.TextUtils.equals(vmodelSexGet, "FEMALE");
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(vmodelSexToStringVmodelFemale) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read (TextUtils.equals((vmodel.sex.get()), "FEMALE")) ? (getRoot().getResources().getString(option_menu_woman_text)) : (getRoot().getResources().getString(option_menu_man_text))
                        vmodelSexToStringVmodelFemale1RootGetResourcesGetStringStringOptionMenuManTextVmodelSexToStringVmodelFemale1RootGetResourcesGetStringStringOptionMenuWomanText = ((vmodelSexToStringVmodelFemale) ? (getRoot().getResources().getString(R.string.option_menu_woman_text)) : (getRoot().getResources().getString(R.string.option_menu_man_text)));
                }
                // The row setters receive the negated value: isTeacher true passes false, and a
                // null model passes true.
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (vmodelNonNull) {
                            vmodelIsTeacher = vmodel.isTeacher;
                        }
                        updateRegistration(10, vmodelIsTeacher);


                        if (vmodelIsTeacher != null) {
                            // read vmodel.isTeacher.get()
                            vmodelIsTeacherGet = vmodelIsTeacher.get();
                        }


                        // read !(vmodel.isTeacher.get())
                        vmodelIsTeacherBoolean = !vmodelIsTeacherGet;
                }
        }

        // The one-time setup runs only when 0x1000 is set, which happens in the constructor and
        // invalidateAll, never on single-field changes. It applies the titles from string
        // resources, the arrow, divider and visibility flags, and the click listeners.
        if ((0x1000L & dirtyFlags) != 0) {

            // The avatar image gets a fixed corner radius of 4.0 from
            // ViewBindingAdapters.setCornerRadius.
            ViewBindingAdapters.setCornerRadius(this.avatarIv, 4.0f);
            this.mboundView01.setShowArrow(false);
                this.mboundView01.setShowDivider(false);

                this.mboundView01.setTitle(getRoot().getResources().getString(R.string.realName));

                this.mboundView01.setVisibility(false);
                this.mboundView02.setShowArrow(false);
                this.mboundView02.setShowDivider(true);

                this.mboundView02.setTitle(getRoot().getResources().getString(R.string.ID_authenticate));

                this.mboundView03.setShowArrow(false);
                this.mboundView03.setShowDivider(true);

                this.mboundView03.setTitle(getRoot().getResources().getString(R.string.graduate_school));

            // Attaches the listeners by their callback ids: 1 on the avatar container here, 2 on
            // the nickname wrapper, 3 on gender, 4 on age, 5 on district, 6 on signature and 7 on
            // the sign-out text.
            this.mboundView1.setOnClickListener(this.mCallback18);
            this.mboundView3.setOnClickListener(this.mCallback19);
            this.mboundView31.setShowArrow(true);
                this.mboundView31.setShowDivider(true);

                this.mboundView31.setTitle(getRoot().getResources().getString(R.string.nickname));

                this.mboundView31.setVisibility(true);
            ViewBindingAdapters.applyConverted(mboundView4, ViewBindingAdapters.convertBoolean(false));
                this.mboundView4.setOnClickListener(this.mCallback20);
                this.mboundView41.setShowDivider(true);

                this.mboundView41.setTitle(getRoot().getResources().getString(R.string.gender));

                this.mboundView41.setVisibility(false);
                this.mboundView5.setOnClickListener(this.mCallback21);
                this.mboundView51.setShowArrow(true);
                this.mboundView51.setShowDivider(true);

                this.mboundView51.setTitle(getRoot().getResources().getString(R.string.age));

                this.mboundView6.setOnClickListener(this.mCallback22);
                this.mboundView61.setShowArrow(true);
                this.mboundView61.setShowDivider(false);

                this.mboundView61.setTitle(getRoot().getResources().getString(R.string.distric));

                this.mboundView8.setOnClickListener(this.mCallback23);
                this.mboundView81.setShowArrow(true);
                this.mboundView81.setShowDivider(false);

                this.mboundView81.setTitle(getRoot().getResources().getString(R.string.personal_signature));

                this.mboundView81.setVisibility(true);
                this.mboundView9.setOnClickListener(this.mCallback24);
        }
        // Reloads the avatar from its URL string. The dimen35 dimension is passed for both size
        // arguments, together with the avatar_square drawable.
        if ((dirtyFlags & 0x1808L) != 0) {

                    ViewBindingAdapters.loadImage(this.avatarIv, vmodelAvatarGet, this.avatarIv.getResources().getDimension(com.zenvetia.bbs.R.dimen.dimen35),
                 this.avatarIv.getResources().getDimension(com.zenvetia.bbs.R.dimen.dimen35), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarIv.getContext(), com.zenvetia.bbs.R.drawable.avatar_square));
        }
        // Each row's content is updated only under its own field's mask, so a nickName change
        // leaves the other rows untouched.
        if ((dirtyFlags & 0x1802L) != 0) {

                this.mboundView01.setContent(vmodelRealNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                this.mboundView02.setContent(vmodelUserMaskGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                this.mboundView03.setContent(vmodelGraduateAcademyGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                this.mboundView31.setContent(vmodelNickNameGet);
        }
        // The gender row shows the resolved string resource, not the raw sex value.
        if ((dirtyFlags & 0x1a00L) != 0) {

                this.mboundView41.setContent(vmodelSexToStringVmodelFemale1RootGetResourcesGetStringStringOptionMenuManTextVmodelSexToStringVmodelFemale1RootGetResourcesGetStringStringOptionMenuWomanText);
        }
        // One flag drives the gender row's arrow and the visibility of the age and district rows,
        // so these three always change together.
        if ((dirtyFlags & 0x1c00L) != 0) {

                this.mboundView41.setShowArrow(vmodelIsTeacherBoolean);
                this.mboundView51.setVisibility(vmodelIsTeacherBoolean);
                this.mboundView61.setVisibility(vmodelIsTeacherBoolean);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                this.mboundView51.setContent(vmodelAgeToString);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                this.mboundView61.setContent(vmodelDistrictGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                this.mboundView81.setContent(vmodelSignatureGet);
        }
        // The switch state is applied through the model's static setChecked, using showGraduate
        // (false when the model or field is null).
        if ((dirtyFlags & 0x1801L) != 0) {

            com.zenvetia.bbs.user.ProfileSettingViewModel.setChecked(this.switchButton, vmodelShowGraduateGet);
        }
        // Runs each row's pending bindings in this same pass, so the titles and contents just set
        // appear together with this binding's own changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView31);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView41);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView51);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView61);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView02);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView03);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView81);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The arguments are boxed into an Object array because PatchProxy.proxy takes its
        // arguments that way.
        java.lang.Object objArgs[] = new java.lang.Object[2];
        java.lang.Object boxedSourceId = new java.lang.Integer(sourceId);
        objArgs[0] = boxedSourceId;
        objArgs[1] = callbackArg_0;
        // When PatchProxy handles the click, no model method is called.
        if (PatchProxy.proxy(objArgs, this, changeQuickRedirect, false, 6005, new java.lang.Class[]{int.class, View.class}, void.class).isSupported) {
            return;
        }
        // sourceId is the id the listener was built with in the constructor. Any id outside 1 to 7
        // matches no case and the click does nothing.
        switch(sourceId) {
            // Each case reads mVmodel once into a local, so a concurrent setVmodel cannot change
            // it between the null check and the call. With no model set, the click is ignored.
            case 1: {
                // localize variables for thread safety
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                boolean vmodelNonNull = false;

                // vmodel != null
                vmodelNonNull = (vmodel) != (null);


                if(vmodelNonNull) {
                    vmodel.avatarClick();
                }
                break;
            }
            // Id 2 comes from the nickname wrapper.
            case 2: {
                // localize variables for thread safety
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                boolean vmodelNonNull = false;

                // vmodel != null
                vmodelNonNull = (vmodel) != (null);


                if(vmodelNonNull) {
                    vmodel.nicknameClick();
                }
                break;
            }
            // Id 3 comes from the gender wrapper. The listener is always attached, whatever arrow
            // state isTeacher gives the gender row.
            case 3: {
                // localize variables for thread safety
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                boolean vmodelNonNull = false;

                // vmodel != null
                vmodelNonNull = (vmodel) != (null);


                if(vmodelNonNull) {
                    vmodel.genderClick();
                }
                break;
            }
            // Id 4 comes from the age wrapper.
            case 4: {
                // localize variables for thread safety
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                boolean vmodelNonNull = false;

                // vmodel != null
                vmodelNonNull = (vmodel) != (null);


                if(vmodelNonNull) {
                    vmodel.ageClick();
                }
                break;
            }
            // Id 5 comes from the district wrapper.
            case 5: {
                // localize variables for thread safety
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                boolean vmodelNonNull = false;

                // vmodel != null
                vmodelNonNull = (vmodel) != (null);


                if(vmodelNonNull) {
                    vmodel.districtClick();
                }
                break;
            }
            // Id 6 comes from the signature wrapper.
            case 6: {
                // localize variables for thread safety
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                boolean vmodelNonNull = false;

                // vmodel != null
                vmodelNonNull = (vmodel) != (null);


                if(vmodelNonNull) {
                    vmodel.signatureClick();
                }
                break;
            }
            // Id 7 comes from the sign-out text view, the only click target that is not an item
            // row.
            case 7: {
                // localize variables for thread safety
                // vmodel
                com.zenvetia.bbs.user.ProfileSettingViewModel vmodel = mVmodel;


                boolean vmodelNonNull = false;

                // vmodel != null
                vmodelNonNull = (vmodel) != (null);


                if(vmodelNonNull) {
                    vmodel.signOut();
                }
                break;
            }
        }
    }

}
