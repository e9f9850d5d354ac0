/*
 * Feeds an endlessly scrolling strip of avatars. It reports Integer.MAX_VALUE items and maps each
 * position onto a fixed list of 38 image URLs by modulo, so the same sequence repeats without end.
 * Each position is bound through a FreeLearnAvatarHolder, which loads its URL. The same list is
 * also handed to the base adapter's constructor, but the overridden count and bind methods read it
 * directly.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.view.ViewGroup
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter

/**
 * The companion list is initialised when the class loads, so it already exists when it is passed
 * to the superclass constructor.
 */
class FreeLearnVTAvatarAdapter: BaseNoHeadRecyclerAdapter<String, FreeLearnAvatarHolder>(avatarUrls) {

    companion object {
        /**
         * The number of entries sets the repeat length, because binding takes the position modulo
         * this size. Adding or removing URLs changes which avatar appears at each position.
         */
        private val avatarUrls = arrayListOf(
            "http://static.avatars.example/user_center/newUserImagePath/1/1.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/2/2.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/3/3.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/4/4.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/5/5.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/6/6.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/7/7.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/8/8.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/9/9.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/10/10.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/11/11.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/12/12.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/13/13.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/14/14.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/15/15.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/16/16.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/17/17.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/18/18.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/19/19.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/20/20.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/21/21.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/22/22.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/23/23.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/24/24.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/25/25.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/26/26.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/27/27.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/28/28.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/29/29.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/30/30.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/31/31.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/32/32.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/33/33.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/34/34.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/35/35.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/36/36.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/37/37.jpg",
            "http://static.avatars.example/user_center/newUserImagePath/38/38.jpg"
        )
    }

    /**
     * The reported count is far larger than the list, which lets the user keep scrolling in
     * practice without reaching an end. Positions stay within Int range, so the modulo in
     * onBindViewHolder never sees overflow.
     */
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: FreeLearnAvatarHolder, position: Int) {
        // Example: position 40 gives 40 % 38 = 2, so the third URL is shown, and positions 2, 40
        // and 78 all show the same avatar.
        holder.bindAvatar(avatarUrls[position % avatarUrls.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeLearnAvatarHolder {
        return FreeLearnAvatarHolder(parent)
    }

}
