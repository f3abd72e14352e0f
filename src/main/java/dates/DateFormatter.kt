package dates

import android.text.format.DateUtils
import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatter {

    /**
     * Null, blank or unparseable input gives "" instead of throwing.
     */
    private fun reformatDate(
        input: String?,
        outputFormat: SimpleDateFormat,
        inputFormat: SimpleDateFormat
    ): String {
        if (input.isNullOrBlank()) return ""
        return try {
            val parsed = inputFormat.parse(input)
            outputFormat.format(parsed!!)
        } catch (e: Exception) {
            ""
        }
    }

    /** Returns the number of seconds elapsed since the provided UTC date/time. */
    fun secondsSince(dateTime: String?): Long {
        if (dateTime.isNullOrBlank()) return 0L
        // Input is read as UTC; unparseable input counts as now, giving about 0. A future time
        // gives a negative count.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        val parsed = try {
            format.parse(dateTime)
        } catch (e: ParseException) {
            Date()
        }
        val now = Date()
        // Integer division truncates: 90,500 ms elapsed gives 90.
        return (now.time - parsed!!.time) / 1000
    }

    // The short names most screens use for formatDate and parseDate.
    fun format(date: Date?): String = formatDate(date)

    fun format(date: LocalDate): String = date.formatIso()

    // Brings an ISO date or date-time string to its day, e.g. "2025-04-01T10:00:00" gives
    // "2025-04-01".
    fun format(isoDate: String?): String = formatDate(parseDate(isoDate))

    fun parse(isoDate: String?): Date = parseDate(isoDate)

    // The same instant moved to midnight of its day in the default zone.
    fun normalize(date: Date): Date =
        Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

    fun formatDate(date: Date?): String {
        return when {
            date == null -> {
                ""
            }
            else -> {
                SimpleDateFormat(
                    /* pattern = */ "yyyy-MM-dd",
                    /* locale = */ Locale.getDefault()
                ).format(date)
            }
        }
    }

    fun formatYear(input: String?): String =
        reformatDate(
            input,
            SimpleDateFormat("yyyy", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
                // Input is parsed as UTC midnight, while the year is printed in the default zone.
                timeZone = TimeZone.getTimeZone("UTC")
            }
        )

    fun formatDayMonth(date: Date?): String {
        if (date == null) return ""
        return SimpleDateFormat("dd MMM", Locale.getDefault()).format(date)
    }

    fun formatDateSlash(date: Date?): String {
        val formatter = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault())
        // Null gives the placeholder "--/--/----" instead of "".
        return date?.let { formatter.format(it) } ?: "--/--/----"
    }

    // Converts an ISO date (yyyy-MM-dd) to a long format: "dd MMM yyyy" (e.g., 26 Mar 2025)
    fun formatLongDate(isoDate: String?): String {
        // Parse the ISO date to a java.util.Date
        val date = parseDate(isoDate)
        // Format the date into the desired format "dd MMM yyyy"
        return SimpleDateFormat(
            /* pattern = */ "dd MMM yyyy",
            /* locale = */ Locale.getDefault()
        ).format(date)
    }

    // Formats an ISO date (yyyy-MM-dd) into a short format: "dd/MM" (e.g., 15/01)
    fun formatShortDayMonth(isoDate: String?): String =
        reformatDate(
            isoDate,
            SimpleDateFormat(
                /* pattern = */ "dd/MM",
                /* locale = */ Locale.getDefault()
            ),
            SimpleDateFormat(
                /* pattern = */ "yyyy-MM-dd",
                /* locale = */ Locale.getDefault()
            )
        )


    // Formats a given Date object into a full ISO date-time string including time.
    // If the input date is null, the format will be applied to the current date and time.
    // The format follows the pattern: "yyyy-MM-dd'T'HH:mm:ss", e.g., "2025-04-01T15:45:30"
    // The formatted string is based on the default locale.
    fun formatIsoDateTime(date: Date?): String {
        // Null falls back to the current time. The result carries no zone suffix and is in the
        // default zone.
        return SimpleDateFormat(
            /* pattern = */ "yyyy-MM-dd'T'HH:mm:ss",
            /* locale = */ Locale.getDefault()
        ).format(date ?: Calendar.getInstance().time)
    }

    /**
     * A 30 ms minimum resolution lets spans under a minute show in seconds, in abbreviated form.
     */
    fun formatRelative(timeMillis: Long): String =
        DateUtils.getRelativeTimeSpanString(
            timeMillis,
            System.currentTimeMillis(),
            30L,
            DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString()

    fun formatSlashFromIso(isoDate: String?): String {
        // Only null returns "". Blank or unparseable input goes through parseDate and prints
        // today's date.
        if (isoDate == null) return ""
        val date = parseDate(isoDate)
        return formatDateSlash(date)
    }

    fun formatDateLong(date: java.util.Date?): String {
        val formatter = java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault())
        // Null gives the same slash placeholder as formatDateSlash, even though the pattern uses
        // month names.
        return date?.let { formatter.format(it) } ?: "--/--/----"
    }

    // Formats an ISO date (yyyy-MM-dd) to a month and year format (e.g., "March 2025")
    fun formatMonthYear(isoDate: String?): String {
        // Parse the ISO date to a java.util.Date
        val date = parseDate(isoDate)

        // Format the date into the desired format "MMMM yyyy"
        return SimpleDateFormat(
            /* pattern = */ "MMMM yyyy",
            /* locale = */ Locale.getDefault()
        ).format(date)
    }

    /**
     * Converts an ISO-8601 date-time string with an offset (e.g. "2025-07-10T12:00:00+02:00")
     * to the corresponding UTC epoch milliseconds (Unix timestamp in ms).
     *
     * @param dateTimeStr ISO-8601 formatted date-time string with offset
     * @return milliseconds since Unix epoch (UTC)
     */
    fun parseIsoToMillis(dateTimeStr: String): Long {
        // Throws DateTimeParseException if the offset is missing; there is no fallback. The offset
        // is removed, so 12:00+02:00 becomes 10:00 UTC.
        return OffsetDateTime.parse(dateTimeStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant()
            .toEpochMilli()
    }

    // Parses an ISO date string (yyyy-MM-dd) into a Date object. If parsing fails,
    // returns the current date. Uses the default locale for formatting.
    // Example: "2025-04-01" → parsed Date object
    fun parseDate(isoDate: String?): Date {
        // Parsed as local midnight in the default zone. A failure returns the current instant,
        // time of day included, not midnight.
        if (isoDate.isNullOrBlank()) return Date()
        return try {
            SimpleDateFormat(
                /* pattern = */ "yyyy-MM-dd",
                /* locale = */ Locale.getDefault()
            ).parse(isoDate) ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }

    /**
     * Parses an ISO date-time string ("yyyy-MM-dd'T'HH:mm:ss") into a Date object.
     * Assumes the string is in UTC and returns the current date if parsing fails.
     *
     * @param isoDateTime The ISO-formatted date-time string to parse.
     *
     * @return The parsed Date object or the current date if parsing fails.
     */
    fun parseDateTime(isoDateTime: String?): Date {
        if (isoDateTime.isNullOrBlank()) return Date()
        val format = SimpleDateFormat(
            /* pattern = */ "yyyy-MM-dd'T'HH:mm:ss",
            /* locale = */ Locale.getDefault()
        ).apply {
            // Unlike parseDate, this parses in UTC.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return try {
            format.parse(isoDateTime) ?: Date()
        } catch (e: ParseException) {
            // Only ParseException is caught. It is logged and the current time is returned.
            Log.e(
                DateFormatter::class.java.name,
                e.localizedMessage ?: ""
            )
            Date()
        }
    }

    /**
     * Returns a new Date set to the end of the day (23:59:59) for the given input date.
     *
     * Useful for setting inclusive upper bounds in date range comparisons.
     *
     * @param date The date to be modified.
     *
     * @return A new Date representing the same day at 23:59:59.
     */
    fun endOfDay(date: Date): Date {
        // Milliseconds are not reset, so the result keeps the input's milliseconds after 23:59:59.
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }.time
    }

    // Formats an ISO `LocalDate` into `dd/MM/yyyy`.
    // Example: `2025-04-01` -> `01/04/2025`
    fun LocalDate.formatSlash(): String =
        format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

    // Formats an ISO `LocalDate` into `yyyy-MM-dd`.
    // Example: `2025-04-01` -> `2025-04-01`
    fun LocalDate.formatIso(): String =
        format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    /**
     * Local calendar dates as the API sends them, `yyyy-MM-dd`, in the default time zone.
     * Unparseable input gives null.
     */
    object LocalDateFormatter {
        fun format(date: Date): String =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

        fun parseDate(value: String): Date? =
            try {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(value)
            } catch (e: ParseException) {
                null
            }
    }
}
