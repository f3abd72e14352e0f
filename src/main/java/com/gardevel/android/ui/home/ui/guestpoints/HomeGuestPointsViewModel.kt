/*
 * Holds the guest points and reciprocal preference edited on a screen, then sends both to the home
 * repository and reports progress through homeUpdatedEvent. Call init first with the home's
 * current values; updateHome then emits Loading and afterwards Success or Error.
 */
package com.gardevel.android.ui.home.ui.guestpoints

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.errors.utils.ErrorUiMapper
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import app.result.Result
import kotlinx.coroutines.launch
import app.home2.HomeRequest
import repository2.HomeRepository

/**
 * The guest points per night of a home and whether it prefers reciprocal exchanges, kept here so
 * they survive view recreation.
 */
class HomeGuestPointsViewModel(private val homeRepository: HomeRepository) : ViewModel() {

    // Guest points per night entered by the user
    var guestPoints: Int? = null

    // Reciprocal exchanges preferred by the user
    var isReciprocalGPFree: Boolean? = null

    private val _homeUpdatedEvent = MutableLiveData<Event<Resource<Unit>>>()
    val homeUpdatedEvent: LiveData<Event<Resource<Unit>>> = _homeUpdatedEvent

    /**
     * Overwrites any values the user already changed, so it is meant only for seeding the screen.
     */
    fun init(currentGP: Int?, isReciprocalGPFree: Boolean?) {
        guestPoints = currentGP
        this.isReciprocalGPFree = isReciprocalGPFree
    }

    /**
     * Saves both values on the home.
     */
    fun updateHome(homeId: Int?) {
        // A missing id fails at once with the default error, with no Loading state and no request.
        if (homeId == null) {
            Log.e(HomeGuestPointsViewModel::class.java.name, "HomeId cannot be null")
            _homeUpdatedEvent.value = Event(Resource.Error(ErrorUiMapper.defaultError))
            return
        }

        viewModelScope.launch {
            // viewModelScope runs on the main thread, so observers see Loading before the request
            // starts.
            _homeUpdatedEvent.value = Event(Resource.Loading())

            // Null values are passed on unchanged in the request.
            val homeRequest = HomeRequest(guestPoint = guestPoints, prefersReciprocal = isReciprocalGPFree)
            when (val result = homeRepository.updateHome(homeId, homeRequest)) {
                is Result.Success -> {
                    _homeUpdatedEvent.value = Event(Resource.Success(Unit))
                }
                is Result.Error -> {
                    _homeUpdatedEvent.value = Event(Resource.Error(result.exception.toErrorUi()))
                }
            }
        }
    }
}
