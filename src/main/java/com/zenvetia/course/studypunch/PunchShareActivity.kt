/*
 * Shows a shareable punch-in card and lets the user save it to the gallery, upload it for in-app
 * sharing, or pass it to the two KeyboardUtils share helpers. onCreate gets the view model and
 * starts its loads. It fills in the avatar, nickname and today's date, then wires click listeners
 * and LiveData observers that fill the card with the punch result and background. Every share
 * action first renders rl_share_view to a bitmap, so it captures whatever the card shows at tap
 * time. Saving goes through the runtime storage permission flow: the bitmap waits in shareBitmap,
 * and the permission callbacks or the return from the settings screen lead back to
 * saveBitmapToGallery.
 */
package com.zenvetia.course.studypunch

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.ShareRouter
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonArrayCallback
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.core.utils.BitmapUtils
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.DialogUtils
import com.zenvetia.core.utils.ImageIntentHelper
import com.zenvetia.core.utils.KeyboardUtils
import com.zenvetia.course.R
import kotlinx.android.synthetic.main.activity_punch_share.*
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import org.json.JSONArray

import java.io.File
import java.util.Calendar

@RuntimePermissions
class PunchShareActivity : BaseActivity() {

    /**
     * Assigned in initViewModel, which must run before setupListeners because the observers there
     * read it; lateinit throws if it is read earlier.
     */
    private lateinit var vModel: StudyPunchVModel

    /**
     * Captured on the save tap and held until the permission flow finishes, because
     * saveBitmapToGallery takes no argument and may run only after a dialog or the settings
     * screen.
     */
    private var shareBitmap:Bitmap? = null

