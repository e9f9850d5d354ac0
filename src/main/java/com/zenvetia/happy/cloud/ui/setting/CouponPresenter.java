package com.zenvetia.happy.cloud.ui.setting;

import com.zenvetia.core.greendao.entity.CouponItemEntity;

import java.util.List;

/**
 * Loads the coupons of every status through CouponApi and hands them to the page: a list (an empty
 * one shows the empty view) or, on a failure, the no-network view.
 */
public class CouponPresenter {
  private final MyCouponsListActivity activity;

  public CouponPresenter(MyCouponsListActivity activity) {
    this.activity = activity;
  }

  public void load() {
    CouponApi.queryCoupons(activity, null, null, CouponApi.getStatusFilter(), new CouponApi.CouponCallback() {
      @Override
      public void onSuccess(List<CouponItemEntity> coupons) {
        activity.setCoupons(coupons);
      }

      @Override
      public void onError(int code, String msg) {
        activity.showNetworkError();
      }
    });
  }
}
