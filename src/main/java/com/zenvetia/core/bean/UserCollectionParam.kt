package com.zenvetia.core.bean

/** The user's collected education and skill answers. */
class UserCollectionParam
