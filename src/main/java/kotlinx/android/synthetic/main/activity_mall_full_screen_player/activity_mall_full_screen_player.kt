// Generated accessors for res/layout/activity_mall_full_screen_player.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.activity_mall_full_screen_player

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.chat_list: com.zenvetia.core.ui.view.AutoPollRecyclerView get() = findViewById(R.id.chat_list)
val Fragment.chat_list: com.zenvetia.core.ui.view.AutoPollRecyclerView get() = requireView().findViewById(R.id.chat_list)
val Activity.free_sign_up: android.widget.TextView get() = findViewById(R.id.free_sign_up)
val Fragment.free_sign_up: android.widget.TextView get() = requireView().findViewById(R.id.free_sign_up)
val Activity.full_screen_player: com.zenvetia.mall.mall.newlist.video.MallFullScreenPlayerView get() = findViewById(R.id.full_screen_player)
val Fragment.full_screen_player: com.zenvetia.mall.mall.newlist.video.MallFullScreenPlayerView get() = requireView().findViewById(R.id.full_screen_player)
