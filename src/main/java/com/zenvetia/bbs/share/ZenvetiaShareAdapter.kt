/*
 * Shows a list of share targets in a RecyclerView grid. The owning dialog hands over a prepared
 * list through setItems. onCreateViewHolder inflates one data-bound cell per target and gives it
 * the shared ShareViewModel, and VH.bind pushes a ShareItem into that cell and sets its icon. Each
 * method and setter that calls PatchProxy first offers the call there with its own class's
 * changeQuickRedirect; when the result isSupported, the patched outcome is returned and the body
 * below is skipped.
 */
package com.zenvetia.bbs.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.bbs.databinding.ItemviewZenvetiaShareBinding
import org.json.JSONObject

class ZenvetiaShareAdapter(private val context: Context, private val viewModel: ShareViewModel): RecyclerView.Adapter<ZenvetiaShareAdapter.VH>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts empty, so getItemCount reports 0 until setItems replaces the whole list.
     */
    private var items = arrayListOf<ShareItem>()

    override fun onBindViewHolder(holder: VH, position: Int) {
    if (PatchProxy.proxy(arrayOf(holder,position), this, changeQuickRedirect, false, 9230,
            arrayOf(VH::class.java,Integer.TYPE), Void.TYPE).isSupported) {
      return
    }
        // position stays within 0 until items.size because getItemCount reports that size.
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parent,viewType), this, changeQuickRedirect, false, 9228,
            arrayOf(ViewGroup::class.java, Integer.TYPE), VH::class.java)
    if (result.isSupported) {
      return result.result as VH
    }
        val binding = ItemviewZenvetiaShareBinding.inflate(inflater)
        // Every cell gets the same viewModel instance, so all cells' bindings act on one shared
        // model.
        binding.vmodel = viewModel
        return VH(binding)
    }

    fun setItems(items: ArrayList<ShareItem>) {
    if (PatchProxy.proxy(arrayOf(items), this, changeQuickRedirect, false, 9231,
            arrayOf(ArrayList::class.java), Void.TYPE).isSupported) {
      return
    }
        // Keeps the caller's list instance instead of copying it and does not notify the
        // RecyclerView, so the caller must call notifyDataSetChanged afterward, as the dialog
        // does. Later edits to that list show through here.
        this.items = items
    }

    override fun getItemCount(): Int {
    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9229,
            arrayOf<Class<*>>(), Integer.TYPE)
    if (result.isSupported) {
      return result.result as Int
    }
        return items.size
    }

    class VH(private val binding: ItemviewZenvetiaShareBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Looked up once per holder, because a holder is rebound to many positions as the list
         * scrolls.
         */
        private val icon: ImageView = binding.icon

        fun bind(item: ShareItem) {
      if (PatchProxy.proxy(arrayOf(item), this, changeQuickRedirect, false, 9239,
              arrayOf(ShareItem::class.java), Void.TYPE).isSupported) {
        return
      }
            binding.item = item
            // iconRes is a drawable resource id; it stays 0 if the creator never set it.
            icon.setImageResource(item.iconRes)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Holds one share target. type holds a single ENABLE_* value from ZenvetiaShareDialog.
     */
    class ShareItem {
        var iconRes = 0
        var type = 0
        /**
         * The dialog copies the builder's msgType into this field for every target.
         */
        var sourceType = 0
        var params: JSONObject? = null
        var label = ""
      /**
       * As with the other setters below, a patch that handles the call skips the assignment and
       * leaves the previous value in place.
       */
      set (label2) {
        if (PatchProxy.proxy(arrayOf(label2), this, changeQuickRedirect, false, 9234,
                arrayOf(String::class.java), Void.TYPE).isSupported) {
          return
        }
        field = label2
      }
        var title = ""
      set (title2) {
        if (PatchProxy.proxy(arrayOf(title2), this, changeQuickRedirect, false, 9235,
                arrayOf(String::class.java), Void.TYPE).isSupported) {
          return
        }
        field = title2
      }
        var content = ""
      set (content2) {
        if (PatchProxy.proxy(arrayOf(content2), this, changeQuickRedirect, false, 9236,
                arrayOf(String::class.java), Void.TYPE).isSupported) {
          return
        }
        field = content2
      }
        /**
         * Stored by reference; the dialog gives every item the builder's same list.
         */
        var imageUrls: ArrayList<String> = arrayListOf()
      set (imageUrls2) {
        if (PatchProxy.proxy(arrayOf(imageUrls2), this, changeQuickRedirect, false, 9237,
                arrayOf(ArrayList::class.java), Void.TYPE).isSupported) {
          return
        }
        field = imageUrls2
      }
        var webPage = ""
      set (webPage2) {
        if (PatchProxy.proxy(arrayOf(webPage2), this, changeQuickRedirect, false, 9238,
                arrayOf(String::class.java), Void.TYPE).isSupported) {
          return
        }
        field = webPage2
      }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
