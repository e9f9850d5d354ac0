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

public abstract class HeaderHomeLearnPayuserCardsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cardContainer;

  protected HeaderHomeLearnPayuserCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
  }

  @NonNull
  public static HeaderHomeLearnPayuserCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeLearnPayuserCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeLearnPayuserCardsBinding>inflateInternal(inflater, R.layout.header_home_learn_payuser_cards, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeLearnPayuserCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeLearnPayuserCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderHomeLearnPayuserCardsBinding>inflateInternal(inflater, R.layout.header_home_learn_payuser_cards, null, false, component);
  }

  public static HeaderHomeLearnPayuserCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeLearnPayuserCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderHomeLearnPayuserCardsBinding)bind(component, view, R.layout.header_home_learn_payuser_cards);
  }
}
