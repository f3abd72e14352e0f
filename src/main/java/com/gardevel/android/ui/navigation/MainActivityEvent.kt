/*
 * Defines the events the main screen's state can queue: two carry a payload, an error or a deep
 * link, and the rest are bare signals.
 */
package com.gardevel.android.ui.navigation

import com.gardevel.android.ui.deeplinks.DeepLink
import com.gardevel.android.ui.errors.utils.ErrorUi
import java.util.UUID

/**
 * One-shot events of the main screen, handled one at a time and then consumed.
 */
sealed class MainActivityEvent {
    /**
     * A fresh value for every instance, so consumeEvent removes only the event that was handled.
     */
    val uniqueId: String = UUID.randomUUID().toString()

    /**
     * A data object is a single instance, so it keeps one uniqueId for the whole process, and
     * consuming it drops every queued copy at once.
     */
    data object RefreshTheme : MainActivityEvent()

    data object MayShowNotificationsPermission : MainActivityEvent()

    data object MayShowNotificationsPermissionRationale : MainActivityEvent()

    data object HideTermsOfUse : MainActivityEvent()

    data object UnregisterUser : MainActivityEvent()

    data object ShowEmailVerified : MainActivityEvent()

    data class ShowError(val errorUi: ErrorUi) : MainActivityEvent()

    data class HandleDeepLink(val deepLink: DeepLink) : MainActivityEvent()
}
