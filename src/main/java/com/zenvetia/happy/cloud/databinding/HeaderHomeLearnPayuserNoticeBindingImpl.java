/*
 * Binds a HomeLearnPayUserViewModel to a notice header with an icon, an action area, a title and a
 * subtitle. A long holds dirty flags: one for each of the six observables the view model exposes,
 * one for the view model itself and one for a full refresh. executeBindings reads only the
 * observables whose flags are set and pushes their values to the views. Changes come in through
 * onFieldChange, which maps each registered observable's slot to its flag. setViewModel and
 * invalidateAll set the higher flags, which force the observable blocks to run again, and icon
 * clicks are routed through _internalCallbackOnClick to the view model.
 */
package com.zenvetia.happy.cloud.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.core.bindadapter.ViewBindingAdapters;
import com.zenvetia.happy.cloud.generated.callback.ClickHandler;
import com.zenvetia.happy.cloud.ui.learn.HomeLearnPayUserViewModel;

public class HeaderHomeLearnPayuserNoticeBindingImpl extends HeaderHomeLearnPayuserNoticeBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views to place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view from slot 0, kept here because the base class constructor receives only the four
     * inner views.
     */
    @NonNull
    private final RelativeLayout noticeRoot;
    @Nullable
    private final View.OnClickListener mCallback36;

    public HeaderHomeLearnPayuserNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and the four bound views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderHomeLearnPayuserNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the registrations 0 to 5 made in
        // executeBindings; each cast takes a view from its mapped slot.
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags that marked these views for mapping are cleared once the views have been picked
        // up.
        this.noticeIcon.setTag(null);
        this.actionLayout.setTag(null);
        this.noticeRoot = (RelativeLayout) bindings[0];
        this.noticeRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Created once, so the same listener object is attached on every full rebind; source id 1
        // is passed to the handler, but the callback below does not branch on it.
        mCallback36 = new ClickHandler(this, 1);
        // Schedules the first pass with only the invalidateAll flag set, and every mask tested in
        // executeBindings includes that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing is enough because 0x80 alone makes every block in
                // executeBindings run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again after any
            // observable or view model change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 199 is known; any other id returns false so the caller sees it was not
        // set.
        if (199 == variableId) {
            setViewModel((HomeLearnPayUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeLearnPayUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is in every observable mask (0xc1 to 0xe0), so a new view model makes all
            // six observables be reread and re-registered, while the icon listener, gated only by
            // 0x80, is left in place.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is subtitle,
        // 1 enableFlag, up to 5 title. A true result asks for a rebind, and any slot outside 0 to
        // 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEnableFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeShowFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        // Only a whole-value change sets flag 0x1 and returns true; any other field id is ignored
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableFlag(ObservableBoolean ViewModelEnableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickListener(ObservableField<View.OnClickListener> ViewModelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new listener value sets 0x8, which rebinds both the action layout and the
                    // title text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowFlag(ObservableBoolean ViewModelShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only inside a block gated by the same mask that computed
        // them, so an observable that was skipped never overwrites its view with false, null or 0.
        boolean ViewModelEnableFlagGet = false;
        String ViewModelSubtitleGet = null;
        View.OnClickListener ViewModelClickListenerGet = null;
        String ViewModelTitleGet = null;
        int ViewModelCountGet = 0;
        boolean ViewModelShowFlagGet = false;
        boolean ViewModelTitleNotEmpty = false;
        HomeLearnPayUserViewModel viewModel = mViewModel;

        // Worked case: only count changed, so dirtyFlags is 0x4. Then 0x4 & 0xc4 is nonzero, every
        // other mask gives 0, and only setCount runs.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 combines invalidateAll (0x80), viewModel (0x40) and subtitle (0x1); each later
            // mask pairs 0xc0 with one observable's bit in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // Registers in slot 0 whichever observable the view model returns now, so its
                    // later changes arrive through onFieldChange with localFieldId 0. Without a
                    // view model the value read stays null.
                    updateRegistration(0, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        ViewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableBoolean viewModelEnableFlag = null;
                    if (viewModel != null) {
                        // read viewModel.enableFlag
                        viewModelEnableFlag = viewModel.getEnableFlag();
                    }
                    updateRegistration(1, viewModelEnableFlag);
                    if (viewModelEnableFlag != null) {
                        ViewModelEnableFlagGet = viewModelEnableFlag.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableInt viewModelCount = null;
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateRegistration(2, viewModelCount);
                    if (viewModelCount != null) {
                        ViewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<View.OnClickListener> viewModelClickListener = null;
                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.getClickListener();
                    }
                    updateRegistration(3, viewModelClickListener);
                    if (viewModelClickListener != null) {
                        ViewModelClickListenerGet = viewModelClickListener.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableBoolean viewModelShowFlag = null;
                    if (viewModel != null) {
                        // read viewModel.showFlag
                        viewModelShowFlag = viewModel.getShowFlag();
                    }
                    updateRegistration(4, viewModelShowFlag);
                    if (viewModelShowFlag != null) {
                        ViewModelShowFlagGet = viewModelShowFlag.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(5, viewModelTitle);
                    if (viewModelTitle != null) {
                        ViewModelTitleGet = viewModelTitle.get();
                    }

                    // read !TextUtils.isEmpty(viewModel.title)
                    ViewModelTitleNotEmpty = !TextUtils.isEmpty(ViewModelTitleGet);
            }
        }
        // The icon's listener never changes, so it is attached only on a full invalidate, not when
        // the view model is replaced.
        if ((dirtyFlags & 0x80L) != 0) {
            this.noticeIcon.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapters.setCount(this.noticeIcon, ViewModelCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapters.setVisible(this.noticeIcon, ViewModelShowFlagGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The same view model listener, or null when there is none, is set on both the action
            // layout and the title.
            this.actionLayout.setOnClickListener(ViewModelClickListenerGet);
            this.titleText.setOnClickListener(ViewModelClickListenerGet);
        }
        // With no view model or no enableFlag observable, the default false is passed here.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapters.setVisible(this.actionLayout, ViewModelEnableFlagGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelTitleGet);
            // A null or empty title makes TextUtils.isEmpty return true, so the title view is
            // hidden while its text is set to that value.
            ViewBindingAdapters.setVisible(this.titleText, ViewModelTitleNotEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, ViewModelSubtitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read at click time, so a click after setViewModel(null) does nothing and a
        // click after a replacement goes to the new view model.
        HomeLearnPayUserViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onIconClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.enableFlag
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel.clickListener
        flag 4 (0x10L): viewModel.showFlag
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
