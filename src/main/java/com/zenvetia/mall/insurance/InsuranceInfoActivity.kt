/*
 * Shows insurance details for one item, given an item number, region id and insurance number
 * passed as intent extras. start() writes those extras under the same keys that onCreate reads
 * back. onCreate builds the view model from them and binds it to the layout. It then listens for
 * the view model's addView flag and, when that flag changes, inflates one row per subject into the
 * container.
 */
package com.zenvetia.mall.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ActivityInsuranceBinding
import com.zenvetia.mall.databinding.ItemInsuranceSubjectBinding
import com.zenvetia.mall.entity.SubjectResultEntity

class InsuranceInfoActivity : BaseActivity() {
    private var binding: ActivityInsuranceBinding? = null
    private var viewModel: InsuranceInfoViewModel? = null

    /**
     * Inflates without attaching, sets the row's name, then adds the row to the container itself.
     */
    private fun addSubjectView(e: SubjectResultEntity) {
        val inflater = LayoutInflater.from(this)
        val view = ItemInsuranceSubjectBinding.inflate(inflater, binding!!.container, false)
        view.name = e.name
        binding!!.container.addView(view.root)
    }

    // Adds one row per subject once the view model reports that the data has loaded.
    private fun observeAddView() {
        viewModel!!.addView.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            public override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Each notification appends a row for every entry in subjectList at that moment.
                for (e in viewModel!!.subjectList) {
                    addSubjectView(e)
                }
            }
        })
    }

    fun getViewModel(): InsuranceInfoViewModel? {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView<ActivityInsuranceBinding?>(this, R.layout.activity_insurance)
        // The keys here must match the ones start() writes.
        val itemNo: String? = getIntent().getStringExtra("itemNo")
        val insuranceNo: String? = getIntent().getStringExtra("insuranceNo")
        // A missing regionId extra reads as 0.
        val regionId: Int = getIntent().getIntExtra("regionId", 0)
        // A missing insuranceNo becomes "" because the view model takes a non-null String. A null
        // itemNo is passed through, and the request sends it as "".
        viewModel = InsuranceInfoViewModel(this, itemNo, regionId, insuranceNo ?: "")
        binding?.model = viewModel
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.mall_protection_info))
        observeAddView()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, itemNo: String, regionId: Int, insuranceNo: String) {
            val intent: Intent = Intent()
            intent.setClass(context, InsuranceInfoActivity::class.java)
            intent.putExtra("itemNo", itemNo)
            intent.putExtra("regionId", regionId)
            intent.putExtra("insuranceNo", insuranceNo)
            context.startActivity(intent)
        }
    }
}
