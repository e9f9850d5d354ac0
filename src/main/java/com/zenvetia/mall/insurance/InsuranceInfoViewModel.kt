/*
 * Loads insurance details with one POST request and exposes the result as observable fields for
 * data binding. Building the view model enqueues the request. The ResponseCallback hands the JSON
 * to handleResponse, which parses the nested detail object, formats the prices and fills the
 * fields from the first region entry. It then appends that region's subjects and sets addView so
 * the activity can build the subject rows. Until a response fills them, the price fields show "¥ "
 * and the text fields are empty.
 */
package com.zenvetia.mall.insurance

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenvetia.core.IViewModel
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.request.PostRequestBuilder
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.ResponseCallback
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ListUtils
import com.zenvetia.mall.entity.InsuranceDetailEntity
import com.zenvetia.mall.entity.SubjectResultEntity
import org.json.JSONObject

class InsuranceInfoViewModel(context: Context, itemNo: String?, regionId: Int, insuranceNo: String) : IViewModel {
    var context: Context
    val premium: ObservableField<String>
    val region: ObservableField<String?>
    val coverage: ObservableField<String>
    val maxCoverage: ObservableField<String>
    val subjectList: ObservableArrayList<SubjectResultEntity>
    val subjectLabel: ObservableField<String?>
    /**
     * Starts false. ObservableBoolean notifies only when the value changes, so listeners fire when
     * handleResponse first sets it to true.
     */
    val addView: ObservableBoolean

    init {
        this.context = context
        // Starting the request here means any holder of a new instance has already triggered the
        // load. The result arrives later through handleResponse.
        getInsuranceInfo(itemNo, regionId, insuranceNo)
        premium = ObservableField<String>("¥ ")
        region = ObservableField<String?>("")
        coverage = ObservableField<String>("¥ ")
        maxCoverage = ObservableField<String>("¥ ")
        subjectList = ObservableArrayList<SubjectResultEntity>()
        subjectLabel = ObservableField<String?>("")
        addView = ObservableBoolean(false)
    }

    private fun getInsuranceInfo(itemNo: String?, regionId: Int, insuranceNo: String) {
        val listener: ResponseCallback = object : ResponseCallback() {
            override fun onResponse(jsonObject: JSONObject?, responseCode: Int) {
                handleResponse(jsonObject)
            }
        }
        val builder: PostRequestBuilder = HttpRequestFactory.post()
        val urlBuilder = builder.url(ApiConfig.getZenvetiaApi(), "/product/api/insurance/detail/info")
        // A null itemNo is sent as an empty string, and regionId is sent as an Int.
        urlBuilder.addParam("itemNo", itemNo ?: "").addParam("regionId", regionId).addParam("insuranceNo", insuranceNo)
            .build().enqueue(listener)
    }

    /**
     * toInt truncates the fraction, so 199.9 becomes "¥ 199".
     */
    private fun getPrice(price: Double): String {
        return "¥ " + (price).toInt()
    }

    /**
     * Exits early, leaving every field untouched, when the response or its "returnInsuranceInfo"
     * object is missing or cannot be parsed into an entity.
     */
    fun handleResponse(jsonObject: JSONObject?) {
        var info: InsuranceDetailEntity? = null
        val infoJson: JSONObject? = jsonObject?.optJSONObject("returnInsuranceInfo")
        if (infoJson != null) {
            info = JsonUtils.fromJson(infoJson.toString(), InsuranceDetailEntity::class.java)
        }
        if (info == null) {
            return
        }
        premium.set(getPrice(info.premium))
        val infoRegionList: MutableList<InsuranceDetailEntity.InsuranceInfoResult>? = info.retrunInsuranceInfoByRegionList
        // With no region entries, only the premium is updated. Region, coverage and subjects keep
        // their initial values, and addView stays false, so no rows are built.
        if (ListUtils.isEmpty(infoRegionList)) {
            return
        }
        // Only the first region's insurance info is shown.
        val regionInsurance: InsuranceDetailEntity.InsuranceInfoResult = infoRegionList!!.get(0)
        region.set(regionInsurance.regionName)
        coverage.set(getPrice(regionInsurance.coverage))
        maxCoverage.set(getPrice(regionInsurance.maxCoverage))
        val subjectListTmp: List<SubjectResultEntity>? = regionInsurance.subjectInfoList
        if (subjectListTmp != null) {
            // Appends to the list rather than replacing it. The label counts the whole list, so
            // three subjects give "投保科目(3)：".
            subjectList.addAll(subjectListTmp)
            subjectLabel.set("投保科目(" + subjectList.size + ")：")
        }
        // This is set even when the subject list is null, in which case the activity's loop adds
        // no rows.
        addView.set(true)
    }
}
