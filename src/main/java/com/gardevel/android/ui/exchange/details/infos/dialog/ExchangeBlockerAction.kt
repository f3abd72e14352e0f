/*
 * Lists the CTA results the blocker dialog reports to its listener.
 */
package com.gardevel.android.ui.exchange.details.infos.dialog

enum class ExchangeBlockerAction {
    TAKE_MEMBERSHIP, PRE_APPROVE, FINALIZE
}
