// Generated accessors for res/layout/item_mall_full_screen_playr_chat.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.item_mall_full_screen_playr_chat.view

import android.view.View
import com.zenvetia.happy.cloud.R

val View.item_avatar: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.item_avatar)
val View.item_name: android.widget.TextView get() = findViewById(R.id.item_name)
val View.item_status: android.widget.TextView get() = findViewById(R.id.item_status)
