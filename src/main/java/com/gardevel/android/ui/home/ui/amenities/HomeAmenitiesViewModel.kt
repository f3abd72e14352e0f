/*
 * Keeps the user's working set of amenities and writes it to a home through HomeRepository.
 * initializeAmenities seeds the set, while addOrRemoveAmenity and clearAmenities change it.
 * updateHomeAmenities then reads the home, builds the amenity filter from the set, and sends an
 * update. Its progress is published on updateAmenities as Loading followed by Success or Error,
 * each wrapped in an Event.
 */
package com.gardevel.android.ui.home.ui.amenities

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.errors.utils.ErrorUiMapper
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.addOrRemove
import kotlinx.coroutines.launch
import app.home2.HomeRequest
import app.home2.buildHomeFilter
import listing.model.Amenity
import listing.model.AmenityCategory
import repository2.HomeRepository
import app.result.Result

class HomeAmenitiesViewModel constructor(
    private val homeRepository: HomeRepository
) : ViewModel() {

    private val _updateAmenities = MutableLiveData<Event<Resource<Unit>>>()
    val updateAmenities: LiveData<Event<Resource<Unit>>> = _updateAmenities

    /**
     * The working set that the three mutators change and that updateHomeAmenities reads when it
     * runs.
     */
    private val amenities: ArrayList<Amenity> = arrayListOf()

    fun addOrRemoveAmenity(amenity: Amenity) {
        amenities.addOrRemove(amenity)
    }

    fun clearAmenities() {
        amenities.clear()
    }

    /**
     * Clears before adding, so calling this again replaces the set instead of appending
     * duplicates.
     */
    fun initializeAmenities(amenities: List<Amenity>) {
        this.amenities.clear()
        this.amenities.addAll(amenities)
    }

    /**
     * A null homeId gives an immediate Error, with no Loading and no repository call.
     */
    fun updateHomeAmenities(homeId: Int?, amenitiesType: List<AmenityCategory>) {
        if (homeId != null) {
            viewModelScope.launch {
                _updateAmenities.setValue(Event(Resource.Loading()))

                // The home may be null. The safe calls then pass a null feature to
                // buildHomeFilter.
                val home = homeRepository.getHome(homeId)
                val amenitiesList = amenities.buildHomeFilter(home?.homeData?.feature, amenitiesType)

                // Only the last argument of HomeRequest is set; the others are passed as null.
                val updatedHome =
                    HomeRequest(null, null, null, null, null, null, null, null, null, amenitiesList)

                val result = homeRepository.updateHome(homeId, updatedHome)

                // A result that is neither Success nor Error leaves Loading as the last value
                // posted.
                if (result is Result.Success)
                    _updateAmenities.setValue(Event(Resource.Success(Unit)))
                else if (result is Result.Error)
                    _updateAmenities.setValue(Event(Resource.Error(result.exception.toErrorUi())))
            }
        } else {
            Log.e(HomeAmenitiesViewModel::class.java.name, "HomeId cannot be null")
            _updateAmenities.setValue(Event(Resource.Error(ErrorUiMapper.defaultError)))
        }
    }
}
