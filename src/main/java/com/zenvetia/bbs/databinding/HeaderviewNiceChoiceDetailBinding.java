package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenvetia.bbs.R;

public abstract class HeaderviewNiceChoiceDetailBinding extends ViewDataBinding {
  protected HeaderviewNiceChoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderviewNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderviewNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderviewNiceChoiceDetailBinding>inflateInternal(inflater, R.layout.headerview_nice_choice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderviewNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderviewNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderviewNiceChoiceDetailBinding>inflateInternal(inflater, R.layout.headerview_nice_choice_detail, null, false, component);
  }

  public static HeaderviewNiceChoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderviewNiceChoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderviewNiceChoiceDetailBinding)bind(component, view, R.layout.headerview_nice_choice_detail);
  }
}
