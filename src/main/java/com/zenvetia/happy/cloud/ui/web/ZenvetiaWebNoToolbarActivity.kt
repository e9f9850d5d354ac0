package com.zenvetia.happy.cloud.ui.web

import android.os.Bundle

/**
 * The web screen without its bar: the page of the "url" extra fills the window (protocol signing,
 * mock exams). Everything else is ZenvetiaWebActivity's.
 */
class ZenvetiaWebNoToolbarActivity : ZenvetiaWebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
    }
}
