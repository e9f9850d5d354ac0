package com.zenvetia.happy.cloud.ui.learn

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.lujun.androidtagview.Utils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.databinding.DialogChooseSubjectBinding
import com.zenvetia.happy.cloud.ui.web.ZenvetiaWebActivity

/**
 * des: 未分科弹窗
 */

class ChooseSubjectDialog() : DialogFragment() {
    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: ChooseSubjectDialog? = null

        /**
         * The first call's title and url win. Later calls, until that dialog is destroyed, return
         * that same instance and ignore their arguments; use updateContent to change them. The
         * context is not kept: the dialog opens its page from the screen that shows it.
         */
        fun getInstance(context: Context?, title: String?,url:String): ChooseSubjectDialog? {
            if (instance == null) {
                instance = ChooseSubjectDialog(title, url)
            }
            return instance
        }

    }

    val attachedViews: MutableMap<Int, View> = mutableMapOf()

    private var title: String? = null
    private var url: String? = null

    private var binding: DialogChooseSubjectBinding? = null

    /**
     * The values are kept in the arguments too, so an instance that the fragment manager restores
     * through the no-arg constructor reads them back in onCreate.
     */
    private constructor(title: String?,url:String) : this() {
        this.title = title
        this.url=url
        arguments = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }
    }

    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.window?.run {
            decorView.setBackgroundColor(Color.TRANSPARENT)
        }
        dialog?.window?.run {
            attributes?.run {
                // Width is the screen width less the Utils.dp2px result for 40F. The window is
                // top-centred with a y offset from Utils.dp2px for 172F.
                width = DensityUtils.getScreenWidth(requireActivity()) - Utils.dp2px(
                    requireActivity(),
                    40F
                ).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity= Gravity.CENTER_HORIZONTAL or Gravity.TOP
                y= Utils.dp2px(requireActivity(), 172F).toInt()

            }
            setAttributes(dialog?.window?.attributes)


        }
        // Neither outside taps nor back close it; only the confirm button does.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    private fun bindClickListener() {
        binding?.chooseSubjectBtn?.setOnClickListener {
            onConfirmClick(this, it)
        }
    }

    private fun onConfirmClick(dialog: ChooseSubjectDialog, v: View) {
        // Opens the url with an empty page title. The activity starts only when context is
        // non-null, but the dialog is dismissed either way.
        val routerIntent = ZenvetiaWebActivity.createIntentWithTitle(dialog.context, url, "")
        dialog.context?.run {
            startActivity(routerIntent)
        }
        dialog.dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)
        title = arguments?.getString("title")
        url = arguments?.getString("url")
        // A restored dialog is the one later calls must get, or they would show a second one.
        instance = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogChooseSubjectBinding.inflate(inflater, container, false)
        setupWindow()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-applies the stored title and url once the binding exists.
        updateContent(title, url)
        bindClickListener()
    }

    /**
     * Title goes only to the bound view and is dropped when there is no binding yet. The url is
     * always kept for the confirm click, in the arguments too.
     */
    fun updateContent(title: String?, url: String?) {
        binding?.run {
            subjectNameTv?.text = title
        }
        this.url = url
        arguments?.putString("url", url)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released with its dialog, so that it keeps no screen alive and a later call builds anew.
        if (instance === this) instance = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        attachedViews.clear()
    }
}
