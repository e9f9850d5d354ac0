package com.zenvetia.core.bean

/** The advertisements for the user. */
class UserAdInfoBean {
    var adList: List<UserAdInfoItemBean>? = null
}
