/*
 * Opens the preferred destinations screen from the Me tab and checks, against the server's stored
 * alerts, that adding one and deleting one with undo both reach the server.
 * openPreferredDestinations clicks the Me menu, taps the entry in the profile's Compose list,
 * takes the SlideActivity this starts and returns the resumed fragment. Tests then read the
 * fragment's view model through shown and the server's alerts through aliceAlerts. A system
 * property holding the geocoder key is set when the test instance is built and cleared in
 * tearDown, so it only lives for one test.
 */
package dashboard

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.components.searchDestination.model.AlertsModel
import com.gardevel.android.ui.global.SlideActivity
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsAdapter
import com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsFragment
import com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddDialog
import com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import standin.a
import standin.int
import standin.o
import standin.str
import testing.AppStart
import java.time.LocalDate
import java.time.ZoneOffset
import testing.ResetComposeChoreographerRule

/** Preferred destinations (the member's alerts) from the Me tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
class PreferredDestinationsTest {
    @get:Rule(order = 0)
    val resetCompose = ResetComposeChoreographerRule()

    private val start = AppStart()

    /**
     * Set in init, so the property exists before any test method or app code runs.
     */
    init {
        // the geocoder's key, which the app's native key library reads from this setting
        System.setProperty(JAWG_KEY, "test-geocoder-key")
    }

    @After
    fun tearDown() {
        // Cleared so the property does not carry over into other tests running in the same JVM.
        System.clearProperty(JAWG_KEY)
        start.close()
    }

    private companion object {
        const val JAWG_KEY = "gtg.native.getNativeJawgProdApiKey"
    }

    /** Me tab, then "preferred destinations": the screen opens in a SlideActivity, as the profile list opens it. */
    private fun openPreferredDestinations(main: FragmentActivity): PreferredDestinationsFragment {
        // The bottom-bar item is a plain view, so performClick is enough here.
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        start.idle()
        val me = main.supportFragmentManager.fragments.single { it is MyProfileFragment } as MyProfileFragment
        // Waits until the Compose list shows the entry, because tap throws when no clickable node
        // shows that text.
        start.idleUntil(10) { main.getString(R.string.account_preferred_destinations) in texts(me.requireView()) }
        tap(me.requireView(), main.getString(R.string.account_preferred_destinations))
        // start.next returns the activity started from main; the cast fails the test if it is not
        // a SlideActivity.
        val slide = start.next(main) as SlideActivity
        assertTrue(start.idleUntil { slide.supportFragmentManager.fragments.any { it is PreferredDestinationsFragment && it.isResumed } })
        return slide.supportFragmentManager.fragments.single { it is PreferredDestinationsFragment } as PreferredDestinationsFragment
    }

    /**
     * Null while the list is loading or has failed; only a Success resource yields the alerts.
     */
    private fun shown(screen: PreferredDestinationsFragment): List<AlertsModel>? =
        (screen.viewModel.preferredDestinations.value as? Resource.Success)?.data

    /**
     * Server alerts are pairs of owner id and JSON; owner 1 is the signed-in member, and only the
     * JSON is kept.
     */
    private fun aliceAlerts() = start.server.searches.alerts.values.filter { it.first == 1 }.map { it.second }

    @Test
    fun theMemberAddsAPreferredDestinationWithPlaceDatesCapacityAndText() {
        val screen = openPreferredDestinations(start.signInToMain())
        assertTrue(start.idleUntil { shown(screen) != null })
        assertEquals(listOf("Lisbon for two"), shown(screen)!!.map { it.description })

        screen.requireView().findViewById<View>(R.id.preferred_destinations_plus_btn)!!.performClick()
        // The safe call plus == true handles a dialog that is not added yet.
        assertTrue(start.idleUntil { screen.childFragmentManager.findFragmentByTag(PreferredDestinationsAddDialog::class.java.name)?.isResumed == true })
        val dialog = screen.childFragmentManager.findFragmentByTag(PreferredDestinationsAddDialog::class.java.name) as PreferredDestinationsAddDialog
        val form = dialog.requireView()
        // Waits for the form to inflate its picker before touching any field.
        assertTrue(start.idleUntil { form.findViewById<View>(R.id.preferred_destination_add_adults_picker_view) != null })
        // Scoped to the dialog, so this is the same view model the form writes to.
        val add = ViewModelProvider(dialog)[PreferredDestinationsAddViewModel::class.java]
        // the place: typed, then the suggestion picked; the dates the calendar hands back; the travellers; a text
        form.findViewById<EditText>(R.id.preferred_destination_add_location_edit)!!.setText("Barce")
        assertTrue(start.idleUntil { !add.autocomplete.value.isNullOrEmpty() })
        // Sets the location directly from the first suggestion, as picking it in the list would.
        add.setLocation(add.autocomplete.value!!.first())
        // Twenty days ahead keeps the range in the future whatever day the test runs.
        val from = LocalDate.now().plusDays(20)
        // Noon UTC keeps the same calendar day after conversion in any zone offset from -12 to +12
        // hours, so the stored from date equals from.toString().
        fun millis(d: LocalDate) = d.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        // Two epoch millis, start and end, seven days apart, as the calendar returns them.
        add.setDates(arrayOf(millis(from), millis(from.plusDays(7))))
        // Clicks the right image of a generic picker, the increment button.
        fun plus(picker: Int) = form.findViewById<View>(picker)!!.findViewById<View>(R.id.view_generic_picker_view_right_picture)!!.performClick()
        // Two adult clicks and one child click; the assertions below expect 2 adults and 1 child.
        plus(R.id.preferred_destination_add_adults_picker_view)
        plus(R.id.preferred_destination_add_adults_picker_view)
        plus(R.id.preferred_destination_add_children_picker_view)
        form.findViewById<EditText>(R.id.preferred_destination_add_description_edit)!!.setText("Barcelona in spring")
        form.findViewById<View>(R.id.preferred_destinations_add_send)!!.performClick()

        // The list grows from one alert to two once the server has stored the new one.
        assertTrue(start.idleUntil { shown(screen)?.size == 2 })
        // single fails if the text was stored zero times or more than once.
        val stored = aliceAlerts().single { it.str("description") == "Barcelona in spring" }.o("params")!!
        assertEquals("place:barcelona", stored.o("polygon")!!.str("location_id"))
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which is what the server stores as
        // from.
        assertEquals(from.toString(), stored.a("date_ranges")!![0].asJsonObject.str("from"))
        assertEquals(2, stored.o("beds")!!.int("adults"))
        assertEquals(1, stored.o("beds")!!.int("children"))
    }

    @Test
    fun aDeletedPreferredDestinationComesBackWithUndo() {
        val screen = openPreferredDestinations(start.signInToMain())
        // Waits for the one existing alert to be listed.
        assertTrue(start.idleUntil { shown(screen)?.size == 1 })
        val list = screen.requireView().findViewById<RecyclerView>(R.id.preferred_destinations_content_rv)!!
        // Lets the list lay out its row before it is dismissed.
        start.idle()
        // a swipe hands the row to the adapter's dismiss, as the touch helper does
        (list.adapter as PreferredDestinationsAdapter).onItemDismiss(0)
        // The delete must reach the server, not only the list.
        assertTrue(start.idleUntil { aliceAlerts().isEmpty() })
        // The row has left the adapter at once.
        assertEquals(0, list.adapter!!.itemCount)

        // A lambda so each call looks the view up again; the snackbar sits in the window's root
        // view, not inside the fragment.
        val snackbarAction = { screen.requireView().rootView.findViewById<View>(com.google.android.material.R.id.snackbar_action) }
        assertTrue(start.idleUntil(10) { snackbarAction() != null })
        val undo = snackbarAction()
        // The cast also checks that the action view is a TextView showing the undo label.
        assertEquals(screen.getString(R.string.common_undo), (undo as android.widget.TextView).text.toString())
        undo.performClick()
        // Undo must restore both the server's alert and the adapter row.
        assertTrue(start.idleUntil { aliceAlerts().size == 1 && list.adapter!!.itemCount == 1 })
        assertEquals("Lisbon for two", aliceAlerts().single().str("description"))
        // The restored alert keeps its description and its place id, not only its count.
        assertEquals("place:lisbon", aliceAlerts().single().o("params")!!.o("polygon")!!.str("location_id"))
    }
}
