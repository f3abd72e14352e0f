/*
 * Events the profile screen reacts to: navigating to a destination, showing an error or a logout
 * alert, or a currency update. None means no event is pending.
 */
package com.gardevel.android.components.myProfile

import androidx.compose.runtime.Stable
import com.gardevel.android.ui.errors.utils.ErrorUi

@Stable
sealed class MyProfileUiEvent {
    data class Navigate(
        val destination: MyProfileDestination
    ): MyProfileUiEvent()

    data object CurrencyUpdated : MyProfileUiEvent()

    @Stable
    data class ShowError(
        val error: ErrorUi
    ) : MyProfileUiEvent()

    data object ShowLogOutAlert : MyProfileUiEvent()

    data object None : MyProfileUiEvent()
}
