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
import com.zenvetia.happy.cloud.R

/**
 * The face check a login asks for (needFaceAuth): shows whose identity is checked and runs the
 * face verification with the login's auth token. A passed check ends the screen with RESULT_OK.
 */
class CheckingIDCardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checking_id_card)
        setToolbarTitle(getString(R.string.checking_id_card_title))
        val userName = intent.getStringExtra("userName") ?: ""
        val idCard = intent.getStringExtra("idCard") ?: ""
        findViewById<TextView>(R.id.tv_checking_name).text = mask(userName, 1, 0)
        findViewById<TextView>(R.id.tv_checking_id_card).text = mask(idCard, 3, 4)
        findViewById<Button>(R.id.btn_start_face).setOnClickListener { startFaceVerify() }
    }

    private fun startFaceVerify() {
        val inputData = WbCloudFaceVerifySdk.InputData(intent.getStringExtra("authToken"), intent.getStringExtra("mobile"),
                NetEnv.getFaceAppId(), "1.0.0", intent.getStringExtra("phone"), intent.getStringExtra("userId"),
                intent.getStringExtra("authToken"), FaceVerifyStatus.Mode.ACT, NetEnv.getFaceKeyLicence())
        val args = Bundle()
        args.putSerializable("inputData", inputData)
        showLoading()
        WbCloudFaceVerifySdk.getInstance().initSdk(this, args, object : WbCloudFaceVeirfyLoginListner {
            override fun onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(this@CheckingIDCardActivity) { result ->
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
        startActivityForResult(CheckFaceResultActivity.createIntent(this, success, title, reason), REQUEST_RESULT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RESULT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /** Keeps head characters at the start and tail at the end, the rest as '*'. */
    private fun mask(text: String, head: Int, tail: Int): String {
        if (text.length <= head + tail) return text
        return text.take(head) + "*".repeat(text.length - head - tail) + text.takeLast(tail)
    }

    companion object {
        private const val REQUEST_RESULT = 1

        fun createIntent(context: Context, userName: String, idCard: String, phone: String, mobile: String,
                         userId: String, authToken: String): Intent =
                Intent(context, CheckingIDCardActivity::class.java)
                        .putExtra("userName", userName)
                        .putExtra("idCard", idCard)
                        .putExtra("phone", phone)
                        .putExtra("mobile", mobile)
                        .putExtra("userId", userId)
                        .putExtra("authToken", authToken)

        fun newIntent(context: Context, userName: String, idCard: String, phone: String, mobile: String,
                      userId: String, authToken: String): Intent =
                createIntent(context, userName, idCard, phone, mobile, userId, authToken)
    }
}
