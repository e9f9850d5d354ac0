// Generated accessors for res/layout/study_help_dialog.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.study_help_dialog

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.btn_know: android.widget.TextView get() = findViewById(R.id.btn_know)
val Fragment.btn_know: android.widget.TextView get() = requireView().findViewById(R.id.btn_know)
