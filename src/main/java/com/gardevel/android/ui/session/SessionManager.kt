/*
 * Does all its work in the constructor by assigning the authenticator's onSessionExpired, so the
 * hook exists only once this singleton has been created.
 */
package com.gardevel.android.ui.session

import android.content.Context
import authenticator.TokenAuthenticator
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Made with the application. When the token authenticator gives up the session, the app restarts
 * on the splash screen, told that the session expired.
 */
@Singleton
class SessionManager @Inject constructor(
    @ApplicationContext private val application: Context,
    tokenAuthenticator: TokenAuthenticator,
) {
    init {
        // Assigning replaces any handler set before; the intent is started from the application
        // context.
        tokenAuthenticator.onSessionExpired = {
            application.startActivity(SplashScreenActivity.newIntent(application, isSessionExpired = true))
        }
    }
}
