/*
 * Wraps the teacher_comment_head_view layout, a LinearLayout holding four TextViews, so callers
 * reach those views through final fields instead of repeated lookups. Both inflate overloads end
 * in bind, which finds each child by ID and builds an instance only when all four are present. If
 * any child is missing, bind throws and names the first ID it could not find. Every static entry
 * point first calls PatchProxy.proxy, and when that result is marked supported, its value is
 * returned and the rest of the method is skipped.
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

public final class TeacherCommentHeadViewBinding implements ViewBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; nothing shown here assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * bind casts the view it receives to LinearLayout, so binding a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMiddle;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private TeacherCommentHeadViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvBad, @NonNull TextView tvGood, @NonNull TextView tvMiddle) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvMiddle = tvMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherCommentHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6999,
        new Class[]{LayoutInflater.class}, TeacherCommentHeadViewBinding.class);
    if (result.isSupported) {
      return (TeacherCommentHeadViewBinding) result.result;
    }
    // Delegates with a null parent and attachToParent false, so the returned root is not attached
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherCommentHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 7000,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, TeacherCommentHeadViewBinding.class);
    if (result.isSupported) {
      return (TeacherCommentHeadViewBinding) result.result;
    }
    // Inflates without attaching and adds the view afterwards, so bind always gets the layout root
    // and not the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.teacher_comment_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherCommentHeadViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7001,
        new Class[]{View.class}, TeacherCommentHeadViewBinding.class);
    if (result.isSupported) {
      return (TeacherCommentHeadViewBinding) result.result;
    }
    // id always holds the ID being searched, so the error after a break names the exact missing
    // view. For example, if tv_bad is absent, the message ends with its resource name, and tv_good
    // and tv_middle are never looked up.
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      return new TeacherCommentHeadViewBinding((LinearLayout) rootView, tvAll, tvBad, tvGood,
          tvMiddle);
    }
    // getResourceName turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
