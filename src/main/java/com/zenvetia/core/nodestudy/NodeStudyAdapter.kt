package com.zenvetia.core.nodestudy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.R

/**
 * The knowledge nodes of ChooseStudyDialog: each row shows the node's practice progress, plays its
 * first clip, or starts (or, once all questions are done, reviews) its exercise. The row of the
 * node last practised (lastPosition holds its knowledge node id) is marked.
 */
class NodeStudyAdapter(
    private var nodes: List<NodeEntity>,
    private val listener: NodeActionListener,
    private var lastPosition: Int
) : RecyclerView.Adapter<NodeStudyAdapter.Holder>() {

    interface NodeActionListener {
        fun onShortVideoClick(nodeEntity: NodeEntity, bindPosition: Int)
        fun onExerciseClick(knowledgeNodeId: Int, isAfterClass: Boolean, bindPosition: Int)
    }

    fun updateNodes(nodes: List<NodeEntity>, lastPosition: Int) {
        this.nodes = nodes
        this.lastPosition = lastPosition
        notifyDataSetChanged()
    }

    fun updateLastPosition(lastPosition: Int) {
        this.lastPosition = lastPosition
        notifyDataSetChanged()
    }

    override fun getItemCount() = nodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_node_study, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val node = nodes[position]
        val finished = node.totalQuestionNum > 0 && node.doneQuestionNum == node.totalQuestionNum
        holder.title.text = "知识点 ${position + 1}" + if (node.knowledgeNodeId == lastPosition) "（上次学到这里）" else ""
        holder.progress.text = "练习 ${node.doneQuestionNum}/${node.totalQuestionNum}" + if (node.showAim) " 已掌握" else ""
        holder.video.visibility = if (node.shortVideoList.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.video.setOnClickListener { listener.onShortVideoClick(node, holder.adapterPosition) }
        holder.exercise.text = if (finished) "查看练习" else "去练习"
        holder.exercise.setOnClickListener {
            listener.onExerciseClick(node.knowledgeNodeId, finished, holder.adapterPosition)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.node_title_tv)
        val progress: TextView = view.findViewById(R.id.node_progress_tv)
        val video: TextView = view.findViewById(R.id.node_video_tv)
        val exercise: TextView = view.findViewById(R.id.node_exercise_tv)
    }
}
