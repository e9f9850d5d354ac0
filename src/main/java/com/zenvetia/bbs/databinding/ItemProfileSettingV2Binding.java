/*
 * Declares the abstract data-binding base for the item_profile_setting_v2 layout, which holds the
 * arrow image, the content and title text and the divider view. The static inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the data-binding runtime picks the
 * concrete subclass that comes back. The public entry points first offer the call to a Robust
 * patch hook.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public abstract class ItemProfileSettingV2Binding extends ViewDataBinding {
    /**
     * Static patch redirect for this class's methods; it is separate from the subclass's own field
     * of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView arrowIv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleTv;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * four views arrive already located by the subclass.
     */
    public ItemProfileSettingV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIv, TextView contentTv, View dividerView, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIv = arrowIv;
        this.contentTv = contentTv;
        this.dividerView = dividerView;
        this.titleTv = titleTv;
    }

    @NonNull
    public static ItemProfileSettingV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels to the patch hook boxed as a Byte, 1 or 0, while Boolean.TYPE keeps
        // the declared parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 6717, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemProfileSettingV2Binding.class);
        if (result.isSupported) {
            return (ItemProfileSettingV2Binding) result.result;
        }
        // Forwards with the default component, so any app-wide binding component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6718, new Class[]{LayoutInflater.class}, ItemProfileSettingV2Binding.class);
        if (result.isSupported) {
            return (ItemProfileSettingV2Binding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileSettingV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding, and the cast relies on the
        // layout mapping to a subclass of this type.
        return (ItemProfileSettingV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_setting_v2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemProfileSettingV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the caller must add the root view to a parent itself.
        return (ItemProfileSettingV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_setting_v2, null, false, component);
    }

    public static ItemProfileSettingV2Binding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6719, new Class[]{View.class}, ItemProfileSettingV2Binding.class);
        if (result.isSupported) {
            return (ItemProfileSettingV2Binding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileSettingV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view that was already inflated from this layout.
        return (ItemProfileSettingV2Binding) ViewDataBinding.bind(component, view, R.layout.item_profile_setting_v2);
    }
}
