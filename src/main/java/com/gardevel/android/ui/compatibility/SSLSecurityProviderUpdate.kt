package com.gardevel.android.ui.compatibility

import X4.a_2
import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics

object SSLSecurityProviderUpdate : a_2.a_3 {
    override fun onProviderInstalled() { }

    override fun onProviderInstallFailed(
        errorCode: Int,
        errorIntent: Intent?,
    ) {
        // Failures are only reported, not retried or shown to the user.
        FirebaseCrashlytics.getInstance().recordException(
            Exception("Error while updating security provider with error code: $errorCode"),
        )
    }

    fun update(context: Context) {
        a_2.b(context, this)
    }
}
