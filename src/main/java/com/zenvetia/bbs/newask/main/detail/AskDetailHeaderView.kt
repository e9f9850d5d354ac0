/*
 * Header for a question detail screen: construction inflates ask_detail_head_view into this
 * RelativeLayout, and setHeaderViewData then fills its child views from one AskDetailEntity. Each
 * call looks the views up by id again, so it can be repeated to refresh the header.
 */
package com.zenvetia.bbs.newask.main.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.bbs.R
import com.zenvetia.bbs.PostImageLayout
import com.zenvetia.bbs.entity.AskDetailEntity
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.utils.DateUtils
import com.zenvetia.core.utils.UserUtils

/**
 * @Desc 问答详情header view
 *
 */
class AskDetailHeaderView(context: Context) : RelativeLayout(context) {
    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context)
                .inflate(R.layout.ask_detail_head_view, this)


    }


    @SuppressLint("SetTextI18n")
    public fun setHeaderViewData(entity: AskDetailEntity){

        findViewById<SimpleDraweeView>(R.id.iv_avatar).setImageURI(UserUtils.getAvatarUrl(entity.userId))
        findViewById<TextView>(R.id.tv_name).text = entity.nickName
        findViewById<TextView>(R.id.tv_content).text = entity.content
        // picUrls is split on ";" into one URL per image, so "a.jpg;b.jpg" gives two entries; a
        // null picUrls leaves strArray null.
        val strArray: List<String>? = entity.picUrls?.split(";")?.toList()

        // The image layout is hidden when there is no URL string at all.
        if (entity.picUrls.isNullOrEmpty() || strArray.isNullOrEmpty()) {
            findViewById<PostImageLayout>(R.id.layout_image).visibility = View.GONE
        } else {
            findViewById<PostImageLayout>(R.id.layout_image).visibility = View.VISIBLE
            // Each URL is wrapped in an ImageLinkEntity, in split order, because PostImageLayout
            // takes a list of those.
            val list: MutableList<ImageLinkEntity> = arrayListOf()
            for (url: String in strArray) {
                val image = ImageLinkEntity()
                image.linkUrl = url
                list.add(image)
            }

            findViewById<PostImageLayout>(R.id.layout_image).setList(list)
        }

        val tagName = entity.tagName

        // INVISIBLE rather than GONE keeps the tag's space in the layout.
        findViewById<TextView>(R.id.tv_tag).visibility = if (tagName.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        findViewById<TextView>(R.id.tv_tag).text = tagName
        findViewById<TextView>(R.id.tv_create_date).text = DateUtils.formatTime(entity.createTime)
        // hits and replyNum are shown with a fixed Chinese suffix, which is why SetTextI18n is
        // suppressed.
        findViewById<TextView>(R.id.tv_hot_value).text= "${entity.hits} 热度"
        findViewById<TextView>(R.id.tv_answer_count).text= "${entity.replyNum} 回答"
    }
}
