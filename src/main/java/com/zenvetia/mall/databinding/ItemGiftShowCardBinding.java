package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.mall.R;

public abstract class ItemGiftShowCardBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mEntity;

  @Bindable
  protected java.lang.Object mItem;

  @Bindable
  protected java.lang.Object mOdd;

  protected ItemGiftShowCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable java.lang.Object entity);

  @Nullable
  public java.lang.Object getEntity() {
    return mEntity;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  public abstract void setOdd(@Nullable java.lang.Object odd);

  @Nullable
  public java.lang.Object getOdd() {
    return mOdd;
  }

  @NonNull
  public static ItemGiftShowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftShowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftShowCardBinding>inflateInternal(inflater, R.layout.item_gift_show_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftShowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftShowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftShowCardBinding>inflateInternal(inflater, R.layout.item_gift_show_card, null, false, component);
  }

  public static ItemGiftShowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftShowCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftShowCardBinding)bind(component, view, R.layout.item_gift_show_card);
  }
}
