/*
 * Exercises the edit hub of a member's existing home under Robolectric: sign in, reach
 * HomeEditFragment through the Me tab or a link, open a section with openSection, then drive
 * HomeViewModel directly. Each result is checked both on the server's stored Home (its doc,
 * images, availabilities, status) and in homeEditUiState. An open section clears the save event as
 * soon as it shows it, so saved() collects every emitted state instead of reading the current one.
 * The numeric expectations rest on the seeded homes' images, periods and completion.
 */
package home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.home2.HomeDescriptionEntry
import com.gardevel.android.R
import com.gardevel.android.components.calendar.CalendarSettingsFragment
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.availabilities.HomeAvailabilitiesFragment
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.home.edit.descriptions.HomeEditDescriptionsFragment
import com.gardevel.android.components.home.edit.details.HomeEditDetailsFragment
import com.gardevel.android.components.home.edit.images.HomeEditImagesFragment
import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi
import com.gardevel.android.components.myProfile.MyProfileAction
import com.gardevel.android.components.myProfile.MyProfileDestination
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerDialogFragment
import com.gardevel.android.ui.navigation.MainActivityViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import standin.Home
import standin.a
import standin.int
import standin.o
import standin.objects
import standin.str
import testing.AppStart
import testing.tap
import testing.texts
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import testing.ResetComposeChoreographerRule

