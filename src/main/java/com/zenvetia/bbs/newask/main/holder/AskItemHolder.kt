/*
 * Binds one question row of an ask list from an AskItemBean into a view inflated once, in the
 * constructor, from item_ask_fragment. bind must be called for every position the row is reused
 * for, and it looks each child view up again on every call. Because rows are recycled, each branch
 * sets both the text and the color, or the visibility, so nothing from the previously bound bean
 * remains.
 */
package com.zenvetia.bbs.newask.main.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.bbs.R
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DateUtils
import com.zenvetia.core.utils.UserUtils

/**
 * Inflates with attachToRoot false because RecyclerView attaches the row itself; parent only
 * supplies the context and layout params.
 */
class AskItemHolder(
    private val parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.item_ask_fragment, parent, false
    )
) {
    fun bind(bean: AskItemBean) {
        itemView.findViewById<SimpleDraweeView>(R.id.item_user_avatar).apply {
            setImageURI(UserUtils.getAvatarUrl(bean.userId))
        }

        itemView.findViewById<TextView>(R.id.item_user_question).apply {
            text = bean.content
        }

        itemView.findViewById<TextView>(R.id.item_question_date).apply {
            text = DateUtils.formatTime(bean.createTime)
        }

        itemView.findViewById<TextView>(R.id.item_hot_count).apply {
            // A null hit count is shown as "0" instead of "null".
            text = (bean.hits ?: 0).toString()
        }

        itemView.findViewById<TextView>(R.id.item_user_name).apply {
            text = bean.nickName
        }

        // Null, zero and negative counts all take the else branch. For example, replyNum 3 shows
        // "3" in color_value_FF7767, while replyNum null or -1 shows "0" in color_value_333333.
        if ((bean.replyNum ?: 0) > 0) {
            itemView.findViewById<TextView>(R.id.item_answer_count).apply {
                // replyNum has just been checked to be above zero, so this does not print "null".
                text = bean.replyNum.toString()
            }

            itemView.findViewById<TextView>(R.id.item_answer_count).apply {
                setTextColor(
                    ColorUtils.getColor(
                        itemView.context,
                        R.color.color_value_FF7767
                    )
                )
            }
        } else {
            itemView.findViewById<TextView>(R.id.item_answer_count).apply {
                text = "0"
            }

            itemView.findViewById<TextView>(R.id.item_answer_count).apply {
                setTextColor(
                    ColorUtils.getColor(
                        itemView.context,
                        R.color.color_value_333333
                    )
                )
            }
        }

        val questionLabel = bean.tagName
        // isRead() may be null. A null result or any value other than 1 takes the else branch and
        // uses color_value_323232.
        val isRead = bean.isRead()
        // Questions already read are shown in a lighter text color
        if (isRead?.toInt() == 1) {
            itemView.findViewById<TextView>(R.id.item_user_question).apply {
                setTextColor(
                    ColorUtils.getColor(
                        itemView.context,
                        R.color.color_value_a5abb3
                    )
                )
            }
        } else {
            itemView.findViewById<TextView>(R.id.item_user_question).apply {
                setTextColor(
                    ColorUtils.getColor(
                        itemView.context,
                        R.color.color_value_323232
                    )
                )
            }
        }
        // A null or blank tag hides the label with GONE so it takes no space. The else branch must
        // set VISIBLE again because a recycled row may have been hidden.
        if (questionLabel.isNullOrBlank()) {
            itemView.findViewById<TextView>(R.id.item_question_label).visibility =
                View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.item_question_label).apply {
                visibility = View.VISIBLE
                text = questionLabel
            }
        }
    }
}
