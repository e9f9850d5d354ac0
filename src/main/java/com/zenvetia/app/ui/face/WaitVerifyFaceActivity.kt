/*
 * Runs the screen shown before face verification starts. It reads the order and signing extras
 * from its Intent, gets or reuses a WaitVerifyFaceViewModel, binds it to the layout, and turns the
 * model's observable fields into UI actions. The verifying flag shows and hides loading, finished
 * closes the activity, and guideDialogEvent opens the guide dialog. When launched with retry set,
 * the activity accepts the agreement itself and starts verification once the countdown reaches
 * zero. Callbacks added in initViewModel are kept in fields so that onDestroy can detach them from
 * the model, which outlives the activity.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.databinding.ActivityWaitVerifyFaceBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.happy.cloud.R

class WaitVerifyFaceActivity : BaseActivity() {
    private lateinit var binding: ActivityWaitVerifyFaceBinding
    private lateinit var viewModel: WaitVerifyFaceViewModel
    /**
     * Kept only so onDestroy can remove them again; each stays null if its callback was never
     * added, as countdownCallback does when retry is false.
     */
    private var verifyingCallback: Observable.OnPropertyChangedCallback? = null
    private var finishedCallback: Observable.OnPropertyChangedCallback? = null
    private var countdownCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // PatchProxy is consulted first; when its result reports isSupported, onCreate returns
        // here and nothing below runs, including super.onCreate and the model setup.
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 1737, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wait_verify_face) as ActivityWaitVerifyFaceBinding
        super.onCreate(savedInstanceState)
        initViewModel()
        // Must come after initViewModel, because viewModel is lateinit and reading it earlier
        // would throw.
        binding.viewModel = viewModel
    }

    /**
     * The override neither calls super nor does anything else, so pressing back leaves the user on
     * this screen; it closes through the finished flag.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        // The model can survive this activity across a configuration change, so its observable
        // fields would otherwise keep calling back into a destroyed activity.
        verifyingCallback?.let { viewModel.verifying.removeOnPropertyChangedCallback(it) }
        finishedCallback?.let { viewModel.finished.removeOnPropertyChangedCallback(it) }
        countdownCallback?.let { viewModel.countdown.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }

    fun initViewModel() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1738, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        intent.getStringExtra("bizSeqNo")
        val orderNo = intent.getStringExtra("orderNo")
        val faceId = intent.getStringExtra("faceId")
        val sign = intent.getStringExtra("sign")
        val nonce = intent.getStringExtra("nonce")
        // Defaults to false when the extra is absent, which is always the case for intents built
        // by createIntent.
        val retry = intent.getBooleanExtra("retry", false)
        // ViewModelProvider reuses a stored instance across configuration changes, so this factory
        // and its captured extras are used only when no instance exists yet; a reused instance is
        // given this activity as its context below, in place of the destroyed one.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            private var changeQuickRedirect: ChangeQuickRedirect? = null
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val result = PatchProxy.proxy(arrayOf(
                        modelClass
                ), this, changeQuickRedirect, false, 1742, arrayOf(
                        Class::class.java
                ), ViewModel::class.java)
                if (result.isSupported) {
                    return result.result as T
                }
                // A missing extra becomes an empty string, so the model never receives null for
                // these four values.
                return WaitVerifyFaceViewModel(this@WaitVerifyFaceActivity, orderNo ?: "", faceId
                        ?: "", sign ?: "", nonce ?: "") as T
            }
        })[WaitVerifyFaceViewModel::class.java]
        viewModel.context = this
        viewModel.guideDialogEvent.observe(this, object : Observer<Boolean> {
            private var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onChanged(show: Boolean) {
                if (PatchProxy.proxy(arrayOf(
                                show
                        ), this, changeQuickRedirect, false, 1743, arrayOf(Boolean::class.javaObjectType), Void.TYPE).isSupported) {
                    return
                }
                // MutableLiveData starts at false and hands that value to the observer when it
                // registers, so only a later true, posted by showGuideDialog, opens the dialog.
                if (show) {
                    VerifyFaceGuideDialog().show(supportFragmentManager, "VerifyFaceGuideDialog")
                }
            }

        })
        viewModel.verifying.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            private var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (PatchProxy.proxy(arrayOf(
                                sender,
                                propertyId
                        ), this, changeQuickRedirect, false, 1744, arrayOf(
                                Observable::class.java,
                                Int::class.java
                        ), Void.TYPE).isSupported) {
                    return
                }
                // The sender is verifying itself, the only field this callback is added to, so the
                // cast holds.
                val observableBoolean = sender as ObservableBoolean
                if (observableBoolean.get()) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }.also { verifyingCallback = it })
        viewModel.finished.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            private var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (PatchProxy.proxy(arrayOf(
                                sender,
                                propertyId
                        ), this, changeQuickRedirect, false, 1745, arrayOf(
                                Observable::class.java,
                                Int::class.java
                        ), Void.TYPE).isSupported) {
                    return
                }
                // The shown code only ever sets finished to true, and ObservableBoolean notifies
                // only when the value changes, so the first transition closes the screen.
                finish()
            }
        }.also { finishedCallback = it })
        // The agreement is marked checked so that startFaceVerify is not stopped by the agreement
        // check, and it is called once the countdown reaches zero, which startFaceVerify waits for.
        // The countdown ticks on the Timer's thread, so the call is posted to the main thread.
        if (retry) {
            viewModel.agreementChecked.set(true)
            viewModel.countdown.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The callback runs on every tick and reads the model directly. Of the ticks
                    // from 3 down (2, then 1, then 0), only the tick that reaches 0 starts
                    // verification.
                    if (viewModel.countdown.get() == 0) {
                        runOnUiThread { viewModel.startFaceVerify() }
                    }
                }
            }.also { countdownCallback = it })
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Builds an explicit Intent for this activity that carries the five strings as extras
         * under the same keys that initViewModel reads. It does not set retry, so a screen started
         * this way waits for the user to act.
         */
        fun createIntent(
                context: Context,
                bizSeqNo: String,
                orderNo: String,
                faceId: String,
                sign: String,
                nonce: String
        ): Intent {
            val result = PatchProxy.proxy(arrayOf(
                    context,
                    bizSeqNo,
                    orderNo,
                    faceId,
                    sign,
                    nonce
            ), this, changeQuickRedirect, false, 1741, arrayOf(
                    Context::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java
            ), Intent::class.java)
            if (result.isSupported) {
                return result.result as Intent
            }
            val intent = Intent()
            intent.setClass(context, WaitVerifyFaceActivity::class.java)
            intent.putExtra("bizSeqNo", bizSeqNo)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("faceId", faceId)
            intent.putExtra("sign", sign)
            intent.putExtra("nonce", nonce)
            return intent
        }
    }
}