/** The edit hub of a member's own home, from the Me tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class HomeEditTest {
    /**
     * The rule is applied around every test in this class.
     */
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    /**
     * One AppStart per test; it is closed in tearDown.
     */
    private val start = AppStart()
    /**
     * Set by meTab or signInToMain; fragment() and openSection read it, so one of those must run
     * first.
     */
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() {
        // Removes the geocoder property that one test sets, so it does not leak into later tests.
        System.clearProperty("gtg.native.getNativeJawgProdApiKey")
        start.close()
    }

    /**
     * getValue throws if the server has no home with that id.
     */
    private fun home(id: Int): Home = start.server.homes.byId.getValue(id)

    /**
     * Only a resumed instance counts, so a fragment left in the back stack is ignored; returns
     * null when none matches.
     */
    private fun fragment(type: Class<out Fragment>): Fragment? =
        main.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }

    /** The Me tab, as the bottom navigation opens it; its view model once it shows the member's homes. */
    private fun meTab(email: String = "alice@example.test", password: String = "alice-pass-1"): MyProfileViewModel {
        // Assigns main for the helpers.
        main = start.signInToMain(email, password)
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        val profile = ViewModelProvider(main)[MyProfileViewModel::class.java]
        // isNullOrEmpty covers both a list not loaded yet and an empty one, so meTab only returns
        // for members who have homes.
        assertTrue(start.idleUntil { !profile.myProfileUiState.value.homes.isNullOrEmpty() })
        return profile
    }

    /** Signs in, taps the home's card on the Me tab and waits for the edit hub to show it. */
    private fun openEdit(homeId: Int): HomeViewModel {
        val profile = meTab()
        // The same action a tap on the home's card sends.
        profile.handleAction(MyProfileAction.SectionClicked(MyProfileDestination.HomeEdit(homeId)))
        return editHub(homeId)
    }

    private fun editHub(homeId: Int): HomeViewModel {
        assertTrue(start.idleUntil { fragment(HomeEditFragment::class.java) != null })
        val viewModel = ViewModelProvider(main)[HomeViewModel::class.java]
        // Waits until the state holds this home and loading has finished, so a state left from
        // another home or from the start of loading is never read.
        assertTrue(start.idleUntil {
            viewModel.homeEditUiState.value.let { it.homeId == homeId && !it.commonProperties.isLoading }
        })
        return viewModel
    }

    /** A row of the hub, as HomeEditScreen hands it to its fragment. */
    private fun openSection(section: HomeSection, screen: Class<out Fragment>) {
        (fragment(HomeEditFragment::class.java) as HomeEditFragment).openSection(section)
        assertTrue(start.idleUntil { fragment(screen) != null })
    }

    /** Whether the save is announced. An open section resets the event as soon as it shows it, so each state is watched as it is set. */
    private fun saved(viewModel: HomeViewModel): Boolean {
        // Set by the collector and read by idleUntil.
        var announced = false
        // Dispatchers.Unconfined starts collecting at once in the calling thread, so emissions
        // during the wait are caught even if the event is reset right after being set.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            viewModel.homeEditUiState.collect { if (it.commonProperties.event is HomeEvent.OnSaveSuccess) announced = true }
        }
        // finally cancels the collector whether the wait succeeds or times out; the result is
        // idleUntil's.
        try {
            return start.idleUntil { announced }
        } finally {
            watch.cancel()
        }
    }

    /**
     * PNG bytes of a blank bitmap of the given size; the size is checked again after upload and
     * download.
     */
    private fun photo(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * Sorting by "order" makes list position match the display order, which is what the order and
     * deletion tests compare.
     */
    private fun imageIds(home: Home) = home.images.sortedBy { it.int("order") }.map { it.int("id") }

    @Test
    fun theHomeCardOfTheMeTabOpensTheEditHubOfThatHome() {
        val viewModel = openEdit(4)
        val state = viewModel.homeEditUiState.value
        assertEquals("5 quai Saint-Vincent, Lyon", state.commonProperties.home.address)
        // The completion rate comes from the server's own calculation for the same home.
        assertEquals(start.server.homes.completion(home(4)), state.commonProperties.home.completionRate)
        // Home 4 is open from day 20 to day 35: 15 nights.
        assertEquals(15, state.availableNights)
        // It has both required descriptions: the row counts them out of two.
        assertTrue(start.idleUntil { main.getString(R.string.progress_ratio, 2, 2) in texts() })
        // The count is shown as a ratio, not as a percentage.
        assertFalse("2 %" in texts())
    }

    @Test
    fun aLinkToTheEditPageOrItsCalendarOpensThem() {
        main = start.signInToMain()
        val links = ViewModelProvider(main)[MainActivityViewModel::class.java]
        // A link to the edit page opens the hub of home 1.
        links.fetchDeepLink("https://www.vacation-service.example/en/homes/edit/1")
        editHub(1)
        // The fragment part of the link opens the availabilities section.
        links.fetchDeepLink("https://www.vacation-service.example/en/homes/edit/1#availabilities-of-your-home")
        assertTrue(start.idleUntil { fragment(HomeAvailabilitiesFragment::class.java) != null })
    }

    @Test
    fun anEditOfTheDetailsIsKeptOnTheServer() {
        val viewModel = openEdit(1)
        openSection(HomeSection.BasicInfo, HomeEditDetailsFragment::class.java)
        viewModel.handleAction(HomeAction.UpdateRooms(bedrooms = 3, bathrooms = 2))
        // The save is complete once its announcement is seen.
        assertTrue(saved(viewModel))
        val detail = home(1).doc.o("detail")!!
        assertEquals(3, detail.int("bedroom_nb"))
        assertEquals(2, detail.int("bathroom_nb"))
        // The rest of the details stay as they were.
        assertEquals(65, detail.int("surface"))
        // The hub's state shows the new count too.
        assertEquals(3, viewModel.homeEditUiState.value.commonProperties.home.detail?.bedroomNb)
    }

    @Test
    fun editedDescriptionsAreKeptOnTheServer() {
        val viewModel = openEdit(1)
        openSection(HomeSection.Descriptions, HomeEditDescriptionsFragment::class.java)
        viewModel.handleAction(HomeAction.UpdateDescription(listOf(
            HomeDescriptionEntry(title = "Flat over the Marais", goodPlace = "Near the river", goodFeature = "Balcony", locale = "en"),
            HomeDescriptionEntry(title = "Appartement au Marais", goodPlace = "Près de la Seine", goodFeature = "Balcon", locale = "fr"),
        )))
        assertTrue(saved(viewModel))
        val descriptions = home(1).doc.a("descriptions")!!.objects()
        // Both entries are stored, in the order sent.
        assertEquals(listOf("en", "fr"), descriptions.map { it.str("locale") })
        assertEquals("Appartement au Marais", descriptions[1].str("title"))
    }

    @Test
    fun anUploadedPhotoIsKeptAndServedBack() {
        val viewModel = openEdit(1)
        openSection(HomeSection.ImagesUpdate, HomeEditImagesFragment::class.java)
        // What the gallery picker hands the screen: one stream per picked photo.
        viewModel.uploadImages(listOf(ByteArrayInputStream(photo(8, 6))), main.cacheDir)
        assertTrue(saved(viewModel))
        // Home 1 starts with three photos, which the destructuring in the deletion test also
        // relies on, so one upload makes four.
        assertEquals(4, home(1).images.size)
        // The new photo is the last one in the state's list.
        val link = viewModel.homeEditUiState.value.commonProperties.home.images!!.last().cdnLink!!
        // use closes the response after its bytes are read.
        val served = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.bytes() }
        val image = BitmapFactory.decodeByteArray(served, 0, served.size)
        assertEquals(8 to 6, image.width to image.height)
    }

    @Test
    fun aDeletedPhotoIsGoneFromTheServer() {
        val viewModel = openEdit(1)
        openSection(HomeSection.ImagesUpdate, HomeEditImagesFragment::class.java)
        // The destructuring needs at least three images.
        val (first, second, third) = imageIds(home(1))
        // Marks the image at index 1, the second in order, for deletion.
        viewModel.handleAction(HomeAction.AddImageForDeletion(1))
        // Sends the deletion of every marked image.
        viewModel.handleAction(HomeAction.DeleteImages)
        assertTrue(saved(viewModel))
        assertEquals(listOf(first, third), imageIds(home(1)))
        assertEquals(listOf(first, third), viewModel.homeEditUiState.value.commonProperties.home.images!!.map { it.id })
        assertFalse(second in imageIds(home(1)))
    }

    @Test
    fun reorderedPhotosKeepTheirOrderOnTheServer() {
        val viewModel = openEdit(1)
        openSection(HomeSection.ImagesUpdate, HomeEditImagesFragment::class.java)
        val (first, second, third) = imageIds(home(1))
        // Moving index 0 to index 2 gives second, third, first; it is only local until
        // SaveImagesOrder.
        viewModel.handleAction(HomeAction.ReorderImagesLocally(oldPosition = 0, targetPosition = 2))
        viewModel.handleAction(HomeAction.SaveImagesOrder)
        assertTrue(start.idleUntil { imageIds(home(1)) == listOf(second, third, first) })
    }

    @Test
    fun anAvailabilityChangeIsKeptOnTheServer() {
        val viewModel = openEdit(1)
        openSection(HomeSection.Availabilities, HomeAvailabilitiesFragment::class.java)
        // The server's date, so the day offsets line up with the seeded periods.
        val today = start.server.today()
        // Two clicks mark the first and last day of the range.
        viewModel.onCalendarDayClicked(today.plusDays(150))
        viewModel.onCalendarDayClicked(today.plusDays(156))
        // Picking the type is what sends the change; GUESTPOINTS is stored as "NON_RECIPROCAL".
        viewModel.updateSelectedAvailabilityType(HomeAvailabilityTypeUi.GUESTPOINTS)
        val added = period(today.plusDays(150), today.plusDays(156), "NON_RECIPROCAL")
        assertTrue(start.idleUntil { added in periods(home(1)) })
        // The earlier periods stay, and the edit hub counts the new nights.
        assertEquals(3, home(1).availabilities.size)
        // Days 150 to 156 make 6 nights, added to the 50 and 30 of the seeded periods.
        assertTrue(start.idleUntil { viewModel.homeEditUiState.value.availableNights == 50 + 30 + 6 })
    }

    @Test
    fun theCalendarSettingsAreKeptOnTheServer() {
        val viewModel = openEdit(1)
        openSection(HomeSection.Availabilities, HomeAvailabilitiesFragment::class.java)
        (fragment(HomeAvailabilitiesFragment::class.java) as HomeAvailabilitiesFragment).showCalendarSettingFragment()
        assertTrue(start.idleUntil { fragment(CalendarSettingsFragment::class.java) != null })
        // The minimum is saved without any separate save step.
        viewModel.updateMinNumberOfNights(4)
        assertTrue(start.idleUntil { home(1).doc.int("min_nights") == 4 })
        // The box blocks contact: the home stops taking requests.
        viewModel.updateContactBlocker(true)
        assertTrue(start.idleUntil { home(1).doc.int("contact_allowed") == 0 })
        assertTrue(start.idleUntil { viewModel.homeEditUiState.value.commonProperties.home.contactAllowed == 0 })
        // Changing the contact setting leaves the minimum at 4.
        assertEquals(4, viewModel.homeEditUiState.value.commonProperties.home.minNumberOfNights)
    }

    @Test
    fun theMinimumNightsDialogOpensAtTheStoredMinimumAndOkKeepsIt() {
        // Written straight into the stored document before the hub loads, so the hub reads 3.
        home(1).doc.addProperty("min_nights", 3)
        openEdit(1)
        openSection(HomeSection.Availabilities, HomeAvailabilitiesFragment::class.java)
        (fragment(HomeAvailabilitiesFragment::class.java) as HomeAvailabilitiesFragment).showCalendarSettingFragment()
        assertTrue(start.idleUntil { fragment(CalendarSettingsFragment::class.java) != null })
        // Opens the picker by tapping the text of its title.
        tap(start, main.getString(R.string.calendar_setting_min_number_nights_title))
        // The picker shows the stored minimum.
        assertTrue(start.idleUntil(5) { "3" in texts() })
        tap(start, "OK")
        // Confirming sends a PATCH even though the value did not change, and the stored minimum
        // stays 3.
        assertTrue(start.idleUntil { start.server.requestLog.any { it == "PATCH /v1/homes/1" } })
        assertEquals(3, home(1).doc.int("min_nights"))
    }

    @Test
    fun theAddressBecomesAPlaceTheGeocoderFinds() {
        // Set before the hub opens, so the lookup below has the property; tearDown clears it.
        System.setProperty("gtg.native.getNativeJawgProdApiKey", "geocoder-key")
        val viewModel = openEdit(1)
        viewModel.handleAction(HomeAction.GetAutocompleteLocations("Lyon"))
        assertTrue(start.idleUntil { viewModel.homeEditUiState.value.autocompleteLocations.isNotEmpty() })
        // Takes the first suggestion for "Lyon".
        val lyon = viewModel.homeEditUiState.value.autocompleteLocations.first()
        viewModel.handleAction(HomeAction.UpdateLocation(lyon))
        assertTrue(saved(viewModel))
        assertEquals("Lyon, Auvergne-Rhône-Alpes, France", home(1).doc.str("address"))
        // The latitude is compared with a tolerance of 1e-6.
        assertEquals(45.764, home(1).lat!!, 1e-6)
        assertEquals("Auvergne-Rhône-Alpes", viewModel.homeEditUiState.value.commonProperties.home.translatedAdmins?.admin1)
    }

    @Test
    fun anIncompleteHomeIsNotPutOnlineAndTheBlockerShows() {
        // Bruno's second home has no photo, description or amenities yet.
        val profile = meTab("bruno@example.test", "bruno-pass-2")
        // Waits for home 8 in this member's list before acting on it.
        assertTrue(start.idleUntil { profile.myProfileUiState.value.homes!!.any { it.homeData.homeId == 8 } })
        profile.handleAction(MyProfileAction.PutHomeOnline(8))
        // single() fails unless exactly one profile fragment is attached.
        val me = main.supportFragmentManager.fragments.single { it is MyProfileFragment }
        assertTrue(start.idleUntil {
            // The blocker dialog is looked up in the profile fragment's child manager, by the tag
            // of its class name.
            me.childFragmentManager.findFragmentByTag(HomeBlockerDialogFragment::class.java.name) != null
        })
        // The status is unchanged and no PATCH was sent.
        assertEquals(-5, home(8).status)
        assertFalse(start.server.requestLog.any { it.startsWith("PATCH /v1/homes/8") })
    }

    @Test
    fun deletingTheHomeRemovesItAndClosesTheEditHub() {
        val viewModel = openEdit(4)
        // What the hub's confirmation dialog sends.
        viewModel.handleAction(HomeAction.DeleteHome)
        // The hub closes once the deletion is done.
        assertTrue(start.idleUntil { fragment(HomeEditFragment::class.java) == null })
        // Owner 1 keeps only home 1.
        assertEquals(listOf(1), start.server.homes.ownedBy(1).map { it.id })
        val profile = ViewModelProvider(main)[MyProfileViewModel::class.java]
        // The Me tab's list drops the deleted home as well.
        assertTrue(start.idleUntil { profile.myProfileUiState.value.homes!!.map { it.homeData.homeId } == listOf(1) })
    }

    // ---- rules ------------------------------------------------------------------------------

    @Test
    fun aCompleteHomeTogglesBetweenOnlineAndOffline() {
        val profile = meTab()
        profile.handleAction(MyProfileAction.PutHomeOnline(4))
        // The first toggle takes home 4 offline, both on the server and in the Me tab's state.
        assertTrue(start.idleUntil { home(4).status == -5 })
        assertTrue(start.idleUntil { profile.myProfileUiState.value.homes!!.first { it.homeData.homeId == 4 }.homeData.status == -5 })
        // Offline at 83 % complete: above the 80 % the blocker asks for, so it goes back online.
        profile.handleAction(MyProfileAction.PutHomeOnline(4))
        // The second toggle brings it back online.
        assertTrue(start.idleUntil { home(4).status == 5 })
    }

    @Test
    fun theSaveThatCompletesTheHomeIsAnnouncedAsSuch() {
        val viewModel = openEdit(4)
        // One upload at a time, and each is awaited before the next.
        viewModel.uploadImages(listOf(ByteArrayInputStream(photo(4, 4))), main.cacheDir)
        assertTrue(saved(viewModel))
        // Two photos of the three asked for: not complete yet.
        assertEquals(false, (viewModel.homeEditUiState.value.commonProperties.event as HomeEvent.OnSaveSuccess).shouldShowHomeCompleted)
        // Clears the event, so the second save is announced as a fresh value rather than the one
        // left by the first.
        viewModel.resetEvent()
        viewModel.uploadImages(listOf(ByteArrayInputStream(photo(4, 4))), main.cacheDir)
        assertTrue(saved(viewModel))
        assertEquals(true, (viewModel.homeEditUiState.value.commonProperties.event as HomeEvent.OnSaveSuccess).shouldShowHomeCompleted)
        // The third photo takes the rate to 100.
        assertEquals(100, viewModel.homeEditUiState.value.commonProperties.home.completionRate)
    }

    @Test
    fun daysMarkedUnavailableSplitThePeriodTheyWereIn() {
        val viewModel = openEdit(4)
        openSection(HomeSection.Availabilities, HomeAvailabilitiesFragment::class.java)
        val today = start.server.today()
        // Home 4 is open from day 20 to day 35; days 25 to 27 are selected.
        viewModel.onCalendarDayClicked(today.plusDays(25))
        viewModel.onCalendarDayClicked(today.plusDays(27))
        // DELETION removes the selected days from the period.
        viewModel.updateSelectedAvailabilityType(HomeAvailabilityTypeUi.DELETION)
        // The period is split into days 20 to 24 and days 28 to 35.
        val expected = listOf(period(today.plusDays(20), today.plusDays(24), "AVAILABLE"),
            period(today.plusDays(28), today.plusDays(35), "AVAILABLE"))
        assertTrue(start.idleUntil { periods(home(4)) == expected })
        // 24 − 20 = 4 nights plus 35 − 28 = 7 nights.
        assertTrue(start.idleUntil { viewModel.homeEditUiState.value.availableNights == 4 + 7 })
    }

    @Test
    fun aPlaceTheGeocoderDoesNotKnowIsRefusedAndTheAddressStays() {
        val viewModel = openEdit(1)
        // The current location, copied with an id the geocoder does not know.
        val nowhere = viewModel.homeEditUiState.value.location.copy(id = "place:nowhere", label = "Nowhere")
        viewModel.handleAction(HomeAction.UpdateLocation(nowhere))
        // The request is still sent.
        assertTrue(start.idleUntil { start.server.requestLog.any { it.startsWith("PATCH /v1/homes/1") } })
        // Waits for saving to finish before the address is read.
        assertTrue(start.idleUntil { !viewModel.homeEditUiState.value.isSaving })
        // Both the server and the hub keep the old address.
        assertEquals("10 rue de Rivoli, 75004 Paris", home(1).doc.str("address"))
        assertEquals("10 rue de Rivoli, 75004 Paris", viewModel.homeEditUiState.value.commonProperties.home.address)
    }

    /**
     * ISO date strings, so they compare equal to the server's strings.
     */
    private fun period(from: LocalDate, to: LocalDate, type: String) = Triple(from.toString(), to.toString(), type)

    /**
     * Keeps the stored order, so the equality check in the split test depends on it.
     */
    private fun periods(home: Home) = home.availabilities.map { p: JsonObject -> Triple(p.str("start_on"), p.str("end_on"), p.str("type")) }
}

