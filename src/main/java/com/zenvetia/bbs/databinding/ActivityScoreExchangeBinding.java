/*
 * Abstract data binding for the activity_score_exchange layout, exposing a nested top-section
 * binding, a ViewPager and a bindable ScoreExchangeViewModel. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout ID, which chooses the concrete
 * binding class. The overloads without a component argument fill in DataBindingUtil's default
 * component. Storing and forwarding a new model is left to the subclass through setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;

public abstract class ActivityScoreExchangeBinding extends ViewDataBinding {
  /**
   * Hook given to PatchProxy by the non-deprecated static overloads; the deprecated ones call the
   * data binding library directly without consulting it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Protected so the subclass setter can store it; getViewModel returns whatever was last stored,
   * or null before any set.
   */
  @Bindable
  protected ScoreExchangeViewModel mViewModel;

  @NonNull
  public final LayoutScoreExchangeTopBinding layoutTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed fields to track for change callbacks;
   * the subclass passes it together with the views it has already resolved.
   */
  public ActivityScoreExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutScoreExchangeTopBinding layoutTop, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.viewPager = viewPager;
  }

  @Nullable
  public ScoreExchangeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ScoreExchangeViewModel viewModel);

  @NonNull
  public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 6019, new Class[]{LayoutInflater.class}, ActivityScoreExchangeBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityScoreExchangeBinding) proxyResult.result;
    }
    // Uses the default component, then the deprecated two-argument overload, which inflates with
    // no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 6018, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityScoreExchangeBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityScoreExchangeBinding) proxyResult.result;
    }
    // Keeps the caller's root and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityScoreExchangeBinding>inflateInternal(inflater, R.layout.activity_score_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScoreExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreExchangeBinding>inflateInternal(inflater, R.layout.activity_score_exchange, null, false, component);
  }

  public static ActivityScoreExchangeBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ view }, null, changeQuickRedirect, true, 6020, new Class[]{View.class}, ActivityScoreExchangeBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityScoreExchangeBinding) proxyResult.result;
    }
    // For a view already inflated from activity_score_exchange; delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the library can pick the binding class for it; the cast relies on
    // that class being a subtype of this one.
    return (ActivityScoreExchangeBinding)bind(component, view, R.layout.activity_score_exchange);
  }
}
