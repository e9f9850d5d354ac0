// Generated accessors for res/layout/activity_full_screen_player.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.activity_full_screen_player

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.full_screen_player: com.zenvetia.message.view.FullScreenPlayerView get() = findViewById(R.id.full_screen_player)
val Fragment.full_screen_player: com.zenvetia.message.view.FullScreenPlayerView get() = requireView().findViewById(R.id.full_screen_player)
val Activity.player_back_img: android.widget.ImageView get() = findViewById(R.id.player_back_img)
val Fragment.player_back_img: android.widget.ImageView get() = requireView().findViewById(R.id.player_back_img)
val Activity.player_title: android.widget.TextView get() = findViewById(R.id.player_title)
val Fragment.player_title: android.widget.TextView get() = requireView().findViewById(R.id.player_title)
