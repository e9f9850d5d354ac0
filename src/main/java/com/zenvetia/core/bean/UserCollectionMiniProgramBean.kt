package com.zenvetia.core.bean

/** A mini program to open: its original id and the page path. */
class UserCollectionMiniProgramBean(val originId: String?, val path: String?)
