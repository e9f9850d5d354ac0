/*
 * Declares the data-binding holder for the teacher profile layout: fifteen typed view references,
 * among them a video player, a collapsing app bar, a tab layout and a dynamic-height view pager,
 * plus one bindable activity variable. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_teacher_profile, and the bind overloads
 * end in ViewDataBinding.bind with the same layout id. The overloads without a component first
 * consult the Robust PatchProxy and return a patch's result when it reports support. The
 * deprecated overloads that take an explicit component skip that check. setActivity is abstract,
 * so storing the variable is left to subclasses.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity;
import com.zenvetia.core.ui.SimpleTabLayout;
import com.zenvetia.core.ui.customView.ViewPagerDynamicHeight;

/**
 * Because the class is abstract, instances are produced through inflateInternal or
 * ViewDataBinding.bind, never by constructing this class directly.
 */
public abstract class ActivityTeacherProfileBinding extends ViewDataBinding {
  // Hook for Robust hotfix patches.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppBarLayout koDetailAppbarLayout;

  @NonNull
  public final TextView koDetailClassName;

  @NonNull
  public final CollapsingToolbarLayout koDetailCollaps;

  @NonNull
  public final TextView koDetailPlayContinue;

  @NonNull
  public final JzvdStd koDetailPlayer;

  @NonNull
  public final RelativeLayout koDetailPlayerRelt;

  @NonNull
  public final LinearLayout koDetailPlayerWarn;

  @NonNull
  public final SimpleDraweeView koDetailPreviewImg;

  @NonNull
  public final LinearLayout koDetailTopTitle;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView studentNum;

  @NonNull
  public final SimpleTabLayout teacherProfileTabLayout;

  @NonNull
  public final Toolbar teacherProfileToolbar;

  @NonNull
  public final ViewPagerDynamicHeight teacherProfileViewPager;

  @Bindable
  protected TeacherProfileActivity mActivity;

  /**
   * The three leading arguments go straight to the ViewDataBinding constructor, and each view
   * argument is stored in the field of the same name.
   */
  public ActivityTeacherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, AppBarLayout koDetailAppbarLayout, TextView koDetailClassName,
      CollapsingToolbarLayout koDetailCollaps, TextView koDetailPlayContinue, JzvdStd koDetailPlayer,
      RelativeLayout koDetailPlayerRelt, LinearLayout koDetailPlayerWarn,
      SimpleDraweeView koDetailPreviewImg, LinearLayout koDetailTopTitle,
      LottieAnimationView lottieAnim, TextView studentNum, SimpleTabLayout teacherProfileTabLayout,
      Toolbar teacherProfileToolbar, ViewPagerDynamicHeight teacherProfileViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.koDetailAppbarLayout = koDetailAppbarLayout;
    this.koDetailClassName = koDetailClassName;
    this.koDetailCollaps = koDetailCollaps;
    this.koDetailPlayContinue = koDetailPlayContinue;
    this.koDetailPlayer = koDetailPlayer;
    this.koDetailPlayerRelt = koDetailPlayerRelt;
    this.koDetailPlayerWarn = koDetailPlayerWarn;
    this.koDetailPreviewImg = koDetailPreviewImg;
    this.koDetailTopTitle = koDetailTopTitle;
    this.lottieAnim = lottieAnim;
    this.studentNum = studentNum;
    this.teacherProfileTabLayout = teacherProfileTabLayout;
    this.teacherProfileToolbar = teacherProfileToolbar;
    this.teacherProfileViewPager = teacherProfileViewPager;
  }

  public abstract void setActivity(@Nullable TeacherProfileActivity activity);

  @Nullable
  public TeacherProfileActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,true, 6112, new Class[]{LayoutInflater.class}, ActivityTeacherProfileBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityTeacherProfileBinding) proxyResult.result;
    }
    // This passes DataBindingUtil's default component to the two-argument overload, which inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 for the argument array; a supported patch
    // short-circuits the default-component path.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,true, 6111, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityTeacherProfileBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityTeacherProfileBinding) proxyResult.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding for it, honouring parent
    // and attachToParent; component may be null.
    return ViewDataBinding.<ActivityTeacherProfileBinding>inflateInternal(inflater, R.layout.activity_teacher_profile, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<ActivityTeacherProfileBinding>inflateInternal(inflater, R.layout.activity_teacher_profile, null, false, component);
  }

  public static ActivityTeacherProfileBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect,true, 6113, new Class[]{View.class}, ActivityTeacherProfileBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityTeacherProfileBinding) proxyResult.result;
    }
    // Without a patch, this binds using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the cast assumes view
    // was inflated from activity_teacher_profile.
    return (ActivityTeacherProfileBinding) ViewDataBinding.bind(component, view, R.layout.activity_teacher_profile);
  }
}
