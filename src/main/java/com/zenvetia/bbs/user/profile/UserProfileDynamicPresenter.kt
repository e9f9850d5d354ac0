package com.zenvetia.bbs.user.profile

/** The profile's Q&A tab: pages of the user's questions and answers, and their praise. */
interface UserProfileDynamicPresenter : ProfilePresenter {
    /** Praises ([praiseType] 1) or withdraws the praise (-1) of question or answer [relId]. */
    fun praise(relId: Int, praiseType: Int, callback: ResultCallback<Int>)
}
