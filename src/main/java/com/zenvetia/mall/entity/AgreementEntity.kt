package com.zenvetia.mall.entity

/** One training agreement; a group of them has children and no content of its own. */
class AgreementEntity {
    var id: String? = null
    var name: String? = null
    var content: String? = null
    var parent: AgreementEntity? = null
    var children: List<AgreementEntity>? = null
}
