/*
 * Edits one description field of a home in one language and sends that change to the repository.
 * initialize must run first to set the language codes, the selected language and the current
 * descriptions. retrieveDescriptionType reads the stored text for a type key, and
 * updateSelectedLanguage changes the selection by index. updateHome posts Loading, then Success or
 * Error, each wrapped in an Event, to homeUpdate.
 */
package com.gardevel.android.ui.home.ui.editdescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import app.result.Result
import kotlinx.coroutines.launch
import app.home2.HomeDescriptionEntry
import app.home2.HomeUpdateRequest
import repository2.HomeRepository

class HomeEditDescriptionViewModel(private val homeRepository: HomeRepository) : ViewModel() {

    private val _homeUpdate = MutableLiveData<Event<Resource<Unit>>>()
    val homeUpdate: LiveData<Event<Resource<Unit>>> = _homeUpdate

    var descriptions: List<HomeDescriptionEntry>? = null
    private var languagesCodes: List<String>? = null
    private var selectedLanguage: String? = null
    var type: String? = null

    fun initialize(languagesCodes: List<String>, selectedLanguage: String, descriptions: List<HomeDescriptionEntry>) {
        this.languagesCodes = languagesCodes
        this.selectedLanguage = selectedLanguage
        this.descriptions = descriptions
    }

    /**
     * Returns an empty string when descriptions are unset, when no entry matches the selected
     * language, when the type key is unknown, or when the matching field is null. For example,
     * type "descriptionPlace" yields the matching entry's goodPlace.
     */
    fun retrieveDescriptionType(type: String?): String {
        return descriptions?.find { it.locale == selectedLanguage }?.let {
            when(type) {
                "descriptionTitle"   -> it.title
                "descriptionFeature" -> it.goodFeature
                "descriptionPlace"   -> it.goodPlace
                "descriptionOther"   -> it.other
                else -> ""
            }
        } ?: ""
    }

    /**
     * The locale comes from the position passed in, not from selectedLanguage. An out-of-range
     * position gives a null locale, and a null homeId posts nothing at all.
     */
    fun updateHome(homeId: Int?, description: String, descriptionType: String?, selectedLanguagePosition: Int) {
        homeId?.let {
            viewModelScope.launch {
                _homeUpdate.postValue(Event(Resource.Loading()))

                // Only the field matching the edited description type is sent
                val descriptions = listOf(
                    HomeDescriptionEntry(
                        title = if(descriptionType == "descriptionTitle") description else null,
                        goodFeature = if(descriptionType == "descriptionFeature") description else null,
                        goodPlace = if(descriptionType == "descriptionPlace") description else null,
                        other = if(descriptionType == "descriptionOther") description else null,
                        locale = languagesCodes?.getOrNull(selectedLanguagePosition)
                    )
                )

                when (val result = homeRepository.updateHome(it, HomeUpdateRequest(descriptions = descriptions))) {
                    is Result.Success -> {
                        _homeUpdate.postValue(Event(Resource.Success(Unit)))
                    }
                    is Result.Error -> {
                        _homeUpdate.postValue(Event(Resource.Error(result.exception.toErrorUi())))
                    }
                }
            }
        }
    }

    /**
     * get throws for an index outside languagesCodes, unlike the getOrNull lookup in updateHome.
     * Before initialize, languagesCodes is null, so this sets selectedLanguage to null.
     */
    fun updateSelectedLanguage(index: Int) {
        selectedLanguage = languagesCodes?.get(index)
    }
}
