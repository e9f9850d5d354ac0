/*
 * Shows a screen offering two question paths, education and skill. Each path opens
 * CollectionEducationActivity with its section of a config read from the asset
 * edu_skill_config.json. onCreate sets the layout, fills the date line, attaches the listeners and
 * then calls initData. The listeners read entity at tap time, and the coroutine fills it in later.
 * initData also replaces the cached collection parameters under "user_collection_info" with a
 * fresh default, which CollectionEducationViewModel.getCachedCollectionParam later reads.
 */
package com.zenvetia.happy.cloud.ui.main.collection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.zenvetia.core.bean.UserCollectionParam
import com.zenvetia.core.event.EventCode
import com.zenvetia.core.net.DateFormatter
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AssetJsonLoader
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.SharedPrefs
import com.zenvetia.core.utils.SpannableTextBuilder
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.core.utils.MobPointUtils
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.entity.UserInfoCollectionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout
import java.util.Date

class UserInfoCollectionMainActivity : BaseActivity() {

    /**
     * Null until the asset load in initData finishes, so a tap before then sends null sections and
     * null tracking values.
     */
    private var entity: UserInfoCollectionEntity? = null

    private fun initData(){
        lifecycleScope.launch {
            // Parsing runs on the IO dispatcher; the assignment happens back on the lifecycle
            // scope's main dispatcher, where the click handlers read it.
            entity = withContext(Dispatchers.IO) {
                AssetJsonLoader.load(
                    this@UserInfoCollectionMainActivity,
                    "edu_skill_config.json",
                    UserInfoCollectionEntity::class.java
                )
            }
        }

        // 缓存初始的采集参数
        val pa = UserCollectionParam()
        val jsonStr = JsonUtils.toJson(pa)
        // Runs at once without waiting for the asset load, and overwrites any earlier cached value
        // each time the activity is created.
        SharedPrefs.getInstance(this).putString("user_collection_info", jsonStr)
    }

    private fun setupClickListeners() {
        findViewById<ShadowConstraintLayout>(R.id.mEducationScl).setOnClickListener {
            onEducationClick(it)
        }
        findViewById<ShadowConstraintLayout>(R.id.mSkillScl).setOnClickListener {
            onSkillClick(it)
        }
    }

    private fun onEducationClick(view: View) {
        // 埋点
        val param = UMengMobPointParam().apply {
            answer_qustion = entity?.edu?.buriedPoint
        }
        MobPointUtils.onEvent(
            context = this,
            eventId = EventCode.NEW_USER_INFO_QUESTION_ANSWER.eventId,
            eventObj = param
        )
        // 跳转
        val intent = Intent(this@UserInfoCollectionMainActivity,CollectionEducationActivity::class.java)
        intent.putExtra("intent_data_key",entity?.edu)
        intent.putExtra("intent_data_key2",false) // fasle:学历， true：技能
        startActivity(intent)
    }

    private fun onSkillClick(view: View) {
        // 埋点
        val param = UMengMobPointParam().apply {
            answer_qustion = entity?.skill?.buriedPoint
        }
        MobPointUtils.onEvent(
            context = this,
            eventId = EventCode.NEW_USER_INFO_QUESTION_ANSWER.eventId,
            eventObj = param
        )
        // 跳转
        val intent = Intent(this@UserInfoCollectionMainActivity,CollectionEducationActivity::class.java)
        intent.putExtra("intent_data_key",entity?.skill)
        // Both handlers send the same two keys; only the section and this flag differ, so the
        // target screen tells the paths apart by the flag.
        intent.putExtra("intent_data_key2",true) // fasle:学历， true：技能
        startActivity(intent)
    }

    private fun setupDaysDisplay() {
        // The date is taken only here, so it is not refreshed while the activity stays open.
        val currentDate = Date()
        val formatedDate = DateFormatter.format(currentDate,"")
        val spannableText = SpannableTextBuilder.create("")
            .append(formatedDate)
            .setColor(Color.parseColor("#FF1CD092"))
            .append(getString(R.string.meet_me))
            .build()
        val tvDaysToSanLandsTv : TextView = findViewById(R.id.mDaysToSanLandsTv)
        tvDaysToSanLandsTv .text = spannableText

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info_collection_main)
        setupDaysDisplay()
        setupClickListeners()
        initData()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so default handling never runs; the check reads
        // event rather than keyCode, so a null event falls through to the superclass.
        if( event?.keyCode == KeyEvent.KEYCODE_BACK ) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}
