/*
 * Runs the launch screen: it fades in the background and logo, and only when the background fade
 * ends does it start observing the view model's UI state. That state either shows a maintenance
 * dialog or a forced-update dialog, or supplies events that show onboarding, open MainActivity or
 * display the OneTrust consent banner. Deep links from the launch intent and from onNewIntent go
 * to the view model, and the intent's data can later be copied into the MainActivity intent. Every
 * attached fragment passes through setListener, which registers this activity as navigation
 * listener on BaseFragments and adjusts the logo or system bars for two onboarding fragments.
 */
package com.gardevel.android.ui.splashscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.gardevel.android.R
import com.gardevel.android.components.onetrust.CustomOTEventListener
import com.gardevel.android.databinding.ActivitySplashScreenBinding
import com.gardevel.android.ui.global.base.AbstractActivity
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.global.listeners.OnBackPressedListener
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.longToast
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.maintenance.showMaintenanceDialog
import com.gardevel.android.ui.maintenance.updatePopUp
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.onboarding.OnboardingFragment
import com.gardevel.android.ui.onboarding.customization.OnboardingCustomizationFragment
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * Splash activity shown when app launches.
 */
class SplashScreenActivity : AbstractActivity(), NavigationListener {

    override fun getThemeResId(): Int = R.style.AppTheme_Standard_SplashScreen

    /**
     * Set in onCreate to true when the activity is rebuilt from saved state, so the launch
     * intent's deep link is not handed to the view model a second time.
     */
    private var isRestored: Boolean = false
    internal val viewModel: SplashScreenViewModel by viewModels()

    private var forceUpdateDialog: AlertDialog? = null

    private lateinit var binding: ActivitySplashScreenBinding

    /**
     * Read once from the extra written by newIntent, with false when there is no intent or extra;
     * being lazy, a later setIntent in onNewIntent does not change it once read.
     */
    private val isSessionExpired: Boolean by lazy {
        intent?.extras?.getBoolean(ARG_SESSION_EXPIRED) ?: false
    }

    /**
     * Only fragment and tag are used; the back stack and naming parameters have no effect, so each
     * call simply swaps the container's content.
     */
    override fun replaceFragment(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean,
        clearBackStack: Boolean,
        name: String?,
        popToImmediately: Boolean
    ) {
        // setCustomAnimations takes enter, exit, pop-enter and pop-exit in that order, so the new
        // fragment scales and fades in while the old one holds.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.scale_fade_in,
                R.anim.hold,
                R.anim.hold,
                R.anim.scale_fade_out
            )
            .replace(R.id.splash_screen_container, fragment, tag)
            .commit()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager
            .findFragmentById(R.id.splash_screen_container)

        // The container's current fragment gets the first chance; default handling runs when it is
        // not an OnBackPressedListener or its onBackPressed returns false.
        if ((fragment !is OnBackPressedListener) || !fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Called when the activity is first created. This is where you should do all of your normal
     * static set up: create views, bind data to lists, and so on. This method is passed a Bundle
     * object containing the activity's previous state, if that state was captured.
     *
     * @see onStart
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts the fades before the view model is set up; state is not observed until the
        // background fade finishes.
        fadeInContent()

        // A non-null bundle means recreation, for example after a configuration change.
        isRestored = savedInstanceState != null

        //Set up system bars and display mode
        val primaryBackground = color(R.color.transparent)
        val primaryForeground = color(R.color.transparent)
        updateSystemBars(
            primaryBackground,
            primaryForeground,
            true,
        )

        // On recreation the deep link was already handled by the first creation.
        if (!isRestored) {
            intent?.data?.let {
                viewModel.handleDeepLink(it.toString())
            }
        }

        viewModel.initialize(this)
        // Runs after initialize; on restore, fragments reattached by the fragment manager are
        // wired here as well.
        initListeners(savedInstanceState != null)
        initSessionExpired()
    }

    private fun fadeInContent() {

        binding.splashscreenBackground.apply {
            alpha = 0f
            visible()
            animate()
                .alpha(1f)
                .setDuration(500)
                .withEndAction {
                    // Observation starts about 500 ms after onCreate, once the background is fully
                    // visible, so no dialog or navigation happens before then.
                    observeViewModel()
                }
                .start()
        }

        binding.splashScreenImage.apply {
            alpha = 0f
            visible()
            animate()
                .alpha(1f)
                .setDuration(500)
                .start()
        }
    }

    override fun onDestroy() {
        //Dismiss any dialogs
        forceUpdateDialog?.dismiss()
        // Clearing the reference stops the destroyed activity's dialog from being dismissed or
        // kept again.
        forceUpdateDialog = null
        super.onDestroy()
    }

