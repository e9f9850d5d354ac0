package com.zenvetia.bbs.ask

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonResponseCallback
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.UserUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * One comment on an answer with its replies, and a box to reply. The answer service answers
 * {rs: 1, comment: {commentContent, ...}, replyList: [{userNickname, content}]} when good.
 */
class AnswerFloorDetailActivity : BaseActivity() {

    private var commentId = 0
    private lateinit var commentView: TextView
    private lateinit var input: EditText
    private lateinit var replies: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        val pad = (15 * resources.displayMetrics.density).toInt()
        commentView = TextView(this).apply { setPadding(pad, pad, pad, pad); textSize = 16f }
        replies = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList())
        val list = ListView(this).apply { adapter = replies }
        input = EditText(this).apply { hint = "回复评论"; id = android.R.id.input }
        val send = TextView(this).apply { text = "发送"; setPadding(pad, pad, pad, pad); setOnClickListener { reply() } }
        val bar = LinearLayout(this).apply {
            addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(commentView)
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar)
        })
        super.onCreate(savedInstanceState)
        setToolbarTitle("评论详情")
        commentId = intent.getIntExtra("commentId", 0)
        if (intent.getBooleanExtra("withComment", false)) {
            input.requestFocus()
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        }
        load()
    }

    private fun load() {
        HttpRequestFactory.post()
            .url("mobile_um/answer/commentDetail")
            .addParam("commentId", commentId)
            .addParam("userId", UserUtils.getUserId(this))
            .build()
            .enqueue(object : JsonResponseCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    if (json?.optInt("rs") != 1) return
                    commentView.text = json.optJSONObject("comment")?.optString("commentContent")
                    val arr = json.optJSONArray("replyList")
                    replies.clear()
                    for (i in 0 until (arr?.length() ?: 0)) {
                        val r = arr!!.optJSONObject(i) ?: continue
                        replies.add(r.optString("userNickname") + "：" + r.optString("content"))
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    ToastUtils.showToast(this@AnswerFloorDetailActivity, "加载失败，请稍后重试")
                }
            })
    }

    private fun reply() {
        val content = input.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showToast(this, "请输入回复内容")
            return
        }
        HttpRequestFactory.post()
            .url("mobile_um/answer/replyComment")
            .addParam("commentId", commentId)
            .addParam("userId", UserUtils.getUserId(this))
            .addParam("content", content)
            .build()
            .enqueue(object : JsonResponseCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    if (json?.optInt("rs") == 1) {
                        input.text.clear()
                        load()
                    } else {
                        ToastUtils.showToast(this@AnswerFloorDetailActivity, "回复失败，请稍后重试")
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    ToastUtils.showToast(this@AnswerFloorDetailActivity, "回复失败，请稍后重试")
                }
            })
    }

    companion object {
        @JvmStatic
        fun start(context: Context, commentId: Int) {
            context.startActivity(Intent(context, AnswerFloorDetailActivity::class.java)
                .putExtra("commentId", commentId))
        }

        /** Opens the comment ready to reply to it. */
        @JvmStatic
        fun startWithComment(context: Context, commentId: Int) {
            context.startActivity(Intent(context, AnswerFloorDetailActivity::class.java)
                .putExtra("commentId", commentId).putExtra("withComment", true))
        }
    }
}
