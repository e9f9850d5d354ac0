/*
 * Binds the inflated activity_user_new_profile layout to an object whose public final fields
 * expose its root LinearLayout and every required child. These include header image and marks,
 * name, level, school, signature and introduction texts, follow and send-message buttons, count,
 * honor and name rows with their divider views, a SuspendedLayout scroll container, a page
 * indicator and a CustomViewPager. The one-argument inflate calls the three-argument one, which
 * inflates the layout and passes its root to bind. bind looks up every child by ID in a fixed
 * order and fails on the first that is absent. Each static method first offers its call to
 * PatchProxy.proxy and returns the proxy's result when isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.core.ui.customView.SuspendedLayout;
import com.zenvetia.core.ui.customView.viewpagerindicator.ViewPagerIndicatorLayout;

public final class ActivityUserNewProfileBinding implements ViewBinding {
  /**
   * Passed to PatchProxy.proxy by each of the three static methods. It is public and non-final, so
   * it can be set from outside this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView edit;

  @NonNull
  public final Button follow;

  /**
   * Declared as SimpleDraweeView, so the view under header_image must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final SimpleDraweeView headerImage;

  @NonNull
  public final ImageView headerMark;

  /**
   * bind requires the view under indicator to be a ViewPagerIndicatorLayout. A view of another
   * class under that ID fails with ClassCastException.
   */
  @NonNull
  public final ViewPagerIndicatorLayout indicator;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final LinearLayout layoutFirstCount;

  @NonNull
  public final LinearLayout layoutFourthCount;

  @NonNull
  public final LinearLayout layoutHonor;

  @NonNull
  public final LinearLayout layoutNickName;

  @NonNull
  public final LinearLayout layoutPresent;

  @NonNull
  public final LinearLayout layoutRealName;

  @NonNull
  public final LinearLayout layoutSecondCount;

  @NonNull
  public final LinearLayout layoutThirdCount;

  /**
   * Typed as plain View, so any view class under this ID is accepted and only its presence is
   * checked. The same holds for the three divider fields below.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBelongFourthCount;

  @NonNull
  public final View lineBelongThirdCount;

  @NonNull
  public final View linePresent;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView school;

  /**
   * bind requires the views under scroll_container and viewPager to be of these classes,
   * SuspendedLayout and CustomViewPager.
   */
  @NonNull
  public final SuspendedLayout scrollContainer;

  @NonNull
  public final Button sendMessage;

  @NonNull
  public final ImageView sexMark;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Arguments are positional and many share a type, so the compiler cannot catch two swapped
   * arguments of the same type. The call in bind must keep this exact order to land each view in
   * the matching field.
   */
  private ActivityUserNewProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView edit, @NonNull Button follow, @NonNull SimpleDraweeView headerImage,
      @NonNull ImageView headerMark, @NonNull ViewPagerIndicatorLayout indicator,
      @NonNull TextView introduce, @NonNull LinearLayout layoutFirstCount,
      @NonNull LinearLayout layoutFourthCount, @NonNull LinearLayout layoutHonor,
      @NonNull LinearLayout layoutNickName, @NonNull LinearLayout layoutPresent,
      @NonNull LinearLayout layoutRealName, @NonNull LinearLayout layoutSecondCount,
      @NonNull LinearLayout layoutThirdCount, @NonNull View line,
      @NonNull View lineBelongFourthCount, @NonNull View lineBelongThirdCount,
      @NonNull View linePresent, @NonNull TextView realName, @NonNull TextView school,
      @NonNull SuspendedLayout scrollContainer, @NonNull Button sendMessage,
      @NonNull ImageView sexMark, @NonNull TextView signature, @NonNull TextView userLevel,
      @NonNull TextView userNickname, @NonNull CustomViewPager viewPager) {
    // Every field is final and set once here. Callers read these references directly and cannot
    // replace them after construction.
    this.rootView = rootView;
    this.back = back;
    this.edit = edit;
    this.follow = follow;
    this.headerImage = headerImage;
    this.headerMark = headerMark;
    this.indicator = indicator;
    this.introduce = introduce;
    this.layoutFirstCount = layoutFirstCount;
    this.layoutFourthCount = layoutFourthCount;
    this.layoutHonor = layoutHonor;
    this.layoutNickName = layoutNickName;
    this.layoutPresent = layoutPresent;
    this.layoutRealName = layoutRealName;
    this.layoutSecondCount = layoutSecondCount;
    this.layoutThirdCount = layoutThirdCount;
    this.line = line;
    this.lineBelongFourthCount = lineBelongFourthCount;
    this.lineBelongThirdCount = lineBelongThirdCount;
    this.linePresent = linePresent;
    this.realName = realName;
    this.school = school;
    this.scrollContainer = scrollContainer;
    this.sendMessage = sendMessage;
    this.sexMark = sexMark;
    this.signature = signature;
    this.userLevel = userLevel;
    this.userNickname = userNickname;
    this.viewPager = viewPager;
  }

  /**
   * Returns the LinearLayout that bind cast from the inflated root. This is the view an activity
   * would pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without container layout
    // params and left detached.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6126,
        new Class[]{LayoutInflater.class}, ActivityUserNewProfileBinding.class);
    if (result.isSupported) {
        return (ActivityUserNewProfileBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 6127,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityUserNewProfileBinding.class);
    if (result.isSupported) {
        return (ActivityUserNewProfileBinding) result.result;
    }
    // attachToRoot is false so bind always receives the layout's own root. A non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_user_new_profile, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, and that exception passes straight out of both inflate
    // overloads.
    return bind(root);
  }

  @NonNull
  public static ActivityUserNewProfileBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6128,
        new Class[]{View.class}, ActivityUserNewProfileBinding.class);
    if (result.isSupported) {
        return (ActivityUserNewProfileBinding) result.result;
    }
    // Declared outside the labelled block so it keeps its value after a break and can be read when
    // building the message.
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id at the first absent ID in
    // this order.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent. For
      // example, with both edit and school missing, the message names edit because it is searched
      // first.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.follow;
      Button follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.header_image;
      // findViewById is generic, so the declared type of the local sets the cast. A view of the
      // wrong class under this ID fails here rather than at the null check.
      SimpleDraweeView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_mark;
      ImageView headerMark = rootView.findViewById(id);
      if (headerMark == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewPagerIndicatorLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      // The four count rows are looked up first, fourth, then second and third later. Reordering
      // these blocks changes which ID is reported when more than one is absent, but not the fields
      // they fill.
      id = R.id.layout_first_count;
      LinearLayout layoutFirstCount = rootView.findViewById(id);
      if (layoutFirstCount == null) {
        break missingId;
      }

      id = R.id.layout_fourth_count;
      LinearLayout layoutFourthCount = rootView.findViewById(id);
      if (layoutFourthCount == null) {
        break missingId;
      }

      id = R.id.layout_honor;
      LinearLayout layoutHonor = rootView.findViewById(id);
      if (layoutHonor == null) {
        break missingId;
      }

      id = R.id.layout_nick_name;
      LinearLayout layoutNickName = rootView.findViewById(id);
      if (layoutNickName == null) {
        break missingId;
      }

      id = R.id.layout_present;
      LinearLayout layoutPresent = rootView.findViewById(id);
      if (layoutPresent == null) {
        break missingId;
      }

      id = R.id.layout_real_name;
      LinearLayout layoutRealName = rootView.findViewById(id);
      if (layoutRealName == null) {
        break missingId;
      }

      id = R.id.layout_second_count;
      LinearLayout layoutSecondCount = rootView.findViewById(id);
      if (layoutSecondCount == null) {
        break missingId;
      }

      id = R.id.layout_third_count;
      LinearLayout layoutThirdCount = rootView.findViewById(id);
      if (layoutThirdCount == null) {
        break missingId;
      }

      // The four divider lookups that follow use plain View, so no cast can fail for them. Only a
      // missing ID stops the binding.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_belong_fourth_count;
      View lineBelongFourthCount = rootView.findViewById(id);
      if (lineBelongFourthCount == null) {
        break missingId;
      }

      id = R.id.line_belong_third_count;
      View lineBelongThirdCount = rootView.findViewById(id);
      if (lineBelongThirdCount == null) {
        break missingId;
      }

      id = R.id.line_present;
      View linePresent = rootView.findViewById(id);
      if (linePresent == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = rootView.findViewById(id);
      if (school == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      // Assigned as SuspendedLayout, so the view under scroll_container must be that class or a
      // subclass.
      SuspendedLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.send_message;
      Button sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.sex_mark;
      ImageView sexMark = rootView.findViewById(id);
      if (sexMark == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = rootView.findViewById(id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The last lookup. Only when viewPager is also found does control reach the constructor call
      // instead of leaving the block.
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException after
      // all 28 lookups have succeeded.
      return new ActivityUserNewProfileBinding((LinearLayout) rootView, back, edit, follow,
          headerImage, headerMark, indicator, introduce, layoutFirstCount, layoutFourthCount,
          layoutHonor, layoutNickName, layoutPresent, layoutRealName, layoutSecondCount,
          layoutThirdCount, line, lineBelongFourthCount, lineBelongThirdCount, linePresent,
          realName, school, scrollContainer, sendMessage, sexMark, signature, userLevel,
          userNickname, viewPager);
    }
    // getResourceName turns the numeric id left by the break into a readable package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with any field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
