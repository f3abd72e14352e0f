/*
 * Lists the actions that can be requested on an exchange: four identify it by conversation id
 * alone, TransformReciprocal adds a home id, and Update carries an ExchangeRequest with the
 * exchange id.
 */
package com.gardevel.android.ui.exchange.details.infos.state

import exchange.ExchangeRequest

sealed class ExchangeAction {
    class Cancel(val conversationId: Int) : ExchangeAction()
    class Approve(val conversationId: Int) : ExchangeAction()
    class Finalize(val conversationId: Int) : ExchangeAction()
    class TransformReciprocal(val conversationId: Int, val homeId: Int) : ExchangeAction()
    class Update(val exchangeRequest: ExchangeRequest, val exchangeId: Int) : ExchangeAction()
    class CancelReciprocal(val conversationId: Int) : ExchangeAction()
}
