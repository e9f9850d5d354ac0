package com.zenvetia.core.nodestudy

/**
 * A knowledge node of a lesson: its clips, how many of its questions are done, and how well the
 * user masters it (e.g. MASTERY_NOT_MASTERED, MASTERY_MASTERED). showAim marks a node that has just
 * become mastered, for the list to point it out.
 */
data class NodeEntity(
    var knowledgeNodeId: Int = 0,
    var mastery: String? = null,
    var doneQuestionNum: Int = 0,
    var totalQuestionNum: Int = 0,
    var shortVideoList: List<ShortVideoEntity>? = null,
    var showAim: Boolean = false
)

/** One page of a lesson's knowledge nodes, and how many there are in all. */
data class NodeData(
    var knowledgeNodeList: List<NodeEntity>? = null,
    var nodeCount: Int = 0
)
