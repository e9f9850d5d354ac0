package com.zenvetia.bbs.section

import android.content.Context
import com.zenvetia.core.greendao.daoutils.ConcernedAlbumsEntityUtil
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.utils.UserUtils
import okhttp3.Call
import org.json.JSONArray

/** Loads every section (the list the post screen's section chooser also reads). */
class SectionPresenterImpl(private val context: Context, private var view: SectionView?) : SectionPresenter {

    override fun loadAlbums() {
        HttpRequestFactory.post()
                .url(ApiUrls.ALL_SECTIONS_URL)
                .addParam("userId", UserUtils.getUserId(context))
                .withContext(context)
                .build()
                .enqueue(object : JsonArrayCallback() {
                    override fun onResponse(response: JSONArray?, id: Int) {
                        if (response == null) view?.showAlbumsError()
                        else view?.showAlbums(ConcernedAlbumsEntityUtil.parseFromJsonArray(response))
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        view?.showAlbumsError()
                    }
                })
    }

    override fun detach() {
        view = null
    }
}
