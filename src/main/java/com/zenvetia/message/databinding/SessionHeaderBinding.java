/*
 * Binds the session header layout, a LinearLayout root holding three sections that have their own
 * binding classes plus an offline divider and text, to typed fields. inflate builds the view tree
 * and passes its root to bind. bind finds each required view by ID, wraps each section in its
 * binding class, and calls the private constructor. Both static methods first offer the call to
 * PatchProxy, and return its result unchanged whenever it reports the call as supported.
 */
package com.zenvetia.message.databinding;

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
import com.zenvetia.message.R;

public final class SessionHeaderBinding implements ViewBinding {
  // Assigned by the Robust hot-patch framework when a patch is loaded.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SessionHeader1v1TeacherBinding teacher1v1;

  @NonNull
  public final SessionHeaderNotifyBinding notify;

  @NonNull
  public final View offlineDivider;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final SessionHeaderMyteacherBinding teacherMessage;

  private SessionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SessionHeader1v1TeacherBinding teacher1v1,
      @NonNull SessionHeaderNotifyBinding notify, @NonNull View offlineDivider,
      @NonNull TextView offlineText, @NonNull SessionHeaderMyteacherBinding teacherMessage) {
    this.rootView = rootView;
    this.teacher1v1 = teacher1v1;
    this.notify = notify;
    this.offlineDivider = offlineDivider;
    this.offlineText = offlineText;
    this.teacherMessage = teacherMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 so it fits the Object argument array, while the
    // Class array still declares boolean.class as the parameter type.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 29821,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SessionHeaderBinding.class);
    if (result.isSupported) {
      return (SessionHeaderBinding) result.result;
    }
    // Inflating with attachToParent false still lets the parent supply layout params without
    // adding the view. The view is added afterwards only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.session_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionHeaderBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 29822, new Class[]{View.class}, SessionHeaderBinding.class);
    if (result.isSupported) {
      return (SessionHeaderBinding) result.result;
    }
    // id always holds the ID of the latest lookup, so when one returns null the exception below
    // names that view. Checks run in the order teacher1v1, notify, offlineDivider, offlineText,
    // teacherMessage.
    int id;
    View teacher1v1;
    id = R.id.message_1v1_teacher;
    teacher1v1 = rootView.findViewById(id);
    if (teacher1v1 != null) {
      // Each section is bound as soon as it is found, so a view missing inside it throws from that
      // class's bind before the later IDs here are checked.
      SessionHeader1v1TeacherBinding binding_teacher1v1 = SessionHeader1v1TeacherBinding.bind(teacher1v1);
      View notify;
      id = R.id.message_notify;
      notify = rootView.findViewById(id);
      if (notify != null) {
        SessionHeaderNotifyBinding binding_notify = SessionHeaderNotifyBinding.bind(notify);
        View offlineDivider;
        id = R.id.offline_divider;
        offlineDivider = rootView.findViewById(id);
        if (offlineDivider != null) {
          TextView offlineText;
          id = R.id.offline_tv;
          offlineText = rootView.findViewById(id);
          if (offlineText != null) {
            View teacherMessage;
            id = R.id.teacher_message;
            teacherMessage = rootView.findViewById(id);
            if (teacherMessage != null) {
              SessionHeaderMyteacherBinding binding_teacherMessage = SessionHeaderMyteacherBinding.bind(teacherMessage);
              return new SessionHeaderBinding((LinearLayout) rootView, binding_teacher1v1,
                  binding_notify, offlineDivider, offlineText, binding_teacherMessage);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
    // resource name for the message, and the root must be a LinearLayout for the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException(
        "Missing required view with ID: ".concat(missingId));
    throw nullPointerException;
  }
}
