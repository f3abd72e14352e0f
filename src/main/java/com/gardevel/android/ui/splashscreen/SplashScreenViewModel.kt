/*
 * Decides which screen follows the splash and publishes that choice as events in a LiveData state.
 * initialize reads version info first: a block flag or a required version code above the installed
 * one stops the flow, and otherwise (also when the fetch fails) nextStep runs. nextStep starts the
 * consent SDK, shows its banner if needed, and otherwise picks onboarding or the dashboard from
 * stored tokens and user. The consent handlers call nextStep with initConsent false, so the SDK is
 * not restarted and the flow goes straight to the session check. consumeEvent removes a handled
 * event from the state by its uniqueId.
 */
package com.gardevel.android.ui.splashscreen

import access.AccessManager
import analytics.OneTrustCategory
import app.keystore.CryptoManager
import app.result.Result
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardevel.android.ui.GtgApplication
import com.gardevel.android.ui.deeplinks.DeepLink
import com.gardevel.android.ui.deeplinks.utils.DeepLinksManager
import com.gardevel.android.ui.login.AuthenticationViewModel
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import errors.logMessage
import repository2.HomeRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import analytics.AnalyticsManager
import user.repository.UserRepository
import utils.getLanguageCode
import dates.getPackageInfoCompat
import version.VersionRepository

