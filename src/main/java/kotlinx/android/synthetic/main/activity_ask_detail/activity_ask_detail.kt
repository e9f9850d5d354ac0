// Generated accessors for res/layout/activity_ask_detail.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.activity_ask_detail

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.editText: android.widget.EditText get() = findViewById(R.id.editText)
val Fragment.editText: android.widget.EditText get() = requireView().findViewById(R.id.editText)
val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Fragment.iv_back: android.widget.ImageView get() = requireView().findViewById(R.id.iv_back)
val Activity.iv_close: android.widget.ImageView get() = findViewById(R.id.iv_close)
val Fragment.iv_close: android.widget.ImageView get() = requireView().findViewById(R.id.iv_close)
val Activity.iv_home: android.widget.ImageView get() = findViewById(R.id.iv_home)
val Fragment.iv_home: android.widget.ImageView get() = requireView().findViewById(R.id.iv_home)
val Activity.iv_image: android.widget.ImageView get() = findViewById(R.id.iv_image)
val Fragment.iv_image: android.widget.ImageView get() = requireView().findViewById(R.id.iv_image)
val Activity.iv_more: android.widget.ImageView get() = findViewById(R.id.iv_more)
val Fragment.iv_more: android.widget.ImageView get() = requireView().findViewById(R.id.iv_more)
val Activity.iv_select: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.iv_select)
val Fragment.iv_select: com.facebook.drawee.view.SimpleDraweeView get() = requireView().findViewById(R.id.iv_select)
val Activity.no_network: com.zenvetia.core.ui.ZenvetiaNoNetworkLayout get() = findViewById(R.id.no_network)
val Fragment.no_network: com.zenvetia.core.ui.ZenvetiaNoNetworkLayout get() = requireView().findViewById(R.id.no_network)
val Activity.rl_bottom: android.widget.RelativeLayout get() = findViewById(R.id.rl_bottom)
val Fragment.rl_bottom: android.widget.RelativeLayout get() = requireView().findViewById(R.id.rl_bottom)
val Activity.rl_edit: android.widget.RelativeLayout get() = findViewById(R.id.rl_edit)
val Fragment.rl_edit: android.widget.RelativeLayout get() = requireView().findViewById(R.id.rl_edit)
val Activity.rl_toolbar: android.widget.RelativeLayout get() = findViewById(R.id.rl_toolbar)
val Fragment.rl_toolbar: android.widget.RelativeLayout get() = requireView().findViewById(R.id.rl_toolbar)
val Activity.rv_detail: com.zenvetia.core.PostRecyclerView get() = findViewById(R.id.rv_detail)
val Fragment.rv_detail: com.zenvetia.core.PostRecyclerView get() = requireView().findViewById(R.id.rv_detail)
val Activity.tv_send: android.widget.TextView get() = findViewById(R.id.tv_send)
val Fragment.tv_send: android.widget.TextView get() = requireView().findViewById(R.id.tv_send)
val Activity.tv_title: android.widget.TextView get() = findViewById(R.id.tv_title)
val Fragment.tv_title: android.widget.TextView get() = requireView().findViewById(R.id.tv_title)
