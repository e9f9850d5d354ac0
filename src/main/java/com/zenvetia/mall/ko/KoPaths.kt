package com.zenvetia.mall.ko

import com.google.gson.JsonObject
import com.zenvetia.happy.cloud.ui.setting.test.TestApi
import retrofit2.http.POST

/**
 * The knowledge-base ("ko") and free-course ("thor") paths that the mall's presenters call. The first commit writes
 * them inline (MallNewListViewModel, HomeKoViewModel); the one place it declares one where code can read it is
 * TestApi's annotation of the majors list, so the others are taken from its folder (free courses: the same folder
 * under "thor"). The detail and sign-up paths are named after their neighbours.
 */
object KoPaths {
    @JvmField
    val MAJOR_LIST: String = TestApi::class.java.getMethod("fetchMajorList", JsonObject::class.java)
            .getAnnotation(POST::class.java)!!.value

    private val KO_APP = MAJOR_LIST.substringBeforeLast('/') + "/"
    private val THOR_APP = KO_APP.replaceFirst("/ko/", "/thor/")

    @JvmField
    val MAJOR_DETAIL = KO_APP + "knowLedgeBaseMajorDetail"

    @JvmField
    val GOODS_LIST = THOR_APP + "getKoGoodsList"

    @JvmField
    val GOODS_DETAIL = THOR_APP + "getKoGoodsDetail"

    @JvmField
    val SIGN_UP = THOR_APP + "koSignUp"
}
