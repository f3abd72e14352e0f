/*
 * Loads a home's availabilities from the repository inside the view model's coroutine scope and
 * publishes the progress as Resource states on LiveData. Loading comes first, then Success with
 * the data or Error with the converted exception.
 */
package com.gardevel.android.ui.exchange.details.request.dates

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import kotlinx.coroutines.launch
import app.home2.HomeAvailabilities
import repository2.HomeRepository
import app.result.Result
import tracking.TrackingManager

class ExchangeDatesViewModel constructor(
		trackingManager: TrackingManager,
		private val homeRepository: HomeRepository
) : BaseViewModel(trackingManager) {

	private val _availabilities = MutableLiveData<Resource<HomeAvailabilities>>()

	/**
	 * Exposed as read-only LiveData, so only this view model can emit states.
	 */
	val availabilities: LiveData<Resource<HomeAvailabilities>> get() = _availabilities

	fun fetchHomeAvailabilities(homeId: Int) {
		viewModelScope.launch {
			// Set on the main thread inside viewModelScope, so observers see Loading before the
			// repository call returns.
			_availabilities.value = Resource.Loading()
			when (val result = homeRepository.getHomeAvailabilities(homeId)) {
				is Result.Success -> {
					_availabilities.value = Resource.Success(result.data)
				}
				is Result.Error -> {
					_availabilities.value = Resource.Error(retrieveError(result.exception))
					// Logs an empty message when the exception has no localized message.
					Log.e(ExchangeDatesViewModel::class.java.name, result.exception.localizedMessage ?: "")
				}
			}
		}
	}
}
