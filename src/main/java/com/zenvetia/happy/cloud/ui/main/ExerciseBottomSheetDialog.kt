/*
 * Shows a bottom sheet that offers three ways to work through either favourite or wrong questions,
 * chosen by questionType. The tip texts switch on that type. The first two items launch
 * NewHomeworkActivity with an order index of 0 or 1 and an exercise type string, and the third
 * opens QuestionCollectorDetailActivity. Each action starts its activity and then dismisses the
 * sheet, and sourceId and sourceType are passed through unchanged.
 */
package com.zenvetia.happy.cloud.ui.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity
import com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorDetailActivity
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.databinding.DialogExerciseBottomSheetLayoutBinding

class ExerciseBottomSheetDialog(
    mContext: Context,
    private val questionType: CollectionType,
    private var sourceId: Int,
    private var sourceType: Int,
) : BottomSheetDialog(mContext) {

    /**
     * Holds the constructor context for starting activities and logging analytics.
     */
    private val context = mContext

    private lateinit var binding: DialogExerciseBottomSheetLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExerciseBottomSheetLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
        }

        // These when expressions have no else branch, so a new CollectionType value needs a branch
        // added in each of them.
        binding.firstTip.text = when (questionType) {
            CollectionType.FAV -> "打乱顺序练收藏题目"
            CollectionType.WRONG -> "打乱顺序练错题"
        }
        binding.secondTip.text = when (questionType) {
            CollectionType.FAV -> "按收藏时间练题目"
            CollectionType.WRONG -> "按做错时间来练题"
        }
        binding.bottomTip.text = when (questionType) {
            CollectionType.FAV -> "反复做题是加强记忆，通过考试的好方法哦！"
            CollectionType.WRONG -> "错题连续做对两次，就会移除错题本哦！加油吧！"
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.firstItem.setOnClickListener {
            // Index 0 pairs with the first tip (shuffled order) and 1 with the second (by time),
            // and it is forwarded as the last argument of createIntent.
            startPractice(0)
        }
        binding.secondItem.setOnClickListener {
            startPractice(1)
        }
        binding.thirdItem.setOnClickListener {
            val intent = when (questionType) {
                CollectionType.FAV -> {
                    QuestionCollectorDetailActivity.newIntent(context, sourceId, sourceType)
                }
                CollectionType.WRONG -> {
                    QuestionCollectorDetailActivity.newIntent(context, sourceId, sourceType)
                }
            }
            context.startActivity(intent)
            dismiss()
        }
    }

    private fun startPractice(index: Int) {
        // Turns the question type into the exercise type string that NewHomeworkActivity receives.
        val type = when (questionType) {
            CollectionType.FAV -> "COLLECTION_EXERCISE"
            CollectionType.WRONG -> "MISTAKE_EXERCISE"
        }

        // The same event name is logged for both favourite and wrong practice, tagged with
        // sourceType.
        AnalyticsUtils.trackEvent(context, "click_mistakes_start_practice", "global_popup_layout", sourceType)
        // sourceId, type, sourceType and index come from this dialog, and the remaining arguments
        // are fixed values.
        val intent = NewHomeworkActivity.createIntent(context, -1, sourceId, 1, type, sourceType, index)
        context.startActivity(intent)
        dismiss()
    }
}
