/*
 * Binds one tag chip, a TextView, to an AskTagEntity and an AskSendViewModel. The text shows the
 * tag's name. The background and text color switch between a selected and a not-selected look,
 * depending on whether the view model's current tag has the same id as this tag. The setters and
 * the observed currTag field record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the view
 * properties whose inputs changed, while clicks go through mCallback53 to
 * _internalCallbackOnClick, which hands this tag to the view model's selectTag.
 */
package com.zenvetia.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.askv3.AskSendViewModel;
import com.zenvetia.bbs.entity.AskTagEntity;
import com.zenvetia.bbs.generated.callback.ClickCallbackFactory;

/**
 * Implementing ClickCallbackFactory.ClickCallback lets the listener built in the private
 * constructor route clicks back into _internalCallbackOnClick with source id 1.
 */
public class ItemSendAskTagBindingImpl extends ItemSendAskTagBinding implements ClickCallbackFactory.ClickCallback {

    /**
     * Each PatchProxy.proxy call below reads this; when the returned result reports isSupported,
     * the method returns that result (or simply returns) and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both tables are null, so mapBindings gathers no included layouts and no extra id-mapped
     * views; with a count of 1, the bindings array holds just the view at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback53;

    public ItemSendAskTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    /**
     * bindings[0] is the one mapped view and must be a TextView or the cast throws; setRootTag
     * ties this binding to root, and invalidateAll runs last so the first executeBindings runs
     * every branch.
     */
    private ItemSendAskTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new ClickCallbackFactory(this, 1);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6803, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigning rather than OR-ing resets the flags to just 0x8, which passes the 0xf mask
            // (background and color), the 0xa mask (text, since 0x8 & 0xa = 0x8) and the 0x8 mask
            // (click listener), so one pass refreshes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and the field callback use to write the flags;
        // any set bit means executeBindings still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[]{variableId, variable},
                                                this,
                                                changeQuickRedirect,
                                                false,
                                                6804,
                                                new Class[]{int.class, Object.class},
                                                boolean.class);
        if (proxyResult.isSupported){
            return (boolean) proxyResult.result;
        }
        // Known ids go to the typed setters, and the cast throws if the object has the wrong type;
        // any other id leaves the binding untouched and returns false, so the caller knows this
        // layout lacks that variable.
        boolean variableSet = true;
        if (BR.tag == variableId) {
            setTag((com.zenvetia.bbs.entity.AskTagEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zenvetia.bbs.askv3.AskSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTag(@Nullable com.zenvetia.bbs.entity.AskTagEntity Tag) {
        if (PatchProxy.proxy(new Object[]{Tag}, this, changeQuickRedirect, false, 6805, new Class[]{com.zenvetia.bbs.entity.AskTagEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is stored before the flag is raised, so a rebind scheduled by requestRebind
        // reads the new tag.
        this.mTag = Tag;
        synchronized(this) {
            // 0x2 matches both the 0xf and 0xa masks, so a new tag refreshes the selected look and
            // the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.bbs.askv3.AskSendViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 6806, new Class[]{com.zenvetia.bbs.askv3.AskSendViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches 0xf but not 0xa (0x4 & 0xa = 0), so a new view model refreshes
            // background and color but leaves the text as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ChangeQuickRedirect changeQuickRedirect = ItemSendAskTagBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId),
                                                object,
                                                Integer.valueOf(fieldId)},
                                                this,
                                                changeQuickRedirect,
                                                false,
                                                6807,
                                                clsArr,
                                                Boolean.TYPE);
        if (proxyResult.isSupported){
            return (boolean) proxyResult.result;
        }
        // Slot 0 is the one executeBindings registers for viewModel.currTag through
        // updateRegistration(0, ...); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrTag(((ObservableField<AskTagEntity>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrTag(ObservableField<AskTagEntity> ViewModelCurrTag, int fieldId) {
        // The field notifies a new value under _all, which raises 0x1; other property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6808, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that lands while binding
        // runs sets fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AskTagEntity tag = mTag;
        AskSendViewModel viewModel = mViewModel;
        int colorVM999999Color = 0;
        java.lang.String tagTagName = null;
        ObservableField<AskTagEntity> viewModelCurrTag = null;
        java.lang.String javaLangStringTagName = null;
        boolean colorTrue = false;
        Drawable notSelectDrawableColorTrueItemSendAskTagSelectedDrawableItemSendAskTagNotselect = null;
        int colorFalse = 0;
        int tagId = 0;
        int tagIdJavaLangObjectNull = 0;
        // Any of the four input bits (currTag, tag, viewModel, initial bind) means the selected
        // state must be computed again.
        if ((dirtyFlags & 0xfL) != 0) {
            if (tag != null) {
                // read tag.id
                tagId = tag.getId();
            }


            if (viewModel != null) {

                    // read viewModel.currTag
                    viewModelCurrTag = viewModel.getCurrTag();
            }
            // Slot 0 is registered again on the current field on each pass; when the view model is
            // null this passes null, so a field observed before stops driving rebinds.
            updateRegistration(0, viewModelCurrTag);


            // read viewModel.currTag.get()
            AskTagEntity tagIdTmpLangObject = null;
            if (viewModelCurrTag != null) {
                tagIdTmpLangObject = viewModelCurrTag.get();
            }


            if (tagIdTmpLangObject != null) {
                // read viewModel.currTag.get().id
                 tagIdJavaLangObjectNull = tagIdTmpLangObject.getId();
            }


            // read viewModel.currTag.get().id == tag.id
            colorTrue = (tagIdJavaLangObjectNull) == (tagId);
            if((dirtyFlags & 0xfL) != 0) {
                if(colorTrue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read colorTrue ? @color/white : @color/color_value_999999
            colorVM999999Color = ViewDataBinding.getColorFromResource(mboundView0, colorTrue ? R.color.white : R.color.color_value_999999);
            // read colorTrue ? @drawable/item_send_ask_tag_selected : @drawable/item_send_ask_tag_notselect
            notSelectDrawableColorTrueItemSendAskTagSelectedDrawableItemSendAskTagNotselect = colorTrue ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.item_send_ask_tag_selected) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.item_send_ask_tag_notselect);
        // The name is read only when the tag (0x2) or initial-bind (0x8) bit is set; a null tag
        // leaves tagTagName null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (tag != null) {
                // read tag.tagName
                tagTagName = tag.getTagName();
            }

        javaLangStringTagName = tagTagName;
            }


        }

            colorFalse = colorTrue ? colorVM999999Color : colorVM999999Color;

        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, notSelectDrawableColorTrueItemSendAskTagSelectedDrawableItemSendAskTagNotselect);
            this.mboundView0.setTextColor(colorFalse);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after a
        // full invalidation, not on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, javaLangStringTagName);
        }
    }
    // callback impls
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 6809, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AskSendViewModel viewModel = mViewModel;
            // tag
            com.zenvetia.bbs.entity.AskTagEntity tag = mTag;



            // A click before a view model is set does nothing; the current tag, which may be null,
            // is passed to selectTag as is.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.selectTag(tag);
            }
    }
    // dirty flag
    // 0x1: viewModel.currTag, 0x2: tag, 0x4: viewModel, 0x8: initial bind (click listener),
    // 0x10-0x80: selected / not selected branches of the tag state
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
