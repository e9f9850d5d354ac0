package com.zenvetia.mall.mall.classdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.ThreadLocalParams
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ActivityClassDetailBinding
import com.zenvetia.mall.entity.ClassDetailEntity
import com.zenvetia.mall.order.OrderConfirmActivity
import okhttp3.Call

/**
 * A class type's page: its name, price and intro, its timetable and outline (the footer), and
 * "sign up", which confirms the order for the province the shop is showing.
 */
class ClassDetailActivity : BaseActivity() {

    private var detail: ClassDetailEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        DataBindingUtil.setContentView<ActivityClassDetailBinding>(this, R.layout.activity_class_detail)
        super.onCreate(savedInstanceState)
        setToolbarTitle("班型详情")
        findViewById<View>(R.id.class_detail_sign_up).setOnClickListener { signUp() }
        loadDetail()
    }

    private fun loadDetail() {
        HttpRequestFactory.post().url(NetEnv.getZenvetiaApi(), "product/api/item/detail")
                .addParam("itemNo", intent.getStringExtra("itemNo"))
                .addParam("packageId", intent.getStringExtra("packageId"))
                .addParam("sourceId", intent.getStringExtra("sourceId"))
                .addParam("sourceCode", intent.getStringExtra("sourceCode"))
                .build()
                .enqueue(object : JsonCallback<ClassDetailEntity>(object : TypeToken<ClassDetailEntity>() {}) {
                    override fun onResponse(response: ClassDetailEntity?, id: Int) {
                        if (response == null) showError() else showDetail(response)
                    }

                    override fun onError(call: Call, e: Exception, id: Int) = showError()
                })
    }

    private fun showDetail(entity: ClassDetailEntity) {
        detail = entity
        findViewById<View>(R.id.errorView).visibility = View.GONE
        findViewById<View>(R.id.class_detail_content).visibility = View.VISIBLE
        findViewById<TextView>(R.id.class_detail_name).text = entity.itemName
        findViewById<TextView>(R.id.class_detail_price).text = "¥${entity.price}"
        findViewById<TextView>(R.id.class_detail_intro).text = entity.itemIntro
        val footer = findViewById<FrameLayout>(R.id.class_detail_footer)
        footer.removeAllViews()
        footer.addView(ClassDetailFootView(this, entity.itemNo ?: "", entity.itemType, provinceId().toString()))
    }

    private fun showError() {
        findViewById<View>(R.id.class_detail_content).visibility = View.GONE
        val errorView = findViewById<ZenvetiaNoNetworkLayout>(R.id.errorView)
        errorView.visibility = View.VISIBLE
        errorView.setOnRefreshListener(object : ZenvetiaNoNetworkLayout.RefreshListener {
            override fun onRefresh() = loadDetail()
        })
    }

    private fun provinceId(): Int = ThreadLocalParams.provinceId.get() ?: 4

    private fun signUp() {
        val entity = detail ?: return
        OrderConfirmActivity.start(this, entity, provinceId(), ThreadLocalParams.provinceName.get() ?: "")
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, itemNo: String, sourceId: String?, sourceCode: String?, packageId: String?): Intent =
                Intent(context, ClassDetailActivity::class.java)
                        .putExtra("itemNo", itemNo)
                        .putExtra("sourceId", sourceId)
                        .putExtra("sourceCode", sourceCode)
                        .putExtra("packageId", packageId)
    }
}
