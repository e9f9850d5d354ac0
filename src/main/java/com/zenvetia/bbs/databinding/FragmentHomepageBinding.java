package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.bbs.R;

public final class FragmentHomepageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.zenvetia.core.PostRecyclerView fragmentHomepageListView;

  @NonNull
  public final android.view.View fragmentHomepageBtnBackToTop;

  @NonNull
  public final android.view.View fragmentHomepageBtnNewStudent;

  @NonNull
  public final android.view.View fragmentHomepageBtnCoupon;

  private FragmentHomepageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.zenvetia.core.PostRecyclerView fragmentHomepageListView, @NonNull android.view.View fragmentHomepageBtnBackToTop, @NonNull android.view.View fragmentHomepageBtnNewStudent, @NonNull android.view.View fragmentHomepageBtnCoupon) {
    this.rootView = rootView;
    this.fragmentHomepageListView = fragmentHomepageListView;
    this.fragmentHomepageBtnBackToTop = fragmentHomepageBtnBackToTop;
    this.fragmentHomepageBtnNewStudent = fragmentHomepageBtnNewStudent;
    this.fragmentHomepageBtnCoupon = fragmentHomepageBtnCoupon;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_homepage_list_view;
      com.zenvetia.core.PostRecyclerView fragmentHomepageListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomepageListView == null) {
        break missingId;
      }

      id = R.id.fragment_homepage_btn_back_to_top;
      android.view.View fragmentHomepageBtnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomepageBtnBackToTop == null) {
        break missingId;
      }

      id = R.id.fragment_homepage_btn_new_student;
      android.view.View fragmentHomepageBtnNewStudent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomepageBtnNewStudent == null) {
        break missingId;
      }

      id = R.id.fragment_homepage_btn_coupon;
      android.view.View fragmentHomepageBtnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomepageBtnCoupon == null) {
        break missingId;
      }

      return new FragmentHomepageBinding((android.widget.LinearLayout) rootView, fragmentHomepageListView, fragmentHomepageBtnBackToTop, fragmentHomepageBtnNewStudent, fragmentHomepageBtnCoupon);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
