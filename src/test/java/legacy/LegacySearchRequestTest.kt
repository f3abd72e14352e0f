/*
 * Opens the older calendar used for a preferred destination's dates inside a BackActivity, as the
 * app does by class name. The test taps two day cells and checks that the result intent carries
 * the range. It finds cells through inDays and dayCell: inDays gives a midnight Date to match, and
 * dayCell finds that date's cell in the nested month and day RecyclerViews, returning null until
 * they are laid out. A fresh AppStart per test is closed after it.
 */
package legacy

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.search.request.dates.SearchDatesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import java.util.Calendar
import java.util.Date

/** The older generation's search request screens the running app still opens, signed in, through its Hilt graph. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class LegacySearchRequestTest {
    /**
     * JUnit makes a new instance per test, so each test signs in on its own server.
     */
    private val start = AppStart()

    @After
    fun tearDown() = start.close()

    @Test
    fun theOldCalendarPicksAnArrivalAndADepartureForAPreferredDestination() {
        val main = start.signInToMain()
        // The dates step of "add a preferred destination" opens the old calendar in a BackActivity by class name
        val intent = BackActivity.intent(main).putExtras(Bundle().apply {
            // BackActivity picks the fragment to host from the "className" extra.
            putString("className", SearchDatesFragment::class.java.name)
        })
        val picker = start.launch(intent)
        val validate = picker.findViewById<View>(R.id.search_dates_validate_btn)!!
        // Waits up to idleUntil(10) for the month list to bind the cell three days ahead; until
        // then dayCell returns null.
        assertTrue(start.idleUntil(10) { dayCell(picker, inDays(3)) != null })
        // With no range chosen, validation stays off.
        assertFalse(validate.isEnabled)

        // Departure tapped before arrival: the earlier day becomes the arrival
        dayCell(picker, inDays(5))!!.performClick()
        start.idle(1)
        dayCell(picker, inDays(3))!!.performClick()
        start.idle(1)
        // Two taps make a complete range, which enables validation.
        assertTrue(validate.isEnabled)
        validate.performClick()
        start.idle(1)

        // Robolectric's shadow keeps the result the fragment set on its activity before finishing.
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertTrue(picker.isFinishing)
        // The fragment's own parser reads the range from the result intent, so the test is not
        // tied to the intent's extras.
        val event = SearchDatesFragment.getDateSelectedEvent(result.resultIntent)!!
        assertEquals(inDays(3), event.startDate)
        assertEquals(inDays(5), event.endDate)
    }

    /** Midnight [days] from today, as the calendar's cells name their day. */
    private fun inDays(days: Int): Date = Calendar.getInstance().run {
        add(Calendar.DATE, days)
        val day = Calendar.getInstance()
        // clear() zeroes hour, minute, second and millisecond, so equality with the picker's dates
        // does not depend on the clock. At 14:30 on the 10th, inDays(3) is 00:00:00.000 on the
        // 13th.
        day.clear()
        day.set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
        day.time
    }

    /** The cell of [date] in the calendar's month rows, which start at the current month; null until laid out. */
    private fun dayCell(activity: Activity, date: Date): View? {
        val now = Calendar.getInstance()
        val target = Calendar.getInstance().apply { time = date }
        // Month rows count from the current month, e.g. now December and target January next year:
        // 1 × 12 + 0 − 11 = 1, the second row.
        val month = (target.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 +
            target.get(Calendar.MONTH) - now.get(Calendar.MONTH)
        val months = activity.findViewById<RecyclerView>(R.id.calendar) ?: return null
        // The view holder is null while that month is not bound, which makes the caller's wait
        // retry.
        val monthView = months.findViewHolderForAdapterPosition(month)?.itemView ?: return null
        val days = monthView.findViewById<RecyclerView>(R.id.month_days) ?: return null
        val label = target.get(Calendar.DAY_OF_MONTH).toString()
        // Only laid-out children are searched, matched on the cell's day number as text.
        return (0 until days.childCount).map { days.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.item_cell)?.text?.toString() == label }
    }
}
