/*
 * Serializable carrier of a short-message token and a new phone number, both nullable.
 */
package com.zenvetia.happy.cloud.entity

import com.zenvetia.core.IKeepEntity
import java.io.Serializable

class ChangePhoneNoParam : Serializable, IKeepEntity {
    ///中台短信验签返回的token
    var smsToken: String? = null
    var newPhone: String? = null
}
