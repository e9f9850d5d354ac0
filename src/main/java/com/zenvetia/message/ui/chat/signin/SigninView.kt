package com.zenvetia.message.ui.chat.signin

import android.content.Context
import com.zenvetia.message.entity.SignInListWrappter

/**
 * The sign-in screens as their presenters see them: the picture choice (GroupSigninActivity) and the
 * record list (SignInListActivity). Each screen overrides what its presenter calls.
 */
interface SigninView {
    val context: Context
        get() = getActivityContext()

    fun getActivityContext(): Context = context

    fun showSigninImages(dataList: List<String>) {}

    fun showToast(text: String) {}

    fun showNoNetwork() {}

    fun sendSigninCard(totalDays: Int, currentDays: Int, pictureUrl: String) {}

    fun replaceRecords(data: SignInListWrappter) {}

    fun appendRecords(data: SignInListWrappter) {}

    fun setNoNetwork(hasNoNetwork: Boolean) {}

    fun showNoData() {}

    fun dismissLoading() {}
}
