/*
 * Backs a daily welfare screen: it loads the user's welfare task list, their point total and cash
 * balance, and reports completed events to the server. Each public method launches a coroutine on
 * the main thread and calls a private suspend request. That request switches to the IO dispatcher,
 * builds a JSON body carrying the user id and channel fields, calls MineAskApi, and turns any
 * thrown exception into an error response. Results land in private MutableLiveData fields, which
 * are exposed read-only through getters. The public calls are independent and may run in any
 * order.
 */
package com.zenvetia.bbs.newask.topic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import com.zenvetia.core.netretrofit.bean.RespDataJsonObj
import com.zenvetia.core.netretrofit.bean.RespDataJsonObjError
import com.zenvetia.core.netretrofit.client.RetrofitHolder
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.course.ui.video.fragvideo.api.MineAskApi
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailWelfareViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Nullable in type, but getListDetail only ever stores a list, which may be empty.
     */
    private val welfareList = MutableLiveData<List<DailyWelfareItemBean>?>()
    private val money = MutableLiveData<String>()
    private val integral = MutableLiveData<Int>()
    /**
     * Holds the last event name the server confirmed as done.
     */
    private val doneEvent = MutableLiveData<String>()

    /**
     * Posts only when the call succeeds and returns true. Failures are dropped silently, so
     * observers never hear about them.
     */
    fun doIntegralDone(event: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val respVal = reqIntegralDone(event)
            if (respVal.isSuccess && respVal.value == true)
                // LiveData notifies observers on every set, so confirming the same event twice
                // fires twice.
                doneEvent.value = event
        }
    }

    fun getDoneEvent(): LiveData<String> = doneEvent

    /**
     * On failure, both integral and money keep their previous values.
     */
    fun getIntegralTotal() {
        viewModelScope.launch(Dispatchers.Main) {
            val jsonObjVal = reqIntegralTotal()
            if (jsonObjVal.isSuccess && jsonObjVal.value != null) {
                this@DailWelfareViewModel.integral.value = jsonObjVal.value!!.optInt("totalIntegral")
                // Going through the double's string form keeps its short decimal text, so 0.1
                // stays "0.1" instead of its full binary expansion. optDouble yields 0.0 when
                // "currMoney" is absent or not a number.
                val moneyD = jsonObjVal.value!!.optDouble("currMoney", 0.0).toString()
                // ROUND_DOWN truncates instead of rounding, so 12.349 becomes "12.34".
                // toPlainString avoids exponent form: a double printed as "1.0E7" comes out as
                // "10000000.00".
                val moneyStr = BigDecimal(moneyD).setScale(2, BigDecimal.ROUND_DOWN)
                    .toPlainString()
                this@DailWelfareViewModel.money.value = moneyStr
            }
        }

    }

    fun getListDetail() {
        viewModelScope.launch(Dispatchers.Main) {
            // Both requests start at once and run in parallel on IO. Awaiting both before merging
            // means the list is posted once, not in two steps.
            val electorDeferred = async { reqElectIntegralDetail("all") }
            val integralDeferred = async { reqIntegralDetail("all") }
            // Neither await throws on network errors, because each request catches exceptions and
            // returns an error bean instead.
            val elect = electorDeferred.await();
            val integral = integralDeferred.await();
            // Merge order is fixed: elect items first, then integral items. A failed source
            // contributes nothing, so if both fail an empty list is posted.
            val list = ArrayList<DailyWelfareItemBean>()
            if (elect.isSuccess && elect.value != null) {
                elect.value?.forEach { item -> list.add(item) }
            }
            if (integral.isSuccess && integral.value != null) {
                integral.value?.forEach { item -> list.add(item) }
            }
            welfareList.value = list
        }
    }

    fun getWelfareList(): LiveData<List<DailyWelfareItemBean>?> = welfareList
    fun getMoney(): LiveData<String> = money
    fun getIntegral(): LiveData<Int> = integral

    /**
     * 获取加精处理+显示问答福利列表
     */
    private suspend fun reqElectIntegralDetail(actionName: String): RespDataJavaBean<List<DailyWelfareItemBean>?> {
        return withContext(Dispatchers.IO) {
            val requestConfigArray = JsonArray()
            // "all" expands to a fixed set of three action codes; any other value is sent as a
            // one-element array. Inside this class, only "all" is ever passed.
            if (actionName == "all") {
                requestConfigArray.add("HIGH_QUAliTY_DAY");
                requestConfigArray.add("FIRST_REPLY_HQ_DAY");
                requestConfigArray.add("HIGH_QUALITY_WEEK");
            } else requestConfigArray.add(actionName)
            val requestData = JsonObject().apply {
                addProperty(
                    "userId", UserUtils.getUserId(
                        getApplication()
                    )
                )
                addProperty("channelCode", "learncould_app_android")
                addProperty("channelAppId", "learncould_app_android")
                add("actionArray", requestConfigArray)
            }
            try {
                // A Retrofit exception becomes a RespDataJavaBeanError, so callers only need to
                // check isSuccess.
                RetrofitHolder.create(MineAskApi::class.java).getListData(requestData)
            } catch (e: Exception) {
                RespDataJavaBeanError(
                    "网络请求异常",
                    e
                )
            }
        }
    }

    /**
     * 获取问答福利列表
     */
    private suspend fun reqIntegralDetail(actionName: String): RespDataJavaBean<List<DailyWelfareItemBean>?> {
        return withContext(Dispatchers.IO) {
            val requestConfigArray = JsonArray()
            // "all" expands to four action codes here, a different set from
            // reqElectIntegralDetail's.
            if (actionName == "all") {
                requestConfigArray.add("FIRST_REPLY_DAY");
                requestConfigArray.add("REPLY_WEEK");
                requestConfigArray.add("VISIT_TOPIC_WEEK");
                requestConfigArray.add("THUMBS_UP_WEEK");
            } else requestConfigArray.add(actionName)
            val requestData = JsonObject().apply {
                addProperty(
                    "userId", UserUtils.getUserId(
                        getApplication()
                    )
                )
                addProperty("channelCode", "learncould_app_android")
                addProperty("channelAppId", "learncould_app_android")
                add("actionArray", requestConfigArray)
            }
            try {
                RetrofitHolder.create(MineAskApi::class.java).getIntegralData(requestData)
            } catch (e: Exception) {
                RespDataJavaBeanError(
                    "网络请求异常",
                    e
                )
            }
        }
    }

    /**
     * 调用单个问答福利事件接口
     * @param actionName 动作名字
     */
    private suspend fun reqIntegralDone(actionName: String): RespDataJavaBean<Boolean> = withContext(Dispatchers.IO) {
        val requestData = JsonObject().apply {
            addProperty("userId", UserUtils.getUserId(getApplication()))
            addProperty("channelCode", "learncould_app_android")
            addProperty("actionName", actionName)
            addProperty("channelAppId", "learncould_app_android")
        }
        try {
            val service = RetrofitHolder.create(MineAskApi::class.java)
            service.setDone(requestData)
        } catch (e: Exception) {
            RespDataJavaBeanError(
                "网络请求异常",
                e
            )
        }
    }

    /**
     * 获取积分总数和当前金额
     */
    private suspend fun reqIntegralTotal(): RespDataJsonObj = withContext(Dispatchers.IO) {
        val requestData = JsonObject().apply {
            addProperty("userId", UserUtils.getUserId(getApplication()))
            addProperty("channelCode", "learncould_app_android")
            addProperty("channelAppId", "learncould_app_android")
        }
        try {
            val service = RetrofitHolder.create(MineAskApi::class.java)
            // A thrown exception becomes a RespDataJsonObjError, so getIntegralTotal only needs to
            // check isSuccess and value.
            service.queryIntegral(requestData)
        } catch (e: Exception) {
            RespDataJsonObjError(
                "网络请求异常",
                e
            )
        }
    }

}
