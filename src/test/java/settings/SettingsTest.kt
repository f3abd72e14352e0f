/*
 * Covers the Me tab's settings screen and the app-wide flows around it. settings() signs in, opens
 * the Me tab, sends the Settings section to MyProfileViewModel and returns the SettingsFragment
 * with its own view model once the app is idle. Tests drive that view model or tap rows by their
 * text, then check stored values, the test server's accounts, consent statuses, started intents or
 * shown dialogs. The later tests launch the app or the main activity directly to reach the in-app
 * web page, the required-update dialog and the maintenance dialog.
 */
package settings

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.user.AppTheme
import com.gardevel.android.R
import com.gardevel.android.components.myProfile.MyProfileAction
import com.gardevel.android.components.myProfile.MyProfileDestination
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.components.myProfile.ProfileListItem
import com.gardevel.android.components.settings.SettingsBottomSheetType
import com.gardevel.android.components.settings.SettingsFragment
import com.gardevel.android.components.settings.SettingsViewModel
import com.gardevel.android.ui.GtgApplication
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.maintenance.MaintenanceDialog
import com.gardevel.android.ui.navigation.MainActivityViewModel
import com.gardevel.android.ui.utils.ThemeUtils
import com.google.firebase.perf.FirebasePerformance
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dashboard.tap
import dashboard.texts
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.goOnline
import testing.ResetComposeChoreographerRule

