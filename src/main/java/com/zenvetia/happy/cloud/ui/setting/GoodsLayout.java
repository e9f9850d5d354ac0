package com.zenvetia.happy.cloud.ui.setting;

import com.zenvetia.core.greendao.entity.ProductListEntity;

/** The goods rows of 我的商品 and what a tap on them reports. */
public final class GoodsLayout {

  private GoodsLayout() {
  }

  public interface GoodsActionListener {
    /** A product; productId -1 is the "view more" entry. */
    void onGoodsClick(int position, int productId, String relatedId, ProductListEntity productListEntity);

    /** A card; productId -1 is the "view more" entry. */
    void onCardClick(int position, int productId);
  }
}
