package com.zenvetia.core.utils

/** A tap on a list item, with its data. */
interface ItemClickCallback<T> {
    fun onItemClick(item: T?)
}
