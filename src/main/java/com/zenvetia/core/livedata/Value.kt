package com.zenvetia.core.livedata

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.value(): T? = value
