/*
 * Drives the profile screens end to end under Robolectric. Each test signs in through AppStart and
 * reaches a ProfileFragment from the Me tab, a deep link or a home's host picture. It then checks
 * the fragment's view-model state, the merged Compose semantics of every window, and what the
 * server recorded. Taps run the OnClick action of a node found by its text. Every step is followed
 * by idling AppStart until a condition holds, because loading and navigation finish
 * asynchronously. Editors open in a SlideActivity that openEditor picks up through start.next, and
 * tearDown closes AppStart after each test.
 */
package profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.Spinner
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.R
import com.gardevel.android.components.dashboard.DashboardFragment
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.myProfile.MyProfileAction
import com.gardevel.android.components.myProfile.MyProfileDestination
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.profile.ProfileState
import com.gardevel.android.ui.global.SlideActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.navigation.MainActivityViewModel
import com.gardevel.android.ui.profile.data.Language
import com.gardevel.android.ui.profile.ui.confidentialinfo.ProfileConfidentialInfoFragment
import com.gardevel.android.ui.profile.ui.description.ProfileEditDescriptionFragment
import com.gardevel.android.ui.profile.ui.description.ProfileEditDescriptionViewModel
import com.gardevel.android.ui.profile.ui.groups.ProfileGroupsFragment
import com.gardevel.android.ui.profile.ui.languages.ProfileEditLanguagesFragment
import com.gardevel.android.ui.profile.ui.sponsorship.ProfileSponsorshipFragment
import com.gardevel.android.ui.profile.ui.sponsorship.ProfileSponsorshipSuccessDialogFragment
import app.home2.HomeResponse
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
import standin.a
import standin.int
import standin.o
import standin.objects
import standin.str
import testing.AppStart
import testing.ResetComposeChoreographerRule
import java.io.File

