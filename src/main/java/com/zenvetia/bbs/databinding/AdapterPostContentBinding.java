/*
 * Typed binding for the adapter_post_content layout. It holds the seven views that the layout
 * exposes, the post and view-model variables, and static factories that inflate or bind the
 * layout. A caller gets an instance from one of the inflate or bind methods, then supplies data
 * through setPost and setVmodel, which the concrete subclass implements. The one-argument and
 * three-argument inflate and the one-argument bind first ask the patch proxy whether a replacement
 * body is installed. Only when it is not do they fall through to the deprecated overloads with the
 * default binding component.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.PostFeedbackView;
import com.zenvetia.bbs.PostImageLayout;
import com.zenvetia.bbs.PostTextView;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

public abstract class AdapterPostContentBinding extends ViewDataBinding {
    /**
     * Redirect consulted by each PatchProxy.proxy call in this class; when the proxy reports
     * isSupported, its result replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final PostFeedbackView feedbackView;

    @NonNull
    public final PostImageLayout itemSectionInfoPostContentImage;

    @NonNull
    public final TextView itemSectionInfoPostContentTvTitle;

    @NonNull
    public final SimpleDraweeView ivCover;

    @NonNull
    public final PostTextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWholetext;

    /**
     * Post last given to setPost, read back by getPost and by the subclass during binding; it
     * stays null until a post is set.
     */
    @Bindable
    protected PostDetailEntity mPost;

    /**
     * View model last given to setVmodel; the subclass reads it when a title is tapped, not while
     * binding views.
     */
    @Bindable
    protected PostAdapterViewModel mVmodel;

    /**
     * The subclass resolves each view from its binding array and passes it here; _localFieldCount
     * is how many observable variables the binding registers listeners for.
     */
    public AdapterPostContentBinding(Object _bindingComponent, View _root, int _localFieldCount, PostFeedbackView feedbackView, PostImageLayout itemSectionInfoPostContentImage, TextView itemSectionInfoPostContentTvTitle, SimpleDraweeView ivCover, PostTextView tvContent, TextView tvTitle, TextView tvWholetext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackView = feedbackView;
        this.itemSectionInfoPostContentImage = itemSectionInfoPostContentImage;
        this.itemSectionInfoPostContentTvTitle = itemSectionInfoPostContentTvTitle;
        this.ivCover = ivCover;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvWholetext = tvWholetext;
    }

    @Nullable
    public PostDetailEntity getPost() {
        return this.mPost;
    }

    /**
     * The subclass stores the post, registers for its property changes, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setPost(@Nullable PostDetailEntity arg0);

    @Nullable
    public PostAdapterViewModel getVmodel() {
        return this.mVmodel;
    }

    /**
     * The subclass stores the view model, marks it dirty and schedules a rebind.
     */
    public abstract void setVmodel(@Nullable PostAdapterViewModel arg0);

    @Deprecated
    @NonNull
    public static AdapterPostContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_post_content and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return (AdapterPostContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_post_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterPostContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent, so the returned root view is unattached
        // and its layout params are not taken from a parent.
        return (AdapterPostContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_post_content, null, false, component);
    }

    @NonNull
    public static AdapterPostContentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 6159, new Class[]{LayoutInflater.class}, AdapterPostContentBinding.class);
        // Without a proxy result, inflation uses the default component registered with
        // DataBindingUtil.
        return proxyResult.isSupported ? (AdapterPostContentBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPostContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes into the proxy's argument array boxed as a Byte of 1 or 0, next to
        // Boolean.TYPE in the parameter types.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 6158, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterPostContentBinding.class);
        return proxyResult.isSupported ? (AdapterPostContentBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for a view that was already inflated from this layout, rather than
     * inflating a new one.
     */
    public static AdapterPostContentBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 6160, new Class[]{View.class}, AdapterPostContentBinding.class);
        return proxyResult.isSupported ? (AdapterPostContentBinding) proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPostContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated form that lets the caller choose the binding component.
        return (AdapterPostContentBinding) ViewDataBinding.bind(component, view, R.layout.adapter_post_content);
    }
}
