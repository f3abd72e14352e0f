/*
 * Holds the account screen's state as one NavMeUiState in LiveData, and turns user actions into
 * repository calls, one-shot events and tracking. The init block loads the user first, then
 * achievements, the loyalty badge and guest point values. Only after those does it start
 * collecting repository flows to keep the user and homes in sync. Reads such as getHome and the
 * duplicate check use the latest state value, so they see whatever the collectors last wrote. An
 * event placed in the state stays there until the screen calls consumeEvent.
 */
package com.gardevel.android.ui.navme

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import errors.ThrowableUtils
import app.result.Result
import dates.collectEach
import dates.collectValues
import user.repository.UserRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.home2.HomeUpdateRequest
import listing.model.NetworkStatus
import tracking.TrackingManager
import repository2.HomeRepository

class NavMeViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository
) : BaseViewModel(trackingManager) {

    private val _uiState = MutableLiveData(NavMeUiState())
    val uiState: LiveData<NavMeUiState> get() = _uiState

    init {
        viewModelScope.launch {
            // Without a stored user nothing loads, including the homes collector below, so the
            // state keeps its defaults.
            val user = userRepository.getUser() ?: return@launch
            _uiState.update(user = user)
            // The three lookups run concurrently in viewModelScope; each await below suspends
            // until its result is ready.
            val userAchievementDeferred = async { userRepository.getUserAchievements(user.id).getSuccessOrNull() }
            val loyaltyBadgeDeferred = async { userRepository.getLoyaltyBadge(user.id) }
            val guestPointValuesDeferred = async { userRepository.getGuestPointValues() }
            userRepository.getUserAchievements(user.id).getSuccessOrNull()?.let {
                _uiState.update(earnedAchievements = it.achievements)
            }
            // A missing badge or badge value gives a loyaltyStatus of -1, and a failed
            // achievements result gives null achievements.
            _uiState.update(
                earnedAchievements = userAchievementDeferred.await()?.achievements,
                loyaltyStatus = loyaltyBadgeDeferred.await()?.value ?: -1,
                progress = guestPointValuesDeferred.await().progress
            )
            // These collectors start only after the awaits above; as children of this coroutine
            // they run until viewModelScope is cancelled.
            launch { userRepository.userFlow.collectValues { user -> _uiState.update(user = user) } }
            launch {
                homeRepository.homes.collectEach { result ->
                    val homes = result.getSuccessOrNull() ?: emptyList()
                    val areLhsHomesPossibleDuplicates = homeRepository.areLhsHomesPossibleDuplicates()
                    _uiState.update(
                        homes = homes,
                        areLhsHomesPossibleDuplicates = areLhsHomesPossibleDuplicates
                    )
                }
            }
        }
    }

    fun userId() = _uiState.value?.user?.id
    fun userFirstName() = _uiState.value?.user?.firstName() ?: ""
    fun userCurrency() = _uiState.value?.user?.currency()

    /**
     * Returns null for a null id; otherwise returns the stored list plus this id, without checking
     * whether the id is already present.
     */
    private fun addNotLhsDuplicateHomesId(id: Int?) = id?.let { (_uiState.value?.notLhsDuplicateHomesId ?: listOf()) + it }
    /**
     * True only when the repository flagged possible duplicates, the home's details are marked
     * possibleDuplicate and the user has not confirmed this id as distinct; with no state the
     * result is false.
     */
    private fun isPossibleLhsDuplicate(id: Int?) = _uiState.value?.let { uiState ->
        uiState.areLhsHomesPossibleDuplicates && getHome(id)?.details?.possibleDuplicate == true && !uiState.notLhsDuplicateHomesId.contains(id)
    } ?: false
    fun getHome(id: Int?) = _uiState.value?.homes?.find { it.details.id == id }
    fun isHomeOnline(id: Int?) = getHome(id)?.details?.status == NetworkStatus.ONLINE.value

    fun showNewSubscription() = _uiState.value?.user?.hasNewSubscription() ?: false

    /**
     * Clearing the event after it is handled keeps a redelivered state, for example after
     * rotation, from firing it again.
     */
    fun consumeEvent() {
        _uiState.value = _uiState.value?.copy(event = null)
    }

    /**
     * Navigation happens even if the user cannot be read: null is passed, so the contact screen
     * still opens.
     */
    fun contactSupport() {
        viewModelScope.launch {
            _uiState.update(isLoading = true)
            val user = userRepository.getUser()
            when (user) {
                null -> {
                    Log.e(NavMeViewModel::class.java.name, "Could not retrieve user")
                    _uiState.update(isLoading = false, event = NavMeEvent.NavigateToContact(null))
                }
                else -> _uiState.update(isLoading = false, event = NavMeEvent.NavigateToContact(user))
            }
        }
    }

    fun refreshUser() {
        viewModelScope.launch {
            // Waits for the repository's refresh interval before refreshing.
            delay(userRepository.refreshIntervalMillis())
            userRepository.refresh()
        }
    }

    fun updateHome(id: Int?, isConfirmedAsNotLhsDuplicate: Boolean = false) {
        viewModelScope.launch {
            val home = getHome(id) ?: return@launch
            val homeDetails = home.details ?: return@launch
            // The confirmation is stored before the duplicate check, so the same call passes that
            // check and goes on to toggle the status.
            if (isConfirmedAsNotLhsDuplicate) {
                _uiState.update(notLhsDuplicateHomesId = addNotLhsDuplicateHomesId(id))
            }
            if (isPossibleLhsDuplicate(id)) {
                _uiState.update(event = NavMeEvent.ShowHomePossibleLhsDuplicate(id))
                return@launch
            }
            val status = homeDetails.status
            // An offline home with completion below 80 cannot go online, and a null completion
            // counts as 0. So 75 or null shows ShowHomeIsIncomplete, while 80 goes ahead.
            if (status == NetworkStatus.OFFLINE.value && (homeDetails.completion ?: 0) < 80) {
                _uiState.update(event = NavMeEvent.ShowHomeIsIncomplete(homeDetails))
                return@launch
            }
            _uiState.update(isLoading = true)
            // ONLINE becomes OFFLINE, and any other status becomes ONLINE.
            val updatedStatus = if (status == NetworkStatus.ONLINE.value) NetworkStatus.OFFLINE.value else NetworkStatus.ONLINE.value
            val updatedHome = HomeUpdateRequest(status = updatedStatus)
            id ?: return@launch
            when (val result = homeRepository.updateHome(id, updatedHome)) {
                is Result.Success -> {
                    _uiState.update(isLoading = false)
                    // Tracking uses the requested status, not a value read back after the update.
                    sendOnlineStatusEvent(id, updatedHome)
                }
                is Result.Failure -> {
                    Log.e(NavMeViewModel::class.java.name, ThrowableUtils.errorMessage(result.error))
                    _uiState.update(isLoading = false, event = NavMeEvent.ShowError(retrieveError(result.error)))
                }
            }
        }
    }

    fun deleteHome(id: Int?) {
        id ?: return
        viewModelScope.launch { homeRepository.deleteHome(id) }
    }

    fun trackHomeCreation() = trackUxEvent("account_home_creation")
    fun trackCalendarClick() = trackUxEvent("account_home_edit") { putString("origin", "calendar") }

    fun trackHomeClick(id: Int?) {
        trackUxEvent("account_home_edit") { putString("origin", "card") }
        // Any known completion other than 100 counts as partial; a missing completion tracks
        // nothing.
        getHome(id)?.details?.completion?.takeIf { it != 100 }?.let { trackUxEvent("account_home_completion") } // Partial completion
    }

    private fun sendOnlineStatusEvent(id :Int, updatedHome: HomeUpdateRequest?) {
        // A null request or status returns without tracking; statuses other than ONLINE or OFFLINE
        // fall through with no event.
        when (updatedHome?.status ?: return) {
            NetworkStatus.OFFLINE.value -> {
                trackBusinessEvent("HomeOffline") { put("homeId", id) }
                trackUxEvent("home_offline")
            }
            NetworkStatus.ONLINE.value -> {
                trackBusinessEvent("HomeOnline") { put("homeId", id) }
                trackUxEvent("home_online")
            }
        }
    }
}
