/*
 * The fragment plays a MotionLayout intro once window insets and layout are known, then opens a
 * paged onboarding carousel with sign-in, sign-up and biometric sign-in. Control runs
 * onViewCreated → initView → refreshPositionsWithWindowInsets, which waits for attach, →
 * initViewPager, which waits for layout, → setupTransitionViewPager, which starts the start-to-end
 * transition. Halfway through, the transition triggers the first slide's animation through the
 * listener captured by attachListenerToChildFragments. On completion it enables swiping, shows the
 * biometric prompt and starts observing splash-screen events. OnboardingViewModel's uiState drives
 * the loader and one-shot events. Sign-in and sign-up dialogs are looked up by class-name tag
 * before being shown, to avoid stacking duplicates.
 */
package com.gardevel.android.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentOnboardingBinding
import com.gardevel.android.ui.collection.CollectionBlockerDialog
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.widgets.insets
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.login.biometric.BiometricUiUtils
import com.gardevel.android.ui.login.signin.SignInDialog
import com.gardevel.android.ui.login.signup.SignUpDialog
import com.gardevel.android.ui.login.signup.emailverification.SignUpEmailVerificationDialog
import com.gardevel.android.ui.onboarding.customization.OnboardingCustomizationFragment
import com.gardevel.android.ui.onboarding.viewpager.adapter.OnboardingAdapter
import com.gardevel.android.ui.onboarding.viewpager.listener.OnboardingTransitionListener
import com.gardevel.android.ui.onboarding.viewpager.views.OnboardingFirstSlideFragment
import com.gardevel.android.ui.splashscreen.SplashScreenEvent
import com.gardevel.android.ui.splashscreen.SplashScreenViewModel
import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement

/**
 * The screen displayed to new guests when launching the app.
 *
 * The user is invited to login or create an account.
 */
class OnboardingFragment : BaseFragment() {

    /**
     * Used as the analytics area when the sign-up button is tracked.
     */
    override val screenName = "OnboardingScreen"

