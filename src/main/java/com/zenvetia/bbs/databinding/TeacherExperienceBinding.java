/*
 * Binds the teacher_experience layout, a LinearLayout with two TextViews, exposing them as final
 * fields. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind checks both children in order and throws a NullPointerException naming the
 * first one it cannot find. Each static method first asks PatchProxy.proxy and returns that result
 * instead when it is marked supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;

public final class TeacherExperienceBinding implements ViewBinding {
  /**
   * Shared by all three static methods as the redirect argument to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set from bind's argument through a LinearLayout cast, so a root of another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is ever null.
   */
  private TeacherExperienceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExperience,
      @NonNull TextView tvIntroduction) {
    this.rootView = rootView;
    this.tvExperience = tvExperience;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7002,
        new Class[]{LayoutInflater.class}, TeacherExperienceBinding.class);
    if (result.isSupported) {
      return (TeacherExperienceBinding) result.result;
    }
    // Same as inflate(inflater, null, false): the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 7003,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, TeacherExperienceBinding.class);
    if (result.isSupported) {
      return (TeacherExperienceBinding) result.result;
    }
    // attachToRoot is always false here; attaching is done by hand below so that bind receives the
    // inflated root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.teacher_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherExperienceBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7004,
        new Class[]{View.class}, TeacherExperienceBinding.class);
    if (result.isSupported) {
      return (TeacherExperienceBinding) result.result;
    }
    // Tracks the current lookup so the message after the labelled block names the view that broke
    // out of it.
    int id;
    missingId: {
      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // Reached only when both tv_experience and tv_introduction were found.
      return new TeacherExperienceBinding((LinearLayout) rootView, tvExperience, tvIntroduction);
    }
    // Converts the numeric ID to its resource name; an ID unknown to the resources would make this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
