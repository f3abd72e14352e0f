/*
 * Parcelable back and forward navigation events for the home-creation flow, each a singleton
 * object.
 */
package com.gardevel.android.ui.homecreation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NewHomeNavigationUiEvent : Parcelable {
    @Parcelize
    object NavigateToPreviousScreen : NewHomeNavigationUiEvent()
    @Parcelize
    object NavigateToNextScreen : NewHomeNavigationUiEvent()
}
