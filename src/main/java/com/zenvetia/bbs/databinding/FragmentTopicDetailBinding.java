package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.bbs.R;

public final class FragmentTopicDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final LayoutTopicDetailTabBinding outerLayout;

  @NonNull
  public final com.zenvetia.core.PostRecyclerView list;

  private FragmentTopicDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull LayoutTopicDetailTabBinding outerLayout, @NonNull com.zenvetia.core.PostRecyclerView list) {
    this.rootView = rootView;
    this.outerLayout = outerLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.outer_layout;
      android.widget.LinearLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.list;
      com.zenvetia.core.PostRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentTopicDetailBinding((android.widget.LinearLayout) rootView, LayoutTopicDetailTabBinding.bind(outerLayout), list);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
