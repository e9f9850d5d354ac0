package com.zenvetia.mall.mall

import com.zenvetia.mall.R

/** The cover pictures of the major cards, taken in turn by position. */
class MallImageProvider private constructor() {

    private val images = intArrayOf(R.drawable.mall_major_cover_1, R.drawable.mall_major_cover_2,
            R.drawable.mall_major_cover_3, R.drawable.mall_major_cover_4)

    fun getImageResource(position: Int): Int = images[Math.floorMod(position, images.size)]

    companion object {
        private val INSTANCE = MallImageProvider()

        @JvmStatic
        fun getInstance(): MallImageProvider = INSTANCE
    }
}
