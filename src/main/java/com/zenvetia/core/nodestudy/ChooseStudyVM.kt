package com.zenvetia.core.nodestudy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import okhttp3.Call

/**
 * The state of ChooseStudyDialog: the replay lengths (minutes), whether a key-point replay exists,
 * and the lesson's knowledge nodes, page by page from the backend (lexuesv/app/getKnowledgeNodeList).
 * Paging stops at a short page or once the pages cover the lesson's node count; a page that fails
 * to load changes nothing, and may be asked for again.
 */
class ChooseStudyVM : ViewModel() {

    val allTime = MutableLiveData<Int?>()
    val focusTime = MutableLiveData<Int?>()
    val hasMakeUp = MutableLiveData<Boolean?>()
    val nodeListLoaded = MutableLiveData<Boolean?>()
    val hasGetTime = MutableLiveData<String>()
    val updatedNode = MutableLiveData<NodeEntity>()

    var nodeData = NodeData()
        private set
    var isLoading = false
    var pageNo = 1
        private set
    private var lastPageLoaded = false

    fun loadNodes(courseId: Int, pageNo: Int, pageSize: Int) {
        if (lastPageLoaded) {
            isLoading = false
            return
        }
        requestNodes(courseId, pageNo, pageSize) { data ->
            isLoading = false
            if (data != null) {
                nodeData = data
                lastPageLoaded = (data.knowledgeNodeList?.size ?: 0) < pageSize || pageNo * pageSize >= data.nodeCount
                this.pageNo = pageNo + 1
                nodeListLoaded.value = true
            }
        }
    }

    /** Reloads the node at the one-based position after the user has studied it (its page of count nodes). */
    fun refreshNode(courseId: Int, position: Int, count: Int) {
        requestNodes(courseId, position, count) { data ->
            data?.knowledgeNodeList?.firstOrNull()?.let { updatedNode.value = it }
        }
    }

    private fun requestNodes(courseId: Int, pageNo: Int, pageSize: Int, done: (NodeData?) -> Unit) {
        HttpRequestFactory.post().url(NetEnv.getCourseUrl() + "lexuesv/app/getKnowledgeNodeList")
            .addParam("lessonId", courseId)
            .addParam("pageNo", pageNo)
            .addParam("pageSize", pageSize)
            .build().enqueue(object : JsonCallback<NodeData>() {
                override fun onResponse(response: NodeData?, id: Int) {
                    done(response)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    done(null)
                }
            })
    }
}
