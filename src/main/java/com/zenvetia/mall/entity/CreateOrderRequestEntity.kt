/*
 * Collects the fields needed to submit an order: item identity and price, coupon numbers and
 * amounts, chosen province, insurances, activities, totals and channel. Every String and List
 * property routes its setter through the Robust patch check before storing, while the Int and
 * Double properties are plain fields written directly. Nothing here computes totalAmount or checks
 * it against the other amounts; the caller fills each field. Defaults are empty strings, empty
 * lists, zero, and "NORMAL" for orderType.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CreateOrderRequestEntity{
    /**
     * changeQuickRedirect lives in the companion, so it is one value shared by every instance, and
     * a single assignment affects the setters of all CreateOrderRequestEntity objects at once.
     */
    companion object {

        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * itemId has no custom setter, so assignments store directly with no patch check.
     */
    var itemId:Int = 0
    //订单类型
    var orderType: String = "NORMAL"
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            // The new value is placed in a one-element array so it can be handed to the patch
            // dispatcher along with a matching one-element parameter type array.
            argv[0] = value
            // isSupport and accessDispatch receive the same arguments: the value array, this
            // receiver, the shared redirect, the same constant and the same parameter types.
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27719, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27719, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                // When a patch handles the call, this return skips field = value, so orderType
                // keeps its previous value unless the patch code writes it.
                return
            }
            // Reached only when isSupport declines the call, which is the normal path that stores
            // the new value.
            field = value
        }
    /**
     * stuId follows the same check-then-store pattern with its own constant, as does every later
     * String or List property in this class.
     */
    var stuId: String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27720, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27720, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            // As with orderType, the backing field changes here only if no patch handled the
            // assignment.
            field = value
        }
    //返回的url
    var returnUrl: String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27721, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27721, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
    //日期
    var bizDate: String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27722, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27722, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
    //商品编号
    var itemNo: String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27723, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27723, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
    //商品名
    var itemTitle: String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27724, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27724, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
    //商品价格
    var itemPrice:Double = 0.0
    //优惠券金额
    var couponAmount:Double = 0.0
    //优惠券编号
    var couponNumber: String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27725, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27725, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
    /**
     * Like couponNumber, this setter can be taken over by a patch, in which case the stored value
     * stays unchanged.
     */
    var loanCouponNumber: String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27726, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27726, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
    //所选省id
    var provinceId:Int = 0
    //保险金额
    var insureAmount:Double = 0.0
    //总金额
    var totalAmount:Double = 0.0
    //所选保险
    var insurances: List<InsuranceShowInfo> = listOf()
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            // The parameter type given is the raw List class, because generic element types such
            // as InsuranceShowInfo are erased at runtime.
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27727, arrayOf<Class<*>>(List::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27727, arrayOf<Class<*>>(List::class.java), Void.TYPE)
                return
            }
            field = value
        }
    //选中的优惠活动
    var activityList: List<CreateActivityEntity> = listOf()
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            // Same erased List parameter type as insurances; a patch handling this call leaves the
            // previous activity list in place.
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27728, arrayOf<Class<*>>(List::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27728, arrayOf<Class<*>>(List::class.java), Void.TYPE)
                return
            }
            field = value
        }
    /**
     * Defaults to an empty string and is written only through the patch-checked setter below.
     */
    var masterRenewalSerialNo: String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27729, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27729, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
    //渠道code
    var channelCode: String = ""
        set(value) {
            //热修复补丁拦截
            val argv = arrayOfNulls<Any>(1)
            argv[0] = value
            // Last hooked setter in the class; if a patch claims the call, the default empty
            // channelCode or earlier value remains.
            if (PatchProxy.isSupport(argv, this, changeQuickRedirect, false, 27730, arrayOf<Class<*>>(String::class.java),Void.TYPE)) {
                PatchProxy.accessDispatch(argv, this, changeQuickRedirect, false, 27730, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
}
