/*
 * Checks that DateFormatter.formatYear takes the year out of an API date string and returns an
 * empty string for null, blank or differently shaped input.
 */
package dates

import android.app.Application
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFormatterTest {

    @Test
    fun formatYearReadsTheApiDateAndGivesEmptyForBadInput() {
        // The default locale and time zone are set first, so the result does not depend on the
        // machine running the test.
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("2024", DateFormatter.formatYear("2024-07-14"))
        assertEquals("", DateFormatter.formatYear(null))
        assertEquals("", DateFormatter.formatYear("  "))
        // A day/month/year string is not the API format, so it gives "" like null and blank do.
        assertEquals("", DateFormatter.formatYear("14/07/2024"))
    }
}
