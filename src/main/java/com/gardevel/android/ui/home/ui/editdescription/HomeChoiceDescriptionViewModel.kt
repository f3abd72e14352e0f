/*
 * Supplies the descriptions of one home to a screen. init starts a collector on the repository's
 * homes flow, picks the home whose id matches, and posts that home's descriptions to uiState.
 * homeDescriptions reads the latest posted list, or an empty list before anything arrives.
 */
package com.gardevel.android.ui.home.ui.editdescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.home2.HomeDescriptionEntry
import repository2.HomeRepository
import app.result.Result

class HomeChoiceDescriptionViewModel(private val homeRepository: HomeRepository) : ViewModel() {

    private val _uiState = MutableLiveData<List<HomeDescriptionEntry>>()
    val uiState: LiveData<List<HomeDescriptionEntry>> = _uiState

    fun homeDescriptions() = _uiState.value ?: listOf()

    fun init(homeId: Int?) {
        homeId?.let { id ->
            viewModelScope.launch {
                homeRepository.homes().collectLatest {
                    // A null homeId, an error result or a missing id posts nothing, so uiState
                    // keeps whatever it held before.
                    val home = (it as? Result.Success)?.data?.find { home -> home.homeData.id == id }
                    home?.let {
                        _uiState.postValue(it.homeData.descriptions ?: listOf())
                    }
                }
            }
        }
    }
}
