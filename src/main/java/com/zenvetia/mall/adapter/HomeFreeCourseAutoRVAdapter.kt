/*
 * Feeds a RecyclerView an effectively endless run of avatar images taken from a fixed list of
 * URLs, which the companion object fills once. The list is also handed to
 * BaseNoHeadRecyclerAdapter as its data. Binding, however, reads imageUrls directly and wraps the
 * position with a modulo. getItemCount reports Int.MAX_VALUE, so scrolling never reaches an end.
 * Every position uses the same FreeLearnAvatarHolder type, and each override first asks PatchProxy
 * and returns the patch's result when the patch handles the call.
 */
package com.zenvetia.mall.adapter

import android.view.ViewGroup
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import java.util.ArrayList

/**
 * The companion object is initialized when the class loads, so imageUrls is already filled by the
 * time the constructor passes it to the base adapter.
 */
class HomeFreeCourseAutoRVAdapter : BaseNoHeadRecyclerAdapter<String, FreeLearnAvatarHolder>(imageUrls) {


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * A single list shared by every instance of this adapter; adding or removing entries
         * changes the cycle length for all of them. It must never be empty, because the modulo in
         * onBindViewHolder divides by its size.
         */
        private val imageUrls: ArrayList<String> = ArrayList()

        init {
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/2457711/2457711.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/69/69.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/2813393/2813393.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/70/70.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/2927840/2927840.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/72/72.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/2889917/2889917.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3005931/3005931.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/74/74.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3015510/3015510.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/112/112.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3025123/3025123.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3025666/3025666.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3027141/3027141.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3028199/3028199.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/134/134.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3030036/3030036.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3032150/3032150.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3032401/3032401.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3064077/3064077.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3069049/3069049.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3074043/3074043.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3077043/3077043.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/129/129.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/137/137.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3078991/3078991.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3079439/3079439.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3084814/3084814.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3085287/3085287.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/141/141.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3088111/3088111.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3095945/3095945.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3097864/3097864.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3103388/3103388.jpg")
            imageUrls.add("http://static.avatars.example//user_center/newUserImagePath/3106332/3106332.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/144/144.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/76/76.jpg")
            imageUrls.add("http://static.avatars.example/user_center/newUserImagePath/155/155.jpg")
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): FreeLearnAvatarHolder {
        // The viewType is boxed for PatchProxy; when a patch handles the call, its returned object
        // is cast and used as the holder.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(group, java.lang.Integer.valueOf(viewType)), this, changeQuickRedirect, false, 26998, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), FreeLearnAvatarHolder::class.java)
        if (result.isSupported) {
            return result.result as FreeLearnAvatarHolder
        }
        // viewType is ignored because every row uses the same avatar layout.
        return FreeLearnAvatarHolder(group)
    }

    override fun onBindViewHolder(holder: FreeLearnAvatarHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 26999, arrayOf(FreeLearnAvatarHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // The modulo keeps the index within the 38 URLs: position 37 gives the last URL, 38 wraps
        // to the first, and 40 gives 40 % 38 = 2, the third.
        val url = imageUrls[position % imageUrls.size]
        holder.bindAvatarUrl(url)
    }

    // Endless list: positions wrap around the avatar URLs.
    override fun getItemCount(): Int {
        // Positions run from 0 to Int.MAX_VALUE - 1 and are unrelated to imageUrls.size; only the
        // modulo above maps them back onto the list.
        return Int.MAX_VALUE
    }
}
