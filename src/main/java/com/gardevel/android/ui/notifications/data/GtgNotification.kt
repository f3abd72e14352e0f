/*
 * Data for one incoming notification; each field may be absent.
 */
package com.gardevel.android.ui.notifications.data

data class GtgNotification(
    val title: String? = null,
    val body: String? = null,
    val icon: String? = null,
    val deepLink: String? = null
)
