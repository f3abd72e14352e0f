/*
 * Holds a notification's text content together with the time it was sent.
 */
package com.gardevel.android.ui.notifications.data

data class NotificationMessage(
    val sentAt: Long,
    val content: String
)
