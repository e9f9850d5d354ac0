/*
 * Abstract data-binding class for fragment_teacher_pf_post. It holds the PostRecyclerView and a
 * bindable TeacherPFilePostFragment variable, and leaves setFragment to the subclass. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * ID. The non-deprecated static entries first check PatchProxy and return its result when it
 * reports isSupported.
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
import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherPFilePostFragment;
import com.zenvetia.core.PostRecyclerView;

public abstract class FragmentTeacherPfPostBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected TeacherPFilePostFragment mFragment;
    @NonNull
    public final PostRecyclerView recyclerView;

    /**
     * FragmentTeacherPfPostBindingImpl implements this, and its setVariable also routes
     * BR.fragment here.
     */
    public abstract void setFragment(@Nullable TeacherPFilePostFragment teacherPFilePostFragment);

    @Nullable
    public TeacherPFilePostFragment getFragment() {
        return this.mFragment;
    }

    /**
     * _localFieldCount is the number of observable fields the binding tracks;
     * FragmentTeacherPfPostBindingImpl passes 0.
     */
    public FragmentTeacherPfPostBinding(Object _bindingComponent, View _root, int _localFieldCount, PostRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentTeacherPfPostBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6345, new Class[]{LayoutInflater.class}, FragmentTeacherPfPostBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherPfPostBinding) patchProxyResult.result;
        }
        // Routes to the two-argument overload, which inflates with a null parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeacherPfPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6344, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentTeacherPfPostBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherPfPostBinding) patchProxyResult.result;
        }
        // Keeps the caller's root and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTeacherPfPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it; the cast
        // relies on that binding being a subclass of this class.
        return (FragmentTeacherPfPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_pf_post, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTeacherPfPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTeacherPfPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_pf_post, null, false, component);
    }

    public static FragmentTeacherPfPostBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6346, new Class[]{View.class}, FragmentTeacherPfPostBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherPfPostBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTeacherPfPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_teacher_pf_post; the component may be null.
        return (FragmentTeacherPfPostBinding) ViewDataBinding.bind(component, view, R.layout.fragment_teacher_pf_post);
    }
}
