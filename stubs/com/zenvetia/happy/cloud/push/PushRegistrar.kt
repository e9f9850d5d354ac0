// Stand-in for the app's push registration (the push service's SDK is not part of this program and
// can't be had). Registering reaches no push service, so no device token arrives and none is bound:
// the account's "token bound" flag stays as the caller left it.
package com.zenvetia.happy.cloud.push

object PushRegistrar {

    fun registerPush() {
    }

    fun bindToken(token: String?) {
    }
}
