/*
 * Adapter that lists suggested questions by their text and passes a tapped question entity to the
 * listener registered through setOnQuestionClickListener.
 */
package com.zenvetia.message.ui.chat.sunconsult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity
import com.zenvetia.message.R
class TopFaqAdapter : RecyclerView.Adapter<TopFaqAdapter.VH>() {
    val questions: MutableList<GuessQuestionsEntity> = ArrayList()
    var listener: QuestionClickListener? = null
        private set

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView? = itemView.findViewById(R.id.tv_question_count)
    }

    interface QuestionClickListener {
        fun onQuestionClick(item: GuessQuestionsEntity)
    }

    /**
     * Replaces the list contents in place and leaves the list empty for null or empty input. It
     * does not notify the adapter, so the shown rows change only after the caller triggers a
     * notify.
     */
    fun updateQuestions(questions: List<GuessQuestionsEntity>?) {
        if (!this.questions.isNullOrEmpty()) {
            this.questions.clear()
        }
        if (!questions.isNullOrEmpty()) {
            this.questions.addAll(questions)
        }
    }

    fun setOnQuestionClickListener(listener: QuestionClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = questions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_top_faq, parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.textView?.text = if (questions.isNullOrEmpty()) "" else questions[position].question
        // The listener is read when the tap happens, so a listener registered after binding still
        // receives clicks. With no listener, the tap does nothing.
        holder.textView?.setOnClickListener {
            listener?.onQuestionClick(questions[position])
        }
    }
}
