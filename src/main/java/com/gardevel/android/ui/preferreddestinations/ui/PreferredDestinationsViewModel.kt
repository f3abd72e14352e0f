/*
 * Loads a user's saved alerts from SearchRepository and exposes them as a Resource in LiveData.
 * Delete and re-create also go through the repository, and each success publishes an Event holding
 * the model and its list position. Each pair has the same (AlertsModel, Int) shape as the
 * adapter's dismiss callback and addItemAtPosition. All work runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package com.gardevel.android.ui.preferreddestinations.ui

import app.alert.model.AlertBody
import app.alert.model.AlertParams
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.components.searchDestination.model.AlertsModel
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import kotlinx.coroutines.launch
import app.result.Result
import app.search.repository.SearchRepository

class PreferredDestinationsViewModel(private val searchRepository: SearchRepository) : ViewModel() {

    private val _preferredDestinations = MutableLiveData<Resource<List<AlertsModel>>>()
    val preferredDestinations: LiveData<Resource<List<AlertsModel>>> = _preferredDestinations

    private val _deleteEvent = MutableLiveData<Event<Pair<AlertsModel, Int>>>()
    val deleteEvent: LiveData<Event<Pair<AlertsModel, Int>>> = _deleteEvent

    private val _undeleteEvent = MutableLiveData<Event<Pair<AlertsModel, Int>>>()
    val undeleteEvent: LiveData<Event<Pair<AlertsModel, Int>>> = _undeleteEvent

    fun getPreferredDestinations(userId: String? = null) {
        viewModelScope.launch {
            // Loading is posted before the null check, so a null userId leaves Loading as the last
            // value and starts no fetch.
            _preferredDestinations.value = Resource.Loading()
            if (userId == null) return@launch

            // Only the literal "me" uses the current-user request; any other id, such as "42",
            // fetches that user's alerts.
            val response = if (userId != "me") {
                searchRepository.fetchOtherUserAlerts(userId)
            } else {
                searchRepository.fetchCurrentUserAlerts()
            }

            _preferredDestinations.value = when (response) {
                is Result.Success -> {
                    // Each fetched alert is copied into an AlertsModel from its id, params,
                    // status, createdAt and description.
                    Resource.Success(response.data.map { AlertsModel(it.id, it.params, it.status, it.createdAt, it.description) })
                }
                is Result.Error -> {
                    Resource.Error(response.exception.toErrorUi())
                }
            }
        }
    }

    fun deletePreferredDestinations(preferredDestination: AlertsModel, position: Int) {
        viewModelScope.launch {
            val response = searchRepository.deleteAlert(preferredDestination.id)
            // A failed delete is only logged, and no event is posted.
            if (response is Result.Success) {
                _deleteEvent.value = Event(Pair(preferredDestination, position))
            } else if (response is Result.Error) {
                Log.e(PreferredDestinationsViewModel::class.java.name, response.exception.localizedMessage ?: "")
            }
        }
    }

    /**
     * The alert is made again as a new server-side alert, not restored, so it gets whatever id the
     * server returns.
     */
    fun recreateAlert(preferredDestination: AlertsModel, position: Int) {
        viewModelScope.launch {
            // Missing params become a default AlertParams, so copy always has an object to work
            // on.
            val oldParams = preferredDestination.params ?: AlertParams()
            // Bounds are only carried over when the original alert has no polygon
            val newParams = oldParams.copy(
                bounds = if (preferredDestination.params?.polygon == null) {
                    preferredDestination.params?.bounds
                } else {
                    null
                }
            )
            // The description is kept so that the re-created alert shows the same text as before.
            val alertBody = AlertBody(params = newParams, description = preferredDestination.description)
            val response = searchRepository.createNewAlert(alertBody)
            if (response is Result.Success) {
                val alert = response.data
                // The event is built from the server's reply, not from the old model, so the
                // reinserted row has the new id and stays at the same position.
                _undeleteEvent.value = Event((AlertsModel(alert.id, alert.params, alert.status, alert.createdAt, alert.description) to position))
            } else if (response is Result.Error) {
                // A null error message is logged as an empty string.
                Log.e(PreferredDestinationsViewModel::class.java.name, response.exception.localizedMessage ?: "")
            }
        }
    }
}
