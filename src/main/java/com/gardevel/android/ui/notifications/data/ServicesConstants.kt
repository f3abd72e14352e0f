/*
 * Shared keys, action names, the fixed group-summary notification id, and a regex that splits deep
 * links on slashes.
 */
package com.gardevel.android.ui.notifications.data

internal object ServicesConstants {
    const val KEY_INLINE_REPLY = "KEY_INLINE_REPLY"
    const val KEY_NOTIFICATION_GROUP = "KEY_NOTIFICATION_GROUP"
    const val NOTIFICATION_GROUP_ID = 1
    const val ACTION_RESPOND = "action_respond"
    const val ACTION_DONE = "action_done"
    val splitRegex = "/".toRegex()
}
