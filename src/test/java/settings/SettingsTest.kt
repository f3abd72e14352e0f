package settings

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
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
import com.gardevel.android.ui.utils.ThemeUtils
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.ResetComposeChoreographerRule

/** The settings screen of the Me tab: theme, biometric sign-in, account deletion, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
class SettingsTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    private val start = AppStart()
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        start.close()
    }

    private inline fun <reified T : Fragment> shown(): T? =
        main.supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.takeIf { it.isResumed }

    private inline fun <reified T : Fragment> await(): T {
        assertTrue(T::class.java.simpleName, start.idleUntil { shown<T>() != null })
        return shown<T>()!!
    }

    /** Alice's Me tab, then its settings row; the settings screen's view model once it has read the stored values. */
    private fun settings(): Pair<SettingsFragment, SettingsViewModel> {
        main = start.signInToMain()
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        await<MyProfileFragment>()
        ViewModelProvider(main)[MyProfileViewModel::class.java]
            .handleAction(MyProfileAction.SectionClicked(MyProfileDestination.Section(ProfileListItem.Settings)))
        val screen = await<SettingsFragment>()
        val viewModel = ViewModelProvider(screen)[SettingsViewModel::class.java]
        start.idle()
        return screen to viewModel
    }

    @Test
    fun theChosenThemeIsKeptAndAppliedAtTheNextStart() {
        val (screen, viewModel) = settings()
        assertEquals(AppTheme.SYSTEM, viewModel.uiState.value.appTheme)
        // The theme row shows the stored mode.
        tap(screen.requireView(), AppTheme.SYSTEM.name)
        assertTrue(start.idleUntil { viewModel.bottomSheetUiState.value.let { it.isVisible && it.type == SettingsBottomSheetType.APP_THEME } })
        // The sheet's choice, as AppThemeSelection hands it on.
        viewModel.saveAppTheme(AppTheme.DARK)
        viewModel.updateBottomSheetUiState(show = false)
        assertTrue(start.idleUntil { AppTheme.DARK.name in texts(screen.requireView()) })
        assertEquals(AppTheme.DARK, ThemeUtils.darkTheme)
        // What the application does when it starts.
        GtgApplication::class.java.getDeclaredMethod("setupTheme").apply { isAccessible = true }.invoke(start.app)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun biometricSignInIsTurnedOnAndOff() {
        val (_, viewModel) = settings()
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
        assertTrue(start.idleUntil { viewModel.shouldShowAccountDeletionDialog.value })
        // The dialog's confirm button.
        viewModel.deleteAccount()
        val prefs = start.app.getSharedPreferences("com.gardevel.gtgandroid.prefs", Context.MODE_PRIVATE)
        assertTrue(start.idleUntil { start.server.accounts.byId.getValue(1).deleted && prefs.getString("auth_token", null) == null })
        assertNull(viewModel.uiState.value.error)
        assertNull(prefs.getString("auth_refresh_token", null))
    }
}
