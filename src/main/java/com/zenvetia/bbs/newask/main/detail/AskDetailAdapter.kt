/*
 * Binds a list of ReplyEntity replies into RecyclerView rows and handles thumb-up taps on them.
 * BaseRecyclerAdapter calls the underscore-prefixed methods for the count, holder creation and
 * binding, and ViewHolder.bind reads the reply at its position to fill the avatar, name, count,
 * content, images, quality mark and date. A tap on the praise icon or the count goes to
 * toggleThumbUp, which changes the entity in place, redraws its row and reports it to the context
 * when the context implements ThumbUpListener. setReplies swaps the whole list and redraws every
 * row.
 */
package com.zenvetia.bbs.newask.main.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.bbs.R
import com.zenvetia.bbs.entity.ReplyEntity
import com.zenvetia.bbs.post.SectionInfoPostFloorImageLayout
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.DateUtils
import com.zenvetia.core.utils.UserUtils

class AskDetailAdapter constructor(context: Context, replies: List<ReplyEntity>?) : BaseRecyclerAdapter<AskDetailAdapter.ViewHolder>() {
	private var context: Context = context
	private var replies: List<ReplyEntity>? = replies
	private val inflater: LayoutInflater = LayoutInflater.from(context)
	/**
	 * Non-null only when the constructing context implements ThumbUpListener; otherwise thumb-up
	 * changes stay in the entity and nobody else is told.
	 */
	private val listener: ThumbUpListener?

	init {
		listener = context as? ThumbUpListener
	}

