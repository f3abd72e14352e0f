/*
 * Main-activity ViewModel that keeps one MainActivityUiState in LiveData, fed by the stored user
 * at start, by the API version fetched on connectivity changes, and by user updates that may ask
 * for a theme refresh. Each public method runs its repository work in viewModelScope and reports
 * the outcome by updating that state, often with a MainActivityEvent that the activity reacts to
 * and then hands back through consumeEvent. The terms-of-use tour key ties initState to
 * acceptTermsOfUse: accepting it is what stops the terms from being shown on the next start.
 */
package com.gardevel.android.ui.navigation

import android.content.Context
import android.util.Log
import analytics.AnalyticsManager
import analytics.OneTrustCategory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.deeplinks.utils.DeepLinksManager
import com.gardevel.android.ui.errors.utils.toErrorUi
import connectivity.ConnectivityManager
import errors.ErrorMessages
import dates.collectSuccess
import version.VersionRepository
import app.result.onError
import app.result.onSuccess
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import user.repository.UserRepository

class MainActivityViewModel(
    private val connectivityManager: ConnectivityManager,
    private val userRepository: UserRepository,
    private val versionRepository: VersionRepository,
    private val deepLinksManager: DeepLinksManager,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    private val _uiState = MutableLiveData<MainActivityUiState>()

    /**
     * Set only in fetchApiVersion's success branch and read by the connectivity collector to
     * decide when to stop.
     */
    private var isVersionFetched = false

    val uiState: LiveData<MainActivityUiState>
        get() = _uiState

    init {
        initState()

        // On each connectivity change, fetch the API version while it is still unknown,
        // then stop observing
        viewModelScope.launch {
            // collectLatest cancels a fetch still in flight when a newer connectivity value
            // arrives, so only the latest change drives a request.
            connectivityManager.observeConnectivity().collectLatest {
                // Reads the current state, so once a version is stored every later connectivity
                // change is skipped even before the collector is cancelled.
                if (_uiState.value?.lastCompatibleAppVersion == null) {
                    fetchApiVersion()
                    // This cancels the whole launched collector once a fetch attempt has
                    // succeeded, so later connectivity changes do not trigger it again; after an
                    // error, the next connectivity change retries.
                    if (isVersionFetched) this@launch.coroutineContext.job.cancel()
                }
            }
        }

        checkForThemeUpdate()
    }

    private fun checkForThemeUpdate() {
        viewModelScope.launch {
            userRepository.observeUser()
                .collectSuccess {
                    // Fires only on a change from false to true: a user now marked isHeCollection
                    // while the state says false posts RefreshTheme, while a null state value (not
                    // yet initialised by initState) posts nothing.
                    if (it.isHeCollection == true && _uiState.value?.isThemeCollection == false) {
                        _uiState.update(event = MainActivityEvent.RefreshTheme)
                    }
                }
        }
    }

    private suspend fun fetchApiVersion() {
        versionRepository.fetchVersionInfo()
            .onSuccess {
                isVersionFetched = true
                _uiState.update(
                    lastCompatibleAppVersion = it.lastCompatibleAppVersion?.toIntOrNull(),
                    isUpdateRequired = it.isUpdateRequired
                )
            }
            .onError {
                // Only logged; isVersionFetched stays false, so the next connectivity change
                // retries the fetch.
                Log.e(MainActivityViewModel::class.java.name, ErrorMessages.from(it))
            }
    }

    private fun initState() {
        // Once the user is available, it is provided in the uiState MutableLiveData object
        viewModelScope.launch {
            // Without a user nothing is written, so uiState keeps no value from this path.
            val user = userRepository.getUserSuspending() ?: return@launch

            // True when the tour list is null or has no tour with this key; the != true check
            // makes a null list count as terms not yet accepted.
            val isShowTermsOfUse =
                user.tours?.any { tour -> tour.tour == "terms-of-use-update-march-2023" } != true

            // Only a user who has already accepted the terms gets the profile fields and a
            // notification-permission event; otherwise the state carries just userId and the terms
            // flag.
            if (!isShowTermsOfUse) {
                val isShowNotificationsPermissionRationale =
                    userRepository.isNotificationsPermissionRationaleEligibleForDisplay(user.id)

                _uiState.update(
                    userId = user.id,
                    isThemeCollection = user.isHeCollection,
                    isSubscribed = user.isSubscribed,
                    event = if (isShowNotificationsPermissionRationale) {
                        MainActivityEvent.MayShowNotificationsPermissionRationale
                    } else {
                        MainActivityEvent.MayShowNotificationsPermission
                    }
                )
            } else {
                _uiState.update(userId = user.id, isShowTermsOfUse = isShowTermsOfUse)
            }
        }
    }

    fun acceptTermsOfUse() {
        viewModelScope.launch {
            // Loading is set before the request so the UI shows it for the whole wait; both
            // branches below clear it.
            _uiState.update(isLoading = true)
            // Same key that initState looks for, so after success the terms are not shown again on
            // later starts.
            userRepository.updateUserTour("terms-of-use-update-march-2023")
                .onSuccess {
                    _uiState.update(
                        isShowTermsOfUse = false,
                        isLoading = false,
                        event = MainActivityEvent.HideTermsOfUse
                    )
                }
                .onError {
                    Log.e(MainActivityViewModel::class.java.name, ErrorMessages.from(it))
                    _uiState.update(
                        isLoading = false,
                        event = MainActivityEvent.ShowError(it.toErrorUi())
                    )
                }
        }
    }

    fun checkOneTrust(context: Context) {
        val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)

        // Only a status of 1 counts as active; every other returned value is tracked as no
        // consent.
        val isTargetingConsentActive = otPublishersHeadlessSDK
            .getConsentStatusForGroupId(OneTrustCategory.TARGETING.groupId) == 1

        val isPerformanceConsentActive = otPublishersHeadlessSDK
            .getConsentStatusForGroupId(OneTrustCategory.PERFORMANCE.groupId) == 1

        // Each category is tracked in its own call with its own flag, so the two consents are
        // reported independently.
        analyticsManager.trackConsent(
            oneTrustCategories = listOf(OneTrustCategory.TARGETING),
            isConsentActive = isTargetingConsentActive
        )
        analyticsManager.trackConsent(
            oneTrustCategories = listOf(OneTrustCategory.PERFORMANCE),
            isConsentActive = isPerformanceConsentActive
        )
    }

    fun consumeEvent(event: MainActivityEvent) = _uiState.consumeEvent(event)

    fun fetchDeepLink(url: String) {
        viewModelScope.launch {
            // A URL that yields no deep link posts no event.
            deepLinksManager.fetchDeepLinkFromUrl(url)?.let {
                _uiState.update(event = MainActivityEvent.HandleDeepLink(it))
            }
        }
    }

    fun hasBeenRequestedNotificationsPermission() {
        viewModelScope.launch {
            userRepository.saveNumberOfAppLaunchesSinceNotificationsPermissionRequest()
        }
    }

    fun unregister() {
        viewModelScope.launch {
            // The event is posted only after unregister returns, and isShowTermsOfUse is cleared
            // so a pending terms screen does not stay visible.
            userRepository.unregister(deleteSavedData = true)
            _uiState.update(isShowTermsOfUse = false, event = MainActivityEvent.UnregisterUser)
        }
    }

    fun verifyEmail(verificationToken: String) {
        viewModelScope.launch {
            _uiState.update(isLoading = true)

            userRepository.verifyEmailToken(verificationToken)
                .onError {
                    _uiState.update(
                        isLoading = false,
                        event = if (it.message == "error.users.verification_email_rate_limit_reached") MainActivityEvent.ShowError(
                            it.toErrorUi()
                        ) else null
                    )
                    Log.e(MainActivityViewModel::class.java.name, ErrorMessages.from(it))
                }
                .onSuccess {
                    // Refresh user state to reflect verified account changes.
                    userRepository.refreshUser()
                    _uiState.update(
                        isLoading = false,
                        event = MainActivityEvent.ShowEmailVerified
                    )
                }
        }
    }
}
