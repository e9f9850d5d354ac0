/*
 * Abstract data-binding base for a screen bound to a WaitVerifyFaceViewModel, holding the bindable
 * view model and the tvHint and tvSubmit views; a concrete subclass must supply setViewModel.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.face.WaitVerifyFaceViewModel;

public abstract class ActivityWaitVerifyFaceBinding extends ViewDataBinding{

    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected WaitVerifyFaceViewModel mViewModel;

    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvSubmit;

    public ActivityWaitVerifyFaceBinding(Object bindingComponent,
                                         View root, int localFieldCount, android.widget.TextView tvHint,
                                         android.widget.ImageView ivTeacher, android.widget.LinearLayout layoutAttention,
                                         android.widget.FrameLayout layoutToolbar, android.widget.TextView tvSubmit) {

        // localFieldCount is passed to ViewDataBinding, which sizes its table of observable
        // registrations from it.
        super(bindingComponent, root, localFieldCount);
        this.tvHint = tvHint;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setViewModel(@Nullable WaitVerifyFaceViewModel ViewModel);

    @Nullable
    public WaitVerifyFaceViewModel getViewModel() {
        return mViewModel;
    }
}
