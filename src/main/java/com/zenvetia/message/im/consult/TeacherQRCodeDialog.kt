/*
 * Shows a dialog with a teacher's QR code image, read from the fragment arguments under the key
 * "bundleData". onCreateView inflates the layout, stores the parcelable entity in
 * teacherQRCodeEntity and then passes the view to initView, so initView must run after that field
 * is set. Tapping the text saves the QR image through ImageSaveUtils and, when the callback
 * reports previewAlbum as true, launches the app with package com.tencent.mm. Tapping the close
 * icon dismisses the dialog. Each method first asks PatchProxy whether a patch registered in
 * changeQuickRedirect handles the call, and if so returns without running its own body.
 */
package com.zenvetia.message.im.consult

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.ImageSaveUtils
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.message.R
import com.zenvetia.message.entity.TeacherQRCodeEntity
import java.io.File

class TeacherQRCodeDialog : DialogFragment() {
    /**
     * Stays null until onCreateView reads the arguments. If the arguments or the key are missing,
     * initView attaches no listeners and loads no image, so the dialog shows only the bare layout.
     */
    private var teacherQRCodeEntity: TeacherQRCodeEntity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 30270, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // Applies commonDialogTheme here because setStyle only takes effect when called before the
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.commonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val isSupport = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 30271, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        return if (isSupport.isSupported) {
            // When a patch handles the call it supplies the whole view, so the argument reading
            // and initView below are skipped.
            isSupport.result as View
        } else {
            val view = inflater.inflate(R.layout.dialog_teacher_qrcode, container, false)
            // 读取传入的参数
            val bundle = arguments
            teacherQRCodeEntity = bundle?.getParcelable("bundleData")
            initView(view)
            view
        }
    }

    fun initView(rootView: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(rootView), this, changeQuickRedirect, false, 30272, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        val data = teacherQRCodeEntity
        if (data != null) {
            rootView.findViewById<TextView>(R.id.teacher_qrcode_text).setOnClickListener {
                if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 30275, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                    return@setOnClickListener
                }
                ColorUtils.handleClick(it)
                ToastUtils.showToast(context, "打开微信相册，扫一扫即可")
                // The callback gets a flag for whether to go on to the album and the saved File;
                // the file itself is not used here.
                ImageSaveUtils.saveImage(requireContext(), data.qrCodeUrl) { previewAlbum, file ->
                    if (PatchProxy.proxy(arrayOf<Any?>(if (previewAlbum) 1.toByte() else 0.toByte(), file), this, changeQuickRedirect, false, 30276, arrayOf<Class<*>>(java.lang.Boolean.TYPE, File::class.java), Void.TYPE).isSupported) {
                        return@saveImage
                    }
                    if (previewAlbum) {
                        try {
                            val manager = context?.getPackageManager()
                            // This is null when no app with this package is installed, and then
                            // nothing is launched beyond the toast already shown.
                            val launcherIntent = manager?.getLaunchIntentForPackage("com.tencent.mm")
                            if (launcherIntent != null) {
                                launcherIntent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                                launcherIntent.setAction("android.intent.action.VIEW")
                                // These flags start the app in its own task and bring an existing
                                // instance to the top instead of stacking a new one.
                                launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                context?.startActivity(launcherIntent)
                            }
                        } catch (e: Exception) {
                            // Any failure in looking up or starting the app is only printed, and
                            // the dialog stays open.
                            e.printStackTrace()
                        }
                    }
                }
            }
            // The same qrCodeUrl is used both for the image shown here and for the image saved by
            // the text's click handler.
            rootView.findViewById<SimpleDraweeView>(R.id.teacher_qrcode_img).setImageURI(data.qrCodeUrl)
            rootView.findViewById<ImageView>(R.id.teacher_close).setOnClickListener {
                if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 30277, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                    return@setOnClickListener
                }
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // host's state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Every PatchProxy.proxy call in this class reads this patch hook; while it is null, the
         * methods run their own bodies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
