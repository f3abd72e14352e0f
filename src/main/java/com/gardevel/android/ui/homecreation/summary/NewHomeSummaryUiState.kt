/*
 * Holds everything the new-home summary screen shows as one immutable value. Every field has a
 * default, so an empty constructor gives a blank state that is not loading and has no error or
 * pending navigation.
 */
package com.gardevel.android.ui.homecreation.summary

import android.os.Parcelable
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so ErrorUi and NewHomeNavigationUiEvent must be
 * parcelable too.
 */
@Parcelize
data class NewHomeSummaryUiState(
    val homeCoverPicture: String? = null,
    val homeTitle: String? = null,
    val homePosition: String? = null,
    val userFirstName: String? = null,
    val isLoading: Boolean = false,
    val isHomeCompleted: Boolean = false,
    val shouldSubscribe: Boolean = false,
    val displayGuestPointsReward: Boolean = false,
    val guestPointsReward: Int = 0,
    val errorUi: ErrorUi? = null,
    val navigationUiEvent: NewHomeNavigationUiEvent? = null
) : Parcelable
