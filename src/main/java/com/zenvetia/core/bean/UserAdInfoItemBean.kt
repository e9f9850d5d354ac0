package com.zenvetia.core.bean

/** An advertisement for the user: a banner, or a mini program to open. */
class UserAdInfoItemBean {
    var id: Int = 0
    var name: String = ""
    var originId: String? = null
    var path: String? = null
    var param: Param = Param()

    /** The banner of the advertisement. */
    class Param {
        var bannerUrl: String? = null
        var targetUrl: String? = null

        /** Where a tap on the banner leads (the undergraduate page's banners and bottom button). */
        var jumpLink: String? = null
    }
}
