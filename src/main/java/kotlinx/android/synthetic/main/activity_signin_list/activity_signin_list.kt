// Generated accessors for res/layout/activity_signin_list.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.activity_signin_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.group_detail_signin_img: android.widget.ImageView get() = findViewById(R.id.group_detail_signin_img)
val Fragment.group_detail_signin_img: android.widget.ImageView get() = requireView().findViewById(R.id.group_detail_signin_img)
val Activity.group_detail_signin_llyt: android.widget.LinearLayout get() = findViewById(R.id.group_detail_signin_llyt)
val Fragment.group_detail_signin_llyt: android.widget.LinearLayout get() = requireView().findViewById(R.id.group_detail_signin_llyt)
val Activity.group_detail_signin_text: android.widget.TextView get() = findViewById(R.id.group_detail_signin_text)
val Fragment.group_detail_signin_text: android.widget.TextView get() = requireView().findViewById(R.id.group_detail_signin_text)
val Activity.no_data_layout: android.widget.LinearLayout get() = findViewById(R.id.no_data_layout)
val Fragment.no_data_layout: android.widget.LinearLayout get() = requireView().findViewById(R.id.no_data_layout)
val Activity.notify_no_network: com.zenvetia.core.ui.ZenvetiaNoNetworkLayout get() = findViewById(R.id.notify_no_network)
val Fragment.notify_no_network: com.zenvetia.core.ui.ZenvetiaNoNetworkLayout get() = requireView().findViewById(R.id.notify_no_network)
val Activity.signin_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.signin_list)
val Fragment.signin_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.signin_list)