	override fun _getItemCount(): Int {
		val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7999, arrayOf<Class<*>>(), Integer.TYPE)
		if (result.isSupported) {
			return result.result as Int
		} else {
			// A null reply list counts as zero rows.
			return replies?.size ?: 0
		}
	}

	override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
		val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 8000, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)
		if (result.isSupported) {
			return result.result as RecyclerView.ViewHolder
		} else {
			val item = inflater.inflate(R.layout.item_ask_detail, parent, false)
			return ViewHolder(item)
		}
	}

	override fun _onBindViewHolder(holder: AskDetailAdapter.ViewHolder?, position: Int) {
		if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 8001, arrayOf<Class<*>>(ViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
			return
		}
		// A null holder is skipped and nothing is bound.
		holder?.bind(position)
	}

	fun setReplies(list: List<ReplyEntity>) {
		if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 8002, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
			return
		}
		// Only the reference is kept, so the adapter shows whatever the caller's list holds at
		// each bind; notifyDataSetChanged redraws all rows, header rows included.
		this.replies = list
		notifyDataSetChanged()
	}

	private fun toImageLinks(list: List<String>): List<ImageLinkEntity> {
		val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 8003, arrayOf<Class<*>>(List::class.java), List::class.java)
		if (result.isSupported) {
			return result.result as List<ImageLinkEntity>
		} else {
			// Wraps each url in an ImageLinkEntity with only linkUrl set, in the same order; e.g.
			// two urls give two entities.
			val imageLinkEntities = ArrayList<ImageLinkEntity>()
			for (pic in list) {
				val link = ImageLinkEntity()
				link.linkUrl = pic
				imageLinkEntities.add(link)
			}
			return imageLinkEntities
		}
	}

	private fun toggleThumbUp(view: View,
								 entity: ReplyEntity,
								 position: Int) {
		if (PatchProxy.proxy(arrayOf<Any?>(view, entity, position), this, changeQuickRedirect, false, 8004, arrayOf<Class<*>>(View::class.java, ReplyEntity::class.java, Integer.TYPE), Void.TYPE).isSupported) {
			return
		}
		// The animation gets 1 for a reply that is already liked and 0 otherwise, so it must read
		// thumbsUp before the flag is flipped below.
		DensityUtils.playPraiseAnimation(if(entity.thumbsUp) 1 else 0, context, view)
		// E.g. a liked reply with 5 becomes unliked with 4, and an unliked one with 5 becomes
		// liked with 6.
		if (entity.thumbsUp) {
			entity.thumbsUpNum = entity.thumbsUpNum - 1
		} else {
			entity.thumbsUpNum = entity.thumbsUpNum + 1
		}
		entity.thumbsUp = !entity.thumbsUp
		// The row notified is the reply index plus headerCount, not the bare reply index.
		notifyItemChanged(headerCount + position)
		// The listener receives the same entity after both its count and its flag have already
		// changed.
		listener?.onThumbUp(entity)
	}

	inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		fun bind(position: Int) {
			if (PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 8005, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
				return
			}
			// When the list or the entry is null, nothing below runs and a recycled row keeps
			// whatever it showed before.
			val entity = replies?.get(position)
			entity?.let {
				itemView.findViewById<View>(R.id.divider)
						.visibility = if (position == _getItemCount() - 1) View.GONE else View.VISIBLE
				itemView.findViewById<SimpleDraweeView>(R.id.iv_avatar)
						.setImageURI(UserUtils.getAvatarUrl(it.userId))
				itemView.findViewById<TextView>(R.id.tv_name).text = it.nickName
				// A negative count is shown as "0" while the stored value stays negative.
				itemView.findViewById<TextView>(R.id.tv_praise_count).text = if (it.thumbsUpNum < 0) "0" else it.thumbsUpNum.toString()
				itemView.findViewById<ImageView>(R.id.iv_praise)
						.setImageResource(if (it.thumbsUp) R.drawable.post_more_thumb_up_clicking_new else R.drawable.post_more_thumb_up_unclick_new)
				itemView.findViewById<TextView>(R.id.tv_content).text = it.content
				// Urls are separated by ";", e.g. "a;b" gives two urls and two images.
				val picUrls = it.picUrls?.split(";")

				// Images are shown only when both the raw url string and the split list are non-empty
				if (it.picUrls.isNullOrEmpty() || picUrls.isNullOrEmpty()) {
					itemView.findViewById<SectionInfoPostFloorImageLayout>(R.id.layout_image)
							.visibility = View.GONE
				} else {
					itemView.findViewById<SectionInfoPostFloorImageLayout>(R.id.layout_image)
							.visibility = View.VISIBLE
					itemView.findViewById<SectionInfoPostFloorImageLayout>(R.id.layout_image)
							.setShowOnPostFloor(true)
					itemView.findViewById<SectionInfoPostFloorImageLayout>(R.id.layout_image)
							.setList(toImageLinks(picUrls!!))
				}

				// Only the value 1 shows the quality mark; every other value hides it.
				if (it.isQualityAnswer == 1) {
					itemView.findViewById<ImageView>(R.id.iv_icon_optimal)
							.visibility = View.VISIBLE
				} else {
					itemView.findViewById<ImageView>(R.id.iv_icon_optimal)
							.visibility = View.GONE
				}

				itemView.findViewById<TextView>(R.id.tv_date)
						.text = DateUtils.formatDate(it.createTime).replace("-", "")

				// The icon and the count both toggle the same reply; each bind replaces these
				// listeners, so they always carry the entity and position from the latest bind.
				itemView.findViewById<ImageView>(R.id.iv_praise)
						.setOnClickListener(object : View.OnClickListener {
							override fun onClick(v: View) {
								if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 8006, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
									return
								}
								toggleThumbUp(v, it, position)
							}
						})
				itemView.findViewById<TextView>(R.id.tv_praise_count)
						.setOnClickListener(object : View.OnClickListener {
							override fun onClick(v: View) {
								if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 8007, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
									return
								}
								toggleThumbUp(v, it, position)
							}
						})
			}
		}
	}

	/**
	 * Implemented by the hosting context, which is told about a reply after its thumb state and
	 * count have already changed locally.
	 */
	interface ThumbUpListener {
		fun onThumbUp(reply: ReplyEntity)
	}

	companion object {
		// Set by the Robust hot-fix runtime when a patch is loaded
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
