// Generated accessors for res/layout/fragment_teacher_comment.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.fragment_teacher_comment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.failed_view: com.zenvetia.core.ui.ZenvetiaNoNetworkLayout get() = findViewById(R.id.failed_view)
val Fragment.failed_view: com.zenvetia.core.ui.ZenvetiaNoNetworkLayout get() = requireView().findViewById(R.id.failed_view)
val Activity.recyclerView: com.zenvetia.core.PostRecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView: com.zenvetia.core.PostRecyclerView get() = requireView().findViewById(R.id.recyclerView)
