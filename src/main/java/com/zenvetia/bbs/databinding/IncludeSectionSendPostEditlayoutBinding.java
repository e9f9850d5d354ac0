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

public abstract class IncludeSectionSendPostEditlayoutBinding extends ViewDataBinding {
  protected IncludeSectionSendPostEditlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSectionSendPostEditlayoutBinding>inflateInternal(inflater, R.layout.include_section_send_post_editlayout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSectionSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeSectionSendPostEditlayoutBinding>inflateInternal(inflater, R.layout.include_section_send_post_editlayout, null, false, component);
  }

  public static IncludeSectionSendPostEditlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSectionSendPostEditlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSectionSendPostEditlayoutBinding)bind(component, view, R.layout.include_section_send_post_editlayout);
  }
}
