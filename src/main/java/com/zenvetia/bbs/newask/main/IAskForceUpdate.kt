package com.zenvetia.bbs.newask.main

/** A Q&A page that reloads on its host's demand. */
interface IAskForceUpdate {
    fun forceUpdate()
}
