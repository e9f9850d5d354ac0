package com.zenvetia.bbs.qa

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.databinding.ItemActivityQuestionDetailNothingBinding
import com.zenvetia.core.greendao.entity.AskEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

/** The one row a question without answers shows. */
class QuestionDetailActAdapterNoData(
    private val context: Context,
    private val askEntity: AskEntity?
) : BaseRecyclerAdapter<QuestionDetailActAdapterNoData.Holder>() {

    class Holder(val binding: ItemActivityQuestionDetailNothingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun _getItemCount(): Int = 1

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        Holder(ItemActivityQuestionDetailNothingBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun _onBindViewHolder(holder: Holder?, position: Int) {
        val b = holder?.binding ?: return
        b.activityQuestionDetailTvNothing1.text = "还没有人回答这个问题"
        b.activityQuestionDetailTvNothing2.text = "快来抢沙发吧"
    }
}
