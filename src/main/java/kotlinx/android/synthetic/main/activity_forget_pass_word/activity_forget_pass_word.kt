// Generated accessors for res/layout/activity_forget_pass_word.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.activity_forget_pass_word

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.btn_next_step: android.widget.Button get() = findViewById(R.id.btn_next_step)
val Fragment.btn_next_step: android.widget.Button get() = requireView().findViewById(R.id.btn_next_step)
val Activity.et_identity_num: android.widget.EditText get() = findViewById(R.id.et_identity_num)
val Fragment.et_identity_num: android.widget.EditText get() = requireView().findViewById(R.id.et_identity_num)
val Activity.et_user_num: android.widget.EditText get() = findViewById(R.id.et_user_num)
val Fragment.et_user_num: android.widget.EditText get() = requireView().findViewById(R.id.et_user_num)
val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Fragment.iv_back: android.widget.ImageView get() = requireView().findViewById(R.id.iv_back)
val Activity.iv_clear_code: android.widget.ImageView get() = findViewById(R.id.iv_clear_code)
val Fragment.iv_clear_code: android.widget.ImageView get() = requireView().findViewById(R.id.iv_clear_code)
val Activity.iv_clear_user: android.widget.ImageView get() = findViewById(R.id.iv_clear_user)
val Fragment.iv_clear_user: android.widget.ImageView get() = requireView().findViewById(R.id.iv_clear_user)
val Activity.line_code: android.view.View get() = findViewById(R.id.line_code)
val Fragment.line_code: android.view.View get() = requireView().findViewById(R.id.line_code)
val Activity.line_phone: android.view.View get() = findViewById(R.id.line_phone)
val Fragment.line_phone: android.view.View get() = requireView().findViewById(R.id.line_phone)
val Activity.rl_country: android.widget.RelativeLayout get() = findViewById(R.id.rl_country)
val Fragment.rl_country: android.widget.RelativeLayout get() = requireView().findViewById(R.id.rl_country)
val Activity.tv_country_code: android.widget.TextView get() = findViewById(R.id.tv_country_code)
val Fragment.tv_country_code: android.widget.TextView get() = requireView().findViewById(R.id.tv_country_code)
val Activity.tv_country_short: android.widget.TextView get() = findViewById(R.id.tv_country_short)
val Fragment.tv_country_short: android.widget.TextView get() = requireView().findViewById(R.id.tv_country_short)
val Activity.tv_find_account: android.widget.TextView get() = findViewById(R.id.tv_find_account)
val Fragment.tv_find_account: android.widget.TextView get() = requireView().findViewById(R.id.tv_find_account)
val Activity.tv_get_identity_code: android.widget.TextView get() = findViewById(R.id.tv_get_identity_code)
val Fragment.tv_get_identity_code: android.widget.TextView get() = requireView().findViewById(R.id.tv_get_identity_code)
