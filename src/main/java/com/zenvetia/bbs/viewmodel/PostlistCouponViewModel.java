package com.zenvetia.bbs.viewmodel;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.happy.cloud.ui.setting.CouponApi;

import java.util.List;

/**
 * The coupons a post list offers its user: the active ones are asked for once (CouponApi); with
 * some, the list shows its coupon button and, the first time only, the coupon dialog; with none,
 * it hides the button.
 */
public class PostlistCouponViewModel implements IViewModel {
    public static final String ACTIVE = "ACTIVE";

    public interface CouponCallback {
        void onCouponListLoaded(List<CouponItemEntity> items);

        void onNoCoupon();

        void onShowCouponDialog();

        void showCouponButton();

        void hideCouponButton();
    }

    private CouponCallback callback;

    public PostlistCouponViewModel(CouponCallback callback) {
        this.callback = callback;
        Context context = callback instanceof Fragment ? ((Fragment) callback).getContext() : null;
        if (context == null || !UserUtils.isLogin(context)) {
            noCoupon();
            return;
        }
        CouponApi.queryCoupons(context, null, null, ACTIVE, new CouponApi.CouponCallback() {
            @Override
            public void onSuccess(List<CouponItemEntity> coupons) {
                CouponCallback target = PostlistCouponViewModel.this.callback;
                if (target == null) {
                    return;
                }
                if (coupons == null || coupons.isEmpty()) {
                    noCoupon();
                    return;
                }
                target.onCouponListLoaded(coupons);
                target.showCouponButton();
                if (!UserUtils.isCouponDialogShown(context)) {
                    target.onShowCouponDialog();
                }
            }

            @Override
            public void onError(int code, String msg) {
                noCoupon();
            }
        });
    }

    /** No coupon to offer: the list hides its coupon button. */
    private void noCoupon() {
        if (callback != null) {
            callback.onNoCoupon();
            callback.hideCouponButton();
        }
    }

    public void release() {
        callback = null;
    }
}
