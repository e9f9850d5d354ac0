/*
 * Shows a list of free live courses, built from the class, video and wx ids in the launch intent.
 * Those ids go into a FreePublicViewModel, which both the header view and the list adapter share,
 * and the list renders in a vertical RecyclerView. Once the task info fetch starts, the activity
 * watches today's live status and room id. Either change calls refreshAtmosphere, which sets up a
 * room-specific AtmosphereViewModel and a second list only once. onDestroy clears that model's
 * active flag, and start() packs the extras under the keys onCreate reads.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.mall.databinding.ActivityFreePublicBinding

class FreePublicListActivity : BaseActivity() {

    private lateinit var binding: ActivityFreePublicBinding
    private lateinit var viewModel: FreePublicViewModel
    private lateinit var headerView: FreePublicHeaderView
    private lateinit var adapter: FreePublicAdapter
    private var atmosphereViewModel: AtmosphereViewModel? = null
    private var atmoAdapter: AtmosphereAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityFreePublicBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setToolbarTitle("\u514d\u8d39\u76f4\u64ad\u8bfe")
        // Missing ids default to 0, and a missing wxId becomes an empty string when the view model
        // is built.
        val classId = intent.getIntExtra("classId", 0)
        val videoId = intent.getIntExtra("videoId", 0)
        val wxId = intent.getStringExtra("wxId")
        // ViewModelProvider returns the stored instance if one exists, so this factory only runs
        // on the first creation and the captured ids are ignored afterwards.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FreePublicViewModel(applicationContext, classId, videoId, wxId ?: "") as T
            }
        }).get(FreePublicViewModel::class.java)

        headerView = FreePublicHeaderView(this, viewModel)
        adapter = FreePublicAdapter(this, viewModel)
        adapter.addHeader(headerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // LiveData hands its current value to observers registered later once the activity is
        // started, so values set by this fetch still reach the observers below.
        viewModel.fetchTaskInfo()

        // 监听直播状态与直播间变化，动态添加气氛活动浮层
        viewModel.todayLiveStatus.observe(this, Observer { refreshAtmosphere() })
        // Both observers share one handler, so it may run when only one of the two values has
        // arrived.
        viewModel.todayRoomId.observe(this, Observer { refreshAtmosphere() })
        val params: MutableMap<String, String> = mutableMapOf()
        params["classid"] = classId.toString()
        params["videoid"] = videoId.toString()
        // Event parameters carry the ids as strings, so a missing id is reported as "0".
        StatisticsUtils.onEvent("enter_public_list","public_course_list",params)
    }

    private fun refreshAtmosphere() {
        // The first call that reaches creation makes the setup one-time, and every later status or
        // room change returns here.
        if (atmosphereViewModel != null) return
        // Unset LiveData values fall back to an empty room id and status 0.
        val roomId = viewModel.todayRoomId.value ?: ""
        val status = viewModel.todayLiveStatus.value ?: 0
        // 今日直播间 id 为空时不显示气氛浮层
        if (TextUtils.isEmpty(roomId)) return
        if (atmosphereViewModel != null && status > 3) {
            atmosphereViewModel!!.active.set(false)
            binding.recyAtmosphere.visibility = View.GONE
            return
        }
        if (status < 3 && TextUtils.isEmpty(roomId)) return

        // The factory hands the activity and the current room id to the atmosphere model.
        atmosphereViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return AtmosphereViewModel(this@FreePublicListActivity, roomId) as T
            }
        }).get(AtmosphereViewModel::class.java)
        atmoAdapter = AtmosphereAdapter(this, atmosphereViewModel!!)
        binding.recyAtmosphere.layoutManager = LinearLayoutManager(this)
        binding.recyAtmosphere.adapter = atmoAdapter
        binding.recyAtmosphere.visibility = View.VISIBLE
        // The active flag is raised before the fetch starts.
        atmosphereViewModel!!.active.set(true)
        atmosphereViewModel!!.fetchActionInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips this when no room id ever arrived and no atmosphere model was
        // created.
        atmosphereViewModel?.active?.set(false)
    }
    companion object {
        /**
         * The extra keys must match the ones read in onCreate.
         */
        fun start(context: Context, classId: Int, videoId: Int, wxId: String) {
            val intent: Intent?
            intent = Intent(context, FreePublicListActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("videoId", videoId)
            intent.putExtra("wxId", wxId)
            context.startActivity(intent)
        }
    }

}
