package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.bbs.R;

public final class ItemBoutiqueTitleBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView imgTag;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imgCover;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  private ItemBoutiqueTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imgTag, @NonNull com.facebook.drawee.view.SimpleDraweeView imgCover, @NonNull android.widget.TextView tvSubTitle) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.imgCover = imgCover;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoutiqueTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoutiqueTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boutique_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoutiqueTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_tag;
      android.widget.ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.img_cover;
      com.facebook.drawee.view.SimpleDraweeView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      android.widget.TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemBoutiqueTitleBinding((android.widget.LinearLayout) rootView, imgTag, imgCover, tvSubTitle);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
