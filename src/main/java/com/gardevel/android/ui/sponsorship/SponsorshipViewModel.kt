/*
 * Builds the sponsorship screen state by merging three sources into one LiveData. On creation it
 * posts Loading, then combines the sponsorship key flow, a single-value sponsored-users flow and
 * the current user, posting Success for each combined emission. The two accessors read only the
 * latest Success value and fall back to null or false otherwise.
 */
package com.gardevel.android.ui.sponsorship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.sponsorship.state.SponsorshipUiState
import app.result.Result
import user.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import tracking.TrackingManager

class SponsorshipViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
) : BaseViewModel(trackingManager = trackingManager) {

    private val _uiState = MutableLiveData<Resource<SponsorshipUiState>>()
    val uiState: LiveData<Resource<SponsorshipUiState>> = _uiState

    init {
        viewModelScope.launch {

            _uiState.postValue(Resource.Loading())

            // combine waits for one value from every flow, then re-emits when any flow emits; the
            // user is fetched before combine starts, and the key flow's leading null yields a
            // first Success with no key.
            combine(
                fetchSponsorshipKey(),
                fetchSponsoredUsers(),
                flowOf(userRepository.getUserSuspending())
            ) { sponsorshipValue, sponsoredUsers, user ->
                SponsorshipUiState(
                    sponsorshipKey = sponsorshipValue,
                    sponsoredUsers = sponsoredUsers,
                    currentUser = user
                )
            }.collect { uiState ->
                _uiState.postValue(Resource.Success(uiState))
            }
        }
    }

    private fun fetchSponsoredUsers() = flow {
        emit(userRepository.getSponsoredUsers())
    }

    // Emits null first so the combined state is available before the key arrives
    private fun fetchSponsorshipKey(): Flow<String?> = flow {
        emit(null)

        // An error replaces the key with null; any other result type emits nothing, so the
        // previous key stays.
        userRepository.getSponsorshipKey().collect { result ->

            when (result) {
                is Result.Success -> emit(result.data)
                is Result.Error -> emit(null)
                else -> { }
            }
        }
    }

    fun sponsorshipKey() = (uiState.value as? Resource.Success)?.data?.sponsorshipKey

    /**
     * A missing state, user list or total counts as 0, so only a positive total, such as 3,
     * returns true.
     */
    fun isAmbassador() = ((uiState.value as? Resource.Success)?.data?.sponsoredUsers?.total ?: 0) > 0
}
