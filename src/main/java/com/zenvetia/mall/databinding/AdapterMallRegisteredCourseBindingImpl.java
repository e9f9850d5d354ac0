/*
 * Binds a registered-course list item to a TaskEntity. Setting the entity, or a change the entity
 * reports, sets bits in a dirty mask, and executeBindings later turns those bits into text for the
 * live-time, time, start-time and chapter views. The bits are 0x1 for a new or wholly changed
 * entity, 0x4 for the live start time, 0x8 for the chapter name and 0x10 for a full invalidation.
 * mDirtyFlags is shared by the setters and executeBindings and is guarded by synchronizing on the
 * binding. Each overridden method first asks PatchProxy whether a patch handles the call, and if
 * so it returns that result instead.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DateUtils;
import com.zenvetia.mall.BR;
import com.zenvetia.mall.entity.TaskEntity;
import com.zenvetia.mall.R;

/**
 * 商城已报名课 DataBinding 实现类
 */
public class AdapterMallRegisteredCourseBindingImpl extends AdapterMallRegisteredCourseBinding {
    /**
     * Patch redirect passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_title, 5);
        sViewsWithIds.put(R.id.iv_teacher, 6);
        sViewsWithIds.put(R.id.layout_count, 7);
        sViewsWithIds.put(R.id.tv_countdown, 8);
        sViewsWithIds.put(R.id.layout_button, 9);
        sViewsWithIds.put(R.id.iv_gif, 10);
        sViewsWithIds.put(R.id.iv_review, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
    }

    /**
     * Starts with every bit set so the binding reports pending work from the start; the
     * constructor's invalidateAll then narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView chapterMajorNameTv;

    public AdapterMallRegisteredCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each indexed view from 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AdapterMallRegisteredCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is used for the TaskEntity that
        // setTaskEntity registers.
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);

        this.chapterMajorNameTv = (TextView) bindings[2];
        this.chapterMajorNameTv.setTag(null);
        this.tvLiveTime.setTag(null);
        this.tvTime.setTag(null);
        this.tvStartTime.setTag(null);

        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views are filled
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the mask under the same lock the setters and executeBindings use, so it sees a
            // consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 27174, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Any variable ID other than task and liveTimeText makes this return false, which tells
        // the caller the layout does not use that variable.
        boolean variableSet = true;
        if (BR.task == variableId) {
            setTaskEntity((TaskEntity) variable);
        } else if (BR.liveTimeText == variableId) {
            setLiveTimeText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskEntity(@Nullable TaskEntity Entity) {
        if (PatchProxy.proxy(new Object[]{Entity}, this, changeQuickRedirect, false, 27175, new Class[]{TaskEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves the change listener to this entity under local field 0, so later property changes
        // arrive in onFieldChange.
        updateRegistration(0, Entity);
        this.mTaskEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding about BR.task, then asks for a rebind that runs
        // executeBindings later.
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    // This variable is accepted but not bound to any view.
    public void setLiveTimeText(@Nullable String liveTimeText) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 27176, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only local field 0, the TaskEntity, is ever registered, so any other ID falls through to
        // false.
        switch (localFieldId) {
            case 0:
                return onEntityFieldChanged((TaskEntity) object, fieldId);
        }
        return false;
    }

    private boolean onEntityFieldChanged(TaskEntity Entity, int fieldId) {
        // BR._all means the whole object changed, so it sets the same bit as a new entity;
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.liveStartTime) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.chapterName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to any other property return false and leave the views untouched.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27177, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change made during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskEntity entity = this.mTaskEntity;

        String liveTimeText = null;
        String liveTimeString = null;
        String startTimeString = null;
        String chapterName = null;
        // 0x1d is the union of the two masks below, so nothing is computed when none of their bits
        // is set.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x15 is entity (0x1), start time (0x4) and full (0x10). For example, a chapter-only
            // change gives 0x8, and 0x8 & 0x15 is 0, so the time texts are neither recomputed nor
            // reset.
            if ((dirtyFlags & 0x15L) != 0) {
                // With a null entity the time stays 0 and is still passed to the formatters, so
                // the time views get formatted text rather than being cleared.
                long liveStartTime = 0;
                if (entity != null) {
                    liveStartTime = entity.getLiveStartTime();
                }
                liveTimeString = DateUtils.formatTime(liveStartTime);
                String liveDateString = DateUtils.formatDate(liveStartTime, "/");
                // The start text is the formatted time followed by a fixed suffix, and the
                // live-time text is a fixed prefix followed by the date formatted with "/" as
                // separator.
                startTimeString = liveTimeString + "\u5f00\u59cb";
                liveTimeText = "\u76f4\u64ad\u65f6\u95f4\uff1a" + liveDateString;
            }
            // 0x19 is entity, chapter name and full; with a null entity chapterName stays null and
            // the chapter view is given null text.
            if ((dirtyFlags & 0x19L) != 0 && entity != null) {
                chapterName = entity.getChapterName();
            }
        }

        // Tests the same mask as the computation above, so these views only receive values
        // computed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvLiveTime, liveTimeText);
            TextViewBindingAdapter.setText(this.tvTime, liveTimeString);
            TextViewBindingAdapter.setText(this.tvStartTime, startTimeString);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.chapterMajorNameTv, chapterName);
        }
    }
}
