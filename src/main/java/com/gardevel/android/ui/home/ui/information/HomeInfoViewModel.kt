/*
 * Fetches a home by id from `HomeRepository` inside `viewModelScope` and publishes it, together
 * with its surface unit, as `HomeInfoState` through `state`. A null id or a non-success result
 * leaves `state` unchanged, so observers get no update.
 */
package com.gardevel.android.ui.home.ui.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import kotlinx.coroutines.launch
import repository2.HomeRepository
import app.result.Result

/**
 * ViewModel for the Home information
 */
class HomeInfoViewModel(
    private val homeRepository: HomeRepository,
) : ViewModel() {

    private val _state = MutableLiveData<HomeInfoState>()
    val state: LiveData<HomeInfoState> = _state

    /**
     * Retrieve the home
     */
    fun retrieveHome(homeId: Int?) {
        // A null id returns before any fetch starts.
        homeId ?: return

        viewModelScope.launch {
            (homeRepository.fetchHome(homeId) as? Result.Success)?.let {
                // The surface unit comes from `detail?.sizeUnit`, so null is passed to
                // `fromApiLabel` when the home has no detail.
                _state.value = HomeInfoState(
                    home = it.data,
                    surfaceUnit = SurfaceUnit.fromApiLabel(it.data.detail?.sizeUnit)
                )
            }
        }
    }
}
