// Generated accessors for res/layout/dialog_set_pwd.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.dialog_set_pwd

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.btn_confirm: android.widget.Button get() = findViewById(R.id.btn_confirm)
val Fragment.btn_confirm: android.widget.Button get() = requireView().findViewById(R.id.btn_confirm)
val Activity.et_pwd_new: android.widget.EditText get() = findViewById(R.id.et_pwd_new)
val Fragment.et_pwd_new: android.widget.EditText get() = requireView().findViewById(R.id.et_pwd_new)
val Activity.et_pwd_new_confirm: android.widget.EditText get() = findViewById(R.id.et_pwd_new_confirm)
val Fragment.et_pwd_new_confirm: android.widget.EditText get() = requireView().findViewById(R.id.et_pwd_new_confirm)
val Activity.et_pwd_old: android.widget.EditText get() = findViewById(R.id.et_pwd_old)
val Fragment.et_pwd_old: android.widget.EditText get() = requireView().findViewById(R.id.et_pwd_old)
val Activity.line_pwd_old: android.view.View get() = findViewById(R.id.line_pwd_old)
val Fragment.line_pwd_old: android.view.View get() = requireView().findViewById(R.id.line_pwd_old)
val Activity.ll_old: android.widget.LinearLayout get() = findViewById(R.id.ll_old)
val Fragment.ll_old: android.widget.LinearLayout get() = requireView().findViewById(R.id.ll_old)
val Activity.pwd_visible_new: android.widget.CheckBox get() = findViewById(R.id.pwd_visible_new)
val Fragment.pwd_visible_new: android.widget.CheckBox get() = requireView().findViewById(R.id.pwd_visible_new)
val Activity.pwd_visible_new_confirm: android.widget.CheckBox get() = findViewById(R.id.pwd_visible_new_confirm)
val Fragment.pwd_visible_new_confirm: android.widget.CheckBox get() = requireView().findViewById(R.id.pwd_visible_new_confirm)
val Activity.pwd_visible_old: android.widget.CheckBox get() = findViewById(R.id.pwd_visible_old)
val Fragment.pwd_visible_old: android.widget.CheckBox get() = requireView().findViewById(R.id.pwd_visible_old)
val Activity.tv_after: android.widget.TextView get() = findViewById(R.id.tv_after)
val Fragment.tv_after: android.widget.TextView get() = requireView().findViewById(R.id.tv_after)
val Activity.tv_tip: android.widget.TextView get() = findViewById(R.id.tv_tip)
val Fragment.tv_tip: android.widget.TextView get() = requireView().findViewById(R.id.tv_tip)
