/*
 * Shows the screen routed at /message/TeacherEmptyActivity, with a button for adding the teacher.
 * onCreate sets the layout, then initViewModel gets TeacherEmptyViewModel, attaches
 * InitValuesObserver to its miniProgramLiveData and requests the mini program data with
 * miniProgramParam, so the results land in MiniProgramInfo. initViews sets the toolbar title, logs
 * a page exposure event, and wires the button to two tracking calls followed by
 * ConsultUtils.startConsult.
 */
package com.zenvetia.message.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.bean.UserCollectionMiniProgramParam
import com.zenvetia.core.event.EventType
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ConsultUtils
import com.zenvetia.core.utils.MobPointUtils
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.message.R
import com.zenvetia.message.ui.activity.viewmodel.TeacherEmptyViewModel

@Route(path = "/message/TeacherEmptyActivity")
class TeacherEmptyActivity : BaseActivity() {
    /**
     * Built on first use, inside initViewModel, from the current user id and the constant 8; a
     * patch can supply a different parameter instead.
     */
    private val miniProgramParam: UserCollectionMiniProgramParam by lazy {
        PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 31015, arrayOf<Class<*>>(), UserCollectionMiniProgramParam::class.java).let {
            if (it.isSupported) it.result as UserCollectionMiniProgramParam else UserCollectionMiniProgramParam(UserUtils.getUserId(this@TeacherEmptyActivity), 8)
        }
    }
    /**
     * 统计埋点
     *
     * @param eventId
     */
    private fun trackEvent(event: String?, eventId: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(event, eventId), this, changeQuickRedirect, false, 31010, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The second argument becomes the parameter's name, so the button click is recorded with
        // the name "teacher".
        val mobPointParam = UMengMobPointParam()
        mobPointParam.name = eventId
        MobPointUtils.onEvent(this, event, mobPointParam)
    }

    /**
     * Assigned in initViewModel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TeacherEmptyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 31007, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        setContentView(R.layout.activity_message_teacherlist)
        super.onCreate(savedInstanceState)
        initViewModel()
        initViews()

    }
    fun initViewModel() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 31008, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        viewModel = ViewModelProvider(this).get(TeacherEmptyViewModel::class.java)
        // Using this activity as the owner ties the observer to its lifecycle, so MiniProgramInfo
        // is updated only while the activity is started, and the link is dropped on destroy.
        viewModel.miniProgramLiveData.observe(this, InitValuesObserver)

        // 初始化ui
        initViews()

        // 获取url
        viewModel.getMiniProgramUrl(miniProgramParam)
    }

    fun initViews(){
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 31009, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        setToolbarTitle("我的班主任")
        // 页面曝光埋点
        StatisticsUtils.onEvent("newstudent_myteacher_show", "myteacher")
        findViewById<Button>(R.id.add_teacher_wechat).setOnClickListener {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 31014, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
                trackEvent(EventType.ME_CONSULT_BUTTON_CLICK.eventId, "teacher")
                // 点击加老师按钮埋点
                StatisticsUtils.onEvent("click_askteacher", "myteacher")
                // The consult flow starts only after both tracking events have been sent.
                ConsultUtils.startConsult(this)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
