/*
 * Binds each lesson of a course-directory category into a list row and drives the row's play
 * badge, its one-click video download, and its courseware and homework buttons. convert fills the
 * text fields. bindLiveStatus then styles the play badge and may start a countdown that later
 * switches the badge to 进入教室. Those timers are tracked per holder and in one list, so release can
 * cancel them. The download area restores its button state from the record stored in
 * VodDownloadEntityDaoUtil. A tap runs buildCoursewareEntity, startDownload and
 * handleDownloadState, which move the DownloadStateButton through its states and start, pause or
 * play the video through VideoDownloadService, LiveEventSender or ARouter.
 */
package com.zenvetia.happy.cloud.ui.learn

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.zenvetia.core.AppRouter
import com.zenvetia.core.bean.CourseDirectoryBean
import com.zenvetia.core.bean.CourseDirectoryCategoryBean
import com.zenvetia.core.bean.LivePlatform
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.net.NetworkUtils
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.DialogUtils
import com.zenvetia.core.utils.LiveEventSender
import com.zenvetia.core.utils.PermissionUtils
import com.zenvetia.core.utils.AppToasts
import com.zenvetia.core.utils.expand.CourseAccessChecker
import com.zenvetia.core.utils.expand.loadImage
import com.zenvetia.core.utils.expand.visible
import com.zenvetia.course.ui.Download.DownloadStateButton
import com.zenvetia.course.service.VideoDownloadService
import com.zenvetia.course.voddownload.VodDownloadEntityDaoUtil
import com.zenvetia.happy.cloud.R

/**
 * Rows come from category?.lessonList. teacherUnitId and subjectName are copied into every
 * courseware entity this adapter builds. sourceType is handed to CourseAccessChecker before
 * download and homework clicks. videoDownloadCallback runs right after startDownload inside the
 * permission callback.
 */
