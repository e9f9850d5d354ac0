/*
 * Supplies the free-course screen with observable state: a city name, a course list, a
 * mini-program result and an ad-info holder. locateCity reverse-geocodes a Location into a
 * province name and falls back to 北京市 on any miss, while setCity overwrites that name from
 * elsewhere. loadFreeCourses turns a city name into a numeric region id through getRegionId and
 * posts the server's course array to its LiveData. getMiniProgramUrl fetches through a lazily
 * built Retrofit service inside viewModelScope. Callers observe through the getters, which expose
 * the private MutableLiveData fields.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.bbs.HttpUrl
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.bean.UserCollectionMiniProgramBean
import com.zenvetia.core.bean.UserCollectionMiniProgramParam
import com.zenvetia.core.greendao.entity.CityInfoEntity
import com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy
import com.zenvetia.core.net.api.ApiService
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.netretrofit.client.RetrofitHolder
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.core.utils.ToastUtils
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

class FreeLearnVTViewModel(val app: Application) : AndroidViewModel(app) {

    private val cityLiveData = MutableLiveData<String>();
    private val freeCourseLiveData = MutableLiveData<List<HomeFreeCourseEntiy>>()
    /**
     * Built only on the first getAdInfoLiveData call. The getter hands out the mutable holder, so
     * whoever receives it is the one that posts values.
     */
    private val adInfoLazy = lazy { MutableLiveData<UserAdInfoBean>() }
    private val miniProgramLiveData = MutableLiveData<UserCollectionMiniProgramBean>()
    /**
     * The Retrofit service is created on first use by getApiService, so a screen that never
     * requests the mini-program builds none.
     */
    private val apiServiceLazy = lazy { RetrofitHolder.create(ApiService::class.java) }

    fun loadFreeCourses(cityName: String) {
        // The region id comes from the local table in getRegionId, and the request carries it
        // together with the current user id.
        val regionalId = getRegionId(cityName)
        HttpRequestFactory.post().url(HttpUrl.FREE_COURSE_LIST).addParam("regionId", regionalId).addParam("userId", UserUtils.getUserId(app)).withContext(app).build().enqueue(object : JsonArrayCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                // A failed request only shows a toast, and the course LiveData keeps its previous
                // list.
                ToastUtils.showToast(app, "似乎已与互联网断开连接")
            }

            override fun onResponse(response: JSONArray, id: Int) {
                // An empty array is dropped, so observers keep the last list they received instead
                // of getting an empty one.
                if (response.length() == 0) {
                    return
                }
                val mBuilder = HomeFreeCourseListType()
                // The TypeToken subclass carries the generic List element type that Gson needs to
                // build HomeFreeCourseEntiy items.
                freeCourseLiveData.value = JsonUtils.fromJson(response.toString(), mBuilder)
            }
        })
    }

    // 通过逆地理编码获取省份，失败时默认北京市
    fun locateCity(location: Location?) {
        // Without a fix no request is made. The default is posted at once, so observers still
        // receive a value.
        if (location == null) {
            cityLiveData.value = "北京市"
            return
        }
        // Coordinates are sent longitude first, then latitude, joined by a comma. For example, a
        // location at 116.4 E, 39.9 N yields location=116.4,39.9.
        val url = ("http://restapi.amap.com/v3/geocode/regeo?output=json&location="
                + location.longitude
                + ","
                + location.latitude
                + "&key=YOUR_AMAP_KEY")
        HttpRequestFactory.get().url(url).build().enqueue(object : JsonObjectCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                cityLiveData.value = "北京市"
            }

            override fun onResponse(response: JSONObject, id: Int) {
                response.let {
                    val status = it.optInt("status")
                    // A status of 1 is treated as success. Any other status, a missing regeocode
                    // or addressComponent, or a blank province all end in the default name.
                    if (status == 1) {
                        val regeocode = it.optJSONObject("regeocode")
                        val addressComponent = regeocode?.optJSONObject("addressComponent")
                        val province = addressComponent?.optString("province")
                        if (province.isNullOrBlank()) {
                            cityLiveData.value = "北京市"
                        } else {
                            cityLiveData.value = province
                        }
                    } else {
                        cityLiveData.value = "北京市"
                    }
                }
            }
        });
    }

    fun getCityLiveData(): LiveData<String> {
        return cityLiveData
    }

    fun getCourseLiveData(): LiveData<List<HomeFreeCourseEntiy>> {
        return freeCourseLiveData
    }

    fun getMiniProgramLiveData() = miniProgramLiveData

    fun getMiniProgramUrl(params: UserCollectionMiniProgramParam?) {
        viewModelScope.launch {
            try {
                // This runs in viewModelScope, so the call is cancelled when the ViewModel is
                // cleared. Any exception, including a failed request, is only printed, and the
                // LiveData keeps its previous value.
                val temp = getApiService().getUserCollectionMiniProgram(params);
                miniProgramLiveData.value = temp.data;
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 城市改变时更新城市
     */
    fun setCity(city: String) {
        // Comparing first means that setting the current city again posts nothing, so observers
        // are not notified twice for the same name.
        val currentCity = getCityLiveData().value
        if (currentCity != city)
            cityLiveData.value = city
    }

    private fun getApiService(): ApiService {
        return apiServiceLazy.value
    }

    fun getAdInfoLiveData(): MutableLiveData<UserAdInfoBean> {
        return adInfoLazy.value
    }

    // 按城市名前两个字匹配省份 id，未匹配时默认北京(4)
    fun getRegionId(city: String?): Int {
        // The region table is an inline JSON string that Gson parses on every call into
        // CityInfoEntity groups, each holding an addressList of id and name pairs.
        val areaString = "{\"datas\":[{\"alifName\":\"A\",\"addressList\":[{\"id\":10,\"name\":\"安徽省\"}]},{\"alifName\":\"B\",\"addressList\":[{\"id\":4,\"name\":\"北京市\"}]},{\"alifName\":\"C\",\"addressList\":[{\"id\":30,\"name\":\"重庆市\"}]},{\"alifName\":\"F\",\"addressList\":[{\"id\":26,\"name\":\"福建省\"}]},{\"alifName\":\"G\",\"addressList\":[{\"id\":13,\"name\":\"广东省\"},{\"id\":14,\"name\":\"广西壮族自治区\"},{\"id\":25,\"name\":\"甘肃省\"},{\"id\":28,\"name\":\"贵州省\"}]},{\"alifName\":\"H\",\"addressList\":[{\"id\":18,\"name\":\"河北省\"},{\"id\":19,\"name\":\"河南省\"},{\"id\":21,\"name\":\"海南省\"},{\"id\":22,\"name\":\"湖北省\"},{\"id\":23,\"name\":\"湖南省\"},{\"id\":34,\"name\":\"黑龙江省\"}]},{\"alifName\":\"J\",\"addressList\":[{\"id\":6,\"name\":\"吉林省\"},{\"id\":16,\"name\":\"江苏省\"},{\"id\":17,\"name\":\"江西省\"}]},{\"alifName\":\"L\",\"addressList\":[{\"id\":29,\"name\":\"辽宁省\"}]},{\"alifName\":\"N\",\"addressList\":[{\"id\":3,\"name\":\"内蒙古自治区\"},{\"id\":9,\"name\":\"宁夏回族自治区\"}]},{\"alifName\":\"Q\",\"addressList\":[{\"id\":32,\"name\":\"青海省\"}]},{\"alifName\":\"S\",\"addressList\":[{\"id\":1,\"name\":\"上海市\"},{\"id\":7,\"name\":\"四川省\"},{\"id\":11,\"name\":\"山东省\"},{\"id\":12,\"name\":\"山西省\"},{\"id\":31,\"name\":\"陕西省\"}]},{\"alifName\":\"T\",\"addressList\":[{\"id\":8,\"name\":\"天津市\"}]},{\"alifName\":\"X\",\"addressList\":[{\"id\":15,\"name\":\"新疆维吾尔自治区\"}]},{\"alifName\":\"Y\",\"addressList\":[{\"id\":2,\"name\":\"云南省\"}]},{\"alifName\":\"Z\",\"addressList\":[{\"id\":20,\"name\":\"浙江省\"}]}]}"
        val gson = Gson()
        val cityInfoEntity = gson.fromJson(areaString, CityInfoEntity::class.java)
        val cicyList = cityInfoEntity.datas

        // Only names longer than two characters are cut to their first two. For example, 广东省
        // becomes 广东, while a null or two-character name is replaced by 北京.
        val cityTemp = if (city != null && city.length > 2) city.substring(0, 2) else "北京"
        var regionId = 0
        // Every entry is scanned, and a later match overwrites an earlier one, so when the prefix
        // appears in several names the last one in table order wins. For example, 广东 matches only
        // 广东省 and yields 13.
        for (i in cicyList.indices) {
            for (j in cicyList[i].addressList.indices) {
                val name = cicyList[i].addressList[j].name
                if (name.contains(cityTemp)) {
                    regionId = cicyList[i].addressList[j].id
                }
            }
        }
        if (regionId == 0) {
            regionId = 4
        }
        return regionId
    }

    /**
     * A named subclass, so the generic supertype keeps List<HomeFreeCourseEntiy> available to Gson
     * at runtime.
     */
    class HomeFreeCourseListType : TypeToken<List<HomeFreeCourseEntiy>>()
}
