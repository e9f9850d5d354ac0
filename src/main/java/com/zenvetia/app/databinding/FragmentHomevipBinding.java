/*
 * Declares the view fields and the two bindable view-model slots for the fragment_homevip layout,
 * together with its static inflate entry points. Storing the view models and applying them to
 * views is left to subclasses. The three-argument inflate first offers the call to the patch hook.
 * Otherwise it passes DataBindingUtil's default component to the four-argument form, which hands
 * the layout id to ViewDataBinding.inflateInternal.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.main.HomeMyCourseViewModel;
import com.zenvetia.app.ui.main.HomeVipLearnViewModel;
import com.zenvetia.happy.cloud.R;

public abstract class FragmentHomevipBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final LinearLayout layoutTabs;
    @NonNull
    public final RelativeLayout navContainer;
    @NonNull
    public final com.zenvetia.core.PostRecyclerView recyclerView;
    @NonNull
    public final TextView tvMyCourseTitle;
    @NonNull
    public final TextView tvSchedule;
    // variables
    @Bindable
    protected HomeVipLearnViewModel mVipLearnViewModel;
    /**
     * In FragmentHomevipBindingImpl, this model's tabStatus and tabDrawable drive both tab labels,
     * and it receives the tab clicks.
     */
    @Bindable
    protected HomeMyCourseViewModel mMyCourseViewModel;

    /**
     * _localFieldCount tells the base class how many observables a subclass may register. The
     * views arrive already resolved and are kept as public final fields.
     */
    public FragmentHomevipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutTabs
        , RelativeLayout navContainer
        , com.zenvetia.core.PostRecyclerView recyclerView
        , TextView tvMyCourseTitle
        , TextView tvSchedule
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTabs = layoutTabs;
        this.navContainer = navContainer;
        this.recyclerView = recyclerView;
        this.tvMyCourseTitle = tvMyCourseTitle;
        this.tvSchedule = tvSchedule;
    }

    /**
     * FragmentHomevipBindingImpl stores the model, raises its dirty bit and requests a rebind.
     */
    public abstract void setVipLearnViewModel(@Nullable HomeVipLearnViewModel VipLearnViewModel);

    public abstract void setMyCourseViewModel(@Nullable HomeMyCourseViewModel MyCourseViewModel);

    @NonNull
    public static FragmentHomevipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte (1 or 0) in the argument array given to the patch hook.
        // If the patch handles the call, its binding is returned as is.
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        com.meituan.robust.ChangeQuickRedirect changeQuickRedirect = FragmentHomevipBinding.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = android.view.LayoutInflater.class;
        clsArr[1] = android.view.ViewGroup.class;
        clsArr[2] = Boolean.TYPE;
        com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 796, clsArr, FragmentHomevipBinding.class);
        if (proxy.isSupported) {
            return(FragmentHomevipBinding)proxy.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomevipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates fragment_homevip and returns the binding created for it. The
        // cast assumes that binding is a FragmentHomevipBinding.
        return (FragmentHomevipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_homevip, parent, attachToParent, component);
    }
}
