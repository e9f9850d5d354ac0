/*
 * Maps the 30 views of the "mine" screen layout into fields of its base class, binds no data, and
 * only stores the view model it accepts. sViewsWithIds gives each resource id the slot where
 * mapBindings puts the found view. The constructor hands those slots to the superclass in the
 * order of its parameters, and each binding pass only clears the dirty flags.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.happy.cloud.R;

public class HomeMineFragmentBindingImpl extends HomeMineFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each resource id gets the slot where mapBindings stores its view; slot 0 belongs to the
        // root, so the ids are numbered from 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.ll_head_top, 3);
        sViewsWithIds.put(R.id.home_mine_sd_avatar, 4);
        sViewsWithIds.put(R.id.iv_home_tag, 5);
        sViewsWithIds.put(R.id.login_tip_btn, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.tv_zenvetia_id, 8);
        sViewsWithIds.put(R.id.tv_zenvetia_phone, 9);
        sViewsWithIds.put(R.id.iv_sign, 10);
        sViewsWithIds.put(R.id.study_progress, 11);
        sViewsWithIds.put(R.id.subject_count, 12);
        sViewsWithIds.put(R.id.course_count, 13);
        sViewsWithIds.put(R.id.study_time, 14);
        sViewsWithIds.put(R.id.mine_of_manage_subject, 15);
        sViewsWithIds.put(R.id.mine_of_course_calendar, 16);
        sViewsWithIds.put(R.id.mine_of_my_orders, 17);
        sViewsWithIds.put(R.id.myDownload, 18);
        sViewsWithIds.put(R.id.mine_of_study_plan, 19);
        sViewsWithIds.put(R.id.ll_mba_school, 20);
        sViewsWithIds.put(R.id.ll_mba_school2, 21);
        sViewsWithIds.put(R.id.ll_feed_back, 22);
        sViewsWithIds.put(R.id.ll_my_coupons, 23);
        sViewsWithIds.put(R.id.ll_clear_cache, 24);
        sViewsWithIds.put(R.id.aboutUs, 25);
        sViewsWithIds.put(R.id.messageCenter, 26);
        sViewsWithIds.put(R.id.setting, 27);
        sViewsWithIds.put(R.id.ll_test, 28);
        sViewsWithIds.put(R.id.tv_version, 29);
    }

    public HomeMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root plus the 29 mapped ids, numbered 1 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HomeMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument is slot 25 (aboutUs) and the third is slot 0. A new view
        // must therefore be placed at matching positions in both lists; 0 is the observable slot
        // count.
        super(bindingComponent, root, 0
            , (com.zenvetia.happy.cloud.ui.main.widget.SettingBar) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.zenvetia.happy.cloud.ui.main.widget.SettingBar) bindings[24]
            , (com.zenvetia.happy.cloud.ui.main.widget.SettingBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zenvetia.happy.cloud.ui.main.widget.SettingBar) bindings[20]
            , (com.zenvetia.happy.cloud.ui.main.widget.SettingBar) bindings[21]
            , (com.zenvetia.happy.cloud.ui.main.widget.SettingBar) bindings[23]
            , (com.zenvetia.happy.cloud.ui.main.widget.SettingBar) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (com.zenvetia.happy.cloud.ui.main.widget.SettingBar) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.zenvetia.happy.cloud.ui.main.widget.SettingBar) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            );
        // Only the root's tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; executeBindings tests no bit of it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 196 selects the view model; any other id returns false.
        if (196 == variableId) {
            setViewModel((com.zenvetia.happy.cloud.ui.main.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.happy.cloud.ui.main.HomeViewModel ViewModel) {
        // Only stores the reference, setting no flag and requesting no rebind; executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots there is no change to handle, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binds nothing from the view model; clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
