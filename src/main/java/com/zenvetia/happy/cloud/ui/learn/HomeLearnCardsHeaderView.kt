/*
 * Shows a header of cards with one child view per card entity, choosing the view class from each
 * entity's cardKey. refreshCards is the entry point from outside. It clears the container and
 * rebuilds every card in list order, so callers must sort the list first. The view model given at
 * construction is handed to every card view.
 */
package com.zenvetia.happy.cloud.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.core.greendao.entity.CardExhibitionEntity
import com.zenvetia.core.utils.ListUtils
import com.zenvetia.happy.cloud.databinding.HeaderHomeLearnPayuserCardsBinding

/**
 * The constructor inflates the cards layout into this view and keeps the view model that each card
 * is built with.
 */
class HomeLearnCardsHeaderView : RelativeLayout {


    private lateinit var binding: HeaderHomeLearnPayuserCardsBinding
    /**
     * Set once in the constructor. Outside code can read it, for example to fetch the cards, but
     * cannot replace it.
     */
    lateinit var viewModel: HomeLearnPayUserViewModel
        private set

    constructor(context: Context, viewModel: HomeLearnPayUserViewModel) : super(context) {
        this.viewModel = viewModel
        binding = HeaderHomeLearnPayuserCardsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        /**
         * This static entry point forwards to the private renderer, so callers need only the view
         * instance.
         */
        fun refreshCards(view: HomeLearnCardsHeaderView, ret: List<CardExhibitionEntity>?) {
            view.renderCards(ret)
        }
    }

    private fun renderCards(ret: List<CardExhibitionEntity>?) {
        // Old cards are removed first, so an empty or null list leaves the container empty rather
        // than showing stale cards.
        binding.cardContainer.removeAllViews()
        if (ListUtils.isEmpty(ret)) return
        ret!!.forEach {
            binding.cardContainer.addView(
                when (it.cardKey) {
                    "cardEstimatedScore" -> {
                        //预估学分
                        PredictCardView(context, viewModel, it)
                    }
                    "cardPineappleEnglish" -> {
                        //菠萝英语
                        PineappleCardView(context, viewModel, it)
                    }
                    "cardExaminationTool" -> {
                        //备考工具箱
                        ExamToolCardView(context, viewModel, it)
                    }
                    "cardStudyToday" -> {
                        //今日学习
                        TodayStudyCardView(context, viewModel, it)
                    }
                    "cardCourseMaterials" -> {
                        //课程资料
                        CourseResourceCardView(context, viewModel, it)
                    }
                    "cardKeyMark" -> {
                        //重点标记
                        ImportantMarkCardView(context, viewModel, it)
                    }
                    "cardQuestionBank" -> {
                        //我的题库
                        MyQuestionBankCardView(context, viewModel, it)
                    }
                    "cardCourseArrange" -> {
                        //课程安排
                        CourseArrangeCardView(context, viewModel, it)
                    }
                    else -> {
                        // Any cardKey not matched above falls back to the generic card view, so
                        // unlisted keys still display.
                        UniversalCardView(context, viewModel, it)
                    }
                }
            )
        }
    }


}
