/*
 * Builds and shows a bottom-anchored share sheet. ShareDialogBuilder gathers a bitmask of ENABLE_*
 * targets plus the title, content, web page, image URLs and message params shared by all of them.
 * build only wraps the builder; the builder is read later in onCreate, which turns each set bit
 * into a ShareItem in a fixed order and hands the list to ZenvetiaShareAdapter in a grid. A
 * ShareViewModel created in onCreate is shared by the dialog and every cell, and the dialog
 * watches its dismiss and loading flags to close itself or toggle a LoadingDialog.
 */
package com.zenvetia.bbs.share

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.DialogZenvetiaShareBinding
import com.zenvetia.bbs.share.ZenvetiaShareAdapter.ShareItem
import com.zenvetia.core.greendao.entity.PostDetailEntity
import com.zenvetia.core.ui.customView.LoadingDialog
import com.zenvetia.core.utils.PostShareUtils
import org.json.JSONException
import org.json.JSONObject

class ZenvetiaShareDialog(private val builder: ShareDialogBuilder, theme: Int = R.style.shareDialogTheme): Dialog(builder.context, theme) {
    lateinit var binding: DialogZenvetiaShareBinding
    /**
     * Stays null until onCreate runs, which happens on the first show.
     */
    var viewModel: ShareViewModel? = null
        private set
    private var adapter: ZenvetiaShareAdapter? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * This same list instance is later passed to the adapter, so both hold one list.
     */
    private val shareItems = arrayListOf<ShareItem>()
    private fun hideLoadingDialog() {
      if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9245,
              arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
        return
      }
        // Only acts while this share dialog is itself showing and a loading dialog exists and is
        // visible.
        if (isShowing && loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
    }

