// Generated accessors for res/layout/layout_my_download.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.layout_my_download

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.ll_bottom_course_download: android.widget.LinearLayout get() = findViewById(R.id.ll_bottom_course_download)
val Fragment.ll_bottom_course_download: android.widget.LinearLayout get() = requireView().findViewById(R.id.ll_bottom_course_download)
val Activity.rl_my_download_empty_view: android.widget.RelativeLayout get() = findViewById(R.id.rl_my_download_empty_view)
val Fragment.rl_my_download_empty_view: android.widget.RelativeLayout get() = requireView().findViewById(R.id.rl_my_download_empty_view)
val Activity.rv_my_download: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_my_download)
val Fragment.rv_my_download: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rv_my_download)
val Activity.tv_all_select_course_download: android.widget.TextView get() = findViewById(R.id.tv_all_select_course_download)
val Fragment.tv_all_select_course_download: android.widget.TextView get() = requireView().findViewById(R.id.tv_all_select_course_download)
val Activity.tv_delete_course_download: android.widget.TextView get() = findViewById(R.id.tv_delete_course_download)
val Fragment.tv_delete_course_download: android.widget.TextView get() = requireView().findViewById(R.id.tv_delete_course_download)
val Activity.tv_space_my_download: android.widget.TextView get() = findViewById(R.id.tv_space_my_download)
val Fragment.tv_space_my_download: android.widget.TextView get() = requireView().findViewById(R.id.tv_space_my_download)
