/*
 * Collects a question for a teacher and submits it through AskTeacherViewModel, first uploading
 * attached images if there are any. start() passes the teacher and subject extras, and
 * initViewModel copies them into the view model before binding it. Observers react to view-model
 * events by closing the screen, opening the success screen, or refreshing the counter text. On
 * submit, images are uploaded first and only the first returned link URL is passed on; with no
 * images an empty string is sent. A bundled animated drawable plays through Fresco using an
 * android.resource URI.
 */
package com.zenvetia.bbs.askteacher

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.facebook.drawee.backends.pipeline.Fresco
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ActivityAskTeacherBinding
import com.zenvetia.bbs.send.SectionSendPostImageLayout
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ListUtils
import com.zenvetia.core.utils.ToastUtils

/**
 * 提问页面
 */
class AskTeacherActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys "teacher" and "fromSubject" must match the ones read back in
         * initViewModel.
         */
        fun start(context: Context, teacher263: String, fromSubject: String) {
            val intent = Intent(context, AskTeacherActivity::class.java)
            intent.putExtra("teacher", teacher263)
            intent.putExtra("fromSubject", fromSubject)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityAskTeacherBinding
    private lateinit var vModel: AskTeacherViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before super.onCreate, so it is already assigned when the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_teacher)
        super.onCreate(savedInstanceState)
        // initViewModel must run before observeViewModel, because the observers use the lateinit
        // vModel.
        initViewModel()
        observeViewModel()
        loadGif()
    }

    fun initViewModel() {
        vModel = AskTeacherViewModel(applicationContext)
        vModel.teacher.set(intent.getStringExtra("teacher"))
        vModel.subject.set(intent.getStringExtra("fromSubject"))
        binding.vmodel = vModel
    }

    fun observeViewModel() {
        // Any emission closes the screen, whatever value it carries.
        vModel.dialogVisible.observe(this, Observer {
            finish()
        })

        // Calling finish after opening the success screen keeps this form off the back stack.
        vModel.submitted.observe(this, Observer {
            CommitAskSuccessActivity.start(this@AskTeacherActivity)
            finish()
        })

        vModel.counterText.observe(this, Observer {
            // The counter text is HTML markup, so it is parsed rather than set as plain text.
            binding.textSize.text = Html.fromHtml(it)
        })

        binding.btnSubmit.setOnClickListener {
            // Loading is shown before branching, and every path, including upload failure, hides
            // it again.
            showLoading()
            if (binding.layoutImage.imgCount > 0) {
                binding.layoutImage.prepareUpload(object : SectionSendPostImageLayout.UploadCallback {
                    override fun onError() {
                        hideLoading()
                        ToastUtils.showToast(this@AskTeacherActivity, "上传图片失败，请稍后重试")
                    }

                    override fun onSuccess(entitys: Array<ImageLinkEntity>?) {
                        // A null or empty upload result is handled as a failure, which hides
                        // loading and shows the toast.
                        if (ListUtils.isEmpty(entitys)) {
                            onError()
                            return
                        }
                        hideLoading()
                        // Only the first image's link is submitted. The non-null assertion relies
                        // on the emptiness check above.
                        val url = entitys!![0].linkUrl
                        vModel.submitQuestion(url)
                    }
                })
            } else {
                hideLoading()
                // An empty string is submitted when there is no image.
                vModel.submitQuestion("")
            }
        }
    }

    fun loadGif() {
        val uri = getResourceUri(this, R.drawable.activity_ask_teacher_gif)
        val controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build()
        binding.ivGif.controller = controller
    }

    private fun getResourceUri(context: Context, resId: Int): Uri {
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${resources.getResourcePackageName(resId)}/" +
                "${resources.getResourceTypeName(resId)}/${resources.getResourceEntryName(resId)}")
    }
}
