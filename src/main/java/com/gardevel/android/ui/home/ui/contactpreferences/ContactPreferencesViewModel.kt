package com.gardevel.android.ui.home.ui.contactpreferences

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardevel.android.ui.errors.utils.ErrorUiMapper
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource

import app.user.User

import errors.ErrorMessages

import user.repository.UserRepository

import app.result.Result

import kotlinx.coroutines.launch

import app.home2.HomeUpdateRequest

import repository2.HomeRepository

class ContactPreferencesViewModel(
        savedStateHandle: SavedStateHandle,
        private val userRepository: UserRepository,
        private val homeRepository: HomeRepository
) : ViewModel() {

    /**
     * Null when the key is absent. The init block still passes this value to getHomeDetails, but
     * the collection update does nothing without it.
     */
    val homeId = savedStateHandle.get<Int>("com.gardevel.android.home.ui.contact_preferences.HomeId")

    /**
     * A read-only view, so only this class can emit states. Values follow the Loading, then
     * Success or Error order set in init.
     */
    val contactPreferencesState: LiveData<Resource<ContactPreferencesState>>
        get() = _contactPreferencesState

    /**
     * Each effect is wrapped in an Event so that a one-off loading, success or error signal can be
     * told apart from persistent state.
     */
    val contactPreferencesEffect: LiveData<Event<ContactPreferencesEffect>>
        get() = _contactPreferencesEffect

    private val _contactPreferencesState = MutableLiveData<Resource<ContactPreferencesState>>()

    private val _contactPreferencesEffect = MutableLiveData<Event<ContactPreferencesEffect>>()

    init {
        // Both loads run one after the other inside the pair expression, the home first and then
        // the user, and the state is set only once both have returned.
        viewModelScope.launch {
            // Start with Loading
            _contactPreferencesState.value = Resource.Loading()

            // Load home, then user
            (homeId?.let { homeRepository.getHomeDetails(it) } to userRepository.getUserSuspending()).run {
                // The Loading state is replaced only if both home and user are non-null. If the
                // home loads but the user is null, the inner let yields null, the outer chain is
                // non-null, and the elvis branch is skipped, so the state stays Loading.
                first?.let { homeDetails ->
                    second?.let { user ->
                        if (homeDetails.homeData.isHeCollection == true) {
                            // Current user is a collection member so have two toggles to work with
                            ContactPreferencesState.CollectionMember(
                                    verifiedOnly = user.verifiedOnly ?: false,
                                    isSearchCollectionOnly =
                                        homeDetails.homeData.isSearchHeCollectionOnly ?: false
                            ).let {
                                // The condition reads the home's collectionMembersOnly flag, so a
                                // null value is treated as false and leads to the non-member
                                // state.
                                _contactPreferencesState.value = Resource.Success(it)
                            }
                        } else {
                            // Current user is not a collection member so only show one toggle
                            ContactPreferencesState.NonCollectionMember(
                                    verifiedOnly = user.verifiedOnly ?: false
                            ).let {
                                // A missing verifiedOnly on the user defaults to false here, and
                                // the collection-member branch does the same.
                                _contactPreferencesState.value = Resource.Success(it)
                            }
                        }
                    }
                } ?: run {
                    // Log an error locally for the developer to investigate
                    Log.e(
                            ContactPreferencesViewModel::class.java.name,
                            "Could not load user and home"
                    )

                    // Show a generic error message to the user
                    _contactPreferencesState.value = Resource.Error(
                            ErrorUiMapper.defaultError
                    )
                }
            }
        }
    }

    /**
     * Update the preference with regard to only accepting contact from verified users.
     */
    fun updateVerifiedMembersOnlyPreference(verifiedOnly: Boolean) {
        // No homeId check is needed here because the user update is not tied to a home. On failure
        // the state keeps its previous verifiedOnly, so the toggle shown can differ from the
        // stored value until the view re-reads the state.
        viewModelScope.launch {
            // Indicate we've started the update process
            _contactPreferencesEffect.value = Event(ContactPreferencesEffect.UpdateLoading)

            // Prepare user
            val user = User(verifiedOnly = verifiedOnly)

            // Submit user request
            userRepository.updateUser(user).also { result ->
                when (result) {
                    is Result.Success -> {
                        // Indicate we've successfully updated the preferences
                        _contactPreferencesEffect.value =
                                Event(ContactPreferencesEffect.UpdateSuccess)

                        // Update the contact preferences state
                        _contactPreferencesState.update(verifiedOnly = verifiedOnly)
                    }
                    is Result.Error -> {
                        // Log an error message locally for the developer to investigate
                        Log.e(
                                ContactPreferencesViewModel::class.java.name,
                                ErrorMessages.message(result.exception)
                        )

                        // Show an error message to the user
                        _contactPreferencesEffect.value =
                                Event(ContactPreferencesEffect.UpdateError(result.exception.toErrorUi()))
                    }
                }
            }
        }
    }

    /**
     * Update the preference with regard to only having collection members search your home.
     */
    fun updateCollectionMembersOnlyContactPreference(collectionMembersOnly: Boolean) {
        // With a null homeId this returns silently: no loading, success or error effect is
        // emitted.
        homeId?.let {
            // The success effect is emitted before the state update. Observers of the effect see
            // the old searchCollectionOnly until the update call runs, and that call changes
            // nothing unless the state is a CollectionMember Success.
            viewModelScope.launch {
                // Indicate we've started the update process
                _contactPreferencesEffect.value = Event(ContactPreferencesEffect.UpdateLoading)

                // Prepare home
                val homeUpdateRequest =
                        HomeUpdateRequest(isSearchHeCollectionOnly = collectionMembersOnly)

                // Submit home request
                homeRepository.updateHome(it, homeUpdateRequest).also { result ->
                    when (result) {
                        is Result.Success -> {
                            // Indicate we've successfully updated the preferences
                            _contactPreferencesEffect.value =
                                    Event(ContactPreferencesEffect.UpdateSuccess)

                            // Update the contact preferences state
                            _contactPreferencesState.update(
                                    searchCollectionOnly = collectionMembersOnly
                            )
                        }
                        is Result.Error -> {
                            // Log an error message locally for the developer to investigate
                            Log.e(
                                    ContactPreferencesViewModel::class.java.name,
                                    ErrorMessages.message(result.exception)
                            )

                            // Show an error message to the user
                            _contactPreferencesEffect.value =
                                    Event(
                                            ContactPreferencesEffect.UpdateError(
                                                    result.exception.toErrorUi()
                                            )
                                    )
                        }
                    }

                }            }
        }
    }
}
