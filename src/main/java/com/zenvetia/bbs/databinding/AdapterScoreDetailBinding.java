/*
 * Typed binding for the adapter_score_detail layout. It exposes no view fields, and it holds a
 * single score variable. Static factories inflate the layout or bind an existing view. Their
 * non-deprecated forms first ask the patch proxy for a replacement result, then fall back to the
 * deprecated overloads with DataBindingUtil's default component. setScore is abstract, so storing
 * the score and refreshing the views happen in a concrete subclass.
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
import com.zenvetia.core.bean.ScoreDetailEntity;

public abstract class AdapterScoreDetailBinding extends ViewDataBinding {
    /**
     * When PatchProxy.proxy finds a supported redirect here, its result is returned in place of
     * the normal inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Score last passed to setScore; getScore returns it, and it is null until a score is set.
     */
    @Bindable
    protected ScoreDetailEntity mScore;

    /**
     * _localFieldCount is how many observable variables the subclass registers listeners for.
     */
    public AdapterScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ScoreDetailEntity getScore() {
        return this.mScore;
    }

    /**
     * The concrete subclass decides how a new score is stored and when the views are refreshed.
     */
    public abstract void setScore(@Nullable ScoreDetailEntity arg0);

    @Deprecated
    @NonNull
    public static AdapterScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_score_detail with the caller's component; attachToRoot decides
        // whether the view is added to root.
        return (AdapterScoreDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_score_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and has no parent-derived
        // layout params.
        return (AdapterScoreDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_score_detail, null, false, component);
    }

    @NonNull
    public static AdapterScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 6169, new Class[]{LayoutInflater.class}, AdapterScoreDetailBinding.class);
        // Without a proxy result, this delegates with DataBindingUtil's default component.
        return proxyResult.isSupported ? (AdapterScoreDetailBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 in the proxy arguments, while its declared type
        // stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 6168, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterScoreDetailBinding.class);
        return proxyResult.isSupported ? (AdapterScoreDetailBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterScoreDetailBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 6170, new Class[]{View.class}, AdapterScoreDetailBinding.class);
        return proxyResult.isSupported ? (AdapterScoreDetailBinding) proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterScoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated variant that lets the caller choose the binding component.
        return (AdapterScoreDetailBinding) ViewDataBinding.bind(component, view, R.layout.adapter_score_detail);
    }
}
