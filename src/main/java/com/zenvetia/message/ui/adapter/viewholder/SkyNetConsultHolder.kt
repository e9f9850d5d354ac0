package com.zenvetia.message.ui.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.message.R
class SkyNetConsultHolder(parent: ViewGroup) : TeacherHolder(parent) {
    override fun bind(data: Any?) {
        if (PatchProxy.proxy(arrayOf(data), this,
                        changeQuickRedirect, false, 31177, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) return
        // The teacher binding runs first so the name, avatar and listener set below replace what
        // it wrote.
        super.bind(data)
        if (data is ConsultSessionEntity) {
            // A fixed title replaces the entity's rName.
            itemView.findViewById<TextView>(R.id.tv_userName).text = "我的学习规划师"
            itemView.findViewById<TextView>(R.id.group_type).visibility = View.GONE
            // Replaces the default teacher icon that super.bind just set.
            itemView.findViewById<SimpleDraweeView>(R.id.simple_otherUserImage)
                    .setActualImageResource(R.drawable.msg_skynet_icon)
            // Replaces any listener left on a recycled view.
            itemView.setOnClickListener(SkyNetClickListener(data))
        }
    }

    class SkyNetClickListener(private val data: Any?) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (PatchProxy.proxy(arrayOf<Any?>(v), this,
                            changeQuickRedirect, false, 31178, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return
            // The nullable cast lets null reach openConsultSession. Non-null data of another type
            // throws here.
            val info = data as ConsultSessionEntity?
            AppRouter.openConsultSession(info)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
