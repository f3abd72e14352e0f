/*
 * Three states an exchange can be in: finished, canceled, running.
 */
package com.gardevel.android.ui.conversations.data

enum class FinalizedExchangeStatus {
    FINISHED,
    CANCELED,
    RUNNING,
}
