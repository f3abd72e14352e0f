/*
 * Drives the home-listing flow under Robolectric: a member signs in, creation is opened from the
 * Me tab, the dashboard panel or a deep link, and HomeCreationViewModel is advanced one step at a
 * time. Each step calls the view model's update methods and then waits, through stepIs, for
 * currentStep to reach the next number, so the order of calls matters. The home exists on the
 * server only after createHome in step 2, and every later save needs its id. Assertions read the
 * server's stored JSON, its request log and the served photo. The legal-registration tests reach
 * LegalRegistrationViewModel from creation, the dashboard and the edit hub, and check the first
 * save, a later update and a refused number.
 */
package home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.R
import com.gardevel.android.components.dashboard.DashboardFragment
import com.gardevel.android.components.dashboard.DashboardFragmentOnCreateViewItemLambda
import com.gardevel.android.components.dashboard.DashboardViewModel
import com.gardevel.android.components.dashboard.FillingPanelAction
import com.gardevel.android.components.extensions.getInputStream
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.homeCreation.BedType
import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi
import com.gardevel.android.components.homeCreation.HomeCreationFragment
import com.gardevel.android.components.homeCreation.HomeCreationViewModel
import com.gardevel.android.components.homeCreation.HomeDescription
import com.gardevel.android.components.homeCreation.LocationType
import com.gardevel.android.components.legalRegistration.LegalRegistrationFragment
import com.gardevel.android.components.legalRegistration.LegalRegistrationViewModel
import com.gardevel.android.components.myProfile.MyProfileAction
import com.gardevel.android.components.myProfile.MyProfileDestination
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.navigation.MainActivityViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import listing.model.Amenity
import listing.model.AmenityCategory
import listing.model.HomeType
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import standin.obj
import testing.AppStart
import java.io.File
import java.time.LocalDate
import testing.ResetComposeChoreographerRule

