package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.bbs.R;

public final class FragmentPostFloorBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout layoutInclude;

  @NonNull
  public final com.zenvetia.core.PostRecyclerView fragmentPostFloorLayoutListview;

  @NonNull
  public final android.view.View fragmentPostFloorEditlayout;

  @NonNull
  public final android.widget.EditText fragmentPostFloorLayoutEdit;

  private FragmentPostFloorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout layoutInclude, @NonNull com.zenvetia.core.PostRecyclerView fragmentPostFloorLayoutListview, @NonNull android.view.View fragmentPostFloorEditlayout, @NonNull android.widget.EditText fragmentPostFloorLayoutEdit) {
    this.rootView = rootView;
    this.layoutInclude = layoutInclude;
    this.fragmentPostFloorLayoutListview = fragmentPostFloorLayoutListview;
    this.fragmentPostFloorEditlayout = fragmentPostFloorEditlayout;
    this.fragmentPostFloorLayoutEdit = fragmentPostFloorLayoutEdit;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostFloorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_include;
      android.widget.LinearLayout layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }

      id = R.id.fragment_post_floor_layout_listview;
      com.zenvetia.core.PostRecyclerView fragmentPostFloorLayoutListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostFloorLayoutListview == null) {
        break missingId;
      }

      id = R.id.fragment_post_floor_editlayout;
      android.view.View fragmentPostFloorEditlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostFloorEditlayout == null) {
        break missingId;
      }

      id = R.id.fragment_post_floor_layout_edit;
      android.widget.EditText fragmentPostFloorLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostFloorLayoutEdit == null) {
        break missingId;
      }

      return new FragmentPostFloorBinding((android.widget.LinearLayout) rootView, layoutInclude, fragmentPostFloorLayoutListview, fragmentPostFloorEditlayout, fragmentPostFloorLayoutEdit);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
