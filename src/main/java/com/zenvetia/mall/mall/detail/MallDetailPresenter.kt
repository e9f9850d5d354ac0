package com.zenvetia.mall.mall.detail

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.mall.entity.ClassTypeEntity
import com.zenvetia.mall.entity.MajorEntity
import com.zenvetia.mall.ko.KoPaths
import okhttp3.Call

/** A major's detail: the major, its class types, its common questions (and whether "more" is offered). */
class MallDetailPresenter(private val context: Context, view: MajorDetailView) {

    class MajorDetail {
        var major: MajorEntity? = null
        var classTypeList: List<ClassTypeEntity> = listOf()
        var questionList: List<QuestionEntity> = listOf()
        var buttonClickable: Int = 0
    }

    private var view: MajorDetailView? = view

    fun getMajorDetail(categoryId: Long, majorId: Long, oldCategoryId: Long) {
        HttpRequestFactory.post().url(NetEnv.getZenvetiaApi(), KoPaths.MAJOR_DETAIL)
                .addParam("categoryId", categoryId)
                .addParam("majorId", majorId)
                .addParam("oldCategoryId", oldCategoryId)
                .withContext(context)
                .build()
                .enqueue(object : JsonCallback<MajorDetail>(object : TypeToken<MajorDetail>() {}) {
                    override fun onResponse(response: MajorDetail?, id: Int) {
                        val major = response?.major
                        if (major == null) {
                            view?.onError("专业详情加载失败")
                        } else {
                            view?.showMajorDetail(major, response.classTypeList, response.questionList, response.buttonClickable)
                        }
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        view?.onError("专业详情加载失败")
                    }
                })
    }

    fun detachView() {
        view = null
    }
}
