package com.zenvetia.mall.order.instalment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.WebPageBuilder
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DateUtils
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.pay.PayReqParam
import com.zenvetia.mall.R
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import com.zenvetia.mall.order.instalment.entity.InstalmentParam
import com.zenvetia.mall.order.instalment.viewholder.InstalmentNoValidHolder
import com.zenvetia.mall.order.instalment.viewholder.InstalmentValidHolder

/**
 * The instalment plans of an order. A plan still open can be taken: the confirm asks for the
 * borrower's real name and changes the order to that loan ([InstalmentConfirmViewModel]); a plan
 * past its validity is shown without its button.
 */
class InstalmentListActivity : BaseActivity() {

    private lateinit var param: InstalmentParam
    private lateinit var confirmViewModel: InstalmentConfirmViewModel
    private val plans = ArrayList<InstalMentEntity>()
    private var confirmDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_instalment_list)
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.installment_str))
        param = intent.getParcelableExtra("instalmentParam") ?: InstalmentParam()
        confirmViewModel = ViewModelProviders.of(this).get(InstalmentConfirmViewModel::class.java)
        val list = findViewById<RecyclerView>(R.id.instalment_recycler)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = PlanAdapter()
        confirmViewModel.payResult.observe(this) { result ->
            confirmDialog?.dismiss()
            val payUrl = result?.payUrl
            if (!payUrl.isNullOrEmpty()) {
                WebPageBuilder().setUrl(payUrl).title(getString(R.string.installment_str)).open()
            }
            finish()
        }
        if (param.instalments.isNotEmpty()) {
            showPlans(param.instalments)
        } else {
            val listViewModel = ViewModelProviders.of(this).get(InstalmentListViewModel::class.java)
            listViewModel.instalmentList.observe(this) { showPlans(it.filterNotNull()) }
            listViewModel.loadInstalments(param.itemNo ?: "", AccountUtils.getPhoneNumber(this))
        }
    }

    private fun showPlans(list: List<InstalMentEntity>) {
        plans.clear()
        plans.addAll(list)
        findViewById<RecyclerView>(R.id.instalment_recycler).adapter?.notifyDataSetChanged()
        findViewById<TextView>(R.id.instalment_empty).visibility = if (plans.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun isValid(plan: InstalMentEntity): Boolean {
        val end = plan.loanValidityEndTime
        return end.isNullOrEmpty() || end >= DateUtils.formatTime(System.currentTimeMillis())
    }

    private fun confirm(plan: InstalMentEntity) {
        val orderNumber = param.orderId ?: ""
        confirmViewModel.queryMaxLoanAmount(orderNumber, plan.loanCouponCode ?: "")
        confirmViewModel.queryUserName(AccountUtils.getUserId(this))
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_instalment_confirm, null)
        val amount = view.findViewById<TextView>(R.id.instalment_confirm_amount)
        val name = view.findViewById<EditText>(R.id.instalment_confirm_name)
        confirmViewModel.maxLoanAmount.observe(this) { amount.text = "分期金额：¥${it ?: ""}" }
        confirmViewModel.userName.observe(this) { if (name.text.isEmpty()) name.setText(it) }
        view.findViewById<View>(R.id.instalment_confirm_submit).setOnClickListener {
            val userName = name.text.toString().trim()
            if (userName.isEmpty()) {
                ToastUtils.showToast(this, "请输入真实姓名")
                return@setOnClickListener
            }
            val reqParam = PayReqParam.create(this, plan.channelCode ?: "")
            reqParam.orderNumber = orderNumber
            reqParam.payAmountInput = confirmViewModel.maxLoanAmount.value ?: ""
            confirmViewModel.updateUserName(reqParam, userName)
        }
        confirmDialog = AlertDialog.Builder(this).setTitle(plan.channelName).setView(view).show()
    }

    private inner class PlanAdapter : RecyclerView.Adapter<InstalmentValidHolder>() {
        override fun getItemViewType(position: Int): Int = if (isValid(plans[position])) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstalmentValidHolder =
                if (viewType == 1) InstalmentValidHolder(parent) else InstalmentNoValidHolder(parent)

        override fun onBindViewHolder(holder: InstalmentValidHolder, position: Int) {
            val plan = plans[position]
            holder.bind(plan)
            holder.itemView.findViewById<View>(R.id.instalment_submit).setOnClickListener { confirm(plan) }
        }

        override fun getItemCount(): Int = plans.size
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, instalmentParam: InstalmentParam): Intent =
                Intent(context, InstalmentListActivity::class.java).putExtra("instalmentParam", instalmentParam)
    }
}
