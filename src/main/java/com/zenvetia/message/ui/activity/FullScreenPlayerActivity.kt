/*
 * Plays one video full screen, using the url and title that the ARouter syringe fills into the two
 * @Autowired fields. onCreate hides the player's own fullscreen button, starts playback by
 * clicking the start button, and finishes the activity when playback completes or the back image
 * is tapped. onDestroy releases every Jzvd player, so no video keeps playing after the screen
 * closes.
 */
package com.zenvetia.message.ui.activity

import android.os.Bundle
import android.view.View
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.message.R
import com.zenvetia.message.view.FullScreenPlayerView
import kotlinx.android.synthetic.main.activity_full_screen_player.*

@Route(path = "/message/FullScreenPlayerActivity")
class FullScreenPlayerActivity: BaseActivity() {
    // This is set from the "url" intent extra. When it is null, no video is set up or started, and
    // only the title and back button work.
    @Autowired
    @JvmField
    var url: String? = null;
    @Autowired
    @JvmField
    var title: String? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 30963, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        setContentView(R.layout.activity_full_screen_player)
        super.onCreate(savedInstanceState)
        full_screen_player.fullscreenButton.visibility = View.GONE

        url?.let {
            // An empty title and screen index 0 go to the player; the visible title comes from
            // player_title instead.
            full_screen_player.setUp(it, "", 0)
            // Clicking the start button in code begins playback at once, without a tap from the
            // user.
            full_screen_player.startButton.performClick()
            full_screen_player.setListener(object : FullScreenPlayerView.PlayerListener {
                override fun onComplete() {
                    if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 30968, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                        return
                    }
                    finish()
                }
            })
        }

        // A null title leaves this text view empty.
        player_title.text = title;

        player_back_img.setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 30969, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            finish()
        }
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 30964, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
