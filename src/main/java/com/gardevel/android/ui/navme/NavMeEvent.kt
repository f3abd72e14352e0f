/*
 * Closed set of events carried in NavMeUiState.event, each holding the data the screen needs to
 * react to it.
 */
package com.gardevel.android.ui.navme

import com.gardevel.android.ui.errors.utils.ErrorUi
import user.UserProfile
import app.home2.HomeDetails

sealed class NavMeEvent {
    data class ShowError(val error: ErrorUi) : NavMeEvent()

    /**
     * homeId is nullable, so handlers must cope with a missing id.
     */
    data class ShowHomePossibleLhsDuplicate(val homeId: Int?) : NavMeEvent()

    data class ShowHomeIsIncomplete(val home: HomeDetails?) : NavMeEvent()

    data class NavigateToContact(val user: UserProfile?) : NavMeEvent()
}
