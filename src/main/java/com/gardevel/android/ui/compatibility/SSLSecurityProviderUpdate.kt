/*
 * Asks Google Play services to update the device's security provider in the background, and
 * reports a failed update to Crashlytics with its error code. A successful install does nothing.
 */
package com.gardevel.android.ui.compatibility

import com.google.android.gms.security.ProviderInstaller
import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics

object SSLSecurityProviderUpdate : ProviderInstaller.ProviderInstallListener {
    override fun onProviderInstalled() { }

    override fun onProviderInstallFailed(
        errorCode: Int,
        errorIntent: Intent?,
    ) {
        FirebaseCrashlytics.getInstance().recordException(
            Exception("Error while updating security provider with error code: $errorCode"),
        )
    }

    fun update(context: Context) {
        // Returns at once. The outcome arrives later through one of the two callbacks above.
        ProviderInstaller.installIfNeededAsync(context, this)
    }
}
