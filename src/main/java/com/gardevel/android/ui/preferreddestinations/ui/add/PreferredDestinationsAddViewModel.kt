/*
 * Holds the state of a form for adding a preferred destination and sends it as a new alert.
 * Location, dates, capacity, description and suggestions are kept in SavedStateHandle-backed
 * LiveData, so they come back after process recreation. The setters assign `.value`, so they must
 * be called on the main thread. processInput clears the chosen location whenever the text stops
 * matching its label, and it fills autocomplete from a location search. savePreferredDestination
 * reads the current values, builds an AlertBody and posts Loading and then an outcome to resource.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alert.model.AlertBody
import app.alert.model.AlertParams
import app.alert.model.AlertParamsBeds
import dates.DateFormatter
import app.location.Location
import app.location2.LocationRepository
import app.result.Result
import app.search.LocationPolygon
import app.search.Period
import app.search.repository.SearchRepository
import com.gardevel.android.ui.errors.utils.ErrorUiMapper
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.capacity.PreferredDestinationCapacity
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import user.repository.UserRepository

class PreferredDestinationsAddViewModel(
    state: SavedStateHandle,
    private val locationRepository: LocationRepository,
    private val userRepository: UserRepository,
    private val searchRepository: SearchRepository
) : ViewModel() {

    /**
     * Keys under which each field is stored in the SavedStateHandle. Renaming one drops any value
     * saved under the old key.
     */
    companion object {
        const val STATE_LOCATION: String = "STATE_LOCATION"
        const val STATE_DATES: String = "STATE_DATES"
        const val STATE_CAPACITY: String = "STATE_CAPACITY"
        const val STATE_DESCRIPTION: String = "STATE_DESCRIPTION"
        const val STATE_AUTOCOMPLETE: String = "STATE_AUTOCOMPLETE"
    }


    private val _location = state.getLiveData<Location?>(STATE_LOCATION)
    /**
     * Epoch milliseconds. Index 0 is read as the start of the period and index 1 as its end.
     */
    private val _dates = state.getLiveData<Array<Long>?>(STATE_DATES)
    private val _capacity = state.getLiveData<PreferredDestinationCapacity?>(STATE_CAPACITY)
    private val _description = state.getLiveData<String?>(STATE_DESCRIPTION)
    private val _autocomplete = state.getLiveData<List<Location>?>(STATE_AUTOCOMPLETE)
    /**
     * Plain MutableLiveData, not saved state, so the result of a save is not restored after
     * process recreation.
     */
    private val _resource = MutableLiveData<Event<Resource<Unit>>>()
    /**
     * The running search, kept so the next input can cancel it.
     */
    private var autocompleteJob: Job? = null

    val location: LiveData<Location?> = _location
    val dates: LiveData<Array<Long>?> = _dates
    val capacity: LiveData<PreferredDestinationCapacity?> = _capacity
    val description: LiveData<String?> = _description
    val autocomplete: LiveData<List<Location>?> = _autocomplete

    val resource: LiveData<Event<Resource<Unit>>> = _resource

    /**
     * Null when the repository has no current user, otherwise the id's string form.
     */
    fun getUserId() = userRepository.getCurrentUserId()?.toString()

    fun setLocation(location: Location?) {
        _location.value = location
    }

    /**
     * Blank or null input only clears the location. A running search and the shown suggestions are
     * left as they are.
     */
    fun processInput(input: String?) {
        if (input.isNullOrBlank()) {
            setLocation(null)
        } else {
            // When the text equals the chosen location's label, for example right after a
            // suggestion was picked, neither the choice nor the suggestions change.
            if (_location.value?.label != input) {
                setLocation(null)

                // A new text cancels the search of the previous one, so an earlier answer that
                // comes last does not replace the newer suggestions.
                autocompleteJob?.cancel()
                autocompleteJob = viewModelScope.launch {
                    locationRepository.searchLocations(
                        input,
                        LocationRepository.LocationLevel.POLYGON
                    )?.apply {
                        // A null search result leaves the previous suggestions. take(4) keeps the
                        // first four of, say, ten results, and a shorter list unchanged.
                        _autocomplete.postValue(take(4))
                    }
                }
            }
        }
    }

    fun setDates(dates: Array<Long>) {
        _dates.value = dates
    }

    fun setCapacity(capacity: PreferredDestinationCapacity) {
        _capacity.value = capacity
    }

    fun setDescription(text: String) {
        _description.value = text
    }

    fun savePreferredDestination() {
        viewModelScope.launch {
            // postValue is used because it may be called from any thread.
            _resource.postValue(Event(Resource.Loading()))
            val _location=location.value

            val placeId = _location?.id
            // Without an id no polygon can be built, so the save fails with the default error
            // before the repository is called.
            if (_location == null || placeId == null) {
                Log.e(PreferredDestinationsAddViewModel::class.java.name, "Id of place cannot be null" )
                _resource.postValue(
                    Event(Resource.Error(ErrorUiMapper.defaultError))
                )
                return@launch
            }

            val _dates = _dates.value
            val _capacity = _capacity.value
            val place = _location.label

            // A start and an end give one Period with both dates formatted. A single element gives
            // a null end. Null dates send no date ranges at all.
            val period =
                if (_dates != null) listOf(
                    Period(
                        _dates.getOrNull(0)?.let { DateFormatter.LocalDateFormatter.format(Date(it)) },
                        _dates.getOrNull(1)?.let { DateFormatter.LocalDateFormatter.format(Date(it)) })
                ) else null


            // A capacity that reports isEmpty is sent as no beds rather than as zero counts.
            val bed = if (_capacity == null || _capacity.isEmpty()) null else AlertParamsBeds(
                adults = _capacity.adults,
                babies = _capacity.babies,
                children = _capacity.children
            )

            val alertParams = AlertParams(
                place = place,
                polygon = LocationPolygon(placeId, "Jawg"),
                dateRanges = period,
                beds = bed,
                dateFormat = "Y-m-d"
            )
            // The description may be null when the user never set it.
            val alertBody = AlertBody(params = alertParams, description = description.value)
            val res = searchRepository.createNewAlert(alertBody)
            // A result that is neither Success nor Error posts nothing, so observers stay on
            // Loading.
            if (res is Result.Success)
                _resource.postValue(
                    Event(Resource.Success(Unit))
                )
            else if (res is Result.Error) {
                // An empty string is logged when the exception has no message.
                Log.e(PreferredDestinationsAddViewModel::class.java.name, res.exception.localizedMessage ?: "")
                _resource.postValue(
                    Event(Resource.Error(res.exception.toErrorUi()))
                )
            }

        }
    }

}
