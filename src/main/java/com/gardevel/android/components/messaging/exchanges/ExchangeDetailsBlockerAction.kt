/*
 * Enumerates the action tag each ExchangeDetailsBlockerType passes to its constructor.
 */
package com.gardevel.android.components.messaging.exchanges

enum class ExchangeDetailsBlockerAction {
    TAKE_MEMBERSHIP, PRE_APPROVE, FINALIZE, NONE
}
