/*
 * Declares an abstract binding for the profile settings screen. It exposes six bound views as
 * final fields and holds a slot for the view model. A subclass passes the views in through the
 * protected constructor and implements setViewModel.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.happy.cloud.ui.setting.ProfileSettingViewModel;

public abstract class ActivityProfileSettingBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final View toolbar;

  @NonNull
  public final FrameLayout wechatLayout;

  @NonNull
  public final ImageView wechatAvatar;

  /**
   * Stored by the subclass's setViewModel and read there again when values are applied and clicks
   * are handled.
   */
  @Bindable
  protected ProfileSettingViewModel mViewModel;

  /**
   * Stores each view exactly as given, so the subclass must cast them from its binding slots
   * first.
   */
  protected ActivityProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarView, TextView titleText, SwitchButton switchButton, View toolbar,
      FrameLayout wechatLayout, ImageView wechatAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.wechatLayout = wechatLayout;
    this.wechatAvatar = wechatAvatar;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ProfileSettingViewModel viewModel);
}
