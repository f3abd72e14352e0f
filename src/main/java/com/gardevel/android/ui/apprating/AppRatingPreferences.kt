/*
 * Stores the rating prompt's status and a date one month ahead in a private SharedPreferences
 * file, and decides from them whether to show the prompt. A missing status reads as NOT_RATED.
 * saveStatus writes both keys on every call, so the date is refreshed whatever status is saved.
 */
package com.gardevel.android.ui.apprating

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar
import dates.DateFormatter

object AppRatingPreferences {
    private const val SHARED_PREFERENCES = "appRatingPreferences"
    private const val STATUS = "appRatingStatus"
    private const val REPORT_DATE = "appRatingReportDate"

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
    }

    private fun getStatus(context: Context): String {
        val sharedPref = getSharedPreferences(context)
        return sharedPref.getString(STATUS, "NOT_RATED") ?: "NOT_RATED"
    }

    private fun getReportDate(context: Context): String {
        val sharedPref = getSharedPreferences(context)
        return sharedPref.getString(REPORT_DATE, "") ?: ""
    }

    fun shouldDisplayRating(context: Context): Boolean {
        val nowCalendar = Calendar.getInstance()
        val status = getStatus(context)
        val date = DateFormatter.parseDate(getReportDate(context))
        // The prompt shows for NOT_RATED, or for REPORTED once the stored date has passed. For
        // example, a report saved on 10 March stores 10 April, so the prompt shows again from 10
        // April onward, and never for RATED.
        return status == "NOT_RATED" || (status == "REPORTED" && date.before(nowCalendar.time))
    }

    fun saveStatus(context: Context, newStatus: String) {
        val calendar = Calendar.getInstance()
        // Calendar.add clamps the day to the target month, so a save on 31 January stores the last
        // day of February.
        calendar.add(Calendar.MONTH, 1)
        val calendarAfterOneMonth = calendar.time
        val reportDateFormatted = DateFormatter.formatDate(calendarAfterOneMonth)
        val currentStatus = getStatus(context)
        // A second report in a row is stored as rated.
        val reportedStatus = if (newStatus == "REPORTED" && currentStatus == "REPORTED") {
            "RATED"
        } else {
            newStatus
        }
        with(
            getSharedPreferences(context).edit()
        ) {
            putString(STATUS, reportedStatus)
            putString(REPORT_DATE, reportDateFormatted)
            // apply updates the in-memory values at once and writes them to disk asynchronously.
            apply()
        }
    }
}
