/*
 * Holds one cancellation reason option: an id, a name, a numeric content value and optional reason
 * text.
 */
package com.gardevel.android.components.messaging.exchanges

data class CancellationReasonsData(
    val id: Int,
    val name: String,
    val content: Int,
    val reason: String = "",
)
