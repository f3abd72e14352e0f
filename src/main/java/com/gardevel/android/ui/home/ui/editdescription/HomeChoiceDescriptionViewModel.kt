package com.gardevel.android.ui.home.ui.editdescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.gardevel.android.components.homeCreation.HomeDescription
import repository2.HomeRepository

class HomeChoiceDescriptionViewModel(private val homeRepository: HomeRepository) : ViewModel() {

    private val _uiState = MutableLiveData<List<HomeDescription>>()
    val uiState: LiveData<List<HomeDescription>> = _uiState

    fun homeDescriptions() = _uiState.value ?: listOf()

    /**
     * A null homeId starts nothing, so uiState keeps its previous value or stays unset.
     */
    fun init(homeId: Int?) {
        homeId?.let { id ->
            viewModelScope.launch {
                // collectLatest re-reads descriptions on every emission of homes(), so uiState
                // follows repository changes while the scope lives.
                homeRepository.homes().collectLatest {
                    val home = it.find { home -> home.home.id == id }
                    home?.let {
                        _uiState.postValue(it.home.descriptions ?: listOf())
                    }
                }
            }
        }
    }
}