    private fun populateShareItems() {
      if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9246,
              arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
        return
      }
        // Each bit is tested separately. For example, flags 18 is ENABLE_WECHAT or
        // ENABLE_COPY_LINK: 18 and 1 is 0 so the message item is skipped, 18 and 2 is 2 so the
        // WeChat item is added. Items always come out in the order message, WeChat, timeline,
        // Weibo, copy link, whatever order the enable calls were made in.
        val flags = builder.flags
        if (flags and ENABLE_MSG > 0) {
            val item = ShareItem()
            item.iconRes = R.drawable.icon_msg
            item.label = "私聊和群"
            item.type = ENABLE_MSG
            item.title = builder.title
            item.content = builder.content
            item.sourceType = builder.msgType
            // Every item receives the same iconUrls list and msgParam object from the builder, not
            // copies.
            item.imageUrls = builder.iconUrls
            item.params = builder.msgParam
            item.webPage = builder.webPage
            shareItems.add(item)
        }
        if (flags and ENABLE_WECHAT > 0) {
            val item = ShareItem()
            item.iconRes = R.drawable.icon_wechat
            item.label = "微信"
            item.type = ENABLE_WECHAT
            item.title = builder.title
            item.content = builder.content
            item.sourceType = builder.msgType
            item.imageUrls = builder.iconUrls
            item.params = builder.msgParam
            item.webPage = builder.webPage
            shareItems.add(item)
        }
        if (flags and ENABLE_TIMELINE > 0) {
            val item = ShareItem()
            item.iconRes = R.drawable.icon_timeline
            item.label = "朋友圈"
            item.type = ENABLE_TIMELINE
            item.title = builder.title
            item.content = builder.content
            item.sourceType = builder.msgType
            item.imageUrls = builder.iconUrls
            item.params = builder.msgParam
            item.webPage = builder.webPage
            shareItems.add(item)
        }
        if (flags and ENABLE_WEIBO > 0) {
            val item = ShareItem()
            item.iconRes = R.drawable.icon_weibo
            item.label = "微博"
            item.type = ENABLE_WEIBO
            item.title = builder.title
            item.content = builder.content
            item.sourceType = builder.msgType
            item.imageUrls = builder.iconUrls
            item.params = builder.msgParam
            item.webPage = builder.webPage
            shareItems.add(item)
        }
        if (flags and ENABLE_COPY_LINK > 0) {
            val item = ShareItem()
            item.iconRes = R.drawable.icon_copy
            item.label = "复制链接"
            item.type = ENABLE_COPY_LINK
            item.title = builder.title
            item.content = builder.content
            item.sourceType = builder.msgType
            item.imageUrls = builder.iconUrls
            item.params = builder.msgParam
            item.webPage = builder.webPage
            shareItems.add(item)
        }
    }

    private fun showLoadingDialog() {
      if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9244,
              arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
        return
      }
        // Nothing is shown while the share dialog is hidden. The loading dialog is created lazily
        // once and then reused.
        if (!isShowing) return
        if (loadingDialog == null) loadingDialog = LoadingDialog(context)
        if (loadingDialog!!.isShowing) return
        loadingDialog!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
      if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 9243,
              arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
        return
      }
        // The binding and view model must exist before setContentView, and they are assigned
        // before super.onCreate.
        binding = DialogZenvetiaShareBinding.inflate(layoutInflater)
        viewModel = ShareViewModel(builder.context)
        binding.vmodel = viewModel
        viewModel?.setOnShareClick(builder.onShareClick)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        val params = window?.attributes

        // Anchors the sheet to the bottom and stretches it to full width; the width only changes
        // when the window has attributes.
        window?.setGravity(Gravity.BOTTOM)
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = params
        }
        adapter = ZenvetiaShareAdapter(context, viewModel!!)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        findViewById<Button>(R.id.btnCancel).setOnClickListener { dismiss() }
        populateShareItems()
        // With no flags set, the dialog closes at once and returns before any flag callbacks are
        // registered.
        if (shareItems.isEmpty()) {
            dismiss()
            return
        }
        viewModel!!.fourItemsFlag().set(shareItems.size == 4)
        // Up to four targets share one row: 2 items give 2 columns and 4 give 4 columns. More than
        // four wrap at 3 columns, so 5 items give rows of 3 and 2.
        val columns = if (shareItems.size <= 4) shareItems.size else 3
        val layoutManager = GridLayoutManager(context, columns)
        recyclerView.layoutManager = layoutManager
        adapter!!.setItems(shareItems)
        // setItems does not notify by itself, so this refresh is what makes the grid draw the
        // items.
        adapter!!.notifyDataSetChanged()
        viewModel!!.dismissFlag().addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {

          var changeQuickRedirect: ChangeQuickRedirect? = null

          override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
          if (PatchProxy.proxy(arrayOf(sender,propertyId), this, changeQuickRedirect, false, 9259,
                  arrayOf(Observable::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
          }
                // Reacts only when dismissFlag becomes true; a change back to false does nothing.
                if (viewModel!!.dismissFlag().get()) dismiss()
            }
        })
        viewModel!!.loadingFlag().addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
          var changeQuickRedirect: ChangeQuickRedirect? = null
          override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
          if (PatchProxy.proxy(arrayOf(sender,propertyId), this, changeQuickRedirect, false, 9260,
                  arrayOf(Observable::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
          }
            // The loading flag drives the loading dialog both ways: true shows it, false hides it.
            if (viewModel!!.loadingFlag().get()) showLoadingDialog() else hideLoadingDialog()
                }
        })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The values are distinct powers of two, so several targets combine into one int with or;
         * all five together give 31.
         */
        const val ENABLE_MSG = 1
        const val ENABLE_WECHAT = 2
        const val ENABLE_TIMELINE = 4
        const val ENABLE_WEIBO = 8
        const val ENABLE_COPY_LINK = 16
    }

    class ShareDialogBuilder(val context: Context) {
      /**
       * Bitmask of ENABLE_* values. The enable methods add bits with or, while setFlagsAndParams
       * overwrites the whole mask.
       */
      var flags = 0
            private set
      var msgParam: JSONObject? = null
            private set
      var msgType = 0
            private set
      var onShareClick: ShareClickListener? = null
            private set
      var title: String = ""
            private set
      var content: String = ""
            private set
      var webPage: String = ""
            private set
      var iconUrls: ArrayList<String> = arrayListOf()
            private set

        //-------Flags-------//
        fun setFlagsAndParams(flags: Int, msgParam: JSONObject, msgType: Int): ShareDialogBuilder {
      val result: PatchProxyResult = PatchProxy.proxy(arrayOf(flags,msgParam,msgType), this, changeQuickRedirect, false, 9254,
              arrayOf(Integer.TYPE, JSONObject::class.java, Integer.TYPE), ShareDialogBuilder::class.java)
      if (result.isSupported) {
        return result.result as ShareDialogBuilder
      }
            // Replaces any bits set earlier. Passing 0 leaves no targets, and the dialog then
            // closes as soon as it is created.
            this.flags = flags
            this.msgParam = msgParam
            this.msgType = msgType
            return this
        }

        fun enableAll(msgParam: JSONObject, msgType: Int): ShareDialogBuilder {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(msgParam,msgType), this, changeQuickRedirect, false, 9253,
                    arrayOf(JSONObject::class.java,Integer.TYPE), ShareDialogBuilder::class.java)
            if (result.isSupported) {
              return result.result as ShareDialogBuilder
            }
            // Ends with all five bits set; the message bit and its params come from withMsgParam.
            enableWechat()
            enableTimeline()
            enableWeibo()
            withMsgParam(msgParam, msgType)
            enableCopyLink()
            return this
        }

        fun enableCopyLink(): ShareDialogBuilder {
            flags = flags or ENABLE_COPY_LINK
            return this
        }

        fun withMsgParam(msgParam: JSONObject, msgType: Int): ShareDialogBuilder {
          val result: PatchProxyResult = PatchProxy.proxy(arrayOf(msgParam, msgType), this, changeQuickRedirect, false, 9252,
                  arrayOf(JSONObject::class.java, Integer.TYPE), ShareDialogBuilder::class.java)
          if (result.isSupported) {
            return result.result as ShareDialogBuilder
          }
            // Adds the message target and overwrites any msgParam and msgType set earlier.
            flags = flags or ENABLE_MSG
            this.msgParam = msgParam
            this.msgType = msgType
            return this
        }

        fun enableWechat(): ShareDialogBuilder {
            flags = flags or ENABLE_WECHAT
            return this
        }

        fun enableTimeline(): ShareDialogBuilder {
            flags = flags or ENABLE_TIMELINE
            return this
        }

        fun enableWeibo(): ShareDialogBuilder {
            flags = flags or ENABLE_WEIBO
            return this
        }

    fun setOnShareClick(onShareClick: ShareClickListener): ShareDialogBuilder {
      val result: PatchProxyResult = PatchProxy.proxy(arrayOf(onShareClick), this, changeQuickRedirect, false, 9255,
              arrayOf(com.zenvetia.bbs.share.ZenvetiaShareDialog.ShareClickListener::class.java), ShareDialogBuilder::class.java)
      if (result.isSupported) {
        return result.result as ShareDialogBuilder
      }
        this.onShareClick = onShareClick
        return this
    }

    fun setTitle(title: String): ShareDialogBuilder {
      val result: PatchProxyResult = PatchProxy.proxy(arrayOf(title), this, changeQuickRedirect, false, 9247,
              arrayOf(String::class.java), ShareDialogBuilder::class.java)
      if (result.isSupported) {
        return result.result as ShareDialogBuilder
      }
        this.title = title
        return this
    }

    fun setContent(content: String?): ShareDialogBuilder {
        // A null content is stored as an empty string.
        this.content = content ?: ""
        return this
    }

    fun setWebPage(webPage: String): ShareDialogBuilder {
      val result: PatchProxyResult = PatchProxy.proxy(arrayOf(webPage), this, changeQuickRedirect, false, 9248,
              arrayOf(String::class.java), ShareDialogBuilder::class.java)
      if (result.isSupported) {
        return result.result as ShareDialogBuilder
      }
        this.webPage = webPage
        return this
    }

    fun setIconUrls(iconUrl: ArrayList<String>): ShareDialogBuilder {
      val result: PatchProxyResult = PatchProxy.proxy(arrayOf(iconUrl), this, changeQuickRedirect, false, 9250,
              arrayOf(ArrayList::class.java), ShareDialogBuilder::class.java)
      if (result.isSupported) {
        return result.result as ShareDialogBuilder
      }
        this.iconUrls = iconUrl
        return this
    }

    fun fromPostDetail(entity: PostDetailEntity, onShareClick: ShareClickListener): ShareDialogBuilder {
      val result: PatchProxyResult = PatchProxy.proxy(arrayOf(entity,onShareClick), this, changeQuickRedirect, false, 9256,
              arrayOf(PostDetailEntity::class.java,ShareClickListener::class.java), ShareDialogBuilder::class.java)
      if (result.isSupported) {
        return result.result as ShareDialogBuilder
      }
        // Each put sits in its own try block, so a failure on postId still lets userId be added.
        val params = JSONObject()
        try {
            params.put("postId", entity.postMasterId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            params.put("userId", entity.userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        setTitle(entity.postSubject)
        setContent(entity.content)
        setWebPage(PostShareUtils.getPostShareUrl(context, entity))
        // Enables every target with the post ids as message params and a message type of 5.
        enableAll(params, 5)
        // Without post links, iconUrls keeps whatever it held before this call, which is empty by
        // default.
        if (entity.postLinkList != null && entity.postLinkList.isNotEmpty()) {
            val list = arrayListOf<String>()
            for (link in entity.postLinkList) {
                list.add(link.linkUrl)
            }
            setIconUrls(list)
        }
        setOnShareClick(onShareClick)
        // Returns the builder, not a dialog, so the caller still has to call build.
        return this
    }

        fun build(): ZenvetiaShareDialog {
      val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9257,
              arrayOf<Class<*>>(), ZenvetiaShareDialog::class.java)
      if (result.isSupported) {
        return result.result as ZenvetiaShareDialog
      }
            // Each call makes a new dialog that holds this builder itself. The builder is read
            // only in onCreate, so changes made before the first show are still picked up.
            return ZenvetiaShareDialog(this)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    interface ShareClickListener {
        /**
         * 说明：发送分享
         * shareType 为ENABLE_MSG, ENABLE_WECHAT..
         */
        fun onShareClick(shareType: Int)
    }

}
