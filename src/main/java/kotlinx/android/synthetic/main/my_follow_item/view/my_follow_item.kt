// Generated accessors for res/layout/my_follow_item.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.my_follow_item.view

import android.view.View
import com.zenvetia.happy.cloud.R

val View.ib_follow: android.widget.ImageButton get() = findViewById(R.id.ib_follow)
val View.iv_user_picture: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.iv_user_picture)
val View.iv_user_teacher: android.widget.ImageView get() = findViewById(R.id.iv_user_teacher)
val View.iv_user_vip: android.widget.ImageView get() = findViewById(R.id.iv_user_vip)
val View.tv_user_name: android.widget.TextView get() = findViewById(R.id.tv_user_name)
val View.tv_user_signature: android.widget.TextView get() = findViewById(R.id.tv_user_signature)
