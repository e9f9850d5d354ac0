/*
 * Shows a class's registered course sessions as cards, one per live or replay entry, ordered with
 * today's entries first. Whenever the view model's class data changes, the day-by-day task data is
 * flattened into one sorted list and the adapter is redrawn. Each card's look and click action
 * depend on whether its day is before, on or after today. Today's live cards subscribe to a live
 * status and a countdown through FreePublicUpdateManager, and drop that subscription when the
 * holder is rebound. A click on an enterable card asks the server for the live room and then opens
 * the course detail screen.
 */
package com.zenvetia.mall.mall.newlist

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.request.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.core.utils.DateUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.AdapterMallRegisteredCourseBinding
import com.zenvetia.mall.entity.TaskEntity
import com.zenvetia.mall.entity.TaskResultEntity
import com.zenvetia.mall.ko.FreePublicUpdateManager
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

/**
 * The context must be a BaseActivity, because the init block and bindLiveCourse cast it to use as
 * the lifecycle owner for their observers.
 */
class MallRegisteredCourseAdapter(val context: Context,
                                  private val viewModel: MallNewListViewModel,
                                  val sourceName:String?) : RecyclerView.Adapter<MallRegisteredCourseAdapter.ViewHolder>() {
    /**
     * The flattened, sorted rows the adapter shows; fillTaskList replaces its whole content on
     * each class update.
     */
    private val taskList =
            ObservableArrayList<TaskEntity>()

    /**
     * Gives each livePlay and replay entry of each day the day's offset from today (0 today, -1
     * before, 1 after), a videoType of 1 for live or 2 for replay, and the day's classId as a
     * string. A day whose taskDateDetail, todayDataList or list is null adds nothing.
     */
    private fun fillTaskList(entity: TaskResultEntity) {
        val tmpTaskList =
                ArrayList<TaskEntity>()
        entity.taskList.forEach { taskItem ->
            val todayLong = DateUtils.compareWithToday(taskItem.taskDate)
            val classId = taskItem.classId
            taskItem.taskDateDetail?.todayDataList?.livePlay?.forEach {
                it.isToday = todayLong.toInt()//当天：0，当天以前：-1 ，当天以后：1
                it.videoType = 1//直播
                it.classId = classId.toString()
                tmpTaskList.add(it)
            }
            taskItem.taskDateDetail?.todayDataList?.replay?.forEach {
                it.isToday = todayLong.toInt()//当天：0，当天以前：-1 ，当天以后：1
                // Replay entries take the day's date as their start time.
                it.liveStartTime = taskItem.taskDate
                it.videoType = 2//回播
                it.classId = classId.toString()
                tmpTaskList.add(it)
            }
        }
        // The list is cleared and refilled here, but only the observer in init calls
        // notifyDataSetChanged afterwards.
        taskList.clear()
        taskList.addAll(tmpTaskList.sortedWith(TaskDateComparator))
    }

    /**
     * Puts a today entry before any other entry; otherwise it orders by taskDate ascending.
     * Example: o1 yesterday and o2 today gives 1, so o1 goes after; two entries that are both not
     * today go by date.
     */
    object TaskDateComparator : Comparator<TaskEntity> {
        override fun compare(o1: TaskEntity, o2: TaskEntity): Int {
            return if (o1.isToday == 0 && o2.isToday != 0
                    || (o1.isToday == 0 || o2.isToday != 0) && o1.taskDate < o2.taskDate) -1 else 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching to the parent, since RecyclerView adds the row itself.
        val binding: AdapterMallRegisteredCourseBinding = AdapterMallRegisteredCourseBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(taskList[position])
    }

    override fun getItemCount(): Int {
        return taskList.size
    }

    /**
     * Observes the class data with the activity's lifecycle; a null bean or a null inClass leaves
     * the current rows as they are.
     */
    init {
        val liveData = viewModel.getClassBeanLiveData()
        val activity = context as BaseActivity
        liveData.observe(activity, object : Observer<MallClassBean?> {
            override fun onChanged(classBean: MallClassBean?) {
                if (classBean?.inClass != null) {
                    fillTaskList(classBean.inClass);
                    notifyDataSetChanged()
                }
            }
        })
    }


    inner class ViewHolder(val binding: AdapterMallRegisteredCourseBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Converted once per holder from 7dp to pixels for the cover's rounded corners.
         */
        private val cornerRadius = DensityUtils.dpToPx(context, 7f)

        /**
         * Releases the status and countdown of the live task this row showed last, so they no longer
         * redraw the row once it shows another task.
         */
        private var releaseLive: (() -> Unit)? = null

        /**
         * Rebinding a recycled holder first cancels the previous task's live subscription;
         * otherwise that task's status and countdown would keep redrawing this row.
         */
        fun bind(task: TaskEntity) {
            releaseLive?.invoke()
            releaseLive = null

            binding.task = task

            //根据日期显示直播/回放/未开始状态
            bindTaskStatus(task)

            //设置课程图片
            val courseImage =
                    (ResourcesCompat.getDrawable(context.getResources(), R.drawable.layout_home_opencourse_icon_normal, null) as BitmapDrawable).bitmap
            // Every card shows the same cover resource, rounded with cornerRadius.
            val roundDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), courseImage)
            roundDrawable.setCornerRadius(cornerRadius)
            binding.ivCover.setImageDrawable(roundDrawable)
        }

        /**显示任务状态**/
        private fun bindTaskStatus(task: TaskEntity) {
            // Each branch sets its own click listener, replacing the one from the previous
            // binding; any other isToday value leaves the row's views and listener unchanged.
            when (task.isToday) {
                0 -> {//今天
                    bindLiveCourse(task)
                    binding.ivTitle.setImageResource(R.drawable.adpater_mall_registered_course_icon_today_title)
                    binding.tvStarttime.visibility = View.GONE
                    binding.tvStartdate.visibility = View.GONE
                    binding.ivReview.visibility = View.GONE
                }
                -1 -> {//之前
                    binding.ivTitle.setImageResource(R.drawable.adpater_mall_registered_course_icon_review_title)
                    binding.layoutButton.visibility = View.VISIBLE
                    binding.layoutCount.visibility = View.GONE
                    binding.tvStarttime.visibility = View.GONE
                    binding.tvStartdate.visibility = View.GONE
                    binding.ivReview.visibility = View.VISIBLE
                    binding.tvStatus.text = "看回放"
                    binding.tvStatus.setTextColor(Color.WHITE)
                    binding.layoutButton.setBackgroundResource(R.drawable.adapter_mall_registered_course_bcg_button_red)
                    binding.ivGif.visibility = View.GONE
                    binding.root.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            openCourseRoom(task, 4)
                        }
                    })

                }
                // Future entries only show their start date and time; a click shows a toast and
                // never reaches openCourseRoom.
                1 -> {//之后
                    binding.ivTitle.setImageResource(R.drawable.adpater_mall_registered_course_icon_yet_title)
                    binding.layoutButton.visibility = View.GONE
                    binding.ivReview.visibility = View.GONE
                    binding.layoutCount.visibility = View.GONE
                    binding.tvStarttime.visibility = View.VISIBLE
                    binding.tvStartdate.visibility = View.VISIBLE
                    binding.ivGif.visibility = View.GONE
                    binding.root.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            ToastUtils.showToast(this@MallRegisteredCourseAdapter.context, "课程未开始")
                        }
                    })

                }
            }
        }

        /**
         *  //当天：0，当天以前：-1 ，当天以后：1
         *  videoType //直播 1，回播 2
         */
        private fun bindLiveCourse(task: TaskEntity) {
            // A live entry starts in countdown mode. Its countdown value starts at the
            // milliseconds left until liveStartTime, stored as an Int, and its status stays empty
            // until the manager posts one.
            if (task.videoType == 1) {
                showCountdown()
                val liveInterval = MutableLiveData((task.liveStartTime - System.currentTimeMillis()).toInt())
                val statusLive = MutableLiveData<Int>()
                statusLive.observe(context as BaseActivity, Observer {
                    applyStatus(it)
                })
                //直播倒计时
                liveInterval.observe(context, Observer {
                    binding.tvCountdown.text = DateUtils.formatCountdown(it)
                })
                // Registered by videoId so the manager can push status and countdown updates into
                // these two LiveData objects; releaseLive undoes all three steps.
                FreePublicUpdateManager.getInstance().registerLiveStatus(task.videoId, liveStatus = statusLive, countdown = liveInterval)
                releaseLive = {
                    statusLive.removeObservers(context)
                    liveInterval.removeObservers(context)
                    FreePublicUpdateManager.getInstance().unregisterLiveStatus(task.videoId, statusLive, liveInterval)
                }
                binding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Uses the latest posted status; before any status arrives it falls back
                        // to 4, so the click opens the room as ended.
                        openCourseRoom(task, statusLive.value ?: 4)
                    }
                })

            } else {
                // Today's replay entries show as ended and always open with status 4.
                showEndedStatus()
                binding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        openCourseRoom(task, 4)
                    }
                })

            }
        }

        /** 1、2：显示倒计时 3：直播中 4、5：已结束*/
        private fun applyStatus(status: Int) {
            // Status codes not listed here change nothing on the row.
            when (status) {
                1, 2 -> showCountdown()
                3 -> showLiveStatus()//直播中
                4, 5 -> showEndedStatus()
            }
        }

        /**显示倒计时**/
        private fun showCountdown() {
            binding.layoutCount.visibility = View.VISIBLE
            binding.layoutButton.visibility = View.GONE
            binding.ivGif.visibility = View.GONE
        }

        /**直播中状态**/
        private fun showLiveStatus() {
            binding.layoutCount.visibility = View.GONE
            binding.layoutButton.visibility = View.VISIBLE
            binding.ivGif.visibility = View.VISIBLE
            binding.tvStatus.text = "直播中"
            binding.tvStatus.setTextColor(Color.WHITE)
            binding.layoutButton.setBackgroundResource(R.drawable.adapter_mall_registered_course_bcg_button_red)
        }

        /**显示已结束状态**/
        private fun showEndedStatus() {
            binding.layoutCount.visibility = View.GONE
            binding.layoutButton.visibility = View.VISIBLE
            binding.ivGif.visibility = View.GONE
            binding.tvStatus.text = "已结束"
            binding.tvStatus.setTextColor(Color.parseColor("#999999"))
            binding.layoutButton.setBackgroundResource(R.drawable.adapter_mall_registered_course_bcg_button_gray)
        }

        /**
         * Future entries never open, and today's entries open only from status 3 upward. For
         * example, a today entry still counting down with status 2 sends no request.
         */
        fun openCourseRoom(task: TaskEntity, status: Int) {
            if (task.isToday == 1) {
                return
            }

            if (task.isToday == 0 && status < 3) {
                return
            }

            val jsonCallback = object : JsonCallback() {

                // Failed requests, null bodies and non-200 codes all end here, which does nothing.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response == null) {
                        onError(null, null, 0)
                        return
                    }
                    if (response.optInt("code") == 200) {
                        // Only the first element of data is read; its roomId fills both the
                        // webcast id and the show id.
                        val data = response.optJSONArray("data").optJSONObject(0)
                        val mCourseInfo = CourseEntity()
                        mCourseInfo.setLiveProvider("melsanor")
                        mCourseInfo.setCourseName(task.chapterName)
                        mCourseInfo.setPlayWebcastId(data.optInt("roomId").toString())
                        mCourseInfo.setCourseOnShowId(data.optInt("roomId").toString())
                        mCourseInfo.setAttend(false)
                        // The course is marked live (1) only for a live entry that is not past and
                        // whose status is 3; everything else is marked ended (4).
                        if (task.videoType == 1 && task.isToday != -1) {
                            if (status == 3) {
                                mCourseInfo.setCourseLiveStatus(1)
                            } else {
                                mCourseInfo.setCourseLiveStatus(4)
                            }
                        } else {
                            mCourseInfo.setCourseLiveStatus(4)
                        }
                        mCourseInfo.setClassId(task.classId)
                        mCourseInfo.isFree = true
                        mCourseInfo.setVideoId(task.videoId)
                        AppRouter.openCourseDetail(context, mCourseInfo)

                        // The event name tells live entries (status 1) apart from recorded ones; a
                        // null sourceName is sent as an empty string.
                        AnalyticsUtils.trackEvent(if(mCourseInfo.getCourseLiveStatus() != null && mCourseInfo.getCourseLiveStatus().equals(1)) "click_enrolled_enter_livingcourse" else "click_enrolled_enter_recordcourse", "marketpage",sourceName ?:"",task.classId,task.videoId.toString())

                    } else {
                        onError(null, null, 0)
                    }
                }
            }
            // The request body carries a JSON array with the single videoId, for example "[123]".
            val videoIds = JSONArray()
            videoIds.put(task.videoId)
            val url = ApiConfig.getBaseUrl() + "/joint/app/api/play/getLiveRoomStatusList"
            // Common params are added before building; the callback runs when the response
            // arrives, after this method has already returned.
            HttpRequestFactory.post().url(url).addParam("videoIds", videoIds.toString()).addCommonParams().build().enqueue(jsonCallback)
        }
    }
}
