package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvetia.happy.cloud.R;

public final class GoodsListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View extraView;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView originalPriceText;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView productImage;

  @NonNull
  public final android.widget.TextView productName;

  @NonNull
  public final android.widget.LinearLayout itemContainer;

  private GoodsListItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View extraView, @NonNull android.widget.TextView statusText, @NonNull android.widget.TextView priceText, @NonNull android.widget.TextView originalPriceText, @NonNull com.facebook.drawee.view.SimpleDraweeView productImage, @NonNull android.widget.TextView productName, @NonNull android.widget.LinearLayout itemContainer) {
    this.rootView = rootView;
    this.extraView = extraView;
    this.statusText = statusText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.productImage = productImage;
    this.productName = productName;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.extra_view;
      android.view.View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.status_text;
      android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.price_text;
      android.widget.TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      android.widget.TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.productImage;
      com.facebook.drawee.view.SimpleDraweeView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      android.widget.TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.item_container;
      android.widget.LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      return new GoodsListItemBinding((android.widget.LinearLayout) rootView, extraView, statusText, priceText, originalPriceText, productImage, productName, itemContainer);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
