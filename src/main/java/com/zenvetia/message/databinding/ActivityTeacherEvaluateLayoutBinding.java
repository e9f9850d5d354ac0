/*
 * Gives typed access to the views of the activity_teacher_evaluate_layout layout: a label
 * RecyclerView, a radio group with four radio buttons, an edit text, a submit text view, and
 * avatar and name views. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id and builds the binding, or throws an exception naming the first id it could
 * not find. Each static entry point first offers the call to PatchProxy and returns that result
 * when the proxy marks it as supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ActivityTeacherEvaluateLayoutBinding implements ViewBinding {
  /**
   * Static hook field passed to every PatchProxy.proxy call in this class; nothing in the class
   * assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView evaluateLabelList;

  @NonNull
  public final ImageView icBgTeacherIv;

  @NonNull
  public final RelativeLayout avatarBgLayout;

  @NonNull
  public final RadioGroup commandGroup;

  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final SimpleDraweeView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  /**
   * Private, so the only caller is bind, and bind reaches this constructor only after every lookup
   * has returned a non-null view.
   */
  private ActivityTeacherEvaluateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView evaluateLabelList, @NonNull ImageView icBgTeacherIv,
      @NonNull RelativeLayout avatarBgLayout, @NonNull RadioGroup commandGroup,
      @NonNull LinearLayout dividerLayout, @NonNull EditText editText,
      @NonNull LinearLayout container, @NonNull RadioButton mRb1, @NonNull RadioButton mRb2,
      @NonNull RadioButton mRb3, @NonNull RadioButton mRb4, @NonNull TextView submitButton,
      @NonNull SimpleDraweeView teacherAvatar, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.evaluateLabelList = evaluateLabelList;
    this.icBgTeacherIv = icBgTeacherIv;
    this.avatarBgLayout = avatarBgLayout;
    this.commandGroup = commandGroup;
    this.dividerLayout = dividerLayout;
    this.editText = editText;
    this.container = container;
    this.submitButton = submitButton;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityTeacherEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 29438,
        new Class[]{LayoutInflater.class}, ActivityTeacherEvaluateLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityTeacherEvaluateLayoutBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the Object array boxed as a Byte holding 1 for true or 0 for false.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 29439,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityTeacherEvaluateLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityTeacherEvaluateLayoutBinding) result.result;
    }
    // Always inflates with attachToRoot false, so a given parent only supplies layout parameters
    // here; attaching, if asked for, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_teacher_evaluate_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherEvaluateLayoutBinding bind(@NonNull View rootView) {
    // Robust hot-fix hook: a loaded patch may supply the result instead.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29440,
        new Class[]{View.class}, ActivityTeacherEvaluateLayoutBinding.class);
    if (result.isSupported) {
      return (ActivityTeacherEvaluateLayoutBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.evaluate_label_list;
      RecyclerView evaluateLabelList = rootView.findViewById(id);
      if (evaluateLabelList == null) {
        break missingId;
      }

      id = R.id.ic_bg_teacher_iv;
      ImageView icBgTeacherIv = rootView.findViewById(id);
      if (icBgTeacherIv == null) {
        break missingId;
      }

      id = R.id.m_avatar_bg_ll;
      RelativeLayout avatarBgLayout = rootView.findViewById(id);
      if (avatarBgLayout == null) {
        break missingId;
      }

      id = R.id.m_command_group;
      RadioGroup commandGroup = rootView.findViewById(id);
      if (commandGroup == null) {
        break missingId;
      }

      id = R.id.m_divider_ll;
      LinearLayout dividerLayout = rootView.findViewById(id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.m_edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is needed, but the cast throws
      // ClassCastException if the root is not a LinearLayout; it runs only after the six lookups
      // above succeed.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing the message names the
      // first one; for example, with both m_rb_2 and m_submit_btn absent, the error reports
      // m_rb_2.
      id = R.id.m_rb_1;
      RadioButton mRb1 = rootView.findViewById(id);
      if (mRb1 == null) {
        break missingId;
      }

      id = R.id.m_rb_2;
      RadioButton mRb2 = rootView.findViewById(id);
      if (mRb2 == null) {
        break missingId;
      }

      id = R.id.m_rb_3;
      RadioButton mRb3 = rootView.findViewById(id);
      if (mRb3 == null) {
        break missingId;
      }

      id = R.id.m_rb_4;
      RadioButton mRb4 = rootView.findViewById(id);
      if (mRb4 == null) {
        break missingId;
      }

      id = R.id.m_submit_btn;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.m_teacher_iv;
      SimpleDraweeView teacherAvatar = rootView.findViewById(id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.m_teacher_name_tv;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new ActivityTeacherEvaluateLayoutBinding(container, evaluateLabelList,
          icBgTeacherIv, avatarBgLayout, commandGroup, dividerLayout, editText, container, mRb1,
          mRb2, mRb3, mRb4, submitButton, teacherAvatar, teacherName);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
