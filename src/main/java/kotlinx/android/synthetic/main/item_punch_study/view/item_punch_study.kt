// Generated accessors for res/layout/item_punch_study.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.item_punch_study.view

import android.view.View
import com.zenvetia.happy.cloud.R

val View.bg_img: android.widget.ImageView get() = findViewById(R.id.bg_img)
val View.iv_finish_holder: android.widget.ImageView get() = findViewById(R.id.iv_finish_holder)
val View.punch_bar: com.zenvetia.course.ui.vip.vipCourse.CircleStudyBar get() = findViewById(R.id.punch_bar)
val View.rl_progress: android.widget.RelativeLayout get() = findViewById(R.id.rl_progress)
val View.rl_study_punch_ing: android.widget.RelativeLayout get() = findViewById(R.id.rl_study_punch_ing)
val View.tv_progress: android.widget.TextView get() = findViewById(R.id.tv_progress)
val View.tv_study_punch: android.widget.TextView get() = findViewById(R.id.tv_study_punch)
val View.tv_target_time: android.widget.TextView get() = findViewById(R.id.tv_target_time)
