package com.zenvetia.happy.cloud.ui.learn

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the learn tab's row holders: each binds its own entity type. */
abstract class LearnTaskBaseHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(entity: T?)
}
