/*
 * Models the home-creation screen's states as a sealed set, so a `when` over it can cover every
 * case; four variants carry a home id.
 */
package com.gardevel.android.components.homeCreation

import com.gardevel.android.ui.errors.utils.ErrorUi

sealed class HomeCreationUiState() {
   data object None : HomeCreationUiState()
   data object Loading : HomeCreationUiState()
   /**
    * homeId may be null here and in AlreadyCreated, but not in HomeCreationDone or SuccessUpdate.
    */
   data class Success(val homeId: Int?) : HomeCreationUiState()
   data class AlreadyCreated(val homeId: Int?) : HomeCreationUiState()
   data class HomeCreationDone(val homeId: Int) : HomeCreationUiState()
   data class SuccessUpdate(val homeId: Int) : HomeCreationUiState()
   data class Error(val error: ErrorUi? = null) : HomeCreationUiState()
}
