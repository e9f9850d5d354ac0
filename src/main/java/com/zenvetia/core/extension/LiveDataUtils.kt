package com.zenvetia.core.extension

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    /** Sets the value on the main thread, posts it from any other. */
    @JvmStatic
    fun <T> setData(liveData: MutableLiveData<T>?, value: T) {
        liveData ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }

    @JvmStatic
    fun <T> getValue(liveData: LiveData<T>?): T? = liveData?.value
}
