// Generated accessors for res/layout/activity_punch_share.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.activity_punch_share

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.rl_share_view: android.widget.RelativeLayout get() = findViewById(R.id.rl_share_view)
val Fragment.rl_share_view: android.widget.RelativeLayout get() = requireView().findViewById(R.id.rl_share_view)
val Activity.sd_punch_avatar: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.sd_punch_avatar)
val Fragment.sd_punch_avatar: com.facebook.drawee.view.SimpleDraweeView get() = requireView().findViewById(R.id.sd_punch_avatar)
val Activity.sdv_sign_bg: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.sdv_sign_bg)
val Fragment.sdv_sign_bg: com.facebook.drawee.view.SimpleDraweeView get() = requireView().findViewById(R.id.sdv_sign_bg)
val Activity.tv_nick_name: android.widget.TextView get() = findViewById(R.id.tv_nick_name)
val Fragment.tv_nick_name: android.widget.TextView get() = requireView().findViewById(R.id.tv_nick_name)
val Activity.tv_punch_day: android.widget.TextView get() = findViewById(R.id.tv_punch_day)
val Fragment.tv_punch_day: android.widget.TextView get() = requireView().findViewById(R.id.tv_punch_day)
val Activity.tv_punch_month: android.widget.TextView get() = findViewById(R.id.tv_punch_month)
val Fragment.tv_punch_month: android.widget.TextView get() = requireView().findViewById(R.id.tv_punch_month)
val Activity.tv_save_local: android.widget.TextView get() = findViewById(R.id.tv_save_local)
val Fragment.tv_save_local: android.widget.TextView get() = requireView().findViewById(R.id.tv_save_local)
val Activity.tv_self_share: android.widget.TextView get() = findViewById(R.id.tv_self_share)
val Fragment.tv_self_share: android.widget.TextView get() = requireView().findViewById(R.id.tv_self_share)
val Activity.tv_study_time: android.widget.TextView get() = findViewById(R.id.tv_study_time)
val Fragment.tv_study_time: android.widget.TextView get() = requireView().findViewById(R.id.tv_study_time)
val Activity.tv_study_time_over: android.widget.TextView get() = findViewById(R.id.tv_study_time_over)
val Fragment.tv_study_time_over: android.widget.TextView get() = requireView().findViewById(R.id.tv_study_time_over)
val Activity.tv_study_time_total: android.widget.TextView get() = findViewById(R.id.tv_study_time_total)
val Fragment.tv_study_time_total: android.widget.TextView get() = requireView().findViewById(R.id.tv_study_time_total)
val Activity.tv_timeline_share: android.widget.TextView get() = findViewById(R.id.tv_timeline_share)
val Fragment.tv_timeline_share: android.widget.TextView get() = requireView().findViewById(R.id.tv_timeline_share)
val Activity.tv_wechat_share: android.widget.TextView get() = findViewById(R.id.tv_wechat_share)
val Fragment.tv_wechat_share: android.widget.TextView get() = requireView().findViewById(R.id.tv_wechat_share)
