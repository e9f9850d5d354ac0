package com.zenvetia.happy.cloud.ui.face

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.webank.facelight.contants.WbFaceError
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import com.webank.facelight.ui.FaceVerifyStatus
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.happy.cloud.R

/** The identity check an order asks for before its course opens: a face verification for the order. */
class VerifyIDCardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checking_id_card)
        setToolbarTitle(getString(R.string.checking_id_card_title))
        val orderNo = intent.getStringExtra("orderNo") ?: ""
        findViewById<TextView>(R.id.tv_checking_name).text = getString(R.string.verify_id_card_order, orderNo)
        findViewById<TextView>(R.id.tv_checking_id_card).text = AccountUtils.getNickName(this)
        findViewById<Button>(R.id.btn_start_face).setOnClickListener { startFaceVerify(orderNo) }
    }

    private fun startFaceVerify(orderNo: String) {
        val args = Bundle()
        args.putSerializable("inputData", WbCloudFaceVerifySdk.InputData(null, orderNo, NetEnv.getFaceAppId(), "1.0.0",
                null, AccountUtils.getUserId(this), null, FaceVerifyStatus.Mode.ACT, NetEnv.getFaceKeyLicence()))
        showLoading()
        WbCloudFaceVerifySdk.getInstance().initSdk(this, args, object : WbCloudFaceVeirfyLoginListner {
            override fun onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(this@VerifyIDCardActivity) { result ->
                    hideLoading()
                    val success = result != null && result.isSuccess
                    showResult(success, if (success) null else result?.error?.reason)
                }
            }

            override fun onLoginFailed(error: WbFaceError?) {
                hideLoading()
                showResult(false, error?.reason)
            }
        })
    }

    /** The result screen ends this check: passed, it ends with RESULT_OK; else the user may try again here. */
    private fun showResult(success: Boolean, reason: String?) {
        val title = getString(if (success) R.string.face_check_passed else R.string.face_check_failed)
        startActivityForResult(VerifyFaceResultActivity.createIntent(this, success, title, reason), REQUEST_RESULT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RESULT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val REQUEST_RESULT = 1

        fun createIntent(context: Context, orderNo: String): Intent =
                Intent(context, VerifyIDCardActivity::class.java).putExtra("orderNo", orderNo)
    }
}
