// Generated accessors for res/layout/activity_contacts_list.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.activity_contacts_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.join_melsanor_scroll: androidx.core.widget.NestedScrollView get() = findViewById(R.id.join_melsanor_scroll)
val Fragment.join_melsanor_scroll: androidx.core.widget.NestedScrollView get() = requireView().findViewById(R.id.join_melsanor_scroll)
val Activity.join_melsanor_user: android.widget.TextView get() = findViewById(R.id.join_melsanor_user)
val Fragment.join_melsanor_user: android.widget.TextView get() = requireView().findViewById(R.id.join_melsanor_user)
val Activity.join_melsanor_user_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.join_melsanor_user_list)
val Fragment.join_melsanor_user_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.join_melsanor_user_list)
val Activity.no_data_layout: android.widget.LinearLayout get() = findViewById(R.id.no_data_layout)
val Fragment.no_data_layout: android.widget.LinearLayout get() = requireView().findViewById(R.id.no_data_layout)
