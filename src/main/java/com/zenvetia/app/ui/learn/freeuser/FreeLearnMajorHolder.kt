/*
 * Renders one course row with an icon chosen by row position, the major name, the major's features
 * joined into one description, and a coloured learner count. The count comes from a fixed table
 * keyed by majorId. Ids missing from the table show this holder's random value instead, raised to
 * zero if it is negative.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy
import com.zenvetia.core.utils.SpannableTextBuilder
import com.zenvetia.happy.cloud.R

class FreeLearnMajorHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_free_learn_vt, parent, false)) {

    companion object {
        /**
         * Icons repeat in a cycle of five by row position, so position 7 gets index 2
         * (mall_list_3).
         */
        private val iconResources = intArrayOf(R.drawable.mall_list_1, R.drawable.mall_list_2, R.drawable.mall_list_3, R.drawable.mall_list_4, R.drawable.mall_list_5)
        /**
         * Displayed counts keyed by majorId. Ids with no entry, such as 27, 29, 31, 33 and
         * anything above 42, fall back to randomBase.
         */
        private val studentCounts = mapOf(
            1 to 45000,
            2 to 15000,
            3 to 15300,
            4 to 9600,
            5 to 51748,
            6 to 46904,
            7 to 51818,
            8 to 52071,
            9 to 58963,
            10 to 50264,
            11 to 52941,
            12 to 50704,
            13 to 58743,
            14 to 53561,
            15 to 53566,
            16 to 57128,
            17 to 47210,
            18 to 42413,
            19 to 48297,
            20 to 45126,
            21 to 58032,
            22 to 49133,
            23 to 58587,
            24 to 43955,
            25 to 43553,
            26 to 40220,
            28 to 57832,
            30 to 53753,
            32 to 48620,
            34 to 48620,
            35 to 48620,
            36 to 48620,
            37 to 48620,
            38 to 48620,
            39 to 48620,
            40 to 48620,
            41 to 48620,
            42 to 48620

        )
    }

    /**
     * Computed once per holder, in the range -99 to 100: Math.random()*200 truncates to 0..199.
     * Because holders are recycled, every row this holder binds reuses the same value.
     */
    private val randomBase = 100 - (Math.random() * 200).toInt()

    fun bind(detail: HomeFreeCourseEntiy.CourseDetail?, position: Int) {
        if (detail == null) return
        // Crashes with an IndexOutOfBounds-free cycle only for non-negative positions; position 12
        // maps to index 2.
        itemView.findViewById<ImageView>(R.id.item_vt_i_img).setImageResource(iconResources[position % 5])
        itemView.findViewById<TextView>(R.id.item_vt_i_title).text = detail.majorName
        // Feature elements are concatenated with no separator. A null majorFeature sets null text,
        // which a TextView shows as empty.
        itemView.findViewById<TextView>(R.id.item_vt_i_desc).text = detail.majorFeature?.let {
            var result = ""
            it.forEach { result += it }
            result
        }
        // The let block only scopes the building steps. Its last expression is the text that gets
        // shown.
        itemView.findViewById<TextView>(R.id.item_vt_i_num).text = let {
            // Example: majorId 5 shows 51748. An unmapped id with randomBase -30 gives -30, which
            // the next check turns into 0. With randomBase 57 it shows 57.
            val count = studentCounts.getOrDefault(detail.majorId, 0 + randomBase)
            var result = count
            if (count <= 0)
                result = 0
            val builder = SpannableTextBuilder.create(result.toString())
            // The colour is set before the fixed suffix "人正在学习" is appended, and build produces
            // the combined text.
            builder.setColor(Color.parseColor("#2853FF"))
            val a = builder.append("人正在学习")
                .build()
            a
        }
    }
}
