package com.zenvetia.core

/** Posted on the event bus when the user picked another province. */
class CityChangeEvent(@JvmField val provinceId: Int, @JvmField val provinceName: String?)
