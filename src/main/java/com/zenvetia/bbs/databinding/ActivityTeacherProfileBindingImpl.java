/*
 * Binds the teacher profile screen's views to a TeacherProfileActivity and to the LiveData values
 * its view model exposes, keeping a bit mask of dirty flags that records what must be refreshed.
 * Setting the activity, or a change in any observed LiveData, sets a bit and requests a rebind;
 * executeBindings later takes and clears the mask under a lock, reads only the values whose bits
 * are set, and pushes text, visibility, image, listener and typeface updates into the views. Two
 * derived visibilities, the toolbar and the VIP panel, add temporary bits during that pass so a
 * second value is read only when the first one decides it matters. Two click listeners route taps
 * back to the activity through numbered source IDs. Each overridden method except
 * hasPendingBindings first asks the patch proxy for a replacement and returns early when one is
 * reported.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity;
import com.zenvetia.bbs.generated.callback.ClickCallbackFactory;
import com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity;
import com.zenvetia.bbs.user.profile.teacher.vmodel.TPFileActivityVModel;

/**
 * Concrete binding for the teacher profile layout; it also receives its own click callbacks, so
 * views need no listener classes of their own.
 */
public class ActivityTeacherProfileBindingImpl extends ActivityTeacherProfileBinding implements ClickCallbackFactory.ClickCallback{

    /**
     * Passed to every PatchProxy.proxy call below, each with its own method number from 6114 to
     * 6119, so a replacement can be looked up per method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 17 to 25 in the bindings array to views that have an ID but no binding
     * expression; slots 0 to 16 are found by mapBindings through the binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ko_detail_appbarLayout, 17);
        sViewsWithIds.put(R.id.ko_detail_collaps, 18);
        sViewsWithIds.put(R.id.ko_detail_top_title, 19);
        sViewsWithIds.put(R.id.ko_detail_player_warn, 20);
        sViewsWithIds.put(R.id.ko_detail_play_continue, 21);
        sViewsWithIds.put(R.id.ko_detail_player, 22);
        sViewsWithIds.put(R.id.teacher_profile_tab_layout, 23);
        sViewsWithIds.put(R.id.teacher_profile_viewPager, 24);
        sViewsWithIds.put(R.id.lottie_anim, 25);
    }

    /**
     * Views that have binding expressions but no field in the base class, named by their slot in
     * the bindings array and cast from that slot in the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Click listener with source ID 1, set on mboundView14 during a full rebind; a tap calls
     * onFindTeacherClick on the activity.
     */
    @Nullable
    private final View.OnClickListener mCallback51;
    /**
     * Click listener with source ID 2, set on the back view during a full rebind; a tap calls
     * onFinish on the activity.
     */
    @Nullable
    private final View.OnClickListener mCallback52;

