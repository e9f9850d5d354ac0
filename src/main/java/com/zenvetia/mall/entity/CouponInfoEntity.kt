package com.zenvetia.mall.entity

/** The coupons of a user for one item, with the best one to use. */
class CouponInfoEntity {
    var optimalCoupon: OptimalCoupon? = null
}

/** The coupon that saves most: how much it takes off and the coupon numbers used. */
class OptimalCoupon {
    var maxUsableValue: Double = 0.0
    var couponNumbers: String? = null
}
