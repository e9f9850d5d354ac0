/*
 * Shows the question passed in the Parcelable "ask" extra in a list whose content is a header
 * view, and fades in the toolbar background as the list scrolls. The header and the activity
 * binding share one view model. After the header is laid out, the threshold becomes the question
 * height minus 48dp. Scroll offsets between 0 and the threshold map linearly to toolbar alpha, and
 * the view model's loading flag is set to false only past the threshold.
 */
package com.zenvetia.bbs.askteacher

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ActivityAskteacherDetailBinding
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.greendao.entity.AskTeacherEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils

@Route(path = "/bbs/AskTeacherDetailActivity")
class AskTeacherDetailActivity : BaseActivity() {

  lateinit var binding: ActivityAskteacherDetailBinding
  lateinit var vmodel: AskTeacherDetailViewModel
  lateinit var header: AskTeacherDetailHeader
  lateinit var adapter: AskTeacherDetailAdapter
  /**
   * Stays 0 until the header's layout callback assigns it.
   */
  private var toolbarThreshold = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_askteacher_detail)
    super.onCreate(savedInstanceState)
    adapter = AskTeacherDetailAdapter()
    val ask = intent.getParcelableExtra<AskTeacherEntity>("ask")
    vmodel = AskTeacherDetailViewModel(applicationContext, ask)
    header = AskTeacherDetailHeader(this, vmodel)
    adapter.addHeader(header)
    binding.recyclerView.adapter = adapter
    binding.vmodel = vmodel

    initScrollListener()

    binding.btnBack.setOnClickListener {
      finish()
    }

    // The question height is only known after layout, so the threshold is computed in a posted
    // callback.
    header.postOnLayout {
      toolbarThreshold = (header.layoutHeight - DensityUtils.dpToPx(this, 48f)).toInt()
    }
  }

  private fun initScrollListener() {
    // This runs before the posted callback has set the threshold, so the toolbar starts fully
    // opaque.
    if (toolbarThreshold == 0) {
      setToolbarAlpha(1f)
    }

    binding.recyclerView.addScrollListener(object : PostRecyclerView.OnScrollListener {
      override fun onScroll(recyclerView: PostRecyclerView, dx: Int, dy: Int, scrollX: Int, scrollY: Int) {
        if (scrollY > toolbarThreshold) {
          setToolbarAlpha(1f)
          vmodel.loading.set(false)
        } else if (scrollY <= 0) {
          setToolbarAlpha(0f)
          vmodel.loading.set(true)
        } else {
          // For example, threshold 400 and scrollY 100 give alpha 0.25, which is 63 of 255. A
          // threshold of 0 never reaches this branch, because any positive scrollY takes the first
          // branch.
          val alpha: Float = scrollY.toFloat() / toolbarThreshold
          setToolbarAlpha(alpha)
          vmodel.loading.set(true)
        }
      }
    })
  }

  private fun setToolbarAlpha(alpha: Float) {
    // mutate() gives this background its own state, so the alpha change does not spread to other
    // users of the same drawable.
    binding.layoutToolbar.background.mutate().alpha = (alpha * 255).toInt()
  }
}
