/*
 * Channel kinds; each constant's name is also used as its channel id.
 */
package com.gardevel.android.ui.notifications.data

enum class NotificationChannelType {
    MESSAGING,
    OTHERS
}
