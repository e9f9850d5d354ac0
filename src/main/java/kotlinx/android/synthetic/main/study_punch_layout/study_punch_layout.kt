// Generated accessors for res/layout/study_punch_layout.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.study_punch_layout

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.study_punch_back: android.widget.ImageView get() = findViewById(R.id.study_punch_back)
val Fragment.study_punch_back: android.widget.ImageView get() = requireView().findViewById(R.id.study_punch_back)
val Activity.study_punch_guide: android.widget.TextView get() = findViewById(R.id.study_punch_guide)
val Fragment.study_punch_guide: android.widget.TextView get() = requireView().findViewById(R.id.study_punch_guide)
val Activity.time_picker: com.zenvetia.course.studypunch.RemindTimePicker get() = findViewById(R.id.time_picker)
val Fragment.time_picker: com.zenvetia.course.studypunch.RemindTimePicker get() = requireView().findViewById(R.id.time_picker)
val Activity.time_tow: com.zenvetia.course.studypunch.TargetTimeWheel get() = findViewById(R.id.time_tow)
val Fragment.time_tow: com.zenvetia.course.studypunch.TargetTimeWheel get() = requireView().findViewById(R.id.time_tow)
val Activity.tv_confirm: android.widget.TextView get() = findViewById(R.id.tv_confirm)
val Fragment.tv_confirm: android.widget.TextView get() = requireView().findViewById(R.id.tv_confirm)