class CourseDirectoryChildAdapter(
    private val category: CourseDirectoryCategoryBean?,
    private val teacherUnitId: Long?,
    private val sourceType: Int,
    private val subjectName: String?,
    private val videoDownloadCallback: () -> Unit
) : BaseQuickAdapter<CourseDirectoryBean, BaseViewHolder>(
    R.layout.adapter_course_directory_item_layout,
    category?.lessonList
    ) {

    init {
        // Registers the courseware button with BaseQuickAdapter's child-click dispatch, so its
        // taps go to the item-child-click listener set on the adapter and not to a listener bound
        // in convert.
        addChildClickViewIds(R.id.course_material_rl)
    }

    // 倒计时集合
    private val countDownTimers by lazy { ArrayList<CountDownTimer>() }

    // 每个 holder 当前绑定的倒计时
    private val holderTimers by lazy { HashMap<BaseViewHolder, CountDownTimer>() }

    /**
     * Created lazily on first access, so context is read only once rows are being bound or
     * clicked; it is where download records keyed by live lesson id are read and written.
     */
    private val downloadManager by lazy { VodDownloadEntityDaoUtil(context) }

    /**
     * Maps a lesson row to the CoursewareEntity that the download path uses. String templates turn
     * a null id into the text "null", and a null subjectId becomes 0. playWebcastId holds
     * liveLessonId, and startDownload looks up the stored record by that value, the same key
     * convert reads. isMakeUp is fixed at false, so startDownload's expiry check always applies to
     * this entity's replayState.
     */
    private fun buildCoursewareEntity(item: CourseDirectoryBean?, category: CourseDirectoryCategoryBean?) =
        CoursewareEntity().apply {
            // liveSource 1 selects MELSANOR. Any other value, null included, selects
            // SUNLND_LIVE_PRO.
            this.liveProvider = if (item?.liveSource == 1) LivePlatform.MELSANOR.providerName else LivePlatform.SUNLND_LIVE_PRO.providerName
            this.playWebcastId = "${item?.liveLessonId}"
            this.courseId = "${item?.lessonId}"
            this.courseName = item?.lessonName
            this.packageName = category?.resourceName
            this.teacherUnitId = "${this@CourseDirectoryChildAdapter.teacherUnitId}"
            // showMobileDataWarning continues on 继续 only when this field is non-empty.
            this.type = CoursewareTypeEnum.VIDEO.type
            this.courseOnShowId = "${item?.liveLessonId}"
            this.filePath = ""
            this.isMakeUp = false
            this.subjectId = (item?.subjectId ?: 0L).toInt()
            this.subjectName = this@CourseDirectoryChildAdapter.subjectName

            this.attendClassDate = item?.attendClassDate
            this.attendClassTime = item?.attendClassTime
            this.attendClassTeacher = item?.teacher
        }

    /**
     * Translates a stored nStatus code into a button state: 1 WAIT, 2 STOP, 3 START, 4 DONE, 5
     * ERROR, and any other code, 0 included, INITIAL. For example, a record saved with 3 restores
     * the button as START, so the next tap pauses it.
     */
    private fun Int.toDownloadStatus() : DownloadStateButton.State {
        return when(this) {
            1 -> {
                // 等待下载
                DownloadStateButton.State.WAIT
            }
            2 -> {
                // 暂停下载
                DownloadStateButton.State.STOP
            }
            3 -> {
                // 开始下载
                DownloadStateButton.State.START
            }
            4 -> {
                // 下载完成
                DownloadStateButton.State.DONE
            }
            5 -> {
                // 下载失败
                DownloadStateButton.State.ERROR
            }
            else -> {
                // 没下载
                DownloadStateButton.State.INITIAL
            }
        }
    }

    /**
     * 设置播放按钮样式
     */
    private fun bindPlayButton(
        holder: BaseViewHolder,
        playText: String,
        playTextResId: Int,
        playResId: Int,
         // 背景色
        bgResId: Int,
        // 边框颜色
        strokeColor: Int
    ) {
        val playImava = holder.getView<ImageView>(R.id.course_play_iv)
        val playTv = holder.getView<TextView>(R.id.course_play_tv)
        val playBgView = holder.getView<ShapeRelativeLayout>(R.id.course_play_srl)

        playTv.text = playText
        playTv.setTextColor(ContextCompat.getColor(playTv.context, playTextResId))
        playImava.loadImage(playResId)

        // bgResId is applied as the stroke and strokeColor as the solid fill, the reverse of what
        // the names suggest; the 观看课程 call therefore gives a main-colour border on a white
        // background. intoBackground applies the rebuilt drawable.
        playBgView.shapeDrawableBuilder.apply {
            setStrokeColor(ContextCompat.getColor(context, bgResId))
            setSolidColor(ContextCompat.getColor(context, strokeColor))
        }.intoBackground()
    }

    /**
     * 更新下载状态
     */
    private fun updateDownloadStatusView(status: Int, tv: TextView?, downloadBD: DownloadStateButton?) {
        // Only code 3 shows the progress button and hides the text; every other handled code shows
        // the text and hides the button. Codes 0 and 5 share the label 下载失败, and 1 reads 开始下载. A
        // code outside 0 to 5 matches no branch and leaves both views as the holder's previous
        // binding set them.
        when(status) {
            3 -> {
                // 开始下载
                tv?.visible(false)
                downloadBD?.visible(true)
                tv?.text = "下载中"
            }
            2 -> {
                // 暂停下载
                tv?.visible(true)
                downloadBD?.visible(false)
                tv?.text = "下载暂停"
            }
            1 -> {
                // 等待下载
                tv?.visible(true)
                downloadBD?.visible(false)
                tv?.text = "开始下载"
            }
            // 下载完成
            4 ->{
                tv?.visible(true)
                downloadBD?.visible(false)
                tv?.text = "下载完成"
            }
            0, 5 -> {
                // 没下载 或者 下载失败
                tv?.visible(true)
                downloadBD?.visible(false)
                tv?.text = "下载失败"
            }
        }
    }

    private fun startDownload(entity: CoursewareEntity?, downloadBD: DownloadStateButton) {
        if (entity == null) {
            AppToasts.showToast(context, "此课程暂无法下载")
            return
        }

        // The expiry check on replayState 1 is skipped for make-up entities here.
        val isMakeUp = entity.isMakeUp
        val replayState = entity.replayState
        if (!isMakeUp) {
            if (replayState == 1) {
                AppToasts.showToast(context, "课程已过期，如有问题请联系班主任")
                return
            }
        }

        // The webcast id doubles as the record key; an empty one ends the attempt without any
        // message.
        val lessonId = entity.playWebcastId
        if (lessonId == null || lessonId.isEmpty()) {
            return
        }

        // 获取下载记录
        var downloadEntity: VodDownLoadMyEntity? = downloadManager.getEntity(lessonId)
        if (downloadEntity == null) {
            downloadEntity = VodDownLoadMyEntity().apply {
                this.liveProvider = entity.liveProvider
                this.downLoadId = entity.playWebcastId
                this.courseId = entity.courseId
                this.vodSubject = entity.courseName
                this.coursePackageName = entity.packageName
                this.isTraining = "${entity.isTraining}"
                this.isMakeUp = entity.isMakeUp
                this.downLoadUrl = entity.filePath
                this.teacherName = entity.fileName
                this.courseTime = entity.courseTime
                this.readTime = entity.bundleName
                // 学科Id 和 学科名称
                this.subjectId = entity.subjectId
                this.subjectName = entity.subjectName

                this.teacherUnitId = entity.teacherUnitId
                this.courseOnShowId = entity.courseOnShowId
                // Builds the target folder under the app's external files directory; for example,
                // teacherUnitId 12 and course name Lesson A give <external files
                // dir>/melsanor_live/12/Lesson A.
                this.localPath = "${context.getExternalFilesDir(null)}" + "/melsanor_live" + "/${entity.teacherUnitId}" + "/${entity.courseName}"

                // An empty teacher name is stored as the placeholder 讲师待定.
                this.attendClassTeacher = if (TextUtils.isEmpty(entity.attendClassTeacher)) "讲师待定" else entity.attendClassTeacher
                this.attendClassTime = entity.attendClassTime
                this.attendClassDate = entity.attendClassDate
                this.teacherAvatar = entity.teacherAvatar
            }
        }
        // 如果视频还没下载，则检查网络状态
        // 状态为没下载、等待、暂停、下载中、失败
        if (downloadBD.status != DownloadStateButton.State.DONE) {
            // Network type 0 stops with a toast. Type 2 never reaches handleDownloadState from
            // this call. Any other type falls through to it.
            if (NetworkUtils.getNetworkType(context) == 0) {
                AppToasts.showToast(context, "请检查网络连接")
                return
            }

            // On type 2, which this code treats as mobile data, a running download is paused at
            // once; any other unfinished state waits for the user's answer in the dialog.
            if (NetworkUtils.getNetworkType(context) == 2) {
                if (downloadBD.status == DownloadStateButton.State.START) {
                    // 暂停下载
                    downloadBD.status = DownloadStateButton.State.STOP
                    stopDownload(downloadEntity)
                } else {
                    // 非 wifi 状态，提示用户
                    showMobileDataWarning(entity, downloadEntity, downloadBD)
                }
                return
            }
        }

        // Reached for DONE, or for a network type other than 0 and 2.
        handleDownloadState(entity, downloadEntity, downloadBD)
    }

    /**
     * 处理下载状态
     */
    private fun handleDownloadState(entity: CoursewareEntity, downloadEntity: VodDownLoadMyEntity, button: DownloadStateButton) {
        // Unlike startDownload, this check ignores isMakeUp, so an expired make-up entity is
        // blocked here as well.
        val replayState = entity.replayState
        if (replayState == 1) {
            AppToasts.showToast(context, "课程已过期，如有问题请联系班主任")
            return
        }

        // Each tap advances the button. INITIAL, STOP and ERROR go to WAIT and start the service;
        // WAIT and START go to STOP and send the stop intent; DONE plays the file. The state is
        // set before the service call, so the button changes even if starting the service throws
        // and the error is only printed.
        when(button.status) {
            DownloadStateButton.State.INITIAL -> {
                // 没有下载
                button.status = DownloadStateButton.State.WAIT
                startDownloadService(downloadEntity)
            }
            DownloadStateButton.State.WAIT -> {
                // 点等待，变暂停
                button.status = DownloadStateButton.State.STOP
                stopDownload(downloadEntity)
            }
            DownloadStateButton.State.START -> {
                // 下载中，点暂停
                button.status = DownloadStateButton.State.STOP
                stopDownload(downloadEntity)
            }
            DownloadStateButton.State.STOP -> {
                // 暂停下载，点开始 => 变等待
                button.status = DownloadStateButton.State.WAIT
                startDownloadService(downloadEntity)
            }
            DownloadStateButton.State.DONE -> {
                // 点击跳到课程播放
                val liveProvider = entity.liveProvider
                // 本地视频
                if (liveProvider == LivePlatform.TALK_FUN.providerName || liveProvider == LivePlatform.RYE_TEACH.providerName) {
                    AppToasts.showToast(context, "本地视频暂时不支持播放")
                    return
                }

                // SUNLND_LIVE_PRO playback is posted as an event with isLocal true, the record's
                // local path, and its appId, fileId and pSign; no screen is opened here directly.
                if (liveProvider == LivePlatform.SUNLND_LIVE_PRO.providerName) {
                    val lessonOnlineId = entity.courseOnShowId
                    val teacherUnitId = entity.teacherUnitId
                    val avatar = entity.teacherAvatar
                    val date = downloadEntity.attendClassDate
                    val classTeacher = downloadEntity.attendClassTeacher
                    val courseName = entity.courseName
                    val localPath = downloadEntity.localPath
                    val newVideoOnliveId = entity.playWebcastId
                    val videoProvider = downloadEntity.appId
                    val pointNewVideoOnliveId = downloadEntity.fileId
                    val pSign = downloadEntity.getpSign()

                    LiveEventSender.send(
                        ZenvetiaLiveProDto(
                            lessonOnlineId,
                            teacherUnitId,
                            courseName,
                            classTeacher,
                            avatar,
                            date,
                            isLocal = true,
                            localVodPath = localPath,
                            pointNewVideoOnliveId = pointNewVideoOnliveId,
                            courseSubjectsName = "POINT",
                            newVideoOnliveId = newVideoOnliveId,
                            newVideoPlaySign = pSign,
                            videoProvider = videoProvider,
                            isUserFullPlayed = false,
                        )
                    )
                    return
                }

                // BAI_JIA downloads end here with no action or message.
                if (liveProvider == LivePlatform.BAI_JIA.providerName) {
                    return
                }

                if (TextUtils.isEmpty(entity.liveProvider)) {
                    AppToasts.showToast(context, context.getString(R.string.core_temporarily_unavailable_for_viewing_course))
                    return
                }
                // convertCourseEntity supplies the live status, subject name and record-or-live
                // flag that are passed as route extras.
                val courseEntity = entity.convertCourseEntity()
                // All remaining providers open the video page with the MELSANOR supplier id and
                // "POINT" status.
                ARouter.getInstance().build("/course/NewVideoOnliveActivity")
                    .withParcelable("intent_data_key", courseEntity)
                    .withInt("courseStatus", courseEntity.courseLiveStatus.toInt())
                    .withString("courseSubjectsName", courseEntity.subjectName)
                    .withString("newVideoStatus", "POINT")
                    .withBoolean("isMakeMissed", false)
                    .withBoolean("IS_RECORD_OR_LIVE", courseEntity.isRecordOrLive)
                    .withInt("newVideoSupplier", AppRouter.getVideoSupplierId(LivePlatform.MELSANOR.providerName))
                    .navigation()
            }
            DownloadStateButton.State.ERROR -> {
                // 下载失败，状态变等待
                button.status = DownloadStateButton.State.WAIT
                startDownloadService(downloadEntity)
            }
            else -> {
            }
        }
    }

    /**
     * 开始下载
     */
    private fun startDownloadService(lessonId: VodDownLoadMyEntity?) {
        // The record travels as the extra VodDownLoadMyEntity. Any throwable from building or
        // starting the service is only printed, and the button keeps the state the caller already
        // set.
        try {
            val intent = Intent(context, VideoDownloadService::class.java)
            intent.putExtra("VodDownLoadMyEntity", lessonId)
            context.startService(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 弹出非 wifi 提示
     */
    private fun showMobileDataWarning(entity: CoursewareEntity, downloadEntity: VodDownLoadMyEntity, downloadBD: DownloadStateButton) {
        // Only the 继续 button gets a listener here. It checks entity.type again and then runs
        // handleDownloadState with the same button, so the transition uses the button's state at
        // the moment of confirming.
        val builder = DialogUtils.DialogBuilder(context)
        builder.setTitle("网络提示")
        builder.setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
        builder.setNegativeText("取消")
        builder.setPositiveText("继续")
        builder.setPositiveListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (TextUtils.isEmpty(entity.type)) {
                        return
                    }

                    handleDownloadState(entity, downloadEntity, downloadBD)
                }
            }
        )
        builder.create().show()
    }

    /**
     * 暂停下载
     */
    private fun stopDownload(lessonId: VodDownLoadMyEntity?) {
        // Sends the same extra as startDownloadService plus downStatus=stop, then writes the
        // record back through downloadManager.updateEntity.
        val intent = Intent(context, VideoDownloadService::class.java)
        intent.putExtra("VodDownLoadMyEntity", lessonId)
        intent.putExtra("downStatus", "stop")
        context.startService(intent)
        lessonId?.let { downloadManager.updateEntity(it) }
    }

    /**
     * The holder's previous timer is cancelled and removed first, so a countdown started for an
     * earlier item cannot restyle this reused row when it finishes. resourceType 1 to 3 always
     * shows 观看课程, and 6 to 8 choose by liveStatus. Any other type, null included, leaves the badge
     * as it was.
     */
    private fun bindLiveStatus(holder: BaseViewHolder, item: CourseDirectoryBean) {
        holderTimers.remove(holder)?.cancel()
        when (category?.resourceType) {
            // 观看课程
            1, 2, 3 -> {
                bindPlayButton(
                    holder,
                    "观看课程",
                    R.color.color_value_586074,
                    R.drawable.icon_course_directory_play,
                    R.color.color_value_main,
                    R.color.white
                )
            }

            6, 7, 8 -> {
                // For liveStatus 1, countDownSecond is read as the seconds left until the class
                // starts.
                if (item.liveStatus == 1) {
                    // 距开播 30 分钟到 2 小时：未开始，倒计时到 30 分钟时变为进入教室
                    if (item.countDownSecond > 1800 && item.countDownSecond < 7200) {
                        bindPlayButton(
                            holder,
                            "未开始",
                            R.color.color_value_b1b1b1,
                            R.drawable.icon_course_detail_live_play_disable,
                            R.color.color_value_f6f6f6,
                            R.color.color_value_f6f6f6
                        )
                        // The timer runs until 30 minutes before the start. For example,
                        // countDownSecond 3600 gives (3600 - 1800) * 1000 = 1,800,000 ms, after
                        // which onFinish switches the badge to 进入教室.
                        val lessonCountDownTimer = object : CountDownTimer((item.countDownSecond - 1800) * 1000, 1000L) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Decrementing the bean's own field each tick means a later rebind
                                // starts from the time remaining, not from the original value.
                                item.countDownSecond--
                                Log.e("倒计时子类", "onTick: entity.countDownSecond=" + item.countDownSecond)
                            }

                            override fun onFinish() {
                                bindPlayButton(holder, "进入教室", R.color.color_value_ff6e44, R.drawable.icon_course_detail_live_play, R.color.color_value_fff1ec, R.color.color_value_fff1ec)
                            }
                        }
                        lessonCountDownTimer.start()
                        // The timer is kept in both collections: holderTimers lets a rebind cancel
                        // it, and countDownTimers lets release cancel it. Nothing removes entries
                        // from countDownTimers.
                        countDownTimers.add(lessonCountDownTimer)
                        holderTimers[holder] = lessonCountDownTimer
                    } else if (item.countDownSecond <= 1800) {
                        // 30分钟内 进入教室 可点击
                        bindPlayButton(
                            holder,
                            "进入教室",
                            R.color.color_value_ff6e44,
                            R.drawable.icon_course_detail_live_play,
                            R.color.color_value_fff1ec,
                            R.color.color_value_fff1ec
                        )
                    } else {
                        // At 7200 seconds or more the badge shows 未开始 with no timer, so it changes
                        // only when the row is bound again with a smaller value.
                        bindPlayButton(
                            holder,
                            "未开始",
                            R.color.color_value_b1b1b1,
                            R.drawable.icon_course_detail_live_play_disable,
                            R.color.color_value_f6f6f6,
                            R.color.color_value_f6f6f6
                        )
                    }
                } else {
                    // Statuses 4 and 5 show the replay badge; any other status besides 1, such as
                    // 2 or 3, shows 进入教室.
                    if (item.liveStatus == 4 || item.liveStatus == 5) {
                        bindPlayButton(
                            holder,
                            "观看回放",
                            R.color.color_value_586074,
                            R.drawable.icon_course_directory_play,
                            R.color.color_value_main,
                            R.color.white
                        )
                    } else {
                        bindPlayButton(
                            holder,
                            "进入教室",
                            R.color.color_value_ff6e44,
                            R.drawable.icon_course_detail_live_play,
                            R.color.color_value_fff1ec,
                            R.color.color_value_fff1ec
                        )
                    }
                }
            }
        }
    }

    /**
     * Fills one row. The attendance label checks attendFlag first, then shows 未出勤 for 0 learned
     * minutes, and otherwise, for example with 25 minutes, 已观看25分钟. The download views are then
     * restored from the stored record, and click handlers are bound for download and homework.
     */
    override fun convert(helper: BaseViewHolder, item: CourseDirectoryBean) {
        helper.setText(R.id.course_title_tv, item.lessonName)
        helper.setText(R.id.course_teacher_name_tv, item.teacher)
        // 是否出勤
        if (item.attendFlag) {
            helper.setText(R.id.already_learn_progress_tv, "已出勤")
        } else {
            if (item.learnedMinute == 0) {
                helper.setText(R.id.already_learn_progress_tv, "未出勤")
            } else {
                helper.setText(R.id.already_learn_progress_tv, "已观看" + item.learnedMinute + "分钟")
            }
        }
        // 直播时间
        helper.setText(R.id.live_time_date_tv, item.attendClassDateNotice)

        // Runs before the download views are set up; it also cancels any timer left on this
        // holder.
        bindLiveStatus(helper, item)

        val downloadBtn = helper.getView<DownloadStateButton>(R.id.item_view_courseware_downloadbtn)
        downloadBtn.setProgressEnabled(false)

        // 右侧 课程课件按钮
        val btnTV = helper.getView<ShapeTextView>(R.id.course_material_rl)
        // 课程资料
        val courseDataList = item.courseDataList
        // 如果没有课程资料，则不显示
        if (courseDataList == null || courseDataList.isEmpty()) {
            btnTV.visible(false)
        } else {
            btnTV.visible(true)
        }

        // 一键下载布局
        val fastDownLoadL= helper.getView<ConstraintLayout>(R.id.video_fast_download_cl)
        val downLoadTv = helper.getView<TextView>(R.id.download_video_tv)

        // 检查下载进度
        val local = downloadManager.getEntity(item.liveLessonId.toString())
        // With no stored record, the button is reset to INITIAL and hidden, and the text shows
        // the layout's 一键下载 again.
        if (local != null) {

            // The lookup key is liveLessonId as text, the same value buildCoursewareEntity stores
            // as playWebcastId, so a record saved by a tap on this row is found on the next bind.
            Log.e("下载视频", "status = ${local.nStatus},percent = ${local.nPercent}")
            downloadBtn.setProgressRate(local.nPercent)
            val status = local.nStatus
            // The stored code drives both the button state and the label; for example, a stored 2
            // gives STOP and the label 下载暂停.
            downloadBtn.status = status.toDownloadStatus()

            // 一键下载状态改变
            updateDownloadStatusView(status.toInt(), downLoadTv, downloadBtn)

        } else {
            // 该下载按钮没下载过
            downloadBtn.status = DownloadStateButton.State.INITIAL
            // 不显示进度条
            downloadBtn.visible(false)
            downLoadTv.visible(true)
            downLoadTv.text = "一键下载"
        }

        // 课程课件
        if (courseDataList != null && !courseDataList.isEmpty()) {
            // 课程课件可点击
            btnTV.shapeDrawableBuilder.apply {
                setStrokeColor(ContextCompat.getColor(context, R.color.color_value_main))
                setSolidColor(ContextCompat.getColor(context, R.color.white))
            }.intoBackground()
            btnTV.textColorBuilder.apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_value_586074))
            }.intoTextColor()
        } else {
            // 不可点击
            btnTV.shapeDrawableBuilder.apply {
                setStrokeColor(ContextCompat.getColor(context, R.color.color_value_f6f6f6))
                setSolidColor(ContextCompat.getColor(context, R.color.color_value_f6f6f6))
            }.intoBackground()
            btnTV.textColorBuilder.apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_value_b1b1b1))
            }.intoTextColor()
        }

        // 一键下载状态
        if (item.liveStatus == 5) {
            // 回放
            fastDownLoadL.setBackgroundResource(R.drawable.all_course_item_btn_bg)
            // Only liveStatus 5 gets the enabled style; the click handler below uses the same
            // test.
            downLoadTv.setTextColor(ContextCompat.getColor(context, R.color.color_value_586074))
        } else {
            fastDownLoadL.setBackgroundResource(R.drawable.all_course_item_fast_download_disable_bg)
            downLoadTv.setTextColor(ContextCompat.getColor(context, R.color.color_value_b1b1b1))
        }

        // 一键下载监听事件
        fastDownLoadL.setOnClickListener {
            // The access check runs first. A status other than 5 only shows a toast. Status 5
            // requests permissions and, in the permission callback, starts the download and then
            // notifies the owner. The cast requires the adapter's context to be a
            // FragmentActivity.
            if (!CourseAccessChecker.check(sourceType, context)) return@setOnClickListener
            if (item.liveStatus == 5){
                PermissionUtils.requestPermission(context as FragmentActivity) {
                    // A new entity is built on each tap from the row's current data, while
                    // downloadBtn is the view captured when the row was bound.
                    startDownload(buildCoursewareEntity(item, category), downloadBtn)
                    videoDownloadCallback.invoke()
                }
            }else{
                AppToasts.showToast(context,"视频正在生成中，请稍后再试")
            }
        }

        // 作业
        val homeWorkTv = helper.getView<ShapeTextView>(R.id.home_work_stv)
        // A null id or the value "-1" hides both the homework button and its spacer.
        val isVisible = item.homeworkId != null && item.homeworkId != "-1"
        homeWorkTv.visible(isVisible)
        helper.getView<View>(R.id.placeholder2).visible(isVisible)
        homeWorkTv.setOnClickListener {
            if (!CourseAccessChecker.check(sourceType, context)) return@setOnClickListener
            AppRouter.openExamHomework(context, item.homeworkId, item.teachUnitId.toInt(), 0, true, false)
        }

        // 课程课件 和 作业都不可见时，隐藏按钮栏
        if (btnTV.visibility == View.GONE && homeWorkTv.visibility == View.GONE) {
            helper.getView<LinearLayout>(R.id.buttons).visible(false)
        } else {
            helper.getView<LinearLayout>(R.id.buttons).visible(true)
        }
    }

    /**
     * Cancels every timer this adapter has started, including ones already replaced on their
     * holder. The list is not cleared, and holderTimers keeps its entries.
     */
    fun release() {
        for (timer in countDownTimers) {
            timer.cancel()
        }
    }
}
