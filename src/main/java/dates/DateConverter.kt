package dates

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

// Formats the range of two `LocalDate` values into a string like "MMM dd - MMM dd, yyyy".
// Example: Jan 01 - Jan 31, 2025
fun formatDateRange(startDate: LocalDate?, endDate: LocalDate?): String {
    val formatterStart = DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault())
    val formatterEnd = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault())

    // A null start or end is concatenated as the text "null".
    return startDate?.format(formatterStart) + " - " + endDate?.format(formatterEnd)
}

// Converts a `LocalDate` to a `Date`.
fun LocalDate.toDate(): Date {
    // Uses midnight in the system default zone. toLocalDate uses the same zone, so converting
    // back gives the same day.
    return Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
}

// Converts a Date to a LocalDate in the system's default time zone
fun Date.toLocalDate(): LocalDate {
    // Convert Date to Instant
    val instant = toInstant()

    // Convert the Instant to the system's default time zone
    val zoneId = java.time.ZoneId.systemDefault()
    val zonedDateTime = instant.atZone(zoneId)

    // Return just the LocalDate part
    return zonedDateTime.toLocalDate()
}

// Converts a Date to a LocalDateTime.
fun Date.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())
}

// Conversions between the ISO day strings of the API, Date and LocalDate, all in the system's
// default time zone.
object DateConverter {

    fun toLocalDate(date: Date): LocalDate = date.toLocalDate()

    // Reads the day part of an ISO date or date-time string, e.g. "2025-04-01" or
    // "2025-04-01T10:00:00".
    fun toLocalDate(isoDate: String): LocalDate = LocalDate.parse(isoDate.take(10))

    fun toDate(date: LocalDate): Date = date.toDate()

    // Same as toLocalDate for an ISO day string; the calendar takes its ranges as LocalDate.
    fun convert(isoDate: String): LocalDate = toLocalDate(isoDate)
}
