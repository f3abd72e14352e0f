/*
 * An error event wrapping an ErrorUi; its data-class equality defers to ErrorUi's equals.
 */
package com.gardevel.android.ui.exchange.details.rate.state

import com.gardevel.android.ui.errors.utils.ErrorUi

data class ExchangeRatePostError(val errorUi: ErrorUi) : ExchangeRateEffect()