    /**
     * Unlike onCreate, the deep link is handled without a restore check; setIntent makes
     * this.intent return the new intent, so startMainActivity forwards its data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let {
            viewModel.handleDeepLink(it.toString())
        }

        setIntent(intent)
    }

    /**
     * When restored, fragments attached before the listener below was added would otherwise never
     * be wired.
     */
    private fun initListeners(restored: Boolean) {
        if (restored) {
            supportFragmentManager.fragments.forEach {
                setListener(it)
            }
        }

        // Covers every fragment attached from now on, including those added by replaceFragment and
        // showOnBoarding.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            setListener(fragment)
        }
    }

    private fun initSessionExpired() {
        if (isSessionExpired) {
            this.longToast(R.string.session_expired)
        }
    }

    /**
     * Maintenance wins over forced update, which wins over events; events are only processed when
     * neither flag is set, and each handled event is consumed after its action, while other event
     * types are left as they are.
     */
    private fun observeViewModel() {
        viewModel.uiState
            .observe(this) { state ->
                when {
                    state.isInMaintenance -> showMaintenanceDialog()

                    state.mustForceUpdate -> {
                        // The dialog is kept so onDestroy can dismiss it.
                        forceUpdateDialog = updatePopUp()
                        forceUpdateDialog?.show()
                    }

                    // normal flow
                    else -> {
                        val events = state.events
                        events.forEach {
                            when (it) {
                                is SplashScreenEvent.ShowOnboarding -> {
                                    //Show onBoarding fragment
                                    showOnBoarding()
                                    viewModel.consumeEvent(it)
                                }

                                is SplashScreenEvent.ShowDashboard -> {
                                    //Show main app
                                    startMainActivity(
                                        it.showDashboardCustomizationLoader,
                                        it.shouldTransferDeepLinks
                                    )
                                    viewModel.consumeEvent(it)
                                }

                                is SplashScreenEvent.ShowConsentBanner -> {

                                    // Each ShowConsentBanner event creates an SDK instance whose
                                    // listener routes banner close, accept all, reject all and
                                    // per-category toggles to the view model with this activity as
                                    // context.
                                    OTPublishersHeadlessSDK(this).apply {
                                        addEventListener(CustomOTEventListener(
                                            onCloseBanner = {
                                                viewModel.onConsentBannerDismissed(this@SplashScreenActivity)
                                            },
                                            onAcceptAll = {
                                                viewModel.acceptOrRejectAllConsent(
                                                    this@SplashScreenActivity,
                                                    true
                                                )
                                            },
                                            onRejectAll = {
                                                viewModel.acceptOrRejectAllConsent(
                                                    this@SplashScreenActivity,
                                                    false
                                                )
                                            },
                                            onCategoryActivationToggled = { category, isConsentGiven ->
                                                viewModel.handleOneTrustConsent(
                                                    this@SplashScreenActivity,
                                                    category,
                                                    isConsentGiven
                                                )
                                            }
                                        ))
                                        // Shows the banner after the listener is attached, so no
                                        // banner callback is missed.
                                        showBannerUI(this@SplashScreenActivity)
                                    }

                                    viewModel.consumeEvent(it)
                                }

                                else -> Unit
                            }
                        }
                    }
                }
            }

    }

    /**
     * The also block runs for every fragment, whether or not the BaseFragment cast succeeded.
     */
    private fun setListener(fragment: Fragment) =
        (fragment as? BaseFragment)?.setOnNavigationListener(this)
            .also {
                if (fragment is OnboardingFragment) {
                    //Hide app logo
                    binding.splashScreenImage.gone()
                }

                // Customization loading gets the theme's primary background on the system bars
                // instead of the transparent bars set in onCreate.
                if (fragment is OnboardingCustomizationFragment) {
                    //Update system bars for customization loading fragment
                    updateSystemBars(themeColor(R.attr.primaryBackground))
                }
            }

    private fun showOnBoarding() {
        // An existing fragment under the tag is reused only if its class is exactly
        // OnboardingFragment, not a subclass; otherwise a new instance is created.
        val fragment = supportFragmentManager.findFragmentByTag(OnboardingFragment::class.java.name)
            ?.takeIf { OnboardingFragment::class.java.name == it::class.java.name }
            ?.let { (it as? OnboardingFragment)?.let { f -> return@let f } }
            ?: OnboardingFragment()

        // Tagged with the class name so the lookup above finds it next time; no custom animations
        // are set here.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.splash_screen_container,
                fragment,
                OnboardingFragment::class.java.name
            )
            .commit()
    }

    private fun startMainActivity(
        showDashboardCustomizationLoader: Boolean,
        shouldTransferDeepLinks: Boolean
    ) {
        val intent =
            MainActivity.newIntent(
                this,
                onboardingCustomization = showDashboardCustomizationLoader
            )

        // Copies the current intent's data, which onNewIntent may have replaced, so MainActivity
        // can handle the deep link.
        if (shouldTransferDeepLinks) {
            this.intent
                ?.data
                ?.let {
                    intent.data = it
                }
        }

        startActivity(intent)
        // Finishing removes the splash so back from MainActivity does not return here.
        finish()
    }

    companion object {
        private const val ARG_SESSION_EXPIRED = "com.gardevel.android.splashscreen.SessionExpired"

        fun newIntent(context: Context, isSessionExpired: Boolean = false) =
            Intent(context, SplashScreenActivity::class.java).apply {

                putExtra(ARG_SESSION_EXPIRED, isSessionExpired)

                // NEW_TASK together with CLEAR_TASK clears the existing task, so this splash
                // becomes its root, for example when returning after an expired session.
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
    }
}