/** A member lists a home from the main screen, step by step, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class HomeCreationTest {
    /**
     * ResetComposeChoreographerRule is a TestWatcher, so JUnit runs it around each test in this
     * class.
     */
    @get:Rule
    val composeFrames: TestWatcher = ResetComposeChoreographerRule()

    /**
     * One AppStart per test instance; it holds the server and the running app, and tearDown closes
     * it.
     */
    private val start = AppStart()

    // The geocoder's key, which the app reads from its native library (the stand-in returns this setting).
    init { System.setProperty(GEOCODER_KEY, "test-geocoder-key") }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun tearDown() {
        // Clears the property that init set, so it does not carry over into other test classes;
        // this happens before the app is closed.
        System.clearProperty(GEOCODER_KEY)
        start.close()
    }

    /** Nina has no home yet. */
    private fun signIn() = start.signInToMain("nina@example.test", "nina-pass-13")

    /**
     * The `!!` makes a missing user fail here, at the lookup, instead of surfacing later as a null
     * id.
     */
    private fun ninaId() = start.server.userId("nina@example.test")!!

    /** The Me tab's "add a home" card. */
    private fun openCreationFromMeTab(main: FragmentActivity): HomeCreationFragment {
        // Taps the bottom navigation's Me item; `!!` throws if the view is not in the layout.
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        // Waits for the profile screen to show before its action is sent.
        start.await<MyProfileFragment>(main)
        // The view model comes from the activity's store, so this is the activity-scoped instance;
        // SectionClicked with HomeCreation is the action the Me tab's card sends.
        ViewModelProvider(main)[MyProfileViewModel::class.java]
            .handleAction(MyProfileAction.SectionClicked(MyProfileDestination.HomeCreation))
        // The awaited type is inferred from the return type, HomeCreationFragment.
        return start.await(main)
    }

    /**
     * Idles with a budget of 20 until currentStep equals the given step; the message names the
     * step that was never reached.
     */
    private fun stepIs(creation: HomeCreationViewModel, step: Int) =
        assertTrue("step $step", start.idleUntil(20) { creation.currentStep.value == step })

    /**
     * Renders the stored home as JSON, which the assertions read field by field.
     */
    private fun home(id: Int): JsonObject = start.server.homes.homeJson(start.server.homes.get(id), null)

    @Test
    fun theTenStepsEndWithAnOnlineHomeHoldingWhatEachStepEntered() {
        // Signs the member in with no home, so the server holds nothing owned by them until
        // createHome.
        val main = signIn()
        val fragment = openCreationFromMeTab(main)
        // Taken from the activity's store, like the Me tab's view model, not from the fragment's.
        val creation = ViewModelProvider(main)[HomeCreationViewModel::class.java]

        // 1 type: Continue moves on
        creation.updateHomeType(HomeType.APARTMENT)
        // Both step-1 choices are set before updateNextStep, because this step sends nothing to
        // the server and only moves on.
        creation.updateHomePrimary(false)
        creation.updateNextStep()
        stepIs(creation, 2)

        // 2 location, picked from the autocomplete: Continue creates the home
        creation.fetchLocations("Keizersgracht", true)
        // Predictions arrive asynchronously after fetchLocations, so the test waits for the wanted
        // label before picking it.
        assertTrue(start.idleUntil { creation.predictions.value.any { it.label?.startsWith("Keizersgracht 120") == true } })
        // The same predicate picks the entry, so the one waited for is the one selected.
        creation.updateSelectedLocation(creation.predictions.value.first { it.label?.startsWith("Keizersgracht 120") == true })
        creation.updateSelectedLocationType(LocationType.CENTER)
        // Sends the chosen location and location type; the home is created here.
        creation.createHome()
        stepIs(creation, 3)
        // single() fails if the member owns zero homes or more than one, which proves that
        // createHome made exactly one.
        val homeId = start.server.homes.ownedBy(ninaId()).single().id

        // 3 surroundings, 4 space, 5 amenities, 6 description
        val seaside = Amenity.entries.first { it.category == AmenityCategory.SURROUNDING }
        // Each of these steps sets its values first and then calls the updateHomeWith… or
        // updateWith… method, which saves for homeId and advances.
        creation.updateSurrounding(seaside)
        creation.updateWithSurroundings(homeId)
        stepIs(creation, 4)
        creation.updateHomeSurface(75)
        creation.updateHomeSurfaceUnit(SurfaceUnit.METRIC)
        // One call with true; the assertion below expects bedroom_nb of 2 afterwards.
        creation.updateNumberOfBedRooms(true)
        // One call with true; the assertion below expects double_bed of 1.
        creation.updateBedTypeCount(true, BedType.DoubleBed(0))
        creation.updateHomeWithSurfaceAndBeds(homeId)
        stepIs(creation, 5)
        creation.updateSelectedAmenities(Amenity.WIFI)
        creation.updateHomeWithAmenities(homeId)
        stepIs(creation, 6)
        creation.updateHomeDescription(HomeDescription("Canal house", "Light and calm", "Jordaan nearby", "en"))
        creation.updateHomeWithDescription(homeId)
        stepIs(creation, 7)

        // 7 photos: the picked picture's bytes go up
        val picture = File(main.cacheDir, "picked.png")
        // Writes a 40×30 PNG into the cache; use closes the stream before the Uri is read, and the
        // width of 40 is checked after the round trip.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The Uri list is what a gallery pick hands the view model.
        creation.updateSelectedImage(listOf(Uri.fromFile(picture)))
        // Lets selectedImages settle before it is read on the next line.
        start.idle(1)
        // The getInputStream extension turns the selected Uris into streams; cacheDir is passed
        // along with them.
        creation.updateHomeWithImages(homeId, creation.selectedImages.value.getInputStream(main), main.cacheDir)
        stepIs(creation, 8)

        // 8 availability: a range of days typed "reciprocal"; the home goes online
        val from = LocalDate.now().plusDays(10)
        creation.onDaySelected(from)
        creation.onDaySelected(from.plusDays(14))
        // Lets the calendar state take the selection before the type is set on it.
        start.idle(1)
        creation.calendarState.updateCurrentSelectionAvailabilityType(HomeAvailabilityTypeUi.RECIPROCAL)
        // Saves the selected days with the chosen type.
        creation.updateHomeWithAvailability(homeId, creation.calendarState.calendarUiState.value.selectedDays)

        // 9 legal registration: Amsterdam asks for a number
        stepIs(creation, 9)
        // This view model is scoped to the creation fragment, not the activity.
        val legal = ViewModelProvider(fragment)[LegalRegistrationViewModel::class.java]
        // The number can only be filled once the rule with id "1" has loaded.
        assertTrue(start.idleUntil { legal.registrationUiState.value.id == "1" })
        legal.fillRegistrationNumber("0363 AB12 CD34")
        // Saving the number moves creation on to step 10.
        legal.updateOrCreateRegistrationNumber(homeId)

        // 10 summary
        stepIs(creation, 10)
        // The summary loads asynchronously; its title equals the step-6 description.
        assertTrue(start.idleUntil { creation.homeSummary.value.homeTitle == "Canal house" })

        val home = home(homeId)
        assertEquals(2, home.get("type").asInt)
        assertEquals("place:amsterdam-keizersgracht", home.get("location_id").asString)
        assertEquals(4, home.getAsJsonObject("detail").get("location_type").asInt)
        // Kotlin's infix `and` binds tighter than `==`, so this tests (surrounding and 1) == 1,
        // the bit set by the first surrounding amenity.
        assertTrue(home.getAsJsonObject("feature").get("surrounding").asInt and 1 == 1)
        assertEquals(75, home.getAsJsonObject("detail").get("surface").asInt)
        assertEquals(2, home.getAsJsonObject("detail").get("bedroom_nb").asInt)
        assertEquals(1, home.getAsJsonObject("detail").get("double_bed").asInt)
        assertEquals(1, home.getAsJsonObject("feature").get("multimedia").asInt and 1)
        assertEquals("Canal house", home.getAsJsonArray("descriptions")[0].asJsonObject.get("title").asString)
        // The status value the test expects once availability has been saved.
        assertEquals(5, home.get("status").asInt)
        assertEquals("0363 AB12 CD34",
            home.getAsJsonArray("legal_registration_homes")[0].asJsonObject.getAsJsonArray("data")[0].asJsonObject.get("value").asString)
        // single() also asserts that only one period was stored.
        val period = start.server.homes.get(homeId).availabilities.single()
        // take(10) keeps the yyyy-MM-dd prefix, so the check holds even if the server appends a
        // time.
        assertEquals(listOf(from.toString(), from.plusDays(14).toString(), "RECIPROCAL"),
            listOf(period.get("start_on").asString.take(10), period.get("end_on").asString.take(10), period.get("type").asString))
        // Fetches the stored cdn_link over HTTP.
        val photo = OkHttpClient().newCall(Request.Builder().url(home.getAsJsonArray("images")[0].asJsonObject.get("cdn_link").asString).build())
            .execute().body!!.bytes()
        // A decoded width of 40 shows that the served bytes are the picture that was picked.
        assertEquals(40, BitmapFactory.decodeByteArray(photo, 0, photo.size).width)
    }

    @Test
    fun theLegalRegistrationNumberIsCreatedFromTheDashboardThenUpdatedFromTheHomeEdit() {
        // The home is created on the server before sign-in, so the dashboard sees a home that
        // still lacks a registration number.
        val homeId = start.server.homes.create(ninaId(), obj("type" to 2, "address" to "Keizersgracht 120, Amsterdam",
            "location_id" to "place:amsterdam-keizersgracht")).id
        val main = signIn()
        val dashboard = start.await<DashboardFragment>(main)
        val panel = dashboard.viewModel
        // The panel's action must name this home before it is invoked.
        assertTrue(start.idleUntil { panel.dashboardState.value.fillingPanelAction == FillingPanelAction.LegalRegistration(homeId) })
        // Invokes the handler the dashboard item uses, with the panel's current action, as a tap
        // would.
        DashboardFragmentOnCreateViewItemLambda(dashboard).invoke(panel.dashboardState.value.fillingPanelAction)

        // The view model is scoped to the registration fragment that the panel opened.
        val created = ViewModelProvider(start.await<LegalRegistrationFragment>(main))[LegalRegistrationViewModel::class.java]
        // Waits for the rule's field label, which shows the rule has loaded.
        assertTrue(start.idleUntil { created.registrationUiState.value.fieldName == "Registration number" })
        created.fillRegistrationNumber("0363 AB12 CD34")
        created.updateOrCreateRegistrationNumber(homeId)
        // The screen closes after a successful save.
        assertTrue(start.idleUntil { start.shown<LegalRegistrationFragment>(main) == null })
        // The home's legal map is keyed by rule id; mapValues keeps the first data value of each
        // entry.
        assertEquals(mapOf("1" to "0363 AB12 CD34"), start.server.homes.get(homeId).legal.mapValues { (_, reg) ->
            reg.getAsJsonArray("data")[0].asJsonObject.get("value").asString })

        main.findViewById<View>(R.id.menu_me)!!.performClick()
        start.await<MyProfileFragment>(main)
        ViewModelProvider(main)[MyProfileViewModel::class.java]
            .handleAction(MyProfileAction.SectionClicked(MyProfileDestination.HomeEdit(homeId)))
        // Opens the hub's registration section for the same home.
        start.await<HomeEditFragment>(main).openSection(HomeSection.LegalRegistration(homeId))
        val updated = ViewModelProvider(start.await<LegalRegistrationFragment>(main))[LegalRegistrationViewModel::class.java]
        // The screen opens with the stored number already filled in.
        assertTrue(start.idleUntil { updated.registrationUiState.value.number == "0363 AB12 CD34" })
        updated.fillRegistrationNumber("0363 ZZ99 CD34")
        updated.updateOrCreateRegistrationNumber(homeId)
        assertTrue(start.idleUntil { start.shown<LegalRegistrationFragment>(main) == null })
        assertEquals("0363 ZZ99 CD34", start.server.homes.get(homeId).legal.getValue("1").getAsJsonArray("data")[0].asJsonObject.get("value").asString)
        // The first save went out as a POST and the update as a PUT.
        assertTrue(start.server.requestLog.any { it == "POST /v1/homes/$homeId/legal-registration" })
        assertTrue(start.server.requestLog.any { it == "PUT /v1/homes/$homeId/legal-registration" })
    }

    @Test
    fun theDashboardPanelAndTheCreationLinkOpenTheFirstStep() {
        val main = signIn()
        val dashboard = start.await<DashboardFragment>(main)
        val panel = dashboard.viewModel
        // A member with no home is offered CreateHome.
        assertTrue(start.idleUntil { panel.dashboardState.value.fillingPanelAction == FillingPanelAction.CreateHome })
        DashboardFragmentOnCreateViewItemLambda(dashboard).invoke(FillingPanelAction.CreateHome)
        start.await<HomeCreationFragment>(main)
        // Back closes creation; the wait confirms that it is no longer shown.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(start.idleUntil { start.shown<HomeCreationFragment>(main) == null })

        // A creation link opens the flow again, at step 1.
        ViewModelProvider(main)[MainActivityViewModel::class.java].fetchDeepLink("https://www.example.test/en/homes/create/step1")
        start.await<HomeCreationFragment>(main)
        assertEquals(1, ViewModelProvider(main)[HomeCreationViewModel::class.java].currentStep.value)
    }

    @Test
    fun withoutALegalRuleTheAvailabilityStepLeadsToTheSummaryAndBackGoesOneStepBack() {
        val main = signIn()
        val fragment = openCreationFromMeTab(main)
        val creation = ViewModelProvider(main)[HomeCreationViewModel::class.java]
        creation.updateHomeType(HomeType.HOUSE)
        creation.updateNextStep()
        stepIs(creation, 2)
        creation.fetchLocations("Lyon", true)
        assertTrue(start.idleUntil { creation.predictions.value.any { it.id == "place:lyon" } })
        creation.updateSelectedLocation(creation.predictions.value.first { it.id == "place:lyon" })
        creation.updateSelectedLocationType(LocationType.SUBURBS)
        creation.createHome()
        stepIs(creation, 3)
        // onBackPressed(true) returns whether creation consumed the back press; here it does,
        // going from step 3 to step 2.
        assertTrue(fragment.onBackPressed(true))
        stepIs(creation, 2)
        // Back on the location step, Continue updates the home it made instead of making another.
        creation.updateSelectedLocationType(LocationType.CENTER)
        // updateHomeWithLocation saves the changed location type onto the existing home.
        creation.updateHomeWithLocation(start.server.homes.ownedBy(ninaId()).single().id)
        stepIs(creation, 3)
        // single() again, so a second home would fail the test.
        val homeId = start.server.homes.ownedBy(ninaId()).single().id
        // CENTER is stored as the same location_type value as in the ten-step test.
        assertEquals(4, home(homeId).getAsJsonObject("detail").get("location_type").asInt)

        // Five plain advances take step 3 to step 8 without saving anything; idling after each one
        // lets the step change land before the next call.
        repeat(5) { creation.updateNextStep(); start.idle(1) }
        stepIs(creation, 8)
        creation.onDaySelected(LocalDate.now().plusDays(3))
        creation.onDaySelected(LocalDate.now().plusDays(9))
        start.idle(1)
        // ANY is picked as the availability type this time.
        creation.calendarState.updateCurrentSelectionAvailabilityType(HomeAvailabilityTypeUi.ANY)
        creation.updateHomeWithAvailability(homeId, creation.calendarState.calendarUiState.value.selectedDays)
        // Step 9 is skipped because no legal rule applies to this location.
        stepIs(creation, 10)
        assertFalse(start.server.requestLog.any { it.endsWith("/legal-registration") })
    }

    @Test
    fun aRegistrationNumberOutsideThePlacesPatternIsRefusedBeforeAnyRequest() {
        // A home with a location that has a rule, and no number yet.
        val homeId = start.server.homes.create(ninaId(), obj("type" to 2, "location_id" to "place:amsterdam-keizersgracht")).id
        val main = signIn()
        val dashboard = start.await<DashboardFragment>(main)
        val panel = dashboard.viewModel
        assertTrue(start.idleUntil { panel.dashboardState.value.fillingPanelAction == FillingPanelAction.LegalRegistration(homeId) })
        DashboardFragmentOnCreateViewItemLambda(dashboard).invoke(panel.dashboardState.value.fillingPanelAction)
        val legal = ViewModelProvider(start.await<LegalRegistrationFragment>(main))[LegalRegistrationViewModel::class.java]
        assertTrue(start.idleUntil { legal.registrationUiState.value.id == "1" })
        // A number that does not fit the rule's pattern.
        legal.fillRegistrationNumber("12345")
        legal.updateOrCreateRegistrationNumber(homeId)
        // The refusal shows only as the isNumberInvalid flag.
        assertTrue(start.idleUntil { legal.registrationUiState.value.isNumberInvalid })
        // The screen stays open, no registration request is sent and nothing is stored.
        assertNotNull(start.shown<LegalRegistrationFragment>(main))
        assertFalse(start.server.requestLog.any { it.endsWith("/legal-registration") })
        assertTrue(start.server.homes.get(homeId).legal.isEmpty())
    }

    private companion object {
        /**
         * Property name set in init and cleared in tearDown.
         */
        const val GEOCODER_KEY = "gtg.native.getNativeJawgProdApiKey"
    }
}

