package com.zenvetia.happy.cloud.ui.setting

/** A list row's follow button was tapped. */
interface FollowClickListener {
    fun onFollowClick(position: Int)
}
