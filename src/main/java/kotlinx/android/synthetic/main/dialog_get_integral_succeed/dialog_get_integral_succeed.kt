// Generated accessors for res/layout/dialog_get_integral_succeed.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.dialog_get_integral_succeed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.tv_desc: android.widget.TextView get() = findViewById(R.id.tv_desc)
val Fragment.tv_desc: android.widget.TextView get() = requireView().findViewById(R.id.tv_desc)
val Activity.tv_know: android.widget.TextView get() = findViewById(R.id.tv_know)
val Fragment.tv_know: android.widget.TextView get() = requireView().findViewById(R.id.tv_know)
val Activity.tv_title: android.widget.TextView get() = findViewById(R.id.tv_title)
val Fragment.tv_title: android.widget.TextView get() = requireView().findViewById(R.id.tv_title)
