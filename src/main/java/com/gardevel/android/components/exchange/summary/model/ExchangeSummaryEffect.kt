/*
 * Outcomes held in the summary state's event field: none, finalized, or an error carrying an
 * ErrorUi.
 */
package com.gardevel.android.components.exchange.summary.model

import com.gardevel.android.ui.errors.utils.ErrorUi

sealed class ExchangeSummaryEffect {
    data object None : ExchangeSummaryEffect()
    data object HasFinalized : ExchangeSummaryEffect()

    data class Error(val errorUi: ErrorUi) : ExchangeSummaryEffect()
}
