package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.R;
import com.zenvetia.core.PostListView;

/** A floor's screen: the floor and its replies, and the reply bar under them. */
public final class FragmentPostFloorBinding implements ViewBinding {
  @NonNull
  private final EditLayout rootView;
  @NonNull
  public final IncludeSectionPostEditlayoutNewBinding layoutInclude;
  @NonNull
  public final PostListView fragmentPostFloorLayoutListview;
  @NonNull
  public final EditLayout fragmentPostFloorEditlayout;
  @NonNull
  public final RelativeLayout fragmentPostFloorLayoutEdit;

  private FragmentPostFloorBinding(@NonNull EditLayout rootView) {
    this.rootView = rootView;
    this.layoutInclude = IncludeSectionPostEditlayoutNewBinding.bind(rootView.findViewById(R.id.layout_include));
    this.fragmentPostFloorLayoutListview = rootView.findViewById(R.id.fragment_post_floor_layout_listview);
    this.fragmentPostFloorEditlayout = rootView;
    this.fragmentPostFloorLayoutEdit = rootView.findViewById(R.id.fragment_post_floor_layout_edit);
  }

  @Override
  @NonNull
  public EditLayout getRoot() {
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
    return new FragmentPostFloorBinding((EditLayout) rootView);
  }
}
