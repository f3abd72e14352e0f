package dates

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

// Formats the range of two `LocalDate` values into a string like "MMM dd - MMM dd, yyyy".
// Example: Jan 01 - Jan 31, 2025
fun formatRange(startDate: LocalDate?, endDate: LocalDate?): String {
    val formatterStart = DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault())
    val formatterEnd = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault())

    // A null start or end is concatenated as the text "null".
    return startDate?.format(formatterStart) + " - " + endDate?.format(formatterEnd)
}

// Converts a `LocalDate` to a `Date`.
fun LocalDate.toDate(): Date {
    // Uses midnight in the system default zone. toLocalDate2 uses the same zone, so converting
    // back gives the same day.
    return Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
}

// Converts a Date to a LocalDate in the system's default time zone
fun Date.toLocalDate2(): LocalDate {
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
