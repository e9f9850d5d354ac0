// Generated accessors for res/layout/dialog_remind_due_to.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.dialog_remind_due_to

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.iv_close: android.widget.ImageView get() = findViewById(R.id.iv_close)
val Fragment.iv_close: android.widget.ImageView get() = requireView().findViewById(R.id.iv_close)
val Activity.tv_content: android.widget.TextView get() = findViewById(R.id.tv_content)
val Fragment.tv_content: android.widget.TextView get() = requireView().findViewById(R.id.tv_content)
val Activity.tv_immediately_renewed: android.widget.TextView get() = findViewById(R.id.tv_immediately_renewed)
val Fragment.tv_immediately_renewed: android.widget.TextView get() = requireView().findViewById(R.id.tv_immediately_renewed)
