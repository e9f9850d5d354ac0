package com.zenvetia.core.nodestudy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The state of ChooseStudyDialog: the replay lengths (minutes), whether a key-point replay exists,
 * and the lesson's knowledge nodes, page by page.
 *
 * No service for knowledge nodes is part of this program (no address for it appears anywhere), so a
 * node page loads as an empty last page: the dialog then hides its node section. The directory
 * opens the dialog with hasFragment 0, which asks for no nodes at all.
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

    fun loadNodes(courseId: Int, pageNo: Int, pageSize: Int) {
        nodeData = NodeData(emptyList(), nodeData.nodeCount)
        this.pageNo = pageNo + 1
        isLoading = false
        nodeListLoaded.value = true
    }

    /** Reloads the node at the one-based position after the user has studied it. */
    fun refreshNode(courseId: Int, position: Int, count: Int) {
        nodeData.knowledgeNodeList?.getOrNull(position - 1)?.let { updatedNode.value = it }
    }
}
