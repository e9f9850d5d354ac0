package com.zenvetia.message.entity

import com.zenvetia.core.IKeepEntity

/** One day of a group's sign-in list: how many signed in that day and the user's place among them. */
data class SignInStatisticEntity(
    var date: String? = null,
    var totalSignInCount: Int = 0,
    var signInOrder: Int = 0
) : IKeepEntity
