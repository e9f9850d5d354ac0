// Generated accessors for res/layout/layout_study_course_plan.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.layout_study_course_plan

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.layout_empty: com.zenvetia.core.ui.ZenvetiaNoNetworkLayout get() = findViewById(R.id.layout_empty)
val Fragment.layout_empty: com.zenvetia.core.ui.ZenvetiaNoNetworkLayout get() = requireView().findViewById(R.id.layout_empty)
val Activity.ll_has_data: android.widget.LinearLayout get() = findViewById(R.id.ll_has_data)
val Fragment.ll_has_data: android.widget.LinearLayout get() = requireView().findViewById(R.id.ll_has_data)
val Activity.ll_head: android.widget.LinearLayout get() = findViewById(R.id.ll_head)
val Fragment.ll_head: android.widget.LinearLayout get() = requireView().findViewById(R.id.ll_head)
val Activity.rv_course_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_course_list)
val Fragment.rv_course_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rv_course_list)
val Activity.study_plan_bar: com.zenvetia.course.ui.vip.vipCourse.StudyPlanProgressBar get() = findViewById(R.id.study_plan_bar)
val Fragment.study_plan_bar: com.zenvetia.course.ui.vip.vipCourse.StudyPlanProgressBar get() = requireView().findViewById(R.id.study_plan_bar)
val Activity.tv_course_count: android.widget.TextView get() = findViewById(R.id.tv_course_count)
val Fragment.tv_course_count: android.widget.TextView get() = requireView().findViewById(R.id.tv_course_count)
val Activity.tv_course_progress: android.widget.TextView get() = findViewById(R.id.tv_course_progress)
val Fragment.tv_course_progress: android.widget.TextView get() = requireView().findViewById(R.id.tv_course_progress)
val Activity.tv_un_start: android.widget.TextView get() = findViewById(R.id.tv_un_start)
val Fragment.tv_un_start: android.widget.TextView get() = requireView().findViewById(R.id.tv_un_start)
