/*
 * Holds the state of a screen for editing per-locale profile descriptions and saves it. It keeps
 * index-aligned lists of language names and codes, the selected language, the description being
 * edited, and the full description list. changeLanguage picks the entry to edit, saveValue writes
 * the edited label back into the list, and updateUserDescriptions sends the list and reports the
 * outcome once as an Event.
 */
package com.gardevel.android.ui.profile.ui.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.user.Description
import app.user.User
import com.gardevel.android.ui.global.Event
import kotlinx.coroutines.launch
import user.repository.UserRepository

class ProfileEditDescriptionViewModel(
    private val userRepository: UserRepository,
) : ViewModel() {

    val languages = MutableLiveData<List<String>>()
    val languagesCodes = MutableLiveData<List<String>>()
    val locale = MutableLiveData<String>()
    val selectedLanguage = MutableLiveData<String>()
    val currentDescription = MutableLiveData<Description>()
    val descriptions = MutableLiveData<List<Description>>()

    private val _updateUser = MutableLiveData<Event<Boolean>>()
    val updateUser: LiveData<Event<Boolean>> = _updateUser

    /**
     * position indexes both languages and languagesCodes, so the two lists must line up, and an
     * out-of-range position throws from get. For example, with codes ["en","fr"] and position 1,
     * the last description with locale "fr" is used, or a new Description("fr") if none exists.
     */
    fun changeLanguage(position: Int) {
        selectedLanguage.value = languages.value?.get(position)
        var description: Description? = Description(languagesCodes.value?.get(position))

        descriptions.value?.let {
            it.filter { descriptionItem ->
                descriptionItem.locale == languagesCodes.value?.get(position)
            }.lastOrNull()?.let {
                description = it
            }
        }
        currentDescription.value = description
    }

    fun saveValue(value: String) {
        // With no current description the copy is skipped, and so is the final append.
        currentDescription.value?.copy(label = value)?.let {
            currentDescription.value = it
        }

        // Drop the stored description for the current locale before adding the edited one
        descriptions.value?.let {
            it.filter { descriptionItem ->
                descriptionItem.locale == currentDescription.value?.locale
            }.lastOrNull()?.let { foundDescription ->
                descriptions.value = descriptions.value?.filter { description ->
                    description != foundDescription
                }
            }
        }

        // Appending puts the edited entry last, which is the one changeLanguage finds through
        // lastOrNull.
        currentDescription.value?.let { description ->
            descriptions.value = (descriptions.value ?: emptyList()).plus(description)
        }
    }

    /**
     * The User carries only the descriptions. A result that is neither Success nor Error posts
     * nothing.
     */
    fun updateUserDescriptions() {
        viewModelScope.launch {
            val user = User(
                descriptions = descriptions.value,
            )
            val result = userRepository.updateUser(user)
            if (result is Result.Success) {
                _updateUser.postValue(Event(true))
            } else if (result is Result.Error) {
                _updateUser.postValue(Event(false))
            }
        }
    }
}
