/*
 * Binds a group exercise task to a list row. It fills in the paper name and sender and styles the
 * action button by whether the task is done. Every click is reported to the listener and then
 * opens the exercise screen.
 */
package com.zenvetia.happy.cloud.ui.learn

import android.view.View
import android.widget.TextView
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.happy.cloud.R
class GroupWorkHolder(itemView: View) : LearnTaskBaseHolder<LearnTaskEntity>(itemView) {


    override fun bind(ret: LearnTaskEntity?) {
        itemView.findViewById<TextView>(R.id.paperName).text = ret?.paperName
        itemView.findViewById<TextView>(R.id.paperName).paint.isFakeBoldText = true
        itemView.findViewById<TextView>(R.id.sender).text =
            itemView.context.getString(R.string.post_msg_label, ret?.sendTeacherName)

        // Only hasDone equal to 1 counts as done. A null task or any other value gets the practice
        // text and style.
        if (ret != null && ret.hasDone == 1) {
            itemView.findViewById<TextView>(R.id.practice).text =
                itemView.context.getString(R.string.check_result)
            itemView.findViewById<TextView>(R.id.practice).setOnClickListener {
                // The reported event depends on the state: done tasks send the analysis event and
                // others the exercise event, but both open the same paper.
                taskActionListener?.onTaskAction("click_questcard_analysis", ret)
                openPaper(ret)
            }
            itemView.findViewById<TextView>(R.id.practice)
                .setBackgroundResource(R.drawable.btn_preview_bg1)
            itemView.findViewById<TextView>(R.id.practice).setTextColor(
                ColorUtils.getColor(
                    itemView.context,
                    R.color.color_value_ce0000
                )
            )
        } else {
            itemView.findViewById<TextView>(R.id.practice).text =
                itemView.context.getString(R.string.practice)
            itemView.findViewById<TextView>(R.id.practice).setOnClickListener {
                taskActionListener?.onTaskAction("click_questcard_exercise", ret)
                openPaper(ret)
            }
            itemView.findViewById<TextView>(R.id.practice)
                .setBackgroundResource(R.drawable.btn_preview_bg)
            itemView.findViewById<TextView>(R.id.practice).setTextColor(
                ColorUtils.getColor(
                    itemView.context,
                    R.color.color_value_t0_ffffff
                )
            )
        }

        // A click on the whole row reports a third event name and also opens the paper.
        itemView.setOnClickListener {
            taskActionListener?.onTaskAction("click_questcard", ret)
            openPaper(ret)
        }

    }

    /**
     * Missing record and group ids fall back to 0. A null paperCode becomes the text "null"
     * through toString. The remaining arguments are fixed values.
     */
    fun openPaper(ret: LearnTaskEntity?) {
        AppRouter.openGroupExercise(
            itemView.context,
            ret?.recordId ?: 0,
            ret?.paperCode.toString(),
            ret?.paperName,
            ret?.groupId ?: 0,
            true,
            false,
            0
        )
    }

}
