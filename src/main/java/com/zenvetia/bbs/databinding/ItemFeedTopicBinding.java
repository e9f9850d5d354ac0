/*
 * Abstract binding for a feed topic item: it holds the divider include, an icon view, a topic text
 * view and a bindable FeedTopicViewModel, and declares setVmodel for a concrete subclass to
 * implement. Static inflate and bind methods create an instance for R.layout.item_feed_topic, and
 * the overloads without a component argument supply DataBindingUtil's default component. Those
 * overloads first offer the call to PatchProxy.proxy and return its result when it is supported.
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
import com.zenvetia.bbs.feed.FeedTopicViewModel;

public abstract class ItemFeedTopicBinding extends ViewDataBinding {

  /**
   * Static hook passed to PatchProxy.proxy by the static factories; a supported result replaces
   * the normal inflate or bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final LayoutFeedDividerBinding include;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvTopic;

  /**
   * Bindable view model read by getVmodel; a subclass writes it.
   */
  @Bindable
  protected FeedTopicViewModel mVmodel;

  /**
   * Receives views that the caller has already resolved; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ItemFeedTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFeedDividerBinding include, SimpleDraweeView ivIcon, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivIcon = ivIcon;
    this.tvTopic = tvTopic;
  }

  @Nullable
  public FeedTopicViewModel getVmodel() {
    return mVmodel;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete binding type.
   */
  public abstract void setVmodel(@Nullable FeedTopicViewModel vmodel);

  @NonNull
  public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 in the argument array, while its declared type
    // stays Boolean.TYPE.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6559, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemFeedTopicBinding.class);
    if (proxy.isSupported) {
      return (ItemFeedTopicBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6560, new Class[]{LayoutInflater.class}, ItemFeedTopicBinding.class);
    if (proxy.isSupported) {
      return (ItemFeedTopicBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_feed_topic into root, which may be null, and returns the
    // binding for it.
    return ViewDataBinding.<ItemFeedTopicBinding>inflateInternal(inflater, R.layout.item_feed_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return the view detached from any parent.
    return ViewDataBinding.<ItemFeedTopicBinding>inflateInternal(inflater, R.layout.item_feed_topic, null, false, component);
  }

  public static ItemFeedTopicBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6561, new Class[]{View.class}, ItemFeedTopicBinding.class);
    if (proxy.isSupported) {
      return (ItemFeedTopicBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_feed_topic view and casts the result to this type.
    return (ItemFeedTopicBinding)bind(component, view, R.layout.item_feed_topic);
  }
}
