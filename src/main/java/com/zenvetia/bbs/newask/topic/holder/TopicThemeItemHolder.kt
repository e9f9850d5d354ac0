/*
 * Shows a theme banner image in a RecyclerView row using Fresco. bind takes the first URL from the
 * bean's semicolon-separated picUrls and attaches a controller whose listener resizes the image
 * view once the final image is set. The view width becomes the screen width minus 30dp. The height
 * comes from a fixed 345:70 ratio, whatever the decoded image's size. parentView is kept as a
 * property so the listener can reach a Context for the dp conversions.
 */
package com.zenvetia.bbs.newask.topic.holder

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.zenvetia.bbs.R
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.DensityUtils

class TopicThemeItemHolder(val parentView: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parentView.context).inflate(R.layout.item_ask_topic_theme, parentView, false)) {
    fun bind(bean: AskItemBean) {
        // For example, "a.jpg;b.jpg" gives a.jpg. A null picUrls gives a null list, and the empty
        // branch is used.
        val urlList = bean.getPicUrls()?.split(";")
        val show = if (!urlList.isNullOrEmpty()) {
            urlList[0]
        } else {
            ""
        }
        val url = if (show.isEmpty()) "" else show
        val request = Uri.parse(url)
        val controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(createControllerListener())
                .setUri(request)
                .build()
        itemView.findViewById<SimpleDraweeView>(R.id.iv_theme).controller = controller
    }

    /**
     * A new listener is built on every bind. It captures targetWidth and the view's own
     * LayoutParams object, which onFinalImageSet changes and then reassigns so the view is laid
     * out again.
     */
    private fun createControllerListener(): ControllerListener<ImageInfo> {
        val targetWidth = DensityUtils.getScreenWidth(parentView.context) - DensityUtils.dpToPx(parentView.context, 30f).toInt()
        val layoutParams = itemView.findViewById<SimpleDraweeView>(R.id.iv_theme).layoutParams

        return object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                // A null ImageInfo leaves the current size unchanged.
                if (imageInfo == null) {
                    return
                }
                // 保持宽高比，计算图片最终高度
                layoutParams.width = targetWidth // 设置视图的宽度为目标宽度
                // Worked example: a 1080px-wide screen at density 3 gives targetWidth 1080 − 90 =
                // 990. Then 990 × 210 / 1035 ≈ 200.87, which truncates to 200px. The dp
                // conversions cancel out, so the ratio is always 70/345.
                layoutParams.height = (targetWidth * DensityUtils.dpToPx(parentView.context, 70f) / DensityUtils.dpToPx(parentView.context, 345f)).toInt()// 按345:70的比例计算高度
                itemView.findViewById<SimpleDraweeView>(R.id.iv_theme).layoutParams = layoutParams
            }

            /**
             * Intermediate images do not resize the view; only the final image does.
             */
            override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
            }

            /**
             * On failure the view keeps whatever size it already had.
             */
            override fun onFailure(id: String, throwable: Throwable) {

            }
        }
    }
}
