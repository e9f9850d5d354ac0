package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.post.SectionInfoPostFloorImageLayout;

/** The floor at the head of its screen: its content, its pictures and the link to the post. */
public final class HeaderviewPostFloorBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ItemSectionPostDetailContentBbsBinding headerviewPostFloorLayoutContentBbs;
  @NonNull
  public final TextView itemSectionPostDetailContentTvIntent;
  @NonNull
  public final SectionInfoPostFloorImageLayout headerviewPostFloorLayoutImagesBbs;

  private HeaderviewPostFloorBbsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.headerviewPostFloorLayoutContentBbs = ItemSectionPostDetailContentBbsBinding.bind(rootView.findViewById(R.id.headerview_post_floor_layout_content_bbs));
    this.itemSectionPostDetailContentTvIntent = rootView.findViewById(R.id.item_section_post_detail_content_tv_intent);
    this.headerviewPostFloorLayoutImagesBbs = rootView.findViewById(R.id.headerview_post_floor_layout_images_bbs);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
    return new HeaderviewPostFloorBbsBinding((LinearLayout) rootView);
  }
}
