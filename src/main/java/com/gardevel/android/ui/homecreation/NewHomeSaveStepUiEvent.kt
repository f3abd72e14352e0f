/*
 * Parcelable events telling the home-creation flow to cancel or save the current step.
 */
package com.gardevel.android.ui.homecreation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NewHomeSaveStepUiEvent : Parcelable {
    @Parcelize
    object CancelStep : NewHomeSaveStepUiEvent()

    @Parcelize
    object SaveStep : NewHomeSaveStepUiEvent()
}