    /**
     * Request code for the settings screen opened from the never-ask-again dialog;
     * onActivityResult matches it to retry the permission request.
     */
    private val requestCode:Int = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_punch_share)
        // Order matters: initViewModel assigns vModel before setupListeners observes its LiveData.
        initViewModel()
        bindUserInfo()
        setupListeners()
    }

    private fun initViewModel(){
        vModel = ViewModelProviders.of(this).get(StudyPunchVModel::class.java)
        // Both loads start before the observers are attached, but LiveData hands its latest value
        // to an observer once it is registered and the activity is started, so results that arrive
        // first are not lost.
        vModel.loadPunchResult()
        vModel.loadShareBackground()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit animation applies to this closing activity,
        // including when the cancel button closes it.
        overridePendingTransition(R.anim.out_to_stay_500,R.anim.slide_out_bottom)
    }

    private fun bindUserInfo(){
        val avatarUrl = AccountUtils.buildUserUrl(AccountUtils.getCurrentUserId(this))
        findViewById<SimpleDraweeView>(R.id.sd_punch_avatar).setImageURI(avatarUrl)
        findViewById<TextView>(R.id.tv_nick_name).text = AccountUtils.getNickName(this)
        // Calendar.DATE is the day of the month, for example 7 on the 7th.
        val todayDate = Calendar.getInstance().get(Calendar.DATE)
        findViewById<TextView>(R.id.tv_punch_day).text = todayDate.toString()
        // Calendar.MONTH is zero-based, so January is 0; adding 1 makes the label read /1月 for
        // January.
        val toadyMonth = Calendar.getInstance().get(Calendar.MONTH)+1
        findViewById<TextView>(R.id.tv_punch_month).text = "/" + toadyMonth +"月"
    }

    private fun setupListeners(){
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_save_local).setOnClickListener {
            AnalyticsUtils.trackEvent(this,"click_save_picture_of_studyclock","studyclock_share_page")
            // Captures the card now and keeps it in the field, because the save may only happen
            // later, after the permission dialog or the settings screen.
            shareBitmap = BitmapUtils.viewToBitmap(findViewById<RelativeLayout>(R.id.rl_share_view))
            requestStoragePermission()
        }
        tv_self_share.setOnClickListener {
            AnalyticsUtils.trackEvent(this,"share_message_group_of_studyclock","studyclock_share_page")
            // Local to this path; only the gallery save reads the field.
            val shareBitmap = BitmapUtils.viewToBitmap(findViewById<RelativeLayout>(R.id.rl_share_view))
            // The returned path is used for the upload and then to delete the temporary file.
            val path = DensityUtils.saveBitmapToFile(this, shareBitmap)
            // Uploads the share image, then opens the share page with the returned link
            uploadPicture(path,object : JsonArrayCallback() {
                override fun onResponse(dataArray: JSONArray?, statusCode: Int) {
                    if(dataArray == null){
                        return
                    }
                    val imageLinks = ImageLinkEntity.parseJsonArray(dataArray)
                    // Only a response with exactly one parsed link is shared; a null parse result,
                    // an empty list or several links end the callback without action.
                    if(imageLinks!= null && imageLinks.size== 1){
                        var url:String = imageLinks[0].linkUrl
                        // Once the link is known the uploaded file is removed, and any failure to
                        // delete is ignored.
                        try {
                            val temp = File(path)
                            temp.delete()
                        } catch (e: Exception) {
                        }
                        // Passes the uploaded link as the fourth argument, with the other string
                        // arguments empty.
                        ShareRouter.startShare("", "", "", url, "", 3)
                    }

                }
            })
            // enqueue returns at once, so this runs before the upload finishes; deleteOnExit only
            // schedules removal for when the virtual machine ends normally, which leaves the file
            // in place for the upload.
            val temp = File(path)
            try {
                temp.deleteOnExit()
            } catch (e: Exception) {
            }
        }
        tv_wechat_share.setOnClickListener {
            AnalyticsUtils.trackEvent(this,"share_clickoffriend_of_studyclock","studyclock_share_page")
            // Each share button renders a fresh bitmap from the card, so the image matches the
            // current text and background.
            KeyboardUtils.shareImageToWeChat(
                this,
                BitmapUtils.viewToBitmap(findViewById<RelativeLayout>(R.id.rl_share_view))
            )
        }
        tv_timeline_share.setOnClickListener {
            AnalyticsUtils.trackEvent(this,"share_wechatfriend_of_studyclock","studyclock_share_page")
            KeyboardUtils.shareImageToTimeline(
                this,
                BitmapUtils.viewToBitmap(findViewById<RelativeLayout>(R.id.rl_share_view))
            )
        }

        // Consecutive days go into tv_study_time, total days into tv_study_time_total, and the
        // beaten percentage gets a % sign, so 85 shows as 85%.
        vModel.getPunchResult().observe(this, Observer {
            t ->
            tv_study_time.text = t.continueDays.toString()
            tv_study_time_total.text = t.totalDays.toString()
            tv_study_time_over.text = t.beyondPercent.toString()+"%"
        })
        vModel.getShareBackground().observe(this, Observer {
            url ->
            sdv_sign_bg.setImageURI(url)
        })

    }

    // Uploads the picture with five-minute timeouts
    private fun uploadPicture(path:String,listener:JsonArrayCallback?){
        // Builds a multipart POST with the common parameters and sends the file under field name
        // data with file name picture.
        val uploadCall = HttpRequestFactory.post().apply {
            addCommonParams()
            url(ApiUrls.UPLOAD_PICTURE_URL)
            addFile("data", "picture", File(path))
        }.build().apply {
            connTimeOut(5 * 60 * 1000.toLong())
            readTimeOut(5 * 60 * 1000.toLong())
            writeTimeOut(5 * 60 * 1000.toLong())
        }
        // Returns immediately; the result reaches the listener later.
        uploadCall.enqueue(listener)
    }

    @NeedsPermission(value = [(Manifest.permission.WRITE_EXTERNAL_STORAGE)])
    fun saveBitmapToGallery(){
        DensityUtils.saveImageToGallery(this,shareBitmap)
    }

    @OnShowRationale(value = [(Manifest.permission.WRITE_EXTERNAL_STORAGE)])
    fun showStoragePermissionRationale(request:PermissionRequest){
        val builder = DialogUtils.DialogBuilder(this)
        builder.setTitle("请允许获取手机存储权限")
        builder.setMessage(getString(R.string.permission_store_content))
        builder.setMessageGravity(Gravity.START)
        builder.setPositiveText("确定")
        builder.setPositiveListener {
            request.proceed()
        }
        builder.setNegativeText("取消")
        builder.create().show()
    }

    @OnNeverAskAgain(value = [(Manifest.permission.WRITE_EXTERNAL_STORAGE)])
    fun showStoragePermissionGuide(){
        val builder = DialogUtils.DialogBuilder(this)
        builder.setTitle("请允许获取手机存储权限")
        builder.setMessage(getString(R.string.permission_store_guide))
        builder.setMessageGravity(Gravity.START)
        builder.setPositiveText("确定")
        builder.setPositiveListener {
            startActivityForResult(ImageIntentHelper.Companion.createSettingsIntent(this), requestCode)
        }
        builder.setNegativeText("取消")
        builder.create().show()
    }

    // Saves the share image once the storage permission is granted
    fun requestStoragePermission(){
        // If the permission is held, the dispatcher calls saveBitmapToGallery at once; otherwise
        // it asks the system and sends the outcome to the save, the rationale dialog or the
        // never-ask-again dialog.
        PunchShareActivityPermissionsDispatcher.saveBitmapToGalleryWithPermissionCheck(this)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the answer so the dispatcher can call the matching annotated method; without
        // this call a grant would never trigger the save.
        PunchShareActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from settings, the check repeats whatever resultCode is, so if the permission is
        // still denied the never-ask-again dialog may appear again.
        if(requestCode == this.requestCode){
            requestStoragePermission()
        }
    }
}
