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
import com.zenvetia.happy.cloud.databinding.ActivityCheckResultBinding

/**
 * How the login's face check ended. Its button finishes the check when it passed ("完成验证") and
 * goes back to try again when it did not ("重新验证").
 */
class CheckFaceResultActivity : BaseActivity() {

    val titleText = ObservableField<String>()
    val descriptionText = ObservableField<String>()
    val successFlag = ObservableBoolean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCheckResultBinding>(this, R.layout.activity_check_result)
        successFlag.set(intent.getBooleanExtra(EXTRA_SUCCESS, false))
        titleText.set(intent.getStringExtra(EXTRA_TITLE))
        descriptionText.set(intent.getStringExtra(EXTRA_DESCRIPTION))
        binding.setActivity(this)
    }

    fun onVerifyResultClick() {
        if (successFlag.get()) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    companion object {
        const val EXTRA_SUCCESS = "success"
        const val EXTRA_TITLE = "title"
        const val EXTRA_DESCRIPTION = "description"

        fun createIntent(context: Context, success: Boolean, title: String?, description: String?): Intent =
                Intent(context, CheckFaceResultActivity::class.java)
                        .putExtra(EXTRA_SUCCESS, success)
                        .putExtra(EXTRA_TITLE, title)
                        .putExtra(EXTRA_DESCRIPTION, description)
    }
}
