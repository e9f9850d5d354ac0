package com.zenvetia.happy.cloud.ui.setting

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.happy.cloud.R

/** Edits the personal signature; it is saved to the account, which the profile screen shows on return. */
class SignatureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature)
        setToolbarTitle(getString(R.string.signature_title))
        val input = findViewById<EditText>(R.id.et_signature)
        input.setText(AccountUtils.getSignature(this))
        findViewById<Button>(R.id.btn_save_signature).setOnClickListener {
            ProfileSettingModel(null, this).updateSignature(input.text.toString().trim()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
