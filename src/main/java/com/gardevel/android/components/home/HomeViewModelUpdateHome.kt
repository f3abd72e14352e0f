/*
 * Saves an edited home through the repository and reflects progress and errors in the edit UI
 * state.
 */
package com.gardevel.android.components.home

import com.gardevel.android.R as AppResources
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.ui.errors.utils.toErrorUi
import app.home2.HomeRequest
import app.result.Result
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.updateHomeBody(homeId: Int?, request: HomeRequest) {
    // A null id returns before isSaving is set, so nothing changes.
    if (homeId == null) return

    _homeEditUiState.update { it.copy(isSaving = true) }

    // Success hands the returned data to onHomeUpdateSuccess. An error posts an error event
    // carrying the mapped message, or the generic error string when that is null, and clears
    // isSaving.
    when (val res = homeRepository.updateHome(homeId, request)) {
        is Result.Success -> onHomeUpdateSuccess(res.data)

        is Result.Error -> _homeEditUiState.update {
            it.copy(
                commonProperties = it.commonProperties.copy(
                    event = HomeEvent.OnError(
                        res.exception.toErrorUi().content ?: AppResources.string.error
                    )
                ),
                isSaving = false
            )
        }
    }
}