    /**
     * Scoped to the host activity, so it shares state with the splash screen; viewModel below is
     * scoped to this fragment alone.
     */
    private val parentViewModel: SplashScreenViewModel by activityViewModels()
    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Set only when an OnboardingFirstSlideFragment attaches; while null, the halfway callback
     * still sets the flag but animates nothing.
     */
    private var onboardingFirstSlideTransition: OnboardingTransitionListener? = null
    /**
     * onTransitionChange fires many times past the halfway point, so this flag makes the
     * first-slide animation fire once per fragment instance.
     */
    private var hasLaunchedFirstSlideTransition = false
    private var _binding: FragmentOnboardingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * IllegalStateException from checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Stays false until showBiometric has run once after the intro, so onResume cannot raise the
     * prompt before the intro has finished.
     */
    private var mayShowBiometricOnResume = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and not kept pointing
        // at destroyed views.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (mayShowBiometricOnResume) showBiometric()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // After recreation, child fragments may be restored and attached before the attach
        // listener exists, so those already present are scanned too.
        attachListenerToChildFragments(savedInstanceState != null)
        observeViewModel()
    }

    /**
     * Updates UI + Listeners
     */
    private fun initView() {
        refreshPositionsWithWindowInsets()

        binding.onboardingSignInBtn.setSafeOnClickListener {
            launchSignIn()
        }
        binding.onboardingSignUpBtn.setSafeOnClickListener {
            analyticsManager.track(
                AnalyticsEvent.ScreenEvent(
                    area = screenName,
                    text = "sign_up",
                    placement = AnalyticsPlacement.BUTTON,
                )
            )
            (childFragmentManager.findFragmentByTag(SignUpDialog::class.java.name) as? SignUpDialog)?.let {
                // If a sign-up dialog is already visible and not being removed, the tap is
                // ignored; the analytics event above has still been sent.
                if (it.dialog?.isShowing == true && !it.isRemoving) return@setSafeOnClickListener
            }
            // DialogFragment.show commits a transaction, which throws once state is saved, so the
            // dialog is simply not shown then.
            if (!this@OnboardingFragment.isStateSaved) {
                SignUpDialog()
                    .show(childFragmentManager, SignUpDialog::class.java.name)
            }
        }
    }

    private fun refreshPositionsWithWindowInsets() {
        // Insets are only available once the view is attached, so the work is deferred with
        // doOnAttach when needed; both branches do the same steps.
        if (!binding.onboardingRootLayout.isAttachedToWindow) {
            binding.onboardingRootLayout.doOnAttach {
                var logoTopMargin = 40.px
                var bottomGuidelineMargin = 0
                binding.root.insets()?.let { insets ->
                    bottomGuidelineMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + ((binding.onboardingSignInBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    // Logo top = system-bar top inset + 40.px, e.g. 72 + 40.px; with no insets it
                    // stays 40.px alone.
                    logoTopMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + 40.px
                }
                val startConstraintSet = binding.onboardingRootLayout.getConstraintSet(R.id.start)
                // Both states get the same guideline, so the bottom controls do not move during
                // the transition.
                startConstraintSet.setGuidelineEnd(R.id.onboarding_bottom_guideline, bottomGuidelineMargin)
                binding.onboardingRootLayout.updateState(R.id.start, startConstraintSet)
                val endConstraintSet = binding.onboardingRootLayout.getConstraintSet(R.id.end)
                endConstraintSet.setGuidelineEnd(R.id.onboarding_bottom_guideline, bottomGuidelineMargin)
                // In the end state the logo is invisible and pinned to the top of the root by the
                // computed margin.
                endConstraintSet.setVisibility(R.id.onboarding_logo_iv, View.INVISIBLE)
                endConstraintSet.connect(R.id.onboarding_logo_iv, ConstraintSet.TOP, R.id.onboarding_root_layout, ConstraintSet.TOP, logoTopMargin)
                binding.onboardingRootLayout.updateState(R.id.end, endConstraintSet)
                // A start-to-start transition holds the layout in its start state until the real
                // scene transition is set in setupTransitionViewPager.
                binding.onboardingRootLayout.setTransition(R.id.start, R.id.start)
                initViewPager()
            }
        } else {
            var logoTopMargin = 40.px
            var bottomGuidelineMargin = 0
            binding.root.insets()?.let { insets ->
                bottomGuidelineMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + ((binding.onboardingSignInBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                logoTopMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + 40.px
            }
            val startConstraintSet = binding.onboardingRootLayout.getConstraintSet(R.id.start)
            startConstraintSet.setGuidelineEnd(R.id.onboarding_bottom_guideline, bottomGuidelineMargin)
            binding.onboardingRootLayout.updateState(R.id.start, startConstraintSet)
            val endConstraintSet = binding.onboardingRootLayout.getConstraintSet(R.id.end)
            endConstraintSet.setGuidelineEnd(R.id.onboarding_bottom_guideline, bottomGuidelineMargin)
            endConstraintSet.setVisibility(R.id.onboarding_logo_iv, View.INVISIBLE)
            endConstraintSet.connect(R.id.onboarding_logo_iv, ConstraintSet.TOP, R.id.onboarding_root_layout, ConstraintSet.TOP, logoTopMargin)
            binding.onboardingRootLayout.updateState(R.id.end, endConstraintSet)
            binding.onboardingRootLayout.setTransition(R.id.start, R.id.start)
            initViewPager()
        }
    }

    private fun initViewPager() {
        // The screen ratio needs measured positions, so setup waits for a layout pass if none has
        // happened or one is pending.
        if (!binding.onboardingRootLayout.isLaidOut || binding.onboardingRootLayout.isLayoutRequested) {
            binding.onboardingRootLayout.doOnLayout {
                setupTransitionViewPager()
            }
        } else {
            setupTransitionViewPager()
        }
    }

    /**
     * Set up the ViewPager SlidingAdapter and material TabLayout indicator
     */
    private fun setupTransitionViewPager() {
        // Indicator top as a fraction of the root height, e.g. top 1500 in a 2000 px layout gives
        // 0.75, passed to the adapter.
        val screenRatio = binding.onboardingTabIndicator.top.toFloat() / binding.onboardingRootLayout.height
        binding.onboardingVp.apply {
            currentItem = 0
            // Two pages on each side stay attached, so neighbouring slides are already created
            // when swiped to.
            offscreenPageLimit = 2
            // Swiping stays off until the intro transition completes in onTransitionCompleted.
            this.isUserInputEnabled = false
            adapter = OnboardingAdapter(this@OnboardingFragment, screenRatio)
            // The configure callback sets nothing, so the tabs act only as page indicators.
            TabLayoutMediator(binding.onboardingTabIndicator, this) { _, _ ->
            }.attach()
            // disable overscroll on ViewPager.
            (getChildAt(0) as? RecyclerView)?.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
        binding.onboardingRootLayout.apply {
            setTransition(R.id.onboarding_scene_transition)
            addTransitionListener(
                object : MotionLayout.TransitionListener {
                    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                    }

                    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                        // Fires once, on the first progress update at or past 0.5.
                        if (progress >= 0.5f && !hasLaunchedFirstSlideTransition) {
                            // Trigger the first slide animation
                            hasLaunchedFirstSlideTransition = true
                            onboardingFirstSlideTransition?.onLaunchTransition()
                        }
                    }

                    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                        this@OnboardingFragment.onTransitionCompleted()
                        // Remove the listener to not call it again later
                        binding.onboardingRootLayout.removeTransitionListener(this)
                    }

                    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                    }
                }
            )
            // Starts the intro animation; the listener above handles its midpoint and end.
            transitionToEnd()
        }
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                showLoader()
            } else {
                // Events are only handled inside the callback passed to hideLoader, never while
                // isLoading is true.
                hideLoader {
                    state.events?.forEach { event ->
                        when (event) {
                            is OnboardingEvent.NavigateToDashboard -> showDashboard()
                            is OnboardingEvent.NavigateToDashboardCustomization -> showDashboardCustomization(event.firstName)
                            is OnboardingEvent.ShowCollectionApplicationInReview -> showApplicationInReview()
                            is OnboardingEvent.ShowCollectionApplicationIncomplete -> showApplicationIncomplete()
                            is OnboardingEvent.ShowErrors -> handleError(event.errorUi)
                            is OnboardingEvent.ShowSignIn -> launchSignIn(email = event.email)
                            is OnboardingEvent.ShowEmailNotVerified -> showEmailVerificationDialog(event.email)
                        }
                        // Every event in the list, of any type, is handed back through
                        // consumeEvent once its handler has run.
                        viewModel.consumeEvent(event)
                    }
                }
            }
            // The cutout status-bar overlay is applied only when biometric sign-in is available.
            if (state.canSignInWithBiometric) {
                addStatusBarOverlayIfCutout()
            }
        }
    }

    private fun onTransitionCompleted() {
        // Enables the swiping that was turned off when the pager was set up.
        binding.onboardingVp.isUserInputEnabled = true
        // This first call also sets mayShowBiometricOnResume, enabling the prompt on later
        // resumes.
        showBiometric()

        // Splash events are observed only after the intro; a VerifyEmail token goes to this
        // screen's view model, and other events are left unconsumed.
        parentViewModel.uiState.observe(viewLifecycleOwner) { state ->
            state.events.forEach { event ->
                when (event) {
                    is SplashScreenEvent.VerifyEmail -> {
                        viewModel.verifyEmail(event.token)
                        parentViewModel.consumeEvent(event)
                    }
                    else -> {
                        /* No-op */
                    }
                }
            }
        }
    }

    /**
     * Registers the first slide transition listener on the child fragments, including the ones
     * restored from a saved state.
     */
    private fun attachListenerToChildFragments(isSavedInstanceStateNotNull: Boolean) {
        if (isSavedInstanceStateNotNull) {
            childFragmentManager.fragments.forEach {
                setListener(it)
            }
        }
        // Also catches fragments attached later, such as slide pages created by the pager adapter.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            setListener(fragment)
        }
    }

    private fun setListener(fragment: Fragment) {
        // Only the first slide is tracked; any other attached fragment is ignored.
        when (fragment) {
            is OnboardingFirstSlideFragment -> {
                onboardingFirstSlideTransition = fragment
            }
        }
    }

    private fun launchSignIn(email: String? = null) {
        // Ensure that the Sign In is displayed only once.
        (childFragmentManager.findFragmentByTag(SignUpDialog::class.java.name) as? SignUpDialog)?.dismiss()
        (childFragmentManager.findFragmentByTag(SignInDialog::class.java.name) as? SignInDialog)?.let {
            if (it.dialog?.isShowing == true && !it.isRemoving) return
        }
        // Uses the child manager's saved-state flag, while the sign-up path checks the fragment's
        // own.
        if (!childFragmentManager.isStateSaved) {
            SignInDialog.newInstance(email)
                .show(childFragmentManager, SignInDialog::class.java.name)
        }
    }

    /**
     * Show the email verification dialog after dismissing any sign up or sign in dialog
     */
    private fun showEmailVerificationDialog(email: String) {
        (childFragmentManager.findFragmentByTag(SignUpDialog::class.java.name) as? SignUpDialog)?.dismiss()
        (childFragmentManager.findFragmentByTag(SignInDialog::class.java.name) as? SignInDialog)?.dismiss()

        // Sign-up and sign-in are dismissed above so that only the verification dialog remains.
        SignUpEmailVerificationDialog.newInstance(email)
            .show(childFragmentManager, SignUpEmailVerificationDialog::class.java.name)
    }

    private fun showApplicationInReview() {
        (childFragmentManager.findFragmentByTag(SignInDialog::class.java.name) as? SignInDialog)?.dismiss()

        // isReviewing = true selects the "in review" variant of the blocker dialog;
        // showApplicationIncomplete passes false.
        CollectionBlockerDialog.newDialog(isReviewing = true)
            .show(childFragmentManager, CollectionBlockerDialog::class.java.name)
    }

    private fun showApplicationIncomplete() {
        (childFragmentManager.findFragmentByTag(SignInDialog::class.java.name) as? SignInDialog)?.dismiss()

        CollectionBlockerDialog.newDialog(isReviewing = false)
            .show(childFragmentManager, CollectionBlockerDialog::class.java.name)
    }

    private fun showBiometric() {
        // Lookup is by tag, so a dialog still registered with the child manager counts even if it
        // is no longer visible.
        val signInDialog = (SignInDialog::class.java.name).let {
            childFragmentManager.findFragmentByTag(it)
        }
        val signUpDialog = (SignUpDialog::class.java.name).let {
            childFragmentManager.findFragmentByTag(it)
        }
        // The prompt appears only when neither login dialog is present and biometric auth is
        // activated in the view model.
        if (signInDialog == null && signUpDialog == null && viewModel.isBiometricAuthActivated()) {
            BiometricUiUtils.showBiometricAuthentication(
                fragment = this,
                onCipherRequest = viewModel::retrieveInitializedCipherForDecryption,
                onResult = { cryptoObject ->
                    cryptoObject?.let {
                        // The authenticated crypto object decrypts the stored credentials; a null
                        // crypto object or null pair ends the flow silently.
                        viewModel.decryptServerTokenFromStorage(it) { pair ->
                            pair?.let {
                                showLoader()
                                // The pair holds the stored e-mail first and the password second.
                                viewModel.signInWithBiometric(email = pair.first, password = pair.second)
                            }
                        }
                    }
                }
            )
        }
        // Allows the biometric prompt to be shown again when the screen resumes.
        mayShowBiometricOnResume = true
    }

    private fun showDashboard() {
        // The launch link is handed on to the dashboard only when it was not an e-mail
        // verification, which this screen has already handled.
        parentViewModel.navigateToDashboard(shouldTransferDeepLinks = !viewModel.wasEmailVerificationAttempted())
    }

    private fun showDashboardCustomization(firstName: String) {
        (childFragmentManager.findFragmentByTag(SignInDialog::class.java.name) as? SignInDialog)?.dismiss()
        // Any open sign-in dialog is dismissed before the customization screen replaces this one,
        // tagged with its class name.
        navigationListener?.replaceFragment(OnboardingCustomizationFragment.newInstance(firstName), OnboardingCustomizationFragment::class.java.name)
    }

    private fun addStatusBarOverlayIfCutout() {
        // A non-null displayCutout means the screen has a cutout; the status bar then gets
        // R.color.black_a50 and lightStatusBars = false.
        if (binding.onboardingRootLayout.insets()?.displayCutout != null) {
            (activity as? AppCompatActivity)?.updateSystemBars(
                statusBarColor = color(R.color.black_a50),
                lightStatusBars = false
            )
        }
    }
}