class SplashScreenViewModel(
    cryptographyManager: CryptoManager,
    private val accessManager: AccessManager,
    private val analyticsManager: AnalyticsManager,
    private val versionRepository: VersionRepository,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val authRepository: AuthRepository,
    private val deepLinksManager: DeepLinksManager,
) : AuthenticationViewModel(
    authRepository = authRepository,
    userRepository = userRepository,
    homeRepository = homeRepository,
    cryptographyManager = cryptographyManager,
) {

    /**
     * Written through update and consumeEvent, and exposed read-only through uiState.
     */
    private val _uiState = MutableLiveData<SplashScreenUiState>()
    val uiState: LiveData<SplashScreenUiState>
        get() = _uiState

    fun initialize(context: Context) {
        viewModelScope.launch {
            // Any Result case other than Success or Error sets no state, so the splash stays as it
            // is.
            when (val result = versionRepository.fetchVersionInfo()) {
                is Result.Success -> {
                    val version = result.data
                    when {
                        version.isBlocked -> update(_uiState, showAccessBlocked = true)
                        // Example: a required code of 42 with an installed code of 41 forces the
                        // update, while equal codes fall through to nextStep.
                        version.requiredVersionCode > applicationVersionCode() -> update(
                            _uiState,
                            showMandatoryUpdate = true
                        )

                        else -> update(_uiState, event = nextStep(context))
                    }
                }

                is Result.Error -> {
                    // A failed version fetch does not block launch; the flow continues as if both
                    // checks had passed.
                    Log.e(SplashScreenViewModel::class.java.name, result.exception.logMessage)
                    update(_uiState, event = nextStep(context))
                }

                else -> Unit
            }
        }
    }

    fun handleDeepLink(url: String) {
        viewModelScope.launch {
            // A null result, or any deep link other than email verification, produces no event.
            deepLinksManager.fetchDeepLinkFromUrl(url = url)?.let { deepLink ->
                when (deepLink) {
                    is DeepLink.EmailVerification -> update(
                        _uiState,
                        event = SplashScreenEvent.VerifyEmail(deepLink.verificationToken)
                    )

                    else -> Unit
                }
            }
        }
    }

    fun navigateToDashboard(
        showDashboardCustomizationLoader: Boolean = false,
        shouldTransferDeepLinks: Boolean = false,
    ) {
        viewModelScope.launch {
            update(
                _uiState,
                event = SplashScreenEvent.ShowDashboard(
                    showDashboardCustomizationLoader = showDashboardCustomizationLoader,
                    shouldTransferDeepLinks = shouldTransferDeepLinks,
                )
            )
        }
    }

    fun consumeEvent(event: SplashScreenEvent) {
        // Does nothing if no state has been set yet. Every event sharing the given uniqueId is
        // dropped, and any other pending events stay in the list.
        _uiState.value?.let { state ->
            _uiState.value = state.copy(
                events = state.events.filterNot { it.uniqueId == event.uniqueId }
            )
        }
    }

    fun onConsentBannerDismissed(context: Context) {
        viewModelScope.launch {
            update(_uiState, event = nextStep(context, initConsent = false))
        }
    }

    fun acceptOrRejectAllConsent(context: Context, acceptAll: Boolean) {
        viewModelScope.launch {
            // OneTrustCategory.entries applies the same accept or reject value to every category
            // at once.
            analyticsManager.trackConsent(OneTrustCategory.entries, acceptAll)
            update(_uiState, event = nextStep(context, initConsent = false))
        }
    }

    fun handleOneTrustConsent(context: Context, category: OneTrustCategory, isEnabled: Boolean) {
        viewModelScope.launch {
            analyticsManager.trackConsent(listOf(category), isEnabled)
            update(_uiState, event = nextStep(context, initConsent = false))
        }
    }

    private fun applicationVersionCode(): Int {
        val context = GtgApplication.instance
        // From P onward longVersionCode is used, and toInt keeps only its low 32 bits, the part
        // that corresponds to the older versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfoCompat(
                context.packageName
            ).longVersionCode.toInt()
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfoCompat(
                context.packageName
            ).versionCode
        }
    }

    // Consent banner first, then onboarding unless a stored session and user can be restored
    private suspend fun nextStep(context: Context, initConsent: Boolean = true): SplashScreenEvent {
        // The SDK start is awaited first so that shouldShowBanner below reads loaded data.
        if (initConsent) {
            initOneTrust(context)
        }
        return when {
            // The banner is only considered on the first pass, because the consent handlers pass
            // initConsent false and go on to the session check.
            initConsent && OTPublishersHeadlessSDK(context).shouldShowBanner() ->
                SplashScreenEvent.ShowConsentBanner

            // Without both stored tokens the user is sent to onboarding.
            !isReconnecting() -> SplashScreenEvent.ShowOnboarding
            else -> {
                // Valid tokens with no retrievable user still fall back to onboarding.
                val user = userRepository.getUserSuspending() ?: return SplashScreenEvent.ShowOnboarding
                // The user is cached and the home detail loaded before the dashboard event is
                // returned, so the dashboard opens with that data already requested.
                userRepository.saveUser(user)
                homeRepository.loadHomeDetail()
                SplashScreenEvent.ShowDashboard(
                    shouldTransferDeepLinks = true,
                    showDashboardCustomizationLoader = false,
                )
            }
        }
    }

    /**
     * Suspends until the SDK reports back. Success and failure both resume, so a failed start only
     * logs to Crashlytics and the flow continues.
     */
    private suspend fun initOneTrust(context: Context) = suspendCoroutine<Unit> { continuation ->
        val sdk = OTPublishersHeadlessSDK(context)
        sdk.startSDK(
            "cdn.cookielaw.org",
            accessManager.getOneTrustAppId(),
            getLanguageCode(context),
            null,
            object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    // Resuming before the consent reads lets nextStep carry on while the two
                    // trackConsent calls below are still running.
                    continuation.resume(Unit)
                    val isTargetingConsentGranted =
                        sdk.getConsentStatusForGroupId(OneTrustCategory.TARGETING.groupId) == 1
                    val isPerformanceConsentGranted =
                        sdk.getConsentStatusForGroupId(OneTrustCategory.PERFORMANCE.groupId) == 1
                    analyticsManager.trackConsent(listOf(OneTrustCategory.TARGETING), isTargetingConsentGranted)
                    analyticsManager.trackConsent(listOf(OneTrustCategory.PERFORMANCE), isPerformanceConsentGranted)
                }

                override fun onFailure(response: OTResponse) {
                    FirebaseCrashlytics.getInstance()
                        .log("OneTrust initialization failed: ${response.responseCode} ${response.responseMessage}")
                    continuation.resume(Unit)
                }
            }
        )
    }

    /**
     * Reconnecting requires both the access and the refresh token to be non-null and non-blank.
     */
    private suspend fun isReconnecting(): Boolean =
        !authRepository.getAccessToken().isNullOrBlank() && !authRepository.getRefreshToken()
            .isNullOrBlank()

}
