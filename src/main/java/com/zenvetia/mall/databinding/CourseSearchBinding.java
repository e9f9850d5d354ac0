/*
 * Finds the course-search screen's views once and keeps them in final fields. inflate creates the
 * layout and passes it to bind, which walks the view tree by ID and fails fast if any required
 * view is absent. Callers can instead call bind on a view that is already inflated. After that,
 * they reach the views through the public fields and the root through getRoot.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.MultipleTextViewGroup;
import com.zenvetia.mall.R;

/**
 * 课程搜索 布局binding
 */
public final class CourseSearchBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final PullToRefreshListView searchListView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final MultipleTextViewGroup multipleTagGroup;

  private CourseSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEdit,
      @NonNull ImageView clearSearchIcon, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout recommendLayout, @NonNull PullToRefreshListView searchListView,
      @NonNull TextView cancelText, @NonNull MultipleTextViewGroup multipleTagGroup) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.clearSearchIcon = clearSearchIcon;
    this.emptyLayout = emptyLayout;
    this.recommendLayout = recommendLayout;
    this.searchListView = searchListView;
    this.cancelText = cancelText;
    this.multipleTagGroup = multipleTagGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static CourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 27181, new Class[]{LayoutInflater.class}, CourseSearchBinding.class);
    if (result.isSupported) {
      return (CourseSearchBinding) result.result;
    }
    // Creates the view detached, with no parent and attachToParent false, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 27182, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CourseSearchBinding.class);
    if (result.isSupported) {
      return (CourseSearchBinding) result.result;
    }
    // Inflates with attachToRoot false even when attaching, so the returned root is always the
    // layout itself rather than the parent. When attachToParent is true, calling addView on a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.course_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSearchBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 27183, new Class[]{View.class}, CourseSearchBinding.class);
    if (result.isSupported) {
      return (CourseSearchBinding) result.result;
    }

    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing the break leaves
    // id naming exactly that view for the error below.
    missingId: {
      id = R.id.et_course_search;
      // The views are checked in a fixed order, and the first one missing ends the search.
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView clearSearchIcon = rootView.findViewById(id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_recommend_course;
      LinearLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.store_course_search_list_view;
      PullToRefreshListView searchListView = rootView.findViewById(id);
      if (searchListView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_course_search_multiple;
      MultipleTextViewGroup multipleTagGroup = rootView.findViewById(id);
      if (multipleTagGroup == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new CourseSearchBinding((LinearLayout) rootView, searchEdit, clearSearchIcon,
          emptyLayout, recommendLayout, searchListView, cancelText, multipleTagGroup);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
