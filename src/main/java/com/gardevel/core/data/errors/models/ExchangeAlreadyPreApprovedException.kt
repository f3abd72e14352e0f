/*
 * An exception that carries a conversation id, which may be null.
 */
package com.gardevel.core.data.errors.models

data class ExchangeAlreadyPreApprovedException( val conversationId: Int?): Exception() {
}
