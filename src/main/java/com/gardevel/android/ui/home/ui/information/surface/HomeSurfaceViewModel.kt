/*
 * Loads a home's surface and unit into observable state, and sends an edited surface, with a unit
 * chosen by list position, back to the home repository. Both calls run in viewModelScope and
 * publish Loading before Success or Error. Update outcomes go through a separate Event stream. A
 * unit change is only detected if init has already ended in Success. The order of
 * SurfaceUnit.entries ties labels, positions and the selected unit together.
 */
package com.gardevel.android.ui.home.ui.information.surface

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardevel.android.ui.errors.utils.ErrorUiMapper
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource

import user.repository.UserRepository

import app.result.Result

import kotlinx.coroutines.launch

import app.home2.HomeUpdateRequest
import app.home2.HomeDetails

import repository2.HomeRepository

class HomeSurfaceViewModel(
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
) : ViewModel() {

    private val _state = MutableLiveData<Resource<HomeSurfaceState>>()
    val state: LiveData<Resource<HomeSurfaceState>> = _state

    private val _homeUpdatedEvent = MutableLiveData<Event<Resource<Unit>>>()
    val homeUpdatedEvent: LiveData<Event<Resource<Unit>>> = _homeUpdatedEvent

    /**
     * The value that updateHomeSurface sends. At 0 the update is refused, so the caller must
     * assign it first.
     */
    var surface: Int = 0

    fun init(homeId: Int?) {
        viewModelScope.launch {
            _state.value = Resource.Loading()

            // A null homeId skips the repository, and the method falls through to the error
            // branch.
            val home = homeId?.let { homeRepository.getHome(it) }

            if (home != null) {
                val surfaceInfo: HomeDetails? = home.homeData.detail

                // The Double is truncated toward zero, so 85.7 becomes 85.
                val surface: Int? = surfaceInfo?.surface?.toInt()
                val surfaceUnit: SurfaceUnit = SurfaceUnit.fromApiLabel(surfaceInfo?.sizeUnit)

                val homeParameters = HomeSurfaceState(surface, surfaceUnit)

                _state.value = Resource.Success(homeParameters)
            } else {
                Log.e(HomeSurfaceViewModel::class.java.name, "Could not retrieve home")
                val defaultError = ErrorUiMapper.defaultError
                _state.value = Resource.Error(defaultError)
            }
        }
    }

    fun surfaceLabels(): List<String> {
        return SurfaceUnit.entries.map { it.label }
    }

    fun surfaceUnitPosition(unit: SurfaceUnit): Int {
        // SurfaceUnit is an enum, so any unit passed in is found here and the result is never -1.
        return SurfaceUnit.entries.indexOf(unit)
    }

    fun updateHomeSurface(homeId: Int?, sizeUnitSelectedPosition: Int) {
        if (homeId != null && surface != 0) {
            viewModelScope.launch {
                _homeUpdatedEvent.value = Event(Resource.Loading())

                // Create new HomeUpdateRequest
                val entries = SurfaceUnit.entries
                val position = sizeUnitSelectedPosition
                // A position outside the list, such as -1 when nothing is selected, falls back to
                // METRIC.
                val surfaceUnit = if (position in entries.indices) entries[position] else SurfaceUnit.METRIC
                val surfaceInfo = HomeDetails(surface = surface.toDouble(), sizeUnit = surfaceUnit.apiLabel)
                val request = HomeUpdateRequest(surfaceInfo)

                val result = homeRepository.updateHome(homeId, request)

                when (result) {
                    is Result.Success -> {
                        // This is null unless init finished with Success, and in that case the
                        // user is not refreshed.
                        val initialSurfaceUnit = (_state.value as? Resource.Success)?.data?.surfaceUnit

                        // The user is refreshed only when the saved unit differs from the loaded
                        // one.
                        if (initialSurfaceUnit != null && initialSurfaceUnit != surfaceUnit) {
                            userRepository.refreshUser()
                        }
                        _homeUpdatedEvent.value = Event(Resource.Success(Unit))
                    }
                    is Result.Error -> {
                        _homeUpdatedEvent.value = Event(
                            Resource.Error(result.exception.toErrorUi())
                        )
                    }
                }
            }
        } else {
            // This branch is taken for a null homeId or a surface still at 0.
            Log.e(HomeSurfaceViewModel::class.java.name, "HomeId and surface cannot be null")
            _homeUpdatedEvent.value = Event(
                Resource.Error(ErrorUiMapper.defaultError)
            )
        }
    }
}
