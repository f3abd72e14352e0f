/*
 * Holds the bedroom and bathroom counts that HomeRoomsFragment sets from its selectors, and sends
 * them as a home update when asked. Callers set the counts first, then call updateHomeRooms with
 * the home id. Progress is published on updateRooms as Loading, then Success or Error. Each state
 * is wrapped in Event so an observer handles it once. Invalid input gives an Error with no
 * Loading.
 */
package com.gardevel.android.ui.home.ui.information.rooms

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
import app.home2.HomeDetails
import app.home2.HomeRequest
import repository2.HomeRepository

class HomeRoomsViewModel(private val homeRepository: HomeRepository) : ViewModel() {

    // Bedrooms selected by user
    var bedrooms: Int? = null

    // Bathrooms selected by user
    var bathrooms: Int? = null

    /////////////////////////////////////
    ///////// APIs call Results ////////
    ////////////////////////////////////

    private val _updateRooms = MutableLiveData<Event<Resource<Unit>>>()
    val updateRooms: LiveData<Event<Resource<Unit>>> = _updateRooms

    /**
     * Update the home rooms
     */
    fun updateHomeRooms(homeId: Int?) {
        // Rejects a missing home id, or the case where neither count was set; one null count
        // passes. For example, bedrooms 3 and bathrooms null are sent with bathroomNb null.
        if (homeId == null || (bedrooms == null && bathrooms == null)) {
            Log.e(
                    HomeRoomsViewModel::class.java.name,
                    "HomeId and bedrooms or bathrooms cannot be null"
            )
            _updateRooms.value = Event(Resource.Error(ErrorUiMapper.defaultError))
            return
        }

        viewModelScope.launch {
            // Loading is set before the suspending repository call, so observers see it before the
            // outcome.
            _updateRooms.value = Event(Resource.Loading())

            val homeRequest = HomeRequest(
                    detail = HomeDetails(
                            bedroomNb = bedrooms,
                            bathroomNb = bathrooms
                    )
            )
            when (val result = homeRepository.updateHome(homeId, homeRequest)) {
                is Result.Success -> {
                    _updateRooms.value = Event(Resource.Success(Unit))
                }
                is Result.Error -> {
                    // The repository's exception is mapped to a UI error for the fragment's
                    // handleError.
                    _updateRooms.value = Event(Resource.Error(result.exception.toErrorUi()))
                }
            }
        }
    }
}
