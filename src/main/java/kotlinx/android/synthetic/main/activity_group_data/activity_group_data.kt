// Generated accessors for res/layout/activity_group_data.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.activity_group_data

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.group_data: com.zenvetia.core.PostRecyclerView get() = findViewById(R.id.group_data)
val Fragment.group_data: com.zenvetia.core.PostRecyclerView get() = requireView().findViewById(R.id.group_data)
val Activity.group_no_data: android.widget.LinearLayout get() = findViewById(R.id.group_no_data)
val Fragment.group_no_data: android.widget.LinearLayout get() = requireView().findViewById(R.id.group_no_data)
val Activity.group_no_network: com.zenvetia.core.ui.ZenvetiaNoNetworkLayout get() = findViewById(R.id.group_no_network)
val Fragment.group_no_network: com.zenvetia.core.ui.ZenvetiaNoNetworkLayout get() = requireView().findViewById(R.id.group_no_network)
