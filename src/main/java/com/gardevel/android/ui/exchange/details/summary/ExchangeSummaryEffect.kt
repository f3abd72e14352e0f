/*
 * Closed set of summary outcomes: an error carrying its ErrorUi, a loading signal, or
 * finalization.
 */
package com.gardevel.android.ui.exchange.details.summary

import com.gardevel.android.ui.errors.utils.ErrorUi

sealed class ExchangeSummaryEffect {
    data class Error(val errorUi: ErrorUi) : ExchangeSummaryEffect()
    object Loading : ExchangeSummaryEffect()
    object HasFinalized : ExchangeSummaryEffect()
}