/**
 * The settings screen of the Me tab (theme, biometric sign-in, account deletion), the help pages, the in-app web page,
 * the required update and the maintenance dialog, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
class SettingsTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    private val start = AppStart()
    /**
     * Set by settings() or by the test itself before use. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() {
        // The default night mode is static AppCompat state that outlives the activity, so it is
        // reset before the next test. The theme test leaves it at MODE_NIGHT_YES.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        start.close()
    }

    /** Alice's Me tab, then its settings row; the settings screen's view model once it has read the stored values. */
    private fun settings(): Pair<SettingsFragment, SettingsViewModel> {
        main = start.signInToMain()
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        start.await<MyProfileFragment>(main)
        // The Settings section is opened through the profile view model's action rather than a tap
        // on its row.
        ViewModelProvider(main)[MyProfileViewModel::class.java]
            .handleAction(MyProfileAction.SectionClicked(MyProfileDestination.Section(ProfileListItem.Settings)))
        val screen = start.await<SettingsFragment>(main)
        // The view model is keyed on the fragment, not the activity, so it is the settings
        // screen's own.
        val viewModel = ViewModelProvider(screen)[SettingsViewModel::class.java]
        // Lets the view model finish reading the stored values before callers check uiState.
        start.idle()
        return screen to viewModel
    }

    @Test
    fun theChosenThemeIsKeptAndAppliedAtTheNextStart() {
        val (screen, viewModel) = settings()
        assertEquals(AppTheme.SYSTEM, viewModel.uiState.value.appTheme)
        // The theme row shows the stored mode's name.
        tap(screen.requireView(), main.getString(R.string.settings_theme_system))
        assertTrue(start.idleUntil { viewModel.bottomSheetUiState.value.let { it.isVisible && it.type == SettingsBottomSheetType.APP_THEME } })
        // The sheet's choice, as AppThemeSelection hands it on.
        viewModel.saveAppTheme(AppTheme.DARK)
        viewModel.updateBottomSheetUiState(show = false)
        assertTrue(start.idleUntil { main.getString(R.string.settings_theme_dark) in texts(screen.requireView()) })
        // ThemeUtils.darkTheme holds the saved choice, which the start-up step reads next.
        assertEquals(AppTheme.DARK, ThemeUtils.darkTheme)
        // What the application does when it starts.
        GtgApplication::class.java.getDeclaredMethod("setupTheme").apply { isAccessible = true }.invoke(start.app)
        // The saved DARK theme becomes MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun biometricSignInIsTurnedOnAndOff() {
        val (_, viewModel) = settings()
        // Biometric sign-in starts off, and each toggle is awaited before the next one.
        assertFalse(viewModel.uiState.value.isBiometricSettingsOn)
        viewModel.toggleBiometricSettings(true)
        assertTrue(start.idleUntil { viewModel.uiState.value.isBiometricSettingsOn })
        viewModel.toggleBiometricSettings(false)
        assertTrue(start.idleUntil { !viewModel.uiState.value.isBiometricSettingsOn })
    }

    @Test
    fun deletingTheAccountEndsTheSession() {
        val (screen, viewModel) = settings()
        tap(screen.requireView(), main.getString(ProfileListItem.DeleteAccount.stringRes))
        // The row only raises the confirmation flag. Nothing is deleted until deleteAccount runs.
        assertTrue(start.idleUntil { viewModel.shouldShowAccountDeletionDialog.value })
        // The dialog's confirm button.
        viewModel.deleteAccount()
        val prefs = start.app.getSharedPreferences("com.gardevel.gtgandroid.prefs", Context.MODE_PRIVATE)
        // Deletion is complete only on both sides: the server marks account 1 deleted, and the
        // app's preferences no longer hold the auth token.
        assertTrue(start.idleUntil { start.server.accounts.byId.getValue(1).deleted && prefs.getString("auth_token", null) == null })
        assertNull(viewModel.uiState.value.error)
        // The refresh token is cleared as well, so the session cannot be renewed.
        assertNull(prefs.getString("auth_refresh_token", null))
    }

    @Test
    fun theCookiePreferencesAreKeptAndHandedToAnalytics() {
        val (screen, _) = settings()
        tap(screen.requireView(), main.getString(ProfileListItem.CookiesPreferences.stringRes))
        // The latest dialog is the preference centre the row just opened.
        val centre = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(centre.isShowing)
        // Performance, the first group, switched off: analytics stop collecting at once.
        assertTrue(start.idleUntil { centre.listView.childCount > 0 && centre.listView.isItemChecked(0) })
        centre.listView.performItemClick(centre.listView.getChildAt(0), 0, 0)
        // Collection stops as soon as the row is unchecked, before the choice is confirmed.
        assertTrue(start.idleUntil { !FirebasePerformance.getInstance().isPerformanceCollectionEnabled })
        // The positive button saves the choices. The consent SDK then reports status 0 for one
        // group and 1 for the other.
        centre.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        start.idle()
        assertEquals(0, OTPublishersHeadlessSDK(main).getConsentStatusForGroupId("C0002"))
        assertEquals(1, OTPublishersHeadlessSDK(main).getConsentStatusForGroupId("C0003"))
    }

    @Test
    fun rejectingAllCookiesInThePreferenceCentreStopsAnalytics() {
        val (screen, _) = settings()
        tap(screen.requireView(), main.getString(ProfileListItem.CookiesPreferences.stringRes))
        val centre = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(centre.isShowing && FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
        // The negative button rejects every group, and performance collection ends with it.
        centre.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        start.idle()
        assertEquals(0, OTPublishersHeadlessSDK(main).getConsentStatusForGroupId("C0002"))
        assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
    }

    @Test
    fun theHelpRowsOpenTheirPages() {
        val (screen, _) = settings()
        tap(screen.requireView(), main.getString(ProfileListItem.TermOfUse.stringRes))
        // nextStartedActivity removes the intent it returns, so each page's intent is read once.
        val terms = shadowOf(main).nextStartedActivity.data!!
        assertEquals(main.getString(R.string.terms_of_use_url), terms.toString())
        assertEquals("https" to "www.vacation-service.example", terms.scheme to terms.host)
        // Back leaves the terms page and returns to the profile screen, whose view model opens the
        // other rows.
        main.onBackPressedDispatcher.onBackPressed()
        start.await<MyProfileFragment>(main)
        val profile = ViewModelProvider(main)[MyProfileViewModel::class.java]
        listOf(
            ProfileListItem.Faq to R.string.faq_url,
            ProfileListItem.Contact to R.string.contact_form_url,
            ProfileListItem.Forum to R.string.forum_url,
            ProfileListItem.RateApplication to R.string.play_store_link,
        ).forEach { (row, url) ->
            profile.handleAction(MyProfileAction.SectionClicked(MyProfileDestination.Section(row)))
            // The row name is the failure message, so a timeout shows which row started nothing.
            assertTrue(row.toString(), start.idleUntil { shadowOf(main).peekNextStartedActivity() != null })
            val page = shadowOf(main).nextStartedActivity.data!!
            assertEquals(main.getString(url), page.toString())
            // A page of the app's site, or the store's page of this app.
            assertEquals("https", page.scheme)
            // The store page is checked by its id parameter equal to this package name, and the
            // other pages by their host.
            if (row == ProfileListItem.RateApplication) assertEquals(main.packageName, page.getQueryParameter("id"))
            else assertEquals("www.vacation-service.example", page.host)
        }
    }

    @Test
    fun aLinkTheAppDoesNotHandleOpensTheInAppWebPage() {
        main = start.signInToMain()
        val url = "https://www.vacation-service.example/en/press-room"
        // A link for which the app has no screen of its own.
        ViewModelProvider(main)[MainActivityViewModel::class.java].fetchDeepLink(url)
        assertTrue(start.idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val intent = shadowOf(main).nextStartedActivity
        // The intent names the fragment to host in its className extra. Launching it builds the
        // page's activity.
        assertEquals(WebViewFragment::class.java.name, intent.getStringExtra("className"))
        val page = start.launch(intent)
        assertTrue(start.idleUntil { page.supportFragmentManager.fragments.any { it is WebViewFragment } })
        // Walks the view tree level by level from the decor view: each step maps the views to
        // their children, and takeIf ends the sequence at the first empty level. flatten yields
        // every view, and the first WebView is taken.
        val web = generateSequence(listOf<View>(page.window.decorView)) { views ->
            views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().first()
        // The shadow records the last URL loaded, which must be the link itself.
        assertTrue(start.idleUntil { shadowOf(web).lastLoadedUrl == url })
    }

    @Test
    fun aPhoneLinkOfTheInAppWebPageOnADeviceWithoutADialerLeavesThePageOpen() {
        main = start.signInToMain()
        ViewModelProvider(main)[MainActivityViewModel::class.java].fetchDeepLink("https://www.vacation-service.example/en/press-room")
        assertTrue(start.idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val page = start.launch(shadowOf(main).nextStartedActivity)
        assertTrue(start.idleUntil { page.supportFragmentManager.fragments.any { it is WebViewFragment } })
        val web = generateSequence(listOf<View>(page.window.decorView)) { views ->
            views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().first()
        // A tablet: no app answers a phone number, and starting one fails as it does there.
        shadowOf(start.app).checkActivities(true)
        // The page's link is tapped: the web view hands its address to the page's client.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "tel:+33123456789"))
        start.idle()
        // The page is neither finishing nor paused, so the failed dial left it in place.
        assertFalse(page.isFinishing)
        assertTrue(page.supportFragmentManager.fragments.any { it is WebViewFragment && it.isResumed })
    }

    @Test
    fun aRequiredUpdateOpensTheStorePageOfTheApp() {
        // Int.MAX_VALUE as the required version code puts every installed build below it.
        start.server.requiredVersionCode = Int.MAX_VALUE
        val splash = start.launch()
        // The update dialog, over the consent banner.
        val update = { ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().lastOrNull {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == splash.getString(R.string.update_app_mandatory_msg)
        } }
        assertTrue(start.idleUntil { update() != null })
        update()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(start.idleUntil { shadowOf(splash).peekNextStartedActivity() != null })
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store page is opened over https on the store's host, with this package as its id
        // parameter.
        assertEquals("https" to "play.google.com", store.data!!.scheme to store.data!!.host)
        assertEquals(splash.packageName, store.data!!.getQueryParameter("id"))
        // The splash screen closes after sending the user to the store.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theMainScreenAsksForTheUpdateOnceThePhoneIsBackOnline() {
        // The largest Int as a string makes every installed version older than the last compatible
        // one.
        start.server.lastCompatibleAppVersion = Int.MAX_VALUE.toString()
        val splash = start.launch()
        start.signIn(start.openSignIn(splash), "alice@example.test", "alice-pass-1")
        start.declineBiometric()
        // The main screen starts while the server cannot be reached: its version request fails.
        start.server.unreachable = true
        main = start.next(splash)!!
        // Idling while the server is unreachable lets the main screen's first version request fail
        // before the server comes back.
        start.idle(5)
        start.server.unreachable = false
        // The phone loses its network, then gets it back.
        val system = start.app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val network = system.activeNetwork!!
        // Empty capabilities and onLost on every registered callback drop the network. goOnline
        // and onAvailable then restore it, after which the update dialog must appear.
        shadowOf(system).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        shadowOf(system).networkCallbacks.forEach { it.onLost(network) }
        start.idle()
        goOnline(start.app)
        shadowOf(system).networkCallbacks.forEach { it.onAvailable(network) }
        assertTrue(start.idleUntil {
            ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().any {
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == main.getString(R.string.update_app_mandatory_msg)
            }
        })
    }

    @Test
    fun theMaintenanceDialogContactsSupportByEmail() {
        start.server.maintenance = true
        val splash = start.launch()
        assertTrue(start.idleUntil { splash.supportFragmentManager.fragments.any { it is MaintenanceDialog } })
        val dialog = splash.supportFragmentManager.fragments.first { it is MaintenanceDialog }
        // The contact button is found in the dialog's own view.
        dialog.requireView().findViewById<View>(R.id.maintenance_contact_btn)!!.performClick()
        assertTrue(start.idleUntil { shadowOf(splash).peekNextStartedActivity() != null })
        // The started intent carries the mail intent in its EXTRA_INTENT extra. That intent's
        // SENDTO action and its single recipient, read from a string resource, are checked.
        val mail = shadowOf(splash).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf(splash.getString(R.string.mail_gardevel_contact)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
