package com.zenvetia.happy.cloud.ui.learn

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * The state of the learn tab's notice header (header_home_learn_payuser_notice): its title and
 * subtitle, the count on its icon, whether the icon and the action row show, and what a click on
 * them does.
 */
class HomeLearnPayUserViewModel {

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val count = ObservableInt(0)
    val showFlag = ObservableBoolean(false)
    val enableFlag = ObservableBoolean(false)
    val clickListener = ObservableField<View.OnClickListener>()

    /** The notice icon leads where the title and the action row lead. */
    fun onIconClick() {
        clickListener.get()?.onClick(null)
    }
}
