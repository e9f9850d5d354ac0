package com.zenvetia.happy.cloud.ui.contacts

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.MyfriendEntity
import com.zenvetia.core.net.DeviceInfoHelper
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.ResponseCallback
import okhttp3.Call
import org.json.JSONObject
import kotlin.concurrent.thread

/**
 * The phone's address book (read, then uploaded with the device id) and the friends from it who
 * have joined.
 */
class ContactsViewModel(application: Application) : AndroidViewModel(application) {

    enum class UploadResult { SUCCESS, FAIL, NODATA }

    val contacts = MutableLiveData<List<AddressBook>>()
    val uploadResult = MutableLiveData<UploadResult>()
    /** uploadResult, under the name the web screen reads. */
    val uploadState: MutableLiveData<UploadResult> get() = uploadResult
    val joinedFriends = MutableLiveData<List<MyfriendEntity>>()

    /** Reads the contacts' names and numbers off the main thread; one entry per name. */
    fun loadContacts() {
        thread { contacts.postValue(readContacts()) }
    }

    /** Reads the address book and uploads it (the web screen's single step). */
    fun uploadContacts() {
        val main = Handler(Looper.getMainLooper())
        thread {
            val list = readContacts()
            main.post { uploadContacts(list) }
        }
    }

    private fun readContacts(): List<AddressBook> {
        val numbers = LinkedHashMap<String, MutableList<String>>()
        getApplication<Application>().contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val name = cursor.getString(0) ?: ""
                val number = cursor.getString(1)?.replace(" ", "")?.replace("-", "")
                val list = numbers.getOrPut(name) { mutableListOf() }
                if (!number.isNullOrEmpty()) list.add(number)
            }
        }
        return numbers.map { AddressBook(it.key, it.value) }
    }

    /** An address book without any number has nothing to match: NODATA, and nothing is sent. */
    fun uploadContacts(list: List<AddressBook>) {
        if (list.all { it.mobile.isNullOrEmpty() }) {
            uploadResult.value = UploadResult.NODATA
            return
        }
        val deviceId = DeviceInfoHelper.getDeviceIdWithOaid(getApplication())
        val body = JSONObject(Gson().toJson(ContactsReq(deviceId, list)))
        val builder = HttpRequestFactory.post().url("mobile_uc/address_book/uploadAddressBook").asJson()
        body.keys().forEach { builder.addParam(it, body.get(it)) }
        builder.build().enqueue(object : ResponseCallback() {
            override fun onSuccess(json: JSONObject?, requestId: Int) {
                uploadResult.value = if (json?.optInt("rs") == 1) UploadResult.SUCCESS else UploadResult.FAIL
            }

            override fun onFailure(call: Call?, e: Exception?, requestId: Int) {
                uploadResult.value = UploadResult.FAIL
            }
        })
    }

    /** The friends from the uploaded address book who use the app; empty when the call fails. */
    fun loadJoinedFriends() {
        HttpRequestFactory.post().url("mobile_uc/address_book/getJoinedFriends")
                .addParam("deviceId", DeviceInfoHelper.getDeviceIdWithOaid(getApplication()))
                .build()
                .enqueue(object : ResponseCallback() {
                    override fun onSuccess(json: JSONObject?, requestId: Int) {
                        val array = json?.optJSONArray("resultMessage")
                        joinedFriends.value = if (json?.optInt("rs") == 1 && array != null) {
                            Gson().fromJson(array.toString(), object : TypeToken<List<MyfriendEntity>>() {}.type)
                        } else {
                            emptyList()
                        }
                    }

                    override fun onFailure(call: Call?, e: Exception?, requestId: Int) {
                        joinedFriends.value = emptyList()
                    }
                })
    }
}
