/*
 * Exposes two LiveData streams of Resource states to the sponsorship screens, and UserRepository
 * feeds both of them inside viewModelScope. On creation the ViewModel starts collecting the
 * sponsorship key flow: it first emits Loading, then maps each Result to Success or Error.
 * associateWithGodfather runs on demand. It posts Loading, calls the repository, refreshes the
 * user on success, and then publishes the mapped outcome. Values are set directly, which relies on
 * viewModelScope running on the main thread.
 */
package com.gardevel.android.ui.profile.ui.sponsorship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.sponsorship.GodfatherAssociationResponse
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.state.Resource
import kotlinx.coroutines.launch
import user.repository.UserRepository

class ProfileSponsorshipViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Latest sponsorship key state; only the collector in init writes it.
     */
    private val _sponsorshipKey: MutableLiveData<Resource<String>> =
        MutableLiveData<Resource<String>>()

    private val _godfatherAssociationAssociation: MutableLiveData<Resource<GodfatherAssociationResponse>> =
        MutableLiveData<Resource<GodfatherAssociationResponse>>()

    val godfatherAssociationAssociation: LiveData<Resource<GodfatherAssociationResponse>>
        get() = _godfatherAssociationAssociation

    val sponsorshipKey: LiveData<Resource<String>>
        get() = _sponsorshipKey

    init {
        // The collection lasts for the whole ViewModel lifetime. Each new Result from the flow
        // replaces the previous state, so an Error can later be followed by a Success.
        viewModelScope.launch {
            _sponsorshipKey.value = Resource.Loading()
            userRepository.getSponsorshipKey().collect {
                _sponsorshipKey.value = when (it) {
                    is Result.Success -> {
                        Resource.Success(
                            it.data
                        )
                    }

                    is Result.Error -> {
                        Resource.Error(
                            it.exception.toErrorUi(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine and first resets the state to Loading, so observers see
     * Loading again on every retry.
     */
    fun associateWithGodfather(sponsorshipKey: String) {
        viewModelScope.launch {
            _godfatherAssociationAssociation.value = Resource.Loading()

            val response =
                userRepository.associateWithGodfather(
                    sponsorShipKey = sponsorshipKey,
                )

            // refreshUser is called only for a Success, and it runs before the outcome is
            // published; a failed association skips it.
            if (response is Result.Success) {
                userRepository.refreshUser()
            }

            // Maps the repository Result to a UI Resource, converting the exception through
            // toErrorUi so observers get displayable error data.
            _godfatherAssociationAssociation.value = when (response) {
                is Result.Success -> {
                    Resource.Success(
                        response.data
                    )
                }

                is Result.Error -> {
                    Resource.Error(
                        response.exception.toErrorUi(),
                    )
                }
            }
        }
    }
}
