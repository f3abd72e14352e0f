package com.gardevel.android.ui.homecreation.description

import android.os.Parcelable
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * UI State representing title, home and neighborhood from the new home creation.
 *
 * @property title the home title.
 * @property home the home description.
 * @property neighborhood the neighborhood description.
 * @property isLoading a boolean representing if the data is loading.
 * @property errorUi to manage a possible exception during network.
 * @property navigationUiEvent to move the user to the next or previous screen.
 * @property savedState to manage state saved from the ViewModel.
 */
@Parcelize
data class NewHomeDescriptionUiState(
    val title: String? = null,
    val home: String? = null,
    val neighborhood: String? = null,
    val isLoading: Boolean = false,
    val errorUi: ErrorUi? = null,
    val navigationUiEvent: NewHomeNavigationUiEvent? = null,
    val savedState: NewHomeDescriptionUiState? = null,
) : Parcelable {

    /**
     * Blank and null texts count alike, so a form holding only whitespace is treated as empty.
     */
    fun isEmpty(): Boolean {
        return title.isNullOrBlank() && home.isNullOrBlank() && neighborhood.isNullOrBlank()
    }

    // Only the texts take part in equality, so events and loading flags don't count as changes.
    override fun equals(other: Any?): Boolean {
        // Nested savedState takes no part either, so comparing a state with its own snapshot
        // compares only the three texts.
        return (other is NewHomeDescriptionUiState) && (title == other.title) &&
                (home == other.home) && (neighborhood == other.neighborhood)
    }

    /**
     * Hashes the same three fields as equals, keeping equal states in the same bucket.
     */
    override fun hashCode(): Int {
        return Objects.hash(title, home, neighborhood)
    }
}
