/*
 * Wraps an alert's search parameters to derive display values: a date label, a guest capacity, and
 * an Alert rebuilt from the same id, params, status, creation time and description.
 */
package com.gardevel.android.components.searchDestination.model

import android.content.Context
import app.alert.model.Alert
import app.alert.model.AlertParams
import com.gardevel.android.components.extensions.computeDatesByDestination
import dates.DateFormatter

data class AlertsModel(
    val id: Int = 0,
    val params: AlertParams? = null,
    val status: Int = 0,
    val createdAt: String? = null,
    val description: String? = null,
    val searchDestinationType: SearchDestinationType = SearchDestinationType.None,
) {
    fun alertSearchInfo(context: Context): String {
        // A duration plus a non-empty range list sends the label through the destination-type
        // text; otherwise only the first range shows, as "from - to", and a missing date yields an
        // empty string.
        return if (params?.duration != null && !params?.dateRanges.isNullOrEmpty()) {
            computeDatesByDestination(getGetSearchDestinationType(), context, null).orEmpty()
        } else {
            val fromDate = params?.dateRanges?.firstOrNull()?.getFromDate()
            val toDate = params?.dateRanges?.firstOrNull()?.getToDate()

            StringBuilder().apply {
                if (fromDate != null && toDate != null) {
                    append(DateFormatter.format(fromDate))
                    append(" - ")
                    append(DateFormatter.format(toDate))
                }
            }.toString()
        }
    }

    fun capacity(): Int {
        // An explicit home capacity wins; otherwise bed counts are summed with absent ones as 0,
        // e.g. 2 adults, 1 child, no babies gives 3.
        return if (params?.homeCapacity != null) {
            params.homeCapacity!!
        } else {
            val adults = params?.beds?.adults ?: 0
            val children = params?.beds?.children ?: 0
            val babies = params?.beds?.babies ?: 0
            adults + children + babies
        }
    }

    fun toAlert(): Alert {
        return Alert(
            id = id,
            params = params,
            status = status,
            createdAt = createdAt,
            description = description,
        )
    }
}
