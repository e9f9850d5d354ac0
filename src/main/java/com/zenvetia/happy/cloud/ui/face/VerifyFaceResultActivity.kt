package com.zenvetia.happy.cloud.ui.face

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.databinding.ActivityVerifyResultBinding

/** How an order's identity check ended; its button finishes (passed) or goes back to try again. */
class VerifyFaceResultActivity : BaseActivity() {

    val titleText = ObservableField<String>()
    val footerText = ObservableField<String>()
    val verifyStatus = ObservableBoolean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityVerifyResultBinding>(this, R.layout.activity_verify_result)
        verifyStatus.set(intent.getBooleanExtra(CheckFaceResultActivity.EXTRA_SUCCESS, false))
        titleText.set(intent.getStringExtra(CheckFaceResultActivity.EXTRA_TITLE))
        footerText.set(intent.getStringExtra(CheckFaceResultActivity.EXTRA_DESCRIPTION))
        binding.setActivity(this)
    }

    fun onVerifyButtonClick() {
        if (verifyStatus.get()) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    companion object {
        fun createIntent(context: Context, success: Boolean, title: String?, footer: String?): Intent =
                Intent(context, VerifyFaceResultActivity::class.java)
                        .putExtra(CheckFaceResultActivity.EXTRA_SUCCESS, success)
                        .putExtra(CheckFaceResultActivity.EXTRA_TITLE, title)
                        .putExtra(CheckFaceResultActivity.EXTRA_DESCRIPTION, footer)

        /** The form the face-verification wait screen calls; [retry] and [orderNo] go along as extras. */
        fun newIntent(context: Context, success: Boolean, title: String?, footer: String? = null,
                      retry: Boolean = true, orderNo: String? = null): Intent =
                createIntent(context, success, title, footer).putExtra("retry", retry).putExtra("orderNo", orderNo)
    }
}
