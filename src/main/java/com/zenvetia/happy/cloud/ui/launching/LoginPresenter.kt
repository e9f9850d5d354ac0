package com.zenvetia.happy.cloud.ui.launching

/** The login screens' presenter: LoginPresenter2, with the calls under the names the screens use. */
typealias LoginPresenter = LoginPresenter2

/** Whether the number has an account; the answer comes to onUserIdChecked. */
fun LoginPresenter2.checkRegister(mobile: String) = checkMobileExists(mobile)

fun LoginPresenter2.loginByPassword(mobile: String, password: String, useSmsToken: Boolean) =
        passwordLogin(mobile, password, useSmsToken)

fun LoginPresenter2.loginByWechat(code: String) = wechatLogin(code)
