/*
 * Holds the chosen location type and sends it to the repository as a home update. Progress goes
 * out through LiveData as Event-wrapped Resources, Loading first, then Success or Error.
 */
package com.gardevel.android.ui.home.ui.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import kotlinx.coroutines.launch
import app.home2.HomeDetails
import app.home2.HomeUpdateRequest
import repository2.HomeRepository
import app.result.Result

class HomeLocationViewModel(
    private val homeRepository: HomeRepository,
) : ViewModel() {

    /**
     * Written by the fragment; null means an update cannot be sent.
     */
    var location: Int? = null

    private val _updateHomeLocation = MutableLiveData<Event<Resource<Unit>>>()
    val updateHomeLocation: LiveData<Event<Resource<Unit>>> = _updateHomeLocation

    fun updateHomeLocation(homeId: Int?) {
        // If either value is null, the call returns without emitting anything, so the UI stays as
        // it was.
        if (homeId != null && location != null) {
            viewModelScope.launch {
                // Assigned directly with value because viewModelScope runs on the main dispatcher.
                _updateHomeLocation.value = Event(Resource.Loading())
                val body = HomeUpdateRequest(HomeDetails(locationType = location))
                // A failure's exception is turned into UI error data for the fragment's error
                // handling.
                when (val res = homeRepository.updateHome(homeId, body)) {
                    is Result.Success ->
                        _updateHomeLocation.value = Event(Resource.Success(Unit))
                    is Result.Error ->
                        _updateHomeLocation.value = Event(Resource.Error(res.exception.toErrorUi()))
                }
            }
        }
    }
}
