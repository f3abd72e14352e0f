// Stands in for AppsFlyer's optional licence verification library (not served). The AppsFlyer SDK calls it
// during init; without its classes the SDK cannot be loaded on the JVM. Like any licence check here it always
// refuses: the listener gets a failure and no licence data.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(error: Exception?)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("licence verification is not available"))
    }
}
