/*
 * An error event wrapping an ErrorUi, a separate type from ExchangeRatePostError.
 */
package com.gardevel.android.ui.exchange.details.rate.state

import com.gardevel.android.ui.errors.utils.ErrorUi

data class ExchangeRateStateError(val errorUi: ErrorUi) : ExchangeRateEffect()
