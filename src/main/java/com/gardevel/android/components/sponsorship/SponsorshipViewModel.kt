/*
 * Loads sponsorship data once, when the view model is created, and exposes it as a state flow of
 * Resource wrapping SponsorshipUiState. The init block moves the state from None to Loading. It
 * then merges the sponsorship key, the sponsored users and the current user into one state and
 * publishes each combination as Success. The two accessor methods read the latest Success value
 * and fall back to a default in any other state.
 */
package com.gardevel.android.components.sponsorship

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.state.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import user.repository.UserRepository
import app.result.Result
import app.sponsorship.SponsoredUsers

class SponsorshipViewModel(
    private val userRepository: UserRepository
) : ViewModel(){

    private val _sponsorShipUiState = MutableStateFlow<Resource<SponsorshipUiState>>(Resource.None())
    val sponsorShipUiState = _sponsorShipUiState.asStateFlow()

    init {
        viewModelScope.launch {
            _sponsorShipUiState.emit(Resource.Loading())

            // combine waits for one value from each flow. The user is fetched by the suspending
            // call before combine starts, and each later key emission produces a new Success
            // state.
            combine(
                fetchSponsorshipKey(),
                fetchSponsoredUsers(),
                flowOf(userRepository.getUserSuspending())
            ) { sponsorshipKey, sponsoredUsers, user ->
                SponsorshipUiState(
                    sponsorshipKey = sponsorshipKey,
                    sponsoredUsers = sponsoredUsers,
                    currentUser = user
                )
            }.collect { state ->
                _sponsorShipUiState.emit(Resource.Success(state))
            }
        }
    }

    private fun fetchSponsoredUsers():Flow<SponsoredUsers?> = flow{
        emit(userRepository.getSponsoredUsers())
    }

    /** Emits null first, then the key on success or null on error. */
    private fun fetchSponsorshipKey(): Flow<String?> = flow {
        // Without this first null, combine would wait for the repository's key result before
        // publishing anything.
        emit(null)
        userRepository.getSponsorshipKey().collect { resource ->
            when(resource){
                is Result.Success ->{
                    emit(resource.data)
                }
                is Result.Error ->{
                    emit(null)
                }
                else -> { }
            }
        }
    }

    /**
     * A non-Success state or a null sponsoredUsers counts as a total of 0, so a total of 3 gives
     * true while Loading gives false.
     */
    fun isAmbassador():Boolean {
        return ((sponsorShipUiState.value as? Resource.Success)
            ?.data?.sponsoredUsers?.total ?: 0) > 0
    }

    fun sponsorshipKey():String? {
        return (sponsorShipUiState.value as? Resource.Success)
            ?.data?.sponsorshipKey
    }

}
