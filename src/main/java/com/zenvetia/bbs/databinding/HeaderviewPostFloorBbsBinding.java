package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.bbs.R;

public final class HeaderviewPostFloorBbsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View headerviewPostFloorLayoutContentBbs;

  @NonNull
  public final android.view.View itemSectionPostDetailContentTvIntent;

  @NonNull
  public final android.view.View headerviewPostFloorLayoutImagesBbs;

  private HeaderviewPostFloorBbsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View headerviewPostFloorLayoutContentBbs, @NonNull android.view.View itemSectionPostDetailContentTvIntent, @NonNull android.view.View headerviewPostFloorLayoutImagesBbs) {
    this.rootView = rootView;
    this.headerviewPostFloorLayoutContentBbs = headerviewPostFloorLayoutContentBbs;
    this.itemSectionPostDetailContentTvIntent = itemSectionPostDetailContentTvIntent;
    this.headerviewPostFloorLayoutImagesBbs = headerviewPostFloorLayoutImagesBbs;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewPostFloorBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewPostFloorBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.headerview_post_floor_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewPostFloorBbsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerview_post_floor_layout_content_bbs;
      android.view.View headerviewPostFloorLayoutContentBbs = ViewBindings.findChildViewById(rootView, id);
      if (headerviewPostFloorLayoutContentBbs == null) {
        break missingId;
      }

      id = R.id.item_section_post_detail_content_tv_intent;
      android.view.View itemSectionPostDetailContentTvIntent = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionPostDetailContentTvIntent == null) {
        break missingId;
      }

      id = R.id.headerview_post_floor_layout_images_bbs;
      android.view.View headerviewPostFloorLayoutImagesBbs = ViewBindings.findChildViewById(rootView, id);
      if (headerviewPostFloorLayoutImagesBbs == null) {
        break missingId;
      }

      return new HeaderviewPostFloorBbsBinding((android.widget.LinearLayout) rootView, headerviewPostFloorLayoutContentBbs, itemSectionPostDetailContentTvIntent, headerviewPostFloorLayoutImagesBbs);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
