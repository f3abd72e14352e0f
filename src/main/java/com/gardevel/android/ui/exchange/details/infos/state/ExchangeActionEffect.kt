/*
 * Results an exchange action can produce: an error carrying its ErrorUi, or the finalize,
 * reciprocal-transform and reciprocal-cancel outcomes, with a conflict flag and interlocutor name
 * for the transform.
 */
package com.gardevel.android.ui.exchange.details.infos.state

import com.gardevel.android.ui.errors.utils.ErrorUi

interface ExchangeActionEffect {
    data class OnError(val errorUi: ErrorUi) : ExchangeActionEffect
    object OnFinalize : ExchangeActionEffect
    data class OnTransformReciprocal(val freeReciprocalConflict: Boolean, val interlocutorName: String) : ExchangeActionEffect
    object OnCancelReciprocal : ExchangeActionEffect
}
