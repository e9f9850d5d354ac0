package com.zenvetia.mall.question

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.ui.LoginDialogHelper
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.mall.entity.CommentEntity

/**
 * A common question with its comments, loaded a page at a time (currPage of pages); a like needs
 * a signed-in user and counts once.
 */
class QuestionDetailViewModel(private val context: Context, private val repository: QuestionDetailRepository) {

    var question: QuestionEntity? = null
    val comments = ArrayList<CommentEntity>()
    val totalComment = ObservableInt()
    val likeCount = ObservableInt()
    val liked = ObservableBoolean(false)
    var currPage = 0
    var pages = 1
    val refresh = ObservableBoolean(false)
    val notify = ObservableBoolean(false)
    val isAnimating = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val whiteBack = ObservableBoolean(true)

    fun getQuestion(id: Int) {
        repository.getQuestion(id) { loaded ->
            if (loaded != null) {
                question?.answerContent = loaded.answerContent
                question?.questionContent = loaded.questionContent
                question?.likeCount = loaded.likeCount
                likeCount.set(loaded.likeCount)
                notify.set(true)
            }
        }
    }

    /** The next page, if there is one and none is loading. */
    fun getComments(id: Int) {
        if (isLoading.get() || currPage >= pages) return
        isLoading.set(true)
        repository.getComments(id, currPage + 1, PAGE_SIZE) { page ->
            isLoading.set(false)
            if (page == null) {
                ToastUtils.showToast(context, "评论加载失败")
                return@getComments
            }
            currPage++
            pages = page.pages
            comments.addAll(page.list)
            totalComment.set(page.total)
            notify.set(true)
        }
    }

    fun likeQuestion() {
        val q = question ?: return
        if (!UserUtils.isLogin(context)) {
            LoginDialogHelper.show(context)
            return
        }
        if (liked.get()) return
        repository.like(q.id, UserUtils.getUserId(context)) { ok ->
            if (ok) {
                liked.set(true)
                q.likeCount = q.likeCount + 1
                likeCount.set(q.likeCount)
                isAnimating.set(true)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
