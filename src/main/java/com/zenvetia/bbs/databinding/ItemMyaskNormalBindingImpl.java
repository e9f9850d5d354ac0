/*
 * Binds one row of a question list to an AskTeacherEntity and a MyAskListViewModel. Setters record
 * each change as a bit in a dirty mask and request a rebind. executeBindings later reads that mask
 * and pulls only the entity fields whose bits are set. It pushes them into the question text, the
 * answer text and the visibility of the answer and picture views. The entity is observed as local
 * field 0, so its property notifications set finer bits through onFieldChange, and a tap on the
 * row root reaches the view model through a click callback.
 */
package com.zenvetia.bbs.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askteacher.MyAskListViewModel;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.generated.callback.ClickCallbackFactory;
import com.zenvetia.core.greendao.entity.AskTeacherEntity;

public class ItemMyaskNormalBindingImpl extends ItemMyaskNormalBinding implements ClickCallbackFactory.ClickCallback {

    /**
     * Each PatchProxy.proxy call below is handed this value; when the proxy reports isSupported,
     * the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No included layouts are used here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_ask needs an explicit mapping, to slot 4 of the bindings array; mapBindings
        // finds the views in slots 0 to 3 through their binding tags.
        sViewsWithIds.put(com.zenvetia.bbs.R.id.iv_ask, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback41;

    public ItemMyaskNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout, three text views and the iv_ask image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyaskNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; setAsk uses it to observe the entity as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that mapBindings consumed to locate these views are cleared once the references
        // are captured.
        this.mboundView0.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvAsk.setTag(null);
        this.tvPic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new ClickCallbackFactory(this, 1);
        // Replaces the all-ones starting mask with the 0x40 bit alone, so the first
        // executeBindings attaches the click listener and refreshes every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6663, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit map used throughout: 0x1 ask object, 0x2 vmodel, 0x4 questionContent, 0x8
                // imageUrl, 0x10 teacherName, 0x20 answerContent, 0x40 full refresh. Assigning
                // rather than OR-ing is enough, because 0x40 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x2 vmodel bit that no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        ChangeQuickRedirect changeQuickRedirect = ItemMyaskNormalBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 6664, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // An unknown variable id leaves state untouched and returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (BR.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.askteacher.MyAskListViewModel) variable);
        } else if (BR.ask == variableId) {
            setAsk((com.zenvetia.core.greendao.entity.AskTeacherEntity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmodel(@Nullable com.zenvetia.bbs.askteacher.MyAskListViewModel Vmodel) {
        ChangeQuickRedirect changeQuickRedirect = ItemMyaskNormalBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = MyAskListViewModel.class;
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 6665, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // The view model is stored but not observed, and executeBindings reads nothing from it;
        // the click handler reads mVmodel at tap time, so a later setVmodel takes effect on the
        // next tap.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }
    public void setAsk(@Nullable com.zenvetia.core.greendao.entity.AskTeacherEntity Ask) {
        ChangeQuickRedirect changeQuickRedirect = ItemMyaskNormalBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = AskTeacherEntity.class;
        if (PatchProxy.proxy(new Object[]{Ask}, this, changeQuickRedirect, false, 6666, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Registers the entity as observed field 0 before storing it, so its property
        // notifications arrive in onFieldChange.
        updateRegistration(0, Ask);
        this.mAsk = Ask;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so a new entity refreshes the question, answer
            // and picture views together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ask);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ChangeQuickRedirect changeQuickRedirect = ItemMyaskNormalBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 6667, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only local field 0, the entity, is observed; any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeAsk((com.zenvetia.core.greendao.entity.AskTeacherEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAsk(com.zenvetia.core.greendao.entity.AskTeacherEntity Ask, int fieldId) {
        // BR._all means the whole entity changed, so it sets the same 0x1 bit as setAsk. Each
        // named property sets only its own bit; for example, a questionContent change sets 0x4 and
        // rewrites tvAsk alone. Returning true reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.questionContent) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.teacherName) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.answerContent) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6668, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ask = null;
        com.zenvetia.core.greendao.entity.AskTeacherEntity ask1 = mAsk;
        java.lang.String imageUrl = null;
        boolean haveAnswer = false;
        boolean haveCover = false;
        java.lang.String answerText = null;
        java.lang.String stringTeacherName = null;
        java.lang.String teacherName = null;
        java.lang.String answerContent = null;

        // 0x7d covers 0x1, every property bit and 0x40, but not 0x2, so a vmodel-only change skips
        // all entity reads.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {
                if (ask1 != null) {
                    // read Ask.questionContent
                    ask = ask1.getQuestionContent();
                }
            }
            // Teacher name and answer are read together because the answer line joins them. For
            // example, teacher "T" and answer "A" give "T：A".
            if ((dirtyFlags & 0x71L) != 0) {
                if (ask1 != null) {
                    // read Ask.teacherName
                    teacherName = ask1.getTeacherName();
                    // read Ask.answerContent
                    answerContent = ask1.getAnswerContent();
                }

                // Visibility depends only on 0x20, 0x1 and 0x40. A teacher-name-only change (0x10)
                // rebuilds the text, but both this check and the visibility call below are
                // skipped.
                if ((dirtyFlags & 0x61L) != 0) {
                    // An empty or null answer yields false and a non-empty one yields true.
                    haveAnswer = !TextUtils.isEmpty(answerContent);
                }
                // answer line: teacher name, full-width colon, answer
                stringTeacherName = teacherName + "：";
                answerText = stringTeacherName + answerContent;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (ask1 != null) {
                    // read Ask.imageUrl
                    imageUrl = ask1.getImageUrl();
                }

                // A null entity leaves imageUrl null, so haveCover is false.
                haveCover = !TextUtils.isEmpty(imageUrl);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on the 0x40 full-refresh bit that invalidateAll sets,
            // not on each data change.
            this.mboundView0.setOnClickListener(mCallback41);
        }
        // Each view update repeats the mask of the values it uses, so a single property change
        // touches only the views built from that property.
        if ((dirtyFlags & 0x71L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, answerText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.tvAnswer, haveAnswer);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsk, ask);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.zenvetia.core.bindadapter.ViewBindingAdapters.setVisible(this.tvPic, haveCover);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(sourceId);
        objArr[1] = callbackArg_0;
        ChangeQuickRedirect changeQuickRedirect = ItemMyaskNormalBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = View.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 6669, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        com.zenvetia.bbs.askteacher.MyAskListViewModel Vmodel = mVmodel;
        com.zenvetia.core.greendao.entity.AskTeacherEntity Ask = mAsk;
        boolean VmodelJavaLangObjectNull = false;

        // The entity is passed on even when it is null; only a missing view model turns the tap
        // into a no-op.
        VmodelJavaLangObjectNull = (Vmodel) != (null);
        if (VmodelJavaLangObjectNull) {

            Vmodel.openAskDetail(Ask);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
