/*
 * Holds the currency list and selected code for the currency screen and saves the selection.
 * updateUserCurrency sends the current code in a UserProfile through the repository on
 * viewModelScope. It posts a one-shot Event of true on success or false on error.
 */
package com.gardevel.android.ui.currency.ui

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import user.UserProfile
import app.result.Result
import user.repository.UserRepository
import kotlinx.coroutines.launch
import tracking.TrackingManager
import java.util.Currency

class CurrencyViewModel @ViewModelInject constructor(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository
) : BaseViewModel(trackingManager) {

    val currencies = MutableLiveData<List<Currency>>()
    val currentCurrency = MutableLiveData<String>()
    private val _updateCurrency = MutableLiveData<Event<Boolean>>()
    val updateCurrency: LiveData<Event<Boolean>> = _updateCurrency

    fun buildCurrencies(currencyCodes: List<String>) {
        // Currency.getInstance throws for a code it does not know, so one bad entry fails the
        // whole list.
        currencies.value = currencyCodes.map { Currency.getInstance(it) }
    }

    fun updateUserCurrency() {
        viewModelScope.launch {
            // If currentCurrency was never set, a null currencyStr is sent.
            when (userRepository.updateUser(UserProfile(currencyStr = currentCurrency.value))) {
                is Result.Success ->  _updateCurrency.postValue(Event(true))
                is Result.Error -> _updateCurrency.postValue(Event(false))
            }
        }
    }
}