/** A member's own profile and its editors, and another member's profile, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
class ProfileTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    /**
     * JUnit builds a new instance for each test, so every test gets its own AppStart and server,
     * which tearDown closes.
     */
    private val start = AppStart()
    /**
     * Set only by openMyProfile, openProfileLink or a test signing in itself. profile(), state()
     * and openEditor read it, so calling them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() = start.close()

    /**
     * A getter, so each read looks the account up again and sees what the app has since written;
     * getValue throws if id 1 is absent.
     */
    private val alice get() = start.server.accounts.byId.getValue(1)

    /** The Compose nodes of every window (the profile, its menu and sheets), merged as a tap sees them. */
    private fun nodes(): List<SemanticsNode> = buildList {
        // A shown Compose root adds its merged nodes, and recursion still descends into every
        // ViewGroup, so Compose hosts nested inside other views are found too.
        fun walk(v: View) {
            if (v is ViewRootForTest && v.isShown) addAll(v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        val global = WindowManagerGlobal.getInstance()
        // WindowManagerGlobal lists every window root, including dialogs, menus and sheets, not
        // just the activity's decor view; mapNotNull drops a name whose root is no longer there.
        global.viewRootNames.mapNotNull { global.getRootView(it) }.forEach(::walk)
    }

    /**
     * Only the Text property is read, so a node with editable text alone yields an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun texts() = nodes().flatMap { it.texts() }
    /**
     * Nodes are merged, so a clickable row carries the texts of its children and can be found by
     * any of them.
     */
    private fun clickable() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun tap(text: String) {
        // The text doubles as the failure message, so a failed wait names what could not be found.
        assertTrue(text, start.idleUntil(10) { clickable().any { text in it.texts() } })
        // The tree is queried again after the wait, and the first match is tapped; action!! throws
        // if the action has no handler.
        clickable().first { text in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        // One idle pass lets the click's effects run before the caller asserts.
        start.idle(1)
    }

    /**
     * Only a resumed fragment counts, so a profile paused under another screen gives null.
     */
    private fun profile(): ProfileFragment? =
        main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull { it.isResumed }

    /**
     * Null when no profile is resumed, so the wait conditions built on it stay false instead of
     * throwing.
     */
    private fun state() = profile()?.viewModel?.profileState?.value

    /** The Me tab's card, as its header tap sends it, once the member's own profile shows. */
    private fun openMyProfile(): ProfileState.CurrentUserProfileState {
        main = start.signInToMain()
        // The bottom-navigation item is a plain view, clicked directly rather than through
        // semantics.
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        // Activity-scoped, so this is the same MyProfileViewModel instance the Me tab uses.
        val me = ViewModelProvider(main)[MyProfileViewModel::class.java]
        // The section action is sent only after the tab's state holds a user.
        assertTrue(start.idleUntil { me.myProfileUiState.value.user != null })
        me.handleAction(MyProfileAction.SectionClicked(MyProfileDestination.ProfileEdit))
        assertTrue(start.idleUntil { state() is ProfileState.CurrentUserProfileState })
        // The cast depends on the wait before it having succeeded.
        return state() as ProfileState.CurrentUserProfileState
    }

    /** Another member's profile, through the app's own link handling, once all its sections arrived. */
    private fun openProfileLink(userId: Int): ProfileState.PublicProfileState {
        main = start.signInToMain()
        // The activity-scoped MainActivityViewModel routes the link the way the app does, with
        // userId placed in the path.
        ViewModelProvider(main)[MainActivityViewModel::class.java]
            .fetchDeepLink("https://www.vacation-service.example/en/user/view/$userId")
        return publicProfile(userId)
    }

    private fun publicProfile(userId: Int): ProfileState.PublicProfileState {
        // Both conditions must hold: a profile for a different id, or one whose homes have not
        // arrived, keeps the wait going. The trailing == true turns a state of another type (null)
        // into false.
        assertTrue(start.idleUntil {
            (state() as? ProfileState.PublicProfileState)?.let { it.commonProperties.user?.id == userId && it.homes.isNotEmpty() } == true
        })
        // A further idle lets the remaining sections settle after the homes arrive.
        start.idle()
        return state() as ProfileState.PublicProfileState
    }

    /** The section of the profile tapped by its title; the editor it opens in a SlideActivity. */
    private fun <T : Fragment> openEditor(title: Int, type: Class<T>): T {
        tap(main.getString(title))
        // The next activity started from main. A ClassCastException here means the title opened
        // something other than a SlideActivity.
        val slide = start.next(main) as SlideActivity
        assertTrue(start.idleUntil { slide.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } })
        // single throws if the SlideActivity holds none or several fragments of the type;
        // type.cast keeps the generic return type.
        return type.cast(slide.supportFragmentManager.fragments.single { type.isInstance(it) })!!
    }

    @Test
    fun myProfileFromTheMeTabShowsTheMembersOwnProfile() {
        val state = openMyProfile()
        assertEquals("Alice", state.commonProperties.firstName)
        assertEquals(alice.email, state.commonProperties.user!!.email)
        // The state is checked first; the screen's texts can lag behind it, hence the separate
        // wait.
        assertTrue(start.idleUntil { "Alice" in texts() && main.getString(R.string.profile_confidential_info) in texts() })
    }

    @Test
    fun anotherMembersProfileShowsHomesGroupsDestinationsAndRatings() {
        val state = openProfileLink(2)
        assertEquals("Bruno", state.commonProperties.firstName)
        assertTrue(2 in state.homes.map { it.homeData.homeId })
        assertEquals(listOf("800"), state.commonProperties.groups.map { it.id })
        assertEquals(listOf("801"), state.commonProperties.clubs.map { it.id })
        assertEquals(listOf("Paris"), state.preferredDestinations.map { it.description })
        assertTrue(main.getString(R.string.profile_groups) in texts())

        // its groups section opens the list of its groups
        val groups = openEditor(R.string.profile_groups, ProfileGroupsFragment::class.java)
        // The list holds one row, although the state has one group and one club.
        assertEquals(1, groups.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.common_details_recycler_view)!!.adapter!!.itemCount)
    }

    @Test
    fun aLoadedProfileShowsNoErrorSnackbar() {
        openProfileLink(2)
        // nodes() walks every window, so a snackbar in its own window would be seen too.
        assertTrue(main.getString(R.string.error) !in texts())
    }

    @Test
    fun aMembersGroupsListIsTitledGroups() {
        openProfileLink(2)
        val groups = openEditor(R.string.profile_groups, ProfileGroupsFragment::class.java)
        // The title is read from the SlideActivity's toolbar, which lies outside the fragment's
        // view.
        assertEquals(main.getString(R.string.profile_groups), groups.requireActivity().findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
    }

    @Test
    fun aHomesHostOpensTheHostsProfile() {
        main = start.signInToMain()
        // single throws unless exactly one DashboardFragment is attached.
        val dashboard = main.supportFragmentManager.fragments.single { it is DashboardFragment } as DashboardFragment
        dashboard.onHomeClick(HomeResponse(id = 3))
        assertTrue(start.idleUntil { start.shown<HomeViewFragment>(main) != null && "Carla" in texts() })
        // the host's picture, left of the host's name
        val name = nodes().first { "Carla" in it.texts() }.boundsInRoot
        // Example: with the name at left 120, top 300, bottom 320, a node with right 118, top 290
        // and bottom 330 matches. It ends left of the name (1px slack allowed) and overlaps it
        // vertically.
        clickable().first { it.texts().isEmpty() && it.boundsInRoot.right <= name.left + 1f && it.boundsInRoot.bottom >= name.top && it.boundsInRoot.top <= name.bottom }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until the profile shown is member 3's and its homes have loaded.
        val state = publicProfile(3)
        assertEquals("Carla", state.commonProperties.firstName)
        // Carla's one review, written by Alice about her loft
        assertTrue(start.idleUntil { (state() as ProfileState.PublicProfileState).commonProperties.globalRatings.ratings.isNotEmpty() })
    }

    @Test
    fun anEditOfTheConfidentialInformationIsKeptOnTheServer() {
        openMyProfile()
        val editor = openEditor(R.string.profile_confidential_info, ProfileConfidentialInfoFragment::class.java)
        val form = editor.requireView()
        // The form is edited only after it shows the loaded name.
        assertTrue(start.idleUntil { form.findViewById<EditText>(R.id.firstNameET)!!.text.toString() == "Alice" })
        form.findViewById<EditText>(R.id.firstNameET)!!.setText("Alicia")
        form.findViewById<EditText>(R.id.lastNameET)!!.setText("Martins")
        form.findViewById<View>(R.id.confidentialInfoSave)!!.performClick()
        // Checked on the server's account document, not in the app.
        assertTrue(start.idleUntil { alice.doc.str("first_name") == "Alicia" })
        assertEquals("Martins", alice.doc.str("last_name"))
        // != false also accepts a null activity, so a fragment already detached counts as closed.
        assertTrue(start.idleUntil { editor.activity?.isFinishing != false })
    }

    @Test
    fun aPartnerEmailThatIsTheMembersOwnIsRefusedWithoutARequest() {
        openMyProfile()
        val editor = openEditor(R.string.profile_confidential_info, ProfileConfidentialInfoFragment::class.java)
        val form = editor.requireView()
        assertTrue(start.idleUntil { form.findViewById<EditText>(R.id.emailET)!!.text.toString() == alice.email })
        // PATCH requests are counted before saving; an unchanged count afterwards shows the save
        // sent no request.
        val before = start.server.requestLog.count { it.startsWith("PATCH /v1/users") }
        // Upper-cased, so the refusal is also checked for an address that differs only in case.
        form.findViewById<EditText>(R.id.partnerEmailET)!!.setText(alice.email.uppercase())
        form.findViewById<View>(R.id.confidentialInfoSave)!!.performClick()
        start.idle()
        assertEquals(before, start.server.requestLog.count { it.startsWith("PATCH /v1/users") })
        // ?. also covers an account document with no profil object.
        assertNull(alice.doc.o("profil")?.str("partner_email"))
    }

    @Test
    fun anEditedDescriptionIsKeptOnTheServer() {
        openMyProfile()
        val editor = openEditor(R.string.profile_description_edit_title, ProfileEditDescriptionFragment::class.java)
        val form = editor.requireView()
        // the language picker reports its first selection (the app's language), which fills the text field;
        // Robolectric lays it out without reporting it, so it is handed on as the Spinner does
        val picker = form.findViewById<Spinner>(R.id.profile_edit_description_language_picker)!!
        // Lets the spinner be laid out before its listener is called.
        start.idle()
        // The listener is handed the spinner's current selection; !! throws if no listener was
        // set.
        picker.onItemSelectedListener!!.onItemSelected(picker, picker.selectedView, picker.selectedItemPosition, picker.selectedItemId)
        val descriptions = ViewModelProvider(editor)[ProfileEditDescriptionViewModel::class.java]
        // The text is typed only after the view model holds a current description for the chosen
        // language.
        assertTrue(start.idleUntil { descriptions.currentDescription.value != null })
        form.findViewById<EditText>(R.id.profile_edit_description_edit_text)!!.setText("We love hiking and old towns.")
        form.findViewById<View>(R.id.profile_edit_description_save)!!.performClick()
        assertTrue(start.idleUntil { alice.doc.a("description")?.objects().orEmpty().isNotEmpty() })
        val stored = alice.doc.a("description")!!.objects().single()
        assertEquals("We love hiking and old towns.", stored.str("label"))
        // The stored locale must match the one the view model picked.
        assertEquals(descriptions.currentDescription.value!!.locale, stored.str("locale"))
        // The picker starts on the app's language (English here), sent as its locale.
        assertEquals("en", stored.str("locale"))
    }

    @Test
    fun chosenLanguagesAreKeptOnTheServer() {
        openMyProfile()
        val editor = openEditor(R.string.profile_languages, ProfileEditLanguagesFragment::class.java)
        // two rows of the list tapped, as the adapter hands them on
        editor.onLanguageSelected(Language.ENGLISH.value)
        editor.onLanguageSelected(Language.SPANISH.value)
        editor.requireView().findViewById<View>(R.id.common_details_save)!!.performClick()
        // Both languages are stored as one integer equal to the sum of the two chosen values.
        assertTrue(start.idleUntil { alice.doc.o("profil")?.int("languages") == Language.ENGLISH.value + Language.SPANISH.value })
        assertTrue(start.idleUntil { editor.activity?.isFinishing != false })
    }

    @Test
    fun aPhotoPickedFromTheGalleryBecomesTheProfilePhoto() {
        openMyProfile()
        tap(main.getString(R.string.profile_update_photo))
        // Robolectric records the started intent, which must be the content picker.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A real 40×30 PNG in the cache directory, so the result carries a file URI that can
        // actually be read.
        val picked = File(main.cacheDir, "gallery.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Delivers RESULT_OK with the file's URI as data, the way a gallery answers.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // singleOrNull requires exactly one stored image. Its link must end with the picked file's
        // byte length, tying it to this file.
        assertTrue(start.idleUntil { alice.images.singleOrNull()?.str("cdn_link")?.endsWith("profile_photo.jpg-${picked.length()}.jpg") == true })
        // The profile state's avatar must then follow the stored link.
        assertTrue(start.idleUntil {
            (state() as? ProfileState.CurrentUserProfileState)?.commonProperties?.user?.avatarUrl == alice.images.single().str("cdn_link")
        })
    }

    @Test
    fun aSponsorCodeLinksTheMemberToTheSponsor() {
        openMyProfile()
        val editor = openEditor(R.string.profile_sponsorship_section, ProfileSponsorshipFragment::class.java)
        val form = editor.requireView()
        form.findViewById<EditText>(R.id.profile_sponsorship_code_et)!!.setText("SPONSOR3")
        form.findViewById<View>(R.id.profile_sponsorship_code_confirm_btn)!!.performClick()
        // The code SPONSOR3 must link the account to sponsor 3.
        assertTrue(start.idleUntil { alice.godfatherId == 3 })
        // A hidden confirm button shows the link took effect.
        assertTrue(start.idleUntil { form.findViewById<View>(R.id.profile_sponsorship_code_confirm_btn)!!.visibility == View.GONE })
    }

    @Test
    fun theSponsorSheetClosedAsSoonAsItShowsLeavesTheEditorRunning() {
        openMyProfile()
        val editor = openEditor(R.string.profile_sponsorship_section, ProfileSponsorshipFragment::class.java)
        val form = editor.requireView()
        form.findViewById<EditText>(R.id.profile_sponsorship_code_et)!!.setText("SPONSOR3")
        form.findViewById<View>(R.id.profile_sponsorship_code_confirm_btn)!!.performClick()
        // Looked up by its class name as tag in the editor's child fragment manager, so it is null
        // once dismissed.
        fun sheet() = editor.childFragmentManager.findFragmentByTag(ProfileSponsorshipSuccessDialogFragment::class.java.name)
        assertTrue(start.idleUntil { sheet()?.view != null })
        sheet()!!.requireView().findViewById<View>(R.id.sponsorship_success_cancel_btn)!!.performClick()
        start.idle()
        assertNull(sheet())
        // Closing the sheet must not finish or pause the editor.
        assertTrue(editor.isResumed)
    }

    @Test
    fun anUnknownSponsorCodeIsRefused() {
        openMyProfile()
        val editor = openEditor(R.string.profile_sponsorship_section, ProfileSponsorshipFragment::class.java)
        val form = editor.requireView()
        form.findViewById<EditText>(R.id.profile_sponsorship_code_et)!!.setText("NOBODY")
        form.findViewById<View>(R.id.profile_sponsorship_code_confirm_btn)!!.performClick()
        // Waits until the request went out; the idle after it lets the response be handled before
        // nothing-linked is checked.
        assertTrue(start.idleUntil { start.server.requestLog.any { it.startsWith("POST /v1/sponsorship/godfather") } })
        start.idle()
        assertNull(alice.godfatherId)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.profile_sponsorship_code_confirm_btn)!!.visibility)
    }

    @Test
    fun reportingAMemberWritesToTheAbuseAddressAboutThatMember() {
        openProfileLink(2)
        // the top bar's menu button: the clickable node without text beside the back arrow
        val menu = clickable().filter { it.texts().isEmpty() && it.boundsInRoot.top < 200f }.maxBy { it.boundsInRoot.left }
        menu.config[SemanticsActions.OnClick].action!!.invoke()
        // Each tap waits for its item in whichever window shows it: the menu, then the sheets that
        // follow.
        tap(main.getString(R.string.inbox_message_report_abuse))
        tap(main.getString(R.string.report_text))
        tap(main.getString(R.string.send_btn_txt))
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated from API 33 on, hence the suppression.
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(main.getString(R.string.report_abuse_mail)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(main.getString(R.string.report_text), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body must begin with the reported member's id.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("User ID: 2"))
    }

    @Test
    fun backOnTheAmbassadorPageAfterALinkGoesBackInThePageAndKeepsItOpen() {
        // Eva has exchanged, so her profile shows the ambassador section.
        assertTrue(openProfileLink(5).isAmbassador)
        val page = openEditor(R.string.profile_ambassador_title, WebViewFragment::class.java)
        // The web view is the first child of the fragment's root view.
        val web = (page.requireView() as ViewGroup).getChildAt(0) as WebView
        // The member follows a link on the page: the web view holds both pages in its history.
        shadowOf(web).pushEntryToHistory(main.getString(R.string.profile_ambassador_url))
        shadowOf(web).pushEntryToHistory(main.getString(R.string.profile_ambassador_url) + "/faq")
        // The toolbar's home (up) item, as the back arrow sends it.
        shadowOf(page.requireActivity()).clickMenuItem(android.R.id.home)
        start.idle()
        // Exactly one goBack call, while the activity keeps running: back steps through the page's
        // history instead of closing it.
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(page.requireActivity().isFinishing)
    }
}
