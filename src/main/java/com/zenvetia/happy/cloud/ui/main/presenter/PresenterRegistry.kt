package com.zenvetia.happy.cloud.ui.main.presenter

import android.content.Context

/**
 * Starts a screen's presenters together, in the order they were registered, with the context the
 * builder was given.
 */
class PresenterRegistry private constructor(
    private val context: Context,
    private val presenters: List<Presenter>
) {

    fun start() {
        presenters.forEach { it.start(context) }
    }

    class Builder {
        private var context: Context? = null
        private val presenters = mutableListOf<Presenter>()

        fun attachContext(context: Context) {
            this.context = context
        }

        fun register(presenter: Presenter) {
            presenters.add(presenter)
        }

        fun build(): PresenterRegistry =
            PresenterRegistry(checkNotNull(context) { "attachContext first" }, presenters.toList())
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
