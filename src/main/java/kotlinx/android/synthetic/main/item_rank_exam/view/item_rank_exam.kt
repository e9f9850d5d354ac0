// Generated accessors for res/layout/item_rank_exam.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.item_rank_exam.view

import android.view.View
import com.zenvetia.happy.cloud.R

val View.tv_rank: android.widget.TextView get() = findViewById(R.id.tv_rank)
val View.tv_name: android.widget.TextView get() = findViewById(R.id.tv_name)
val View.tv_score: android.widget.TextView get() = findViewById(R.id.tv_score)
val View.tv_time: android.widget.TextView get() = findViewById(R.id.tv_time)
