package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.happy.cloud.R;

public abstract class ViewCardExhibitionMyqustionbankBinding extends ViewDataBinding {
  protected ViewCardExhibitionMyqustionbankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCardExhibitionMyqustionbankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardExhibitionMyqustionbankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCardExhibitionMyqustionbankBinding>inflateInternal(inflater, R.layout.view_card_exhibition_myqustionbank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardExhibitionMyqustionbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardExhibitionMyqustionbankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCardExhibitionMyqustionbankBinding>inflateInternal(inflater, R.layout.view_card_exhibition_myqustionbank, null, false, component);
  }

  public static ViewCardExhibitionMyqustionbankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardExhibitionMyqustionbankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCardExhibitionMyqustionbankBinding)bind(component, view, R.layout.view_card_exhibition_myqustionbank);
  }
}
