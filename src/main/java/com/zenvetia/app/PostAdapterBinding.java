/*
 * Declares the data-binding contract for the R.layout.adapter_post row: four included sub-bindings
 * exposed as fields, plus two bindable variables, the post entity and the PostAdapterViewModel.
 * Callers get an instance through inflate, which hands the layout to
 * ViewDataBinding.inflateInternal with the default binding component. Data is then supplied
 * through setPost and setVmodel, whose bodies live in a concrete subclass. The included bindings
 * are fixed at construction, while post and vmodel are protected fields that the subclass reads
 * when it rebinds.
 */
package com.zenvetia.app;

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
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.databinding.AdapterPostBottomBinding;
import com.zenvetia.bbs.databinding.AdapterPostContentBinding;
import com.zenvetia.bbs.databinding.LayoutFeedDividerBinding;
import com.zenvetia.bbs.databinding.LayoutUserinfoBinding;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

public abstract class PostAdapterBinding extends ViewDataBinding {
  /**
   * Checked by PatchProxy.proxy in inflate; when its result reports isSupported, that result is
   * returned instead of the normal inflation.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final LayoutFeedDividerBinding feedDivider;
  
  @NonNull
  public final AdapterPostBottomBinding postBottom;
  
  @NonNull
  public final AdapterPostContentBinding postContent;
  
  @NonNull
  public final LayoutUserinfoBinding userInfo;
  
  @Bindable
  protected PostDetailEntity post;
  
  @Bindable
  protected PostAdapterViewModel vmodel;
  
  /**
   * paramInt goes straight to ViewDataBinding as the count of observable slots; the four
   * sub-bindings arrive already inflated and are stored unchanged.
   */
  public PostAdapterBinding(Object paramObject, View paramView, int paramInt, LayoutFeedDividerBinding paramLayoutFeedDividerBinding, AdapterPostBottomBinding paramAdapterPostBottomBinding, AdapterPostContentBinding paramAdapterPostContentBinding, LayoutUserinfoBinding paramLayoutUserinfoBinding) {
    super(paramObject, paramView, paramInt);
    this.feedDivider = paramLayoutFeedDividerBinding;
    this.postBottom = paramAdapterPostBottomBinding;
    this.postContent = paramAdapterPostContentBinding;
    this.userInfo = paramLayoutUserinfoBinding;
  }
  
  @NonNull
  public static PostAdapterBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramLayoutInflater, paramViewGroup, Byte.valueOf(paramBoolean ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 295, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, PostAdapterBinding.class);
    return patchProxyResult.isSupported ? (PostAdapterBinding)patchProxyResult.result : inflateWithComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static PostAdapterBinding inflateWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    // paramBoolean is the attach-to-parent flag and paramObject is the binding component, which
    // may be null.
    return ViewDataBinding.<PostAdapterBinding>inflateInternal(paramLayoutInflater, R.layout.adapter_post, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setPost(@Nullable PostDetailEntity paramPostDetailEntity);
  
  public abstract void setVmodel(@Nullable PostAdapterViewModel paramPostAdapterViewModel);
}
