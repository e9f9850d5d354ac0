package com.zenvetia.core.greendao.entity

/** The provinces by initial letter, as the free learn tab's region table gives them. */
class CityInfoEntity {
    var datas: List<Group> = emptyList()

    /** The provinces under one initial letter. */
    class Group {
        var alifName: String = ""
        var addressList: List<Address> = emptyList()
    }

    /** A province and its region id. */
    class Address {
        var id: Int = 0
        var name: String = ""
    }
}
