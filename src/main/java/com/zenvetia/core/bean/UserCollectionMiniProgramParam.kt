package com.zenvetia.core.bean

/** Asks which mini program a user is sent to; type tells the page asking. */
class UserCollectionMiniProgramParam(val userId: String?, val type: Int)
