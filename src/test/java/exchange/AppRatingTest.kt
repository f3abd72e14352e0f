/*
 * Checks the rating prompt that opens after an exchange's congratulations sheet is dismissed, and
 * the stored status that decides whether it appears again. The UI tests sign in and open an
 * upcoming exchange's conversation. They push a finalize-success event into its view model, close
 * the sheet through Compose semantics and wait for a new activity showing the choice fragment. The
 * third test drives AppRatingPreferences directly, rewriting the stored report date to move it
 * into the past. All the state the tests check lives in the appRatingPreferences shared
 * preferences.
 */
package exchange

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import com.gardevel.android.R
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsConfirmationEvent
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.ui.apprating.AppRatingChoiceFragment
import com.gardevel.android.ui.apprating.AppRatingConstants
import com.gardevel.android.ui.apprating.AppRatingDislikeFragment
import com.gardevel.android.ui.apprating.AppRatingLikeFragment
import com.gardevel.android.ui.apprating.AppRatingPreferences
import dates.DateFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.ResetComposeChoreographerRule
import testing.clickables
import testing.nodes
import testing.text
import testing.texts
import java.util.Calendar

/**
 * The app-rating prompt that follows a finalized exchange: closing the congratulations sheet of a conversation opens
 * it while its preferences allow; "like" leads to the store page, "dislike" to the support contact.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class AppRatingTest {
    private val start = AppStart()

    @get:Rule
    val composeFrames = ResetComposeChoreographerRule()

    @After
    fun tearDown() = start.close()

    /**
     * A getter, so every read goes through start.app at the time of use. The tests read the rating
     * status and report date from this file.
     */
    private val prefs get() = start.app.getSharedPreferences("appRatingPreferences", Context.MODE_PRIVATE)

    /** A conversation opened from the Exchanges tab. */
    private fun openConversation(main: FragmentActivity): ExchangeDetailsViewModel {
        val tab = openExchangesTab(start, main)
        // Opens the first upcoming exchange of the loaded list as a tap on its item does.
        tab.onExchangeClick(loaded(tab.viewModel, ExchangeStatus.UPCOMING)!!.exchanges.first(), ExchangeStatus.UPCOMING)
        return shownConversation(start, main).viewModel
    }

    /** Its exchange just finalized, as the finalize answer tells it; its congratulations sheet closed. */
    private fun closeTheCongratulations(details: ExchangeDetailsViewModel) {
        // Posting the success event is what makes the screen show the congratulations sheet. The
        // wait below passes 10 as its limit because the sheet appears asynchronously.
        details.updateExchangeConfirmationEvent(ExchangeDetailsConfirmationEvent.OnFinalizeSuccess(false))
        val congratulations = start.app.getString(R.string.exchange_details_congratulations)
        assertTrue(start.idleUntil(10) { texts().contains(congratulations) })
        // The sheet's close cross, the first thing to tap in the sheet.
        var node = nodes().first { it.text() == congratulations }
        // The sheet's title text is not itself clickable, so the walk climbs the semantics tree
        // until an ancestor has clickable nodes; the first of those is taken as the close cross.
        // parent!! fails the test if the root is reached without finding one.
        while (clickables(node).isEmpty()) node = node.parent!!
        clickables(node).first().config[SemanticsActions.OnClick].action!!.invoke()
        // One idle round lets the dismissal run, which is what may start the prompt activity.
        start.idle(1)
    }

    private fun prompt(main: FragmentActivity): FragmentActivity? {
        // Returns null when no new activity follows the main one within the limit of 5 given to
        // next. The tests rely on this null to assert that the prompt stays away.
        val next = start.next(main, 5) ?: return null
        start.await<AppRatingChoiceFragment>(next)
        return next
    }

    @Test
    fun likingTheAppOpensTheStorePageAndThePromptIsNotShownAgain() {
        val main = start.signInToMain()
        val details = openConversation(main)
        closeTheCongratulations(details)
        val rating = prompt(main)!!
        // BackActivity lays the prompt out below its toolbar, at the window's full width.
        val choice = start.shown<AppRatingChoiceFragment>(rating)!!.requireView()
        // The choice view must sit below the toolbar's app bar once layout settles, so the check
        // is polled.
        assertTrue(start.idleUntil { start.laidOutBelow(rating.findViewById(R.id.toolbar_app_bar_layout)!!, choice) })
        rating.findViewById<android.view.View>(R.id.app_rating_like_layout)!!.performClick()
        start.await<AppRatingLikeFragment>(rating)
        rating.findViewById<android.view.View>(R.id.app_rating_like_rate)!!.performClick()
        val store = shadowOf(rating).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to rating.getString(R.string.play_store_link), store.action to store.dataString)
        assertTrue(rating.isFinishing)
        assertEquals(AppRatingConstants.RATE_STATUS_DONE, prefs.getString("appRatingStatus", null))

        closeTheCongratulations(details)
        // The status is now done, so a second dismissal starts no prompt.
        assertNull(prompt(main))
    }

    @Test
    fun dislikingTheAppOffersTheSupportContactAndPostponesThePrompt() {
        val main = start.signInToMain()
        closeTheCongratulations(openConversation(main))
        val rating = prompt(main)!!
        rating.findViewById<android.view.View>(R.id.app_rating_dislike_layout)!!.performClick()
        start.await<AppRatingDislikeFragment>(rating)
        // The dislike title gets the signed-in member's first name asynchronously, so it is polled
        // rather than read once.
        assertTrue(start.idleUntil { rating.findViewById<android.widget.TextView>(R.id.app_rating_dislike_title)!!.text.contains("Alice") })
        rating.findViewById<android.view.View>(R.id.app_rating_dislike_contact)!!.performClick()
        // The contact button wraps the mail intent in EXTRA_INTENT, as a chooser intent does. The
        // mail's text must carry the member's server id.
        val mail = shadowOf(rating).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(start.server.userId("alice@example.test").toString()))
        assertEquals(AppRatingConstants.RATE_STATUS_REPORTED, prefs.getString("appRatingStatus", null))
        // A reported status postpones the prompt, so shouldDisplayRating turns false right away.
        assertFalse(AppRatingPreferences.shouldDisplayRating(start.app))
    }

    @Test
    fun aPostponedPromptComesBackAfterAMonthAndASecondRefusalEndsIt() {
        val context = start.app
        // With fresh preferences the prompt is allowed.
        assertTrue(AppRatingPreferences.shouldDisplayRating(context))
        AppRatingPreferences.saveStatus(context, AppRatingConstants.RATE_STATUS_REPORTED)
        assertFalse(AppRatingPreferences.shouldDisplayRating(context))
        val inAMonth = DateFormatter.parseDate(prefs.getString("appRatingReportDate", null)!!)
        val expected = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        // Only the day of the year is compared, so the time of day stored with the report date
        // does not matter. Reporting stores a date one calendar month ahead of now.
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), Calendar.getInstance().apply { time = inAMonth }.get(Calendar.DAY_OF_YEAR))

        // A month later.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
        // Writing yesterday with the same formatter puts the report date in the past, as it is
        // once the month has elapsed. commit writes synchronously, so the next read sees it.
        prefs.edit().putString("appRatingReportDate", DateFormatter.formatDate(yesterday)).commit()
        assertTrue(AppRatingPreferences.shouldDisplayRating(context))

        AppRatingPreferences.saveStatus(context, AppRatingConstants.RATE_STATUS_REPORTED)
        // A second report while the status is already reported is saved as done. The prompt then
        // stays off even when the report date is again in the past.
        assertEquals(AppRatingConstants.RATE_STATUS_DONE, prefs.getString("appRatingStatus", null))
        prefs.edit().putString("appRatingReportDate", DateFormatter.formatDate(yesterday)).commit()
        assertFalse(AppRatingPreferences.shouldDisplayRating(context))
    }
}
