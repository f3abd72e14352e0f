/*
 * Parcelable state of the home-creation flow, holding the current step, continue and subscription
 * flags, home id, loading, error and a pending save-step event.
 */
package com.gardevel.android.ui.homecreation

import android.os.Parcelable
import com.gardevel.android.ui.errors.utils.ErrorUi
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewHomeUiState(
    val currentStep: NewHomeStep?,
    val canContinue: Boolean,
    val canShowSubscription: Boolean = false,
    val homeId: Int? = null,
    val isPrivateRoom: Boolean = false,
    val isLoading: Boolean = false,
    val error: ErrorUi? = null,
    val saveStepEvent: NewHomeSaveStepUiEvent? = null,
) : Parcelable
