package com.zenvetia.mall.entity

/** A created order. */
class OrderResultEntity {
    var orderNumber: String = ""
}
