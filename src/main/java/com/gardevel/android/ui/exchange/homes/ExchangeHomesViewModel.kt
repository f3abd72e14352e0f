/*
 * Loads the homes for setting up an exchange and publishes them through homes as a Resource. The
 * first init call posts Loading. It then fetches the interlocutor's homes and the user's own homes
 * concurrently and posts a Success state that adds the ids and approval flag from the given
 * exchanges. Later calls only replace the selected home ids.
 */
package com.gardevel.android.ui.exchange.homes

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.exchange.common.ExchangeViewModel
import com.gardevel.android.ui.exchange.homes.state.ExchangeHomesState
import com.gardevel.android.ui.exchange.homes.state.isNotInitialized
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import app.result.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import tracking.TrackingManager
import repository2.HomeRepository
import exchange.Exchange

class ExchangeHomesViewModel(
    trackingManager: TrackingManager,
    private val homeRepository: HomeRepository
) : BaseViewModel(trackingManager) {

    private val _homes = MutableLiveData<Resource<ExchangeHomesState>>()
    val homes: LiveData<Resource<ExchangeHomesState>> = _homes

    /**
     * If isNotInitialized reports false before the first load finishes, the value is still
     * Loading, so the else branch writes a default state that the pending postValue later
     * overwrites.
     */
    fun init(interlocutorId: Int?, exchanges: List<Exchange>?) {
        if (this@ExchangeHomesViewModel._homes.isNotInitialized()) {
            viewModelScope.launch {
                _homes.postValue(Resource.Loading())

                val (interlocutorHomes, currentHomes) = supervisorScope {
                    // A null interlocutorId skips the request and yields null rather than an empty
                    // list.
                    val interlocutorHomes = interlocutorId?.let {
                        async {
                            when (val homes = homeRepository.getUserHomes(5, interlocutorId)) {
                                is Result.Success -> homes.data
                                is Result.Failure -> {
                                    Log.e(
                                        ExchangeViewModel::class.java.name,
                                        homes.exception.localizedMessage ?: ""
                                    )
                                    // A failed request falls back to an empty list, so the other
                                    // fetch and the Success post still go ahead.
                                    listOf()
                                }
                            }
                        }
                    }
                    val currentHomes = async {
                        // A null result from getMyHomes becomes an empty list, and only homes with
                        // status 5 are kept.
                        homeRepository.getMyHomes()?.map { it.home }
                            ?.filter { it.status == 5 }
                            ?: listOf() }
                    Pair(interlocutorHomes?.await(), currentHomes.await())
                }

                // A null exchanges list counts as no approved exchanges and no selected ids.
                val hasApprovedExchanges = exchanges?.any { it.isApproved } ?: false
                val exchangeHomeIds = exchanges?.mapNotNull { it.home?.id } ?: listOf()
                _homes.postValue(Resource.Success(ExchangeHomesState(
                    interlocutorHomes,
                    currentHomes,
                    exchangeHomeIds,
                    hasApprovedExchanges
                )))
            }
        } else {
            val state = (_homes.value as? Resource.Success)?.data ?: ExchangeHomesState()
            val exchangeHomeIds = exchanges?.mapNotNull { it.home?.id } ?: listOf()
            // Only the selected ids change here, so the home lists and approval flag keep their
            // earlier values.
            state.copy(exchangeSelectedHomes = exchangeHomeIds).apply {
                _homes.value = Resource.Success(this)
            }
        }
    }

    fun isApproved(): Boolean {
        // Returns false while Loading, before init, or for any value other than Success.
        return (_homes.value as? Resource.Success)?.data?.isApproved ?: false
    }
}
