/*
 * Declares the binding type for the item_myask_title layout, holding a nullable Boolean flag and a
 * title string that a subclass pushes into views. Static inflate and bind methods create it from a
 * LayoutInflater or an existing view. The non-deprecated ones supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding directly. Those
 * non-deprecated entry points first ask PatchProxy for a substitute result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public abstract class ItemMyaskTitleBinding extends ViewDataBinding {

    /**
     * When the PatchProxy call below reports isSupported, its result is returned in place of the
     * method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Changes are announced by the implementation through notifyPropertyChanged(BR.showSpace);
     * null is allowed.
     */
    @Bindable
    protected Boolean mShowSpace;
    @Bindable
    protected String mTitle;

    /**
     * The last argument is the number of observable objects the subclass tracks, and the title
     * implementation passes 0.
     */
    public ItemMyaskTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShowSpace(@Nullable Boolean ShowSpace);

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public Boolean getShowSpace() {
        return mShowSpace;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemMyaskTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as Byte 1 or 0 in the proxy's argument array, while the declared
        // parameter type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6670, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMyaskTitleBinding.class);
        if (proxy.isSupported) {
            return (ItemMyaskTitleBinding) proxy.result;
        }
        // Falls back to whatever default component DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6671, new Class[]{LayoutInflater.class}, ItemMyaskTitleBinding.class);
        if (proxy.isSupported) {
            return (ItemMyaskTitleBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root carries no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_myask_title, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemMyaskTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_myask_title, root, attachToRoot, component);
    }

    public static ItemMyaskTitleBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6672, new Class[]{View.class}, ItemMyaskTitleBinding.class);
        if (proxy.isSupported) {
            return (ItemMyaskTitleBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyaskTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view hierarchy already inflated from item_myask_title, rather than inflating a
        // new one.
        return (ItemMyaskTitleBinding) ViewDataBinding.bind(component, view, R.layout.item_myask_title);
    }
}
