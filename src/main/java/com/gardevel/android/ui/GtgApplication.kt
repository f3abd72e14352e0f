/*
 * Application entry point that, once Hilt has injected its managers, publishes itself as a static
 * instance, then applies the saved night mode, starts Lokalise with keys from AccessManager and
 * asks SSLSecurityProviderUpdate to update the security provider. onCreate fixes that order, and
 * the Lokalise step depends on accessManager, which is set only after super.onCreate() runs.
 */
package com.gardevel.android.ui

import access.AccessManager
import androidx.appcompat.app.AppCompatDelegate
import appconfig.LokaliseBuild
import com.gardevel.android.ui.compatibility.SSLSecurityProviderUpdate
import com.gardevel.android.ui.session.SessionManager
import com.gardevel.android.ui.utils.ThemeUtils
import com.lokalise.sdk.Lokalise
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import app.user.AppTheme

@HiltAndroidApp
class GtgApplication : Hilt_GtgApplication() {
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var accessManager: AccessManager

    companion object {
        /**
         * The JvmName rename keeps the property getter from clashing with the explicit
         * getInstance() on the JVM; reading instance before onCreate throws
         * UninitializedPropertyAccessException.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: GtgApplication
            private set

        fun getInstance(): GtgApplication = instance
    }

    private fun setupLokalise() {
        Lokalise.init(this, accessManager.getNativeLokaliseApiKey(), accessManager.getNativeLokaliseId())
        if (LokaliseBuild.LOKALISE_PRE_RELEASE) {
            Lokalise.setPreRelease(true)
        }
        Lokalise.updateTranslations()
    }

    private fun setupTheme() {
        ThemeUtils.init(applicationContext)
        // Maps each stored theme to an AppCompat night mode; init runs first so darkTheme is read
        // only after ThemeUtils has the context.
        when (ThemeUtils.darkTheme) {
            AppTheme.DARK -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            AppTheme.LIGHT -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            AppTheme.SYSTEM -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }

    private fun updateSSLSecurityProviderIfNeeded() {
        SSLSecurityProviderUpdate.update(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        setupTheme()
        setupLokalise()
        updateSSLSecurityProviderIfNeeded()
    }
}
