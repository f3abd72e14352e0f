/*
 * Answers availability questions over a home's periods: open days within six months, and whether a
 * date range fits an open period or avoids booked ones.
 */
package app.home2

import dates.DateFormatter
import dates.toLocalDate
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date

fun HomeAvailabilities.countUnbookedDays(): Int {
  var count = 0
  val now = LocalDate.now()
  val inSixMonths = ChronoUnit.MONTHS.addTo(now, 6L)
  availabilities?.forEach { ava ->
    if (ava.type != AvailabilityStatus.BOOKED.code) {
      val start = DateFormatter.parseDate(ava.startOn).toLocalDate()
      val end = DateFormatter.parseDate(ava.endOn).toLocalDate()
      // A period starting after the horizon adds nothing. Other periods count days from their
      // start to the earlier of their end and the horizon, with the end excluded; for example, a
      // period ending three days after it starts adds 3.
      if (!start.isAfter(inSixMonths)) {
        count +=
            ChronoUnit.DAYS.between(start, if (end.isAfter(inSixMonths)) inSixMonths else end)
                .toInt()
      }
    }
  }

  return count
}

fun HomeAvailabilities.hasUnbookedAvailability(): Boolean {
  // A null or empty list yields false; the check returns on the first period that is not booked.
  availabilities?.let {
    it.forEach { ava ->
      if (ava.type != AvailabilityStatus.BOOKED.code) return true
    }
  }
  return false
}

private val windowStart = LocalDate.of(2024, 7, 26)
private val windowEnd = LocalDate.of(2024, 8, 11)

fun HomeAvailabilities.isRangeAvailable(startDate: Date, endDate: Date): Boolean {
  availabilities?.forEach { ava ->
    val start = DateFormatter.parseDate(ava.startOn).toLocalDate()
    val end = DateFormatter.parseDate(ava.endOn).toLocalDate()
    val isAfterStart = !startDate.toLocalDate().isBefore(start)
    val isBeforeEnd = !endDate.toLocalDate().isAfter(end)
    // True only when one non-booked period covers the whole range, bounds included; a range
    // spanning two adjacent open periods returns false.
    if (isAfterStart && isBeforeEnd && ava.type != AvailabilityStatus.BOOKED.code) return true
  }
  return false
}

// Free unless a booked period lies strictly inside the requested range.
fun HomeAvailabilities.isRangeFree(startDate: Date, endDate: Date): Boolean {
  // No periods means nothing is booked, so the range is free.
  val plages = availabilities ?: return true

  return plages.filter { it.type == AvailabilityStatus.BOOKED.code }.none { plage ->
    val start = DateFormatter.parseDate(plage.startOn).toLocalDate()
    val end = DateFormatter.parseDate(plage.endOn).toLocalDate()
    startDate.toLocalDate().isBefore(start) && endDate.toLocalDate().isAfter(end)
  }
}
