package com.zenvetia.bbs.qa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.bbs.databinding.ActivityAnswerDetailBinding
import com.zenvetia.core.greendao.entity.AnswerCommentEntity
import com.zenvetia.core.greendao.entity.AnswerEntity
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonResponseCallback
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * One answer of the old Q&A with the comments under it. The answer service answers
 * {rs: 1, answer: {...}, commentList: [...]} when good.
 */
class AnswerDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityAnswerDetailBinding
    private lateinit var adapter: AnswerDetailAdapter
    private lateinit var answerView: TextView
    private val comments = ArrayList<AnswerCommentEntity>()
    private var answerId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAnswerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        answerId = intent.getIntExtra("answerId", 0)
        binding.toolbarAnswerDetailTvTitle.text = "回答详情"
        binding.toolbarAnswerDetailIvBack.setOnClickListener { finish() }
        answerView = TextView(this).apply {
            val pad = (15 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            textSize = 16f
        }
        adapter = AnswerDetailAdapter(this, comments, null)
        adapter.addHeader(answerView)
        binding.activityAnswerDetailRv.refreshableView.layoutManager = LinearLayoutManager(this)
        binding.activityAnswerDetailRv.setAdapter(adapter)
        load()
    }

    private fun load() {
        HttpRequestFactory.post()
            .url("mobile_um/answer/answerDetail")
            .addParam("answerId", answerId)
            .addParam("userId", UserUtils.getUserId(this))
            .build()
            .enqueue(object : JsonResponseCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    val answer = json?.takeIf { it.optInt("rs") == 1 }?.optJSONObject("answer")
                    if (answer == null) {
                        showEmpty()
                        return
                    }
                    val entity = Gson().fromJson(answer.toString(), AnswerEntity::class.java)
                    answerView.text = entity.content
                    binding.activityAnswerDetailNull.visibility = View.GONE
                    val list: List<AnswerCommentEntity>? = Gson().fromJson(
                        json.optJSONArray("commentList")?.toString() ?: "[]",
                        object : TypeToken<List<AnswerCommentEntity>>() {}.type)
                    comments.clear()
                    comments.addAll(list.orEmpty())
                    adapter.updateComments(comments)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    showEmpty()
                }
            })
    }

    private fun showEmpty() {
        binding.activityAnswerDetailNull.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun intentForAnswerId(context: Context, answerId: Int): Intent =
            Intent(context, AnswerDetailActivity::class.java).putExtra("answerId", answerId)
    }
}