    public ActivityTeacherProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index from 0 to 25 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData slots this binding can observe, local field IDs 0 to 8,
        // the same IDs that onFieldChange dispatches on.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (cn.jzvd.JzvdStd) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (com.zenvetia.core.ui.SimpleTabLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.zenvetia.core.ui.customView.ViewPagerDynamicHeight) bindings[24]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has put those
        // views into the array, so the tags do not stay visible to other code.
        this.back.setTag(null);
        this.koDetailClassName.setTag(null);
        this.koDetailPlayerRelt.setTag(null);
        this.koDetailPreviewImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.studentNum.setTag(null);
        this.teacherProfileToolbar.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback51 = new ClickCallbackFactory(this, 1);
        mCallback52 = new ClickCallbackFactory(this, 2);
        // Forces the first executeBindings to be a full pass that sets listeners, typefaces and
        // every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the patch proxy reports a replacement for this method, that replacement has run and
        // the body below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6114, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone is enough: every mask tested in
                // executeBindings includes 0x400, so all views refresh, and listeners and
                // typefaces are set only when this bit is present.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a LiveData change after the last pass, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // A replacement from the patch proxy supplies the boolean result directly, so the BR check
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 6115, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only BR.activity is accepted; any other variable ID leaves state untouched and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (BR.activity == variableId) {
            setActivity((com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity Activity) {
        if (PatchProxy.proxy(new Object[]{Activity}, this, changeQuickRedirect, false, 6116, new Class[]{com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        mActivity = Activity;
        synchronized(this) {
                // Bit 0x200 is part of every mask except the full-rebind block, so a new activity
                // re-reads all view-model values and registrations but leaves listeners and
                // typefaces alone.
                mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding first, then schedules executeBindings, which reads
        // mActivity again at that time.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 6117, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The local field ID is the first argument given to updateLiveDataRegistration in
        // executeBindings, so each case here must match the slot that registered that LiveData; an
        // unknown ID returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVModelIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityVModelIsShowUnit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityVModelResourceUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActivityVModelTeacherInfo((androidx.lifecycle.MutableLiveData<com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity>) object, fieldId);
            case 4 :
                return onChangeActivityVModelIsResourceImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeActivityVModelTeacherTags((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 6 :
                return onChangeActivityVModelIsResourceVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeActivityVModelIsShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeActivityVModelServiceStudentNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers below each own one dirty bit, in order of local field ID: 0x1 isVip, 0x2
     * isShowUnit, 0x4 resourceUrl, 0x8 teacherInfo, 0x10 isResourceImage, 0x20 teacherTags, 0x40
     * isResourceVideo, 0x80 isShowEmpty, 0x100 serviceStudentNumber.
     */
    private boolean onChangeActivityVModelIsVip(MutableLiveData<java.lang.Boolean> ActivityVModelIsVip, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; a change reported for any other field
        // ID returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelIsShowUnit(MutableLiveData<java.lang.Boolean> ActivityVModelIsShowUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelResourceUrl(MutableLiveData<java.lang.String> ActivityVModelResourceUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelTeacherInfo(MutableLiveData<com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity> ActivityVModelTeacherInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelIsResourceImage(MutableLiveData<java.lang.Boolean> ActivityVModelIsResourceImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelTeacherTags(MutableLiveData<java.lang.String[]> ActivityVModelTeacherTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelIsResourceVideo(MutableLiveData<java.lang.Boolean> ActivityVModelIsResourceVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelIsShowEmpty(MutableLiveData<java.lang.Boolean> ActivityVModelIsShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVModelServiceStudentNumber(MutableLiveData<java.lang.String> ActivityVModelServiceStudentNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6118, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeacherProfileActivity Activity = mActivity;
        TPFileActivityVModel activityVModel = null;
        boolean activityVModelIsVip = false;
        boolean activityVModelIsShowUnit = false;
        java.lang.String activityVModelResourceUrlGet = null;
        java.lang.String favorableRate = null;
        java.lang.String name = null;
        java.lang.String teachingAge = null;
        boolean activityVModelIsResourceImage = false;
        java.lang.String activityVModelTeacherTagsGet0 = null;
        java.lang.String activityVModelTeacherTagsGet1 = null;
        java.lang.String activityVModelTeacherTagsGet2 = null;
        boolean activityVModelTeacherTagsGet0NotNull = false;
        boolean activityVModelTeacherTagsGet1NotNull = false;
        boolean activityVModelTeacherTagsGet2NotNull = false;
        LiveData<java.lang.Boolean> ActivityVModelIsResourceVideo = null;
        java.lang.Boolean activityVModelIsResourceVideoGet = null;
        boolean activityVModelIsResourceVideo = false;
        LiveData<java.lang.Boolean> ActivityVModelIsShowEmpty = null;
        java.lang.Boolean activityVModelIsShowEmptyGet = null;
        boolean activityVModelIsShowEmptyBoolValue = false;
        boolean activityVModelIsShowEmptyNot = false;
        boolean activityVModelIsShowEmptyNotValue = false;
        java.lang.String activityVModelServiceStudentNumberGet = null;

        // 0x7ff covers bits 0x1 through 0x400, so this whole read phase is skipped when only
        // temporary branch bits are set.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // With no activity the view model stays null, every LiveData below is null, each
            // registration is dropped, and all values fall back to false or null.
            if (Activity != null) {
                // read activity.vModel
                activityVModel = Activity.getVModel();
            }

            // 0x681 is isVip, isShowEmpty, the activity and the full-rebind bit, because the VIP
            // panel depends on both values; for example a change to isShowEmpty alone (0x80) also
            // re-reads isVip here.
            if ((dirtyFlags & 0x681L) != 0) {
                    LiveData<java.lang.Boolean> ActivityVModelIsVip = null;
                    if (activityVModel != null) {
                        // read activity.vModel.isVip()
                        ActivityVModelIsVip = activityVModel.isVip();
                    }
                    // Registers this binding as an observer of the current LiveData in slot 0,
                    // replacing any earlier one; a null LiveData just removes the registration.
                    updateLiveDataRegistration(0, ActivityVModelIsVip);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activity.vModel.isVip().getValue())
                    activityVModelIsVip = androidx.databinding.ViewDataBinding.safeUnbox(ActivityVModelIsVip != null ? ActivityVModelIsVip.getValue() : null);
                // Records which branch of the VIP expression was taken: 0x4000 when isVip is true,
                // so isShowEmpty is read again below, and 0x2000 when false, which needs nothing
                // more because the panel is then hidden.
                if((dirtyFlags & 0x681L) != 0) {
                    if(activityVModelIsVip) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                    LiveData<java.lang.Boolean> ActivityVModelIsShowUnit = null;
                    if (activityVModel != null) {
                        // read activity.vModel.isShowUnit()
                        ActivityVModelIsShowUnit = activityVModel.isShowUnit();
                    }
                    updateLiveDataRegistration(1, ActivityVModelIsShowUnit);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activity.vModel.isShowUnit().getValue())
                    activityVModelIsShowUnit = androidx.databinding.ViewDataBinding.safeUnbox(ActivityVModelIsShowUnit != null ? ActivityVModelIsShowUnit.getValue() : null);
            }

            // The resource URL feeds only the preview image loader further down.
            if ((dirtyFlags & 0x604L) != 0) {
                    LiveData<java.lang.String> ActivityVModelResourceUrl = null;
                    if (activityVModel != null) {
                        // read activity.vModel.resourceUrl()
                        ActivityVModelResourceUrl = activityVModel.getResourceUrl();
                    }
                    updateLiveDataRegistration(2, ActivityVModelResourceUrl);

                    if (ActivityVModelResourceUrl != null) {
                        // read activity.vModel.resourceUrl().getValue()
                        activityVModelResourceUrlGet = ActivityVModelResourceUrl.getValue();
                    }
            }

            // One teacherInfo change refreshes name, favorable rate and teaching age together;
            // with a null entity all three are set to null.
            if ((dirtyFlags & 0x608L) != 0) {
                    LiveData<TPFileTeacherInfoEntity> ActivityVModelTeacherInfo = null;
                    TPFileTeacherInfoEntity activityVModelTeacherInfoGet = null;
                    if (activityVModel != null) {
                        // read activity.vModel.teacherInfo()
                        ActivityVModelTeacherInfo = activityVModel.getTeacherInfo();
                    }
                    updateLiveDataRegistration(3, ActivityVModelTeacherInfo);

                    if (ActivityVModelTeacherInfo != null) {
                        // read activity.vModel.teacherInfo().getValue()
                        activityVModelTeacherInfoGet = ActivityVModelTeacherInfo.getValue();
                    }

                    if (activityVModelTeacherInfoGet != null) {
                        // read activity.vModel.teacherInfo().getValue().getFavorableRate()
                        favorableRate = activityVModelTeacherInfoGet.getFavorableRate();
                        // read activity.vModel.teacherInfo().getValue().getName()
                        name = activityVModelTeacherInfoGet.getName();
                        // read activity.vModel.teacherInfo().getValue().getTeachingAge()
                        teachingAge = activityVModelTeacherInfoGet.getTeachingAge();
                    }
            }

            // 0x650 is isResourceImage, isResourceVideo, the activity and the full-rebind bit,
            // since the toolbar expression reads both booleans.
            if ((dirtyFlags & 0x650L) != 0) {
                    LiveData<java.lang.Boolean> ActivityVModelIsResourceImage = null;
                    if (activityVModel != null) {
                        // read activity.vModel.isResourceImage()
                        ActivityVModelIsResourceImage = activityVModel.isResourceImage();
                    }
                    updateLiveDataRegistration(4, ActivityVModelIsResourceImage);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activity.vModel.isResourceImage().getValue())
                    activityVModelIsResourceImage = androidx.databinding.ViewDataBinding.safeUnbox(ActivityVModelIsResourceImage != null ? ActivityVModelIsResourceImage.getValue() : null);
                // A true image flag adds 0x1000 and decides the toolbar on its own; a false one
                // adds 0x800 so isResourceVideo is read in the branch below.
                if((dirtyFlags & 0x650L) != 0) {
                    if(activityVModelIsResourceImage) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // Up to three tags are shown, one per text view from mboundView5 to mboundView7.
            if ((dirtyFlags & 0x620L) != 0) {
                    LiveData<java.lang.String[]> ActivityVModelTeacherTags = null;
                    java.lang.String[] activityVModelTeacherTagsGet = null;
                    if (activityVModel != null) {
                        // read activity.vModel.teacherTags()
                        ActivityVModelTeacherTags = activityVModel.getTeacherTags();
                    }
                    updateLiveDataRegistration(5, ActivityVModelTeacherTags);

                    if (ActivityVModelTeacherTags != null) {
                        // read activity.vModel.teacherTags().getValue()
                        activityVModelTeacherTagsGet = ActivityVModelTeacherTags.getValue();
                    }

                    // getFromArray returns null for an index past the end, so an array of two
                    // tags, say {"A", "B"}, fills the first two views and leaves the third null
                    // and hidden.
                    if (activityVModelTeacherTagsGet != null) {
                        // read activity.vModel.teacherTags().getValue()[1]
                        activityVModelTeacherTagsGet1 = androidx.databinding.ViewDataBinding.getFromArray(activityVModelTeacherTagsGet, 1);
                        // read activity.vModel.teacherTags().getValue()[0]
                        activityVModelTeacherTagsGet0 = androidx.databinding.ViewDataBinding.getFromArray(activityVModelTeacherTagsGet, 0);
                        // read activity.vModel.teacherTags().getValue()[2]
                        activityVModelTeacherTagsGet2 = androidx.databinding.ViewDataBinding.getFromArray(activityVModelTeacherTagsGet, 2);
                    }

                    // read activity.vModel.teacherTags().getValue()[1] != null
                    activityVModelTeacherTagsGet1NotNull = activityVModelTeacherTagsGet1 != null;
                    // read activity.vModel.teacherTags().getValue()[0] != null
                    activityVModelTeacherTagsGet0NotNull = activityVModelTeacherTagsGet0 != null;
                    // read activity.vModel.teacherTags().getValue()[2] != null
                    activityVModelTeacherTagsGet2NotNull = activityVModelTeacherTagsGet2 != null;
            }

            // Runs for a direct isResourceVideo change (0x40), which also drives the player
            // container's visibility.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (activityVModel != null) {
                        // read activity.vModel.isResourceVideo()
                        ActivityVModelIsResourceVideo = activityVModel.isResourceVideo();
                    }
                    updateLiveDataRegistration(6, ActivityVModelIsResourceVideo);

                    if (ActivityVModelIsResourceVideo != null) {
                        // read activity.vModel.isResourceVideo().getValue()
                        activityVModelIsResourceVideoGet = ActivityVModelIsResourceVideo.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activity.vModel.isResourceVideo().getValue())
                    activityVModelIsResourceVideo = androidx.databinding.ViewDataBinding.safeUnbox(activityVModelIsResourceVideoGet);
            }

            // The two views toggled by isShowEmpty always get opposite visibilities, so exactly
            // one of mboundView1 and mboundView15 is shown.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (activityVModel != null) {
                        // read activity.vModel.isShowEmpty()
                        ActivityVModelIsShowEmpty = activityVModel.isShowEmpty();
                    }
                    updateLiveDataRegistration(7, ActivityVModelIsShowEmpty);

                    if (ActivityVModelIsShowEmpty != null) {
                        // read activity.vModel.isShowEmpty().getValue()
                        activityVModelIsShowEmptyGet = ActivityVModelIsShowEmpty.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activity.vModel.isShowEmpty().getValue())
                    activityVModelIsShowEmptyBoolValue = androidx.databinding.ViewDataBinding.safeUnbox(activityVModelIsShowEmptyGet);

                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(activity.vModel.isShowEmpty().getValue()))
                    activityVModelIsShowEmptyNot = !activityVModelIsShowEmptyBoolValue;
                    // This boxed and unboxed copy of the negation is the value used for
                    // mboundView1 further down.
                    activityVModelIsShowEmptyNotValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(activityVModelIsShowEmptyNot));
            }

            // 0x700 is serviceStudentNumber, the activity and the full-rebind bit; the string is
            // passed as is, null included, to the student-count text.
            if ((dirtyFlags & 0x700L) != 0) {
                    LiveData<java.lang.String> ActivityVModelServiceStudentNumber = null;
                    if (activityVModel != null) {
                        // read activity.vModel.serviceStudentNumber()
                        ActivityVModelServiceStudentNumber = activityVModel.getServiceStudentNumber();
                    }
                    updateLiveDataRegistration(8, ActivityVModelServiceStudentNumber);

                    if (ActivityVModelServiceStudentNumber != null) {
                        // read activity.vModel.serviceStudentNumber().getValue()
                        activityVModelServiceStudentNumberGet = ActivityVModelServiceStudentNumber.getValue();
                    }
            }
        }

        // resource is not an image: the toolbar depends on isResourceVideo
        if ((dirtyFlags & 0x800L) != 0) {

                // Reached when isResourceImage was false; if the 0x40 block above already ran,
                // this registers the same LiveData again, which keeps slot 6 unchanged.
                if (activityVModel != null) {
                    // read activity.vModel.isResourceVideo()
                    ActivityVModelIsResourceVideo = activityVModel.isResourceVideo();
                }
                updateLiveDataRegistration(6, ActivityVModelIsResourceVideo);

                // read androidx.databinding.ViewDataBinding.safeUnbox(activity.vModel.isResourceVideo().getValue())
                activityVModelIsResourceVideo = androidx.databinding.ViewDataBinding.safeUnbox(ActivityVModelIsResourceVideo != null ? ActivityVModelIsResourceVideo.getValue() : activityVModelIsResourceVideoGet);
        }

        // user is vip: the vip panel depends on isShowEmpty
        if ((dirtyFlags & 0x4000L) != 0) {

                // Reached only when isVip is true, such as a pass where only isVip changed: the
                // 0x80 block did not run, so isShowEmpty must be read here for the panel.
                if (activityVModel != null) {
                    // read activity.vModel.isShowEmpty()
                    ActivityVModelIsShowEmpty = activityVModel.isShowEmpty();
                }
                updateLiveDataRegistration(7, ActivityVModelIsShowEmpty);

                // read androidx.databinding.ViewDataBinding.safeUnbox(activity.vModel.isShowEmpty().getValue())
                activityVModelIsShowEmptyBoolValue = androidx.databinding.ViewDataBinding.safeUnbox(ActivityVModelIsShowEmpty != null ? ActivityVModelIsShowEmpty.getValue() : activityVModelIsShowEmptyGet);

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(activity.vModel.isShowEmpty().getValue()))
                activityVModelIsShowEmptyNot = !activityVModelIsShowEmptyBoolValue;
        }
        // batch finished

        boolean showToolbar = false;
        // Example: image false and video true gives 0x800, the branch reads video as true, and the
        // toolbar shows; image true shows it without reading video.
        if ((dirtyFlags & 0x650L) != 0) {

                // read activity.vModel.isResourceImage() ? true : activity.vModel.isResourceVideo()
                showToolbar = activityVModelIsResourceImage ? true : activityVModelIsResourceVideo;
        }

        boolean showVipContent = false;
        // showVipContent is true only for a VIP user with isShowEmpty false; a non-VIP user takes
        // the 0x2000 branch and gets false.
        if ((dirtyFlags & 0x681L) != 0) {

                // read activity.vModel.isVip() ? !(activity.vModel.isShowEmpty()) : false
                showVipContent = activityVModelIsVip ? activityVModelIsShowEmptyNot : false;
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners and the fixed font asset are applied only on a full rebind, since neither
            // depends on any observed value.
            this.back.setOnClickListener(mCallback52);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setTypeface(this.mboundView11, "Helvetica LT Condensed Black.ttf");
            this.mboundView14.setOnClickListener(mCallback51);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setTypeface(this.mboundView8, "Helvetica LT Condensed Black.ttf");
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setTypeface(this.studentNum, "Helvetica LT Condensed Black.ttf");
        }
        // Masks like 0x608 add bit 0x8 to the activity and full-rebind bits, so these setters run
        // whenever the values they show may have changed.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.koDetailClassName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, favorableRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, teachingAge);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The player container follows isResourceVideo; in a pass with only 0x800 set it is
            // not touched here, because that branch only feeds the toolbar.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.koDetailPlayerRelt, activityVModelIsResourceVideo);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.koDetailPreviewImg, activityVModelIsResourceImage);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Loads the preview from the current URL, which is null when the view model or its
            // value is missing.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.loadImage(this.koDetailPreviewImg, activityVModelResourceUrlGet, 0.0f, 0.0f, null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The outer content is shown when isShowEmpty is false and mboundView15 when it is
            // true.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView1, activityVModelIsShowEmptyNotValue);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView15, activityVModelIsShowEmptyBoolValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Shown only while isShowUnit holds true; a null value hides it.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView10, activityVModelIsShowUnit);
        }
        if ((dirtyFlags & 0x681L) != 0) {

            // Uses the combined VIP expression, so this view is hidden whenever isVip is false,
            // whatever isShowEmpty holds.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView13, showVipContent);
        }
        // Each tag view gets its text and is made visible only when its tag is non-null, so
        // missing tags leave no empty views.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activityVModelTeacherTagsGet0);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView5, activityVModelTeacherTagsGet0NotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, activityVModelTeacherTagsGet1);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView6, activityVModelTeacherTagsGet1NotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, activityVModelTeacherTagsGet2);
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.mboundView7, activityVModelTeacherTagsGet2NotNull);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentNum, activityVModelServiceStudentNumberGet);
        }
        if ((dirtyFlags & 0x650L) != 0) {

            // The toolbar shows for an image or a video resource and is hidden when both flags are
            // false or unset.
            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.teacherProfileToolbar, showToolbar);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 6119, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Source IDs match the numbers given to ClickCallbackFactory in the constructor: 1 for
        // mboundView14 and 2 for back; any other ID does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TeacherProfileActivity mActivity = this.mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = (mActivity != null) ? true : false;
                // A tap that arrives while no activity is set is ignored instead of failing on a
                // null reference.
                if (mActivityJavaLangObjectNull) {
                    mActivity.onFindTeacherClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TeacherProfileActivity mActivity = this.mActivity;
                // mActivity != null
                boolean mActivityJavaLangObjectNull = (mActivity != null) ? true : false;
                // Same null guard for the back view, so onFinish runs only while an activity is
                // bound.
                if (mActivityJavaLangObjectNull) {
                    mActivity.onFinish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

};
