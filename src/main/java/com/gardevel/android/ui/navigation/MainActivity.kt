/*
 * Hosts the bottom-navigation screen. On first creation it adds the dashboard and three hidden tab
 * fragments to one container, then switches tabs by hiding the visible fragment and showing the
 * one found by its class-name tag; other screens replace the container through the back stack. The
 * view model's uiState drives, in priority order, the maintenance dialog, the forced-update
 * dialog, the loader, the terms-of-use overlay and a list of events, whose first entry is handled
 * and then passed to consumeEvent. Deep-link URIs from the launch or a new intent go to the view
 * model and return as HandleDeepLink events, which are routed to fragments, back activities or a
 * custom tab. A separate conversation-stats flow keeps the unread badge current, and the
 * notification permission is requested or explained only on API 33 and up.
 */
package com.gardevel.android.ui.navigation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.gardevel.android.R
import com.gardevel.android.components.dashboard.DashboardFragment
import com.gardevel.android.components.extensions.contactSupport
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.availabilities.HomeAvailabilitiesFragment
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.homeCreation.HomeCreationFragment
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.messaging.conversations.ConversationsListFragment
import com.gardevel.android.components.messaging.conversations.ConversationsListViewModel
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsConfirmationEvent
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.myExchanges.MyExchangesFragment
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.sponsorship.SponsorshipFragment
import com.gardevel.android.databinding.ActivityDashboardBinding
import com.gardevel.android.ui.deeplinks.DeepLink
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.base.AbstractActivity
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.global.listeners.OnBackPressedListener
import com.gardevel.android.ui.global.listeners.StatusBarListener
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.iterable.IterableActionTypes
import com.gardevel.android.ui.ktextensions.getAppVersionCode
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.addWithTag
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.maintenance.showMaintenanceDialog
import com.gardevel.android.ui.maintenance.updatePopUp
import com.gardevel.android.ui.navigation.enums.BottomMenuAction
import com.gardevel.android.ui.navigation.enums.BottomMenuItemEnum
import com.gardevel.android.ui.navigation.listeners.BottomNavListener
import com.gardevel.android.ui.notifications.NotificationPermissionFragment
import com.gardevel.android.ui.onboarding.customization.OnboardingLoaderFragment
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import com.gardevel.android.ui.utils.ThemeUtils
import dates.ContextHelper
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements the three listener interfaces so that each attached BaseFragment can call back into
 * it; onAttachFragment does that wiring.
 */
class MainActivity :
    AbstractActivity(),
    BottomNavListener,
    StatusBarListener,
    NavigationListener {
    companion object {

        /**
         * Public, unlike the search key, so other classes can read or set the onboarding flag;
         * newIntent writes both keys on every intent it builds.
         */
        const val ARG_SHOW_ONBOARDING_CUSTOMIZATION = "com.gardevel.android.navigation.OnboardingCustomization"
        private const val ARG_SHOW_SEARCH = "com.gardevel.android.navigation.ShowSearch"

        fun newIntent(
            context: Context,
            onboardingCustomization: Boolean = false,
            showSearch: Boolean = false
        ) = Intent(context, MainActivity::class.java).apply {
            putExtra(ARG_SHOW_ONBOARDING_CUSTOMIZATION, onboardingCustomization)
            putExtra(ARG_SHOW_SEARCH, showSearch)
            // CLEAR_TOP removes any activities stacked above an existing instance of this activity
            // in the task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    /**
     * Cached copy of the last badge value, kept so that decrementItemNbNotif can subtract from it;
     * every setItemNbNotif call overwrites it.
     */
    private var unreadMessagesNb = 0

    /**
     * Read once when the activity object is constructed and returned unchanged by getThemeResId.
     */
    private val themeResId = ThemeUtils.navigationTheme
    override val fragmentContainerId: Int = R.id.content_frame

    /**
     * Assigned at the start of onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityDashboardBinding

    /**
     * The viewModels() delegates scope these view models to the activity, so they survive
     * configuration changes and recreate().
     */
    private val viewModel: MainActivityViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Deep-link handling loads and configures this view model before it shows MessagesFragment.
     */
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel by viewModels()

    private val conversationsListViewModel: ConversationsListViewModel by viewModels()

    /**
     * Holds the forced-update dialog so that repeated uiState emissions do not stack more dialogs;
     * this class never clears it, so at most one is shown per activity instance.
     */
    private var forceUpdateDialog: AlertDialog? = null

    /**
     * Selected tab; onNavItemSelected compares item ids against it to skip reselection, and
     * onBackPressed reads it to decide whether back returns to the dashboard.
     */
    private var currentItem = BottomMenuItemEnum.MENU_DASHBOARD

    /**
     * Evaluated lazily and only once, from whatever intent is current at first access; a missing
     * extras bundle or key yields false.
     */
    private val shouldDisplayOnboardingLoader by lazy {
        val intent = intent
        intent?.extras
            ?.getBoolean(ARG_SHOW_ONBOARDING_CUSTOMIZATION) ?: false
    }

    /**
     * Registered as a field because registerForActivityResult must run before the activity reaches
     * STARTED; the grant result is ignored.
     */
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // hide bottom menu in child fragments
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is BaseFragment) {
                binding.bottomNavigation.hideBottomBar()
            }
        }

        supportFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(this))

        // Only on a fresh start: after recreation the FragmentManager restores the tab fragments
        // itself, so adding them again would duplicate them.
        if (savedInstanceState == null) {
            intent?.data?.let {
                // The URI is only handed to the view model here; navigation happens later, when it
                // comes back as a HandleDeepLink event.
                viewModel.fetchDeepLink(it.toString())
            }
            // All four tabs are added in one transaction, each tagged with its class name, which
            // is the tag onNavItemSelected later looks them up by.
            supportFragmentManager.beginTransaction().let { ft ->

                // show dashboard fragment (default)
                val fragment = DashboardFragment()
                ft.addWithTag(containerViewId = R.id.content_frame, fragment, DashboardFragment::class.java.name)
                ft.show(fragment)

                // pre-add all other fragments
                val myExchangesFragment = MyExchangesFragment()
                ft.addWithTag(
                    containerViewId = R.id.content_frame,
                    myExchangesFragment,
                    MyExchangesFragment::class.java.name
                )
                ft.hide(myExchangesFragment)
                val conversationsListFragment = ConversationsListFragment()
                ft.addWithTag(
                    containerViewId = R.id.content_frame,
                    conversationsListFragment,
                    ConversationsListFragment::class.java.name
                )
                ft.hide(conversationsListFragment)
                val myProfileFragment = MyProfileFragment()
                ft.addWithTag(
                    containerViewId = R.id.content_frame,
                    myProfileFragment,
                    MyProfileFragment::class.java.name
                )
                ft.hide(myProfileFragment)

                // Added with no container view, so it shares the commit with the tabs without
                // taking the content frame.
                if (shouldDisplayOnboardingLoader)
                    ft.add(
                        OnboardingLoaderFragment(),
                        OnboardingLoaderFragment::class.java.name
                    )

                ft.commit()
            }
            // Matches the initial currentItem, so the bar and the field agree from the start.
            binding.bottomNavigation.setActiveItem(BottomMenuItemEnum.MENU_DASHBOARD)
        } else {
            // try to recover the previously selected item
            binding.contentFrame.let {
                // Which fragment is visible is only read once the frame has been laid out, so the
                // listener defers the update to the next layout pass and removes itself so that it
                // runs a single time.
                if (it.isLaidOut && !it.isLayoutRequested) {
                    updateBottomNavigationActiveItem()
                } else {
                    it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            updateBottomNavigationActiveItem()
                        }
                    })
                }
            }
            // Called only on the restore path; a fresh start skips it.
            viewModel.checkOneTrust(this)
        }

        // Runs on both paths, so a recreated activity observes the same surviving view models
        // again.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the refreshed stats reach the badge through the conversationsStats
        // collector started in observeViewModel.
        conversationsListViewModel.fetchNewConversations()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Assigned only while unset, after fragments resume, so the bar starts sending
        // onNavItemSelected once the tab fragments are live.
        if (binding.bottomNavigation.listener == null) {
            binding.bottomNavigation.listener = this
        }
    }

    override fun onBackPressed() {
        val isBottomNavVisible = binding.bottomNavigation.isVisible
        var superBackPressed = false

        // Only the first visible fragment is asked. If it isn't an OnBackPressedListener, or
        // nothing is visible, superBackPressed stays false.
        supportFragmentManager.fragments
            .firstOrNull { it.isVisible }
            ?.let {
                if (it is OnBackPressedListener) {
                    val onBackPressHandledByFragment =
                        it.onBackPressed()

                    if (!onBackPressHandledByFragment) {
                        superBackPressed = true
                    }
                }
            }

        // Checked after the fragment has already been asked: with the bar visible and any tab
        // other than menu_search selected, back switches to MENU_DASHBOARD whatever the fragment
        // returned, e.g. on the messages tab it goes to the dashboard.
        if (isBottomNavVisible &&
            currentItem.itemId != R.id.menu_search
        ) {
            onNavItemSelected(BottomMenuItemEnum.MENU_DASHBOARD)
        } else if (superBackPressed) {
            // false = fragment did not consume event, handle it ourselves
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // if we have an IterableActionType input data transmitted, open the specific link
        val iterableInput = intent.extras?.getSerializable("iterable_action") as? IterableActionTypes
        if (iterableInput != null) {
            when (iterableInput) {
                IterableActionTypes.OPEN_MY_PLAN -> {
                    replaceFragment(
                        fragment = MemberShipFragment(),
                        addToBackStack = true
                    )
                }
                else -> {}
            }
        } else if (intent.data != null) {
            viewModel.fetchDeepLink(intent.data.toString())
        } else {
            intent.extras?.getBoolean(ARG_SHOW_SEARCH)?.let {
                onNavItemSelected(BottomMenuItemEnum.MENU_DASHBOARD)
            }
        }
        // Makes later getIntent calls return this intent; shouldDisplayOnboardingLoader, once
        // evaluated, is not read again.
        setIntent(intent)
    }

    // endregion lifecycle

    // region inner classes
    inner class CustomClickableSpan(private val url: String) : ClickableSpan() {

        override fun onClick(widget: View) {
            startBackActivity(WebViewFragment::class.java.name) {
                putString("com.gardevel.android.webview.url", url)
            }
        }
    }
    // endregion inner classes

    // region internal
    private fun showFragment(fragment: Fragment) {
        // hide the first currently visible fragment
        supportFragmentManager.fragments
            .firstOrNull { it.isVisible }
            ?.let { currentFragment ->
                supportFragmentManager.beginTransaction().hide(currentFragment).commit()
            }
        // Hiding and showing run as two separate commits, and only the first visible fragment is
        // hidden; if the target was that fragment, it is hidden and then shown again.
        supportFragmentManager.beginTransaction().let {
            it.setCustomAnimations(R.anim.scale_fade_in, R.anim.hold)
            it.show(fragment).commit()
        }
    }

    internal fun showTermsOfUseView() {
        // Builds the overlay only while it is not already visible, so repeated uiState emissions
        // do not rebuild the spans and click listeners.
        if (binding.termsOfUseView.root.visibility != View.VISIBLE) {
            binding.contentFrame.gone()
            binding.bottomNavigation.gone()
            binding.termsOfUseView.root.visible()

            val generic = string(R.string.terms_of_use_description)
            val termsOfUse = string(R.string.terms_of_use)
            val privacyPolicy = string(R.string.privacy_policy)
            val termsOfUseUrl = string(R.string.terms_of_use_url)
            val privacyPolicyUrl = string(R.string.privacy_policy_url)
            val term =  String.format(Locale.getDefault(), generic, termsOfUse, privacyPolicy)
            val privacyIndex = term.indexOf(privacyPolicy)
            val conditionIndex = term.indexOf(termsOfUse)
            val text = SpannableString(term)

            val privacyPolicyClickableSpan = CustomClickableSpan(privacyPolicyUrl)
            val termsOfUseClickableSpan = CustomClickableSpan(termsOfUseUrl)
            text.setSpan(
                termsOfUseClickableSpan,
                conditionIndex,
                conditionIndex + termsOfUse.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.setSpan(
                privacyPolicyClickableSpan,
                privacyIndex,
                privacyIndex + privacyPolicy.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.termsOfUseView.termsOfUseDescription.apply {
                this.text = text
                this.setLinkTextColor(this@MainActivity.themeColor(R.attr.secondary))
                this.setLinksClickable(true)
                // Without LinkMovementMethod the TextView does not deliver taps to
                // ClickableSpan.onClick.
                this.movementMethod = LinkMovementMethod.getInstance()
            }
            binding.termsOfUseView.termsOfUseRefuseBtn.setOnClickListener {
                viewModel.unregister()
            }
            binding.termsOfUseView.termsOfUseAcceptBtn.setOnClickListener {
                viewModel.acceptTermsOfUse()
            }
        }
    }

    /**
     * Reverses showTermsOfUseView, restoring the bar through the same showBottomNavigation path
     * fragments use.
     */
    internal fun hideTermsOfUse() {
        binding.contentFrame.visible()
        binding.termsOfUseView.root.gone()
        showBottomNavigation()
    }

    private fun observeViewModel() {
        // keep the unread messages badge up to date while started
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection below STARTED and restarts it on return, so
            // the badge is not updated while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                conversationsListViewModel.conversationsStats.collect {
                    setItemNbNotif(it.unreadMessagesCount)
                }
            }
        }
        // The branches have a fixed priority: maintenance first, then a forced update, then
        // loading, then content. For example, with lastCompatibleAppVersion 120 and version code
        // 118, only the update dialog appears, and neither the loader nor any event is handled.
        viewModel.uiState.observe(this) { uiState ->
            if (uiState.isInMaintenance) {
                showMaintenanceDialog()
            } else {
                val updateRequiredVersion = uiState.lastCompatibleAppVersion
                if (updateRequiredVersion != null
                    && updateRequiredVersion > getAppVersionCode()
                ) {
                    if (forceUpdateDialog == null) {
                        forceUpdateDialog = updatePopUp().apply { show() }
                    }
                } else if (uiState.isLoading) {
                    showLoader()
                } else {
                    // All content work runs inside the hideLoader callback, after the loader is
                    // dismissed.
                    hideLoader {
                        // The badge has two writers, this state and the conversationsStats
                        // collector; whichever runs last sets the shown value.
                        setItemNbNotif(uiState.messagesStats.unreadMessagesCount)

                        if (uiState.isShowTermsOfUse) {
                            showTermsOfUseView()
                        }

                        // Only the head of the list is handled per emission. While the terms
                        // overlay is required, every event except ShowError is consumed without
                        // being acted on.
                        uiState.events?.firstOrNull()?.let { event ->
                            if (uiState.isShowTermsOfUse && event !is MainActivityEvent.ShowError) {
                                viewModel.consumeEvent(event)
                            } else {
                                val shouldConsume = when (event) {
                                    is MainActivityEvent.HandleDeepLink -> {
                                        manageDeepLinking(event, uiState.userId)
                                        // false because manageDeepLinking consumes the event
                                        // itself, except Search links, which it leaves unconsumed.
                                        false
                                    }

                                    is MainActivityEvent.MayShowNotificationsPermission -> {
                                        mayShowNotificationsPermissionRequest()
                                        true
                                    }

                                    is MainActivityEvent.MayShowNotificationsPermissionRationale -> {
                                        mayShowNotificationsPermissionRationale()
                                        true
                                    }

                                    is MainActivityEvent.ShowEmailVerified -> {
                                        showSnackbar(
                                            content = getString(R.string.verification_email_success),
                                            style = UiFeedbacksStyle.SUCCESS,
                                            anchorView = binding.bottomNavigation
                                        )
                                        true
                                    }

                                    is MainActivityEvent.UnregisterUser -> {
                                        logout()
                                        true
                                    }

                                    is MainActivityEvent.ShowError -> {
                                        handleError(event.errorUi)
                                        true
                                    }

                                    is MainActivityEvent.RefreshTheme -> {
                                        recreate()
                                        true
                                    }

                                    is MainActivityEvent.HideTermsOfUse -> {
                                        hideTermsOfUse()
                                        true
                                    }
                                }

                                if (shouldConsume) {
                                    viewModel.consumeEvent(event)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Derives currentItem from the first visible fragment so the field and the bar match after
     * recreation; if nothing is visible, both stay unchanged.
     */
    fun updateBottomNavigationActiveItem() {
        supportFragmentManager.fragments
            ?.firstOrNull { it.isVisible }
            ?.let {
                currentItem = BottomMenuItemEnum.getItemFromFragment(it)
                binding.bottomNavigation.setActiveItem(currentItem)
            }
    }

    /**
     * Both the cached count and the bar are updated, so decrementItemNbNotif works from the value
     * last shown.
     */
    internal fun setItemNbNotif(nbNotif: Int) {
        unreadMessagesNb = nbNotif

        with(binding.bottomNavigation) {
            setUnreadMessages(unReadMessages = nbNotif)
        }
    }

    private fun manageDeepLinking(
        uiEvent: MainActivityEvent.HandleDeepLink,
        userId: Int?
    ) {
        // Consumption happens before navigating, for every link type except Search, which stays in
        // the event list.
        when (uiEvent.deepLink) {
            is DeepLink.Search -> {
                // not consumed here
            }

            else -> {
                viewModel.consumeEvent(uiEvent)
            }
        }

        when (val deepLink = uiEvent.deepLink) {
            is DeepLink.HomeDetails -> {
                startBackActivity(
                    HomeViewFragment::class.java.name,
                    bundle = HomeViewFragment.newInstanceBundle(
                        deepLink.homeId
                    )
                )
            }

            is DeepLink.Conversation -> {
                // A conversation id of 0 counts as absent, and the link then does nothing.
                if (deepLink.conversationId != 0) {
                    exchangeDetailsViewModel.fetchConversation(deepLink.conversationId)
                    replaceFragment(
                        fragment = MessagesFragment(),
                        tag = MessagesFragment::class.java.name,
                        addToBackStack = true
                    )
                }
            }

            is DeepLink.RateConversation -> {
                if (deepLink.conversationId != 0) {
                    exchangeDetailsViewModel.fetchConversation(deepLink.conversationId)

                    // Declared before the launch so that the collector can cancel its own job; the
                    // flow is collected indefinitely otherwise.
                    var job: Job? = null

                    // wait for the conversation to be loaded, then init the rating state once
                    job = lifecycleScope.launch {
                        // Waits until the state carries a conversation id and then initialises the
                        // rating state. isReciprocal is true only when exactly two exchanges
                        // exist: one exchange or a null list gives false.
                        exchangeDetailsViewModel.exchangeDetailsState.collect { collect ->
                            collect.conversation?.id?.let { conversationId ->
                                exchangeDetailsViewModel.initRateExchangeState(
                                    conversationId = conversationId,
                                    interlocutorName = collect.interlocutor?.firstName
                                        .orEmpty(),
                                    isReciprocal =
                                    (collect.conversation?.exchanges?.size == 2),
                                    isHost = exchangeDetailsViewModel.isHost()
                                )
                                // Ends the collection after the rating state is set, so later
                                // emissions do not initialise it again through this job.
                                job?.cancel()
                            }
                        }
                    }
                    // These run at once, without waiting for the conversation to load, so
                    // MessagesFragment opens already set to exchange tabs with the rate
                    // confirmation event.
                    exchangeDetailsViewModel.showExchangeDetailTabs(true)
                    exchangeDetailsViewModel.updateExchangeConfirmationEvent(
                        ExchangeDetailsConfirmationEvent.OnRateExchange
                    )
                    replaceFragment(
                        fragment = MessagesFragment(),
                        tag = MessagesFragment::class.java.name,
                        addToBackStack = true
                    )
                }
            }

            is DeepLink.EmailVerification -> {
                // A blank token is ignored and no verification request is made.
                if (deepLink.verificationToken.isNotBlank()) {
                    viewModel.verifyEmail(deepLink.verificationToken)
                }
            }

            is DeepLink.UserDetails -> {
                replaceFragment(
                    fragment = ProfileFragment.newInstance(
                        deepLink.userId.toInt()
                    ),
                    tag = ProfileFragment::class.java.name,
                    addToBackStack = true
                )
            }

            is DeepLink.Sponsorship -> {
                replaceFragment(
                    fragment = SponsorshipFragment(),
                    addToBackStack = true
                )
            }

            is DeepLink.Search -> {
                onNavItemSelected(BottomMenuItemEnum.MENU_DASHBOARD)
            }

            is DeepLink.ContactUs -> {
                // userId may be null, and it is passed through to contactSupport as is.
                contactSupport(userId)
            }

            is DeepLink.Subscription -> {
                replaceFragment(
                    fragment = MemberShipFragment(),
                    addToBackStack = true,
                    slideFromRight = true
                )
            }

            is DeepLink.HomeEdit -> {
                replaceFragment(
                    fragment = HomeEditFragment.newInstance(deepLink.homeId),
                    addToBackStack = true
                )
            }

            is DeepLink.HomeCalendar -> {
                // The home is fetched with the current locale as country before
                // HomeAvailabilitiesFragment is shown, so the fragment can read it from the shared
                // HomeViewModel.
                homeViewModel.fetchCurrentUserHome(
                    homeId = deepLink.homeId,
                    country = ContextHelper.currentLocale(this@MainActivity)
                )
                replaceFragment(
                    fragment = HomeAvailabilitiesFragment(),
                    addToBackStack = true
                )
            }

            is DeepLink.HomeCreation -> {
                replaceFragment(
                    fragment = HomeCreationFragment(),
                    addToBackStack = true
                )
            }

            is DeepLink.NotHandled -> {
                val customTabsIntent = CustomTabsIntent.Builder().build()
                // getPackageName returns a browser that supports Custom Tabs, or null; the in-app
                // WebViewFragment is used when there is none or when launching the tab throws
                // ActivityNotFoundException.
                CustomTabsClient.getPackageName(this, null)?.let {
                    customTabsIntent.intent.setPackage(it)
                    try {
                        customTabsIntent.launchUrl(this, Uri.parse(deepLink.url))
                    } catch (e: ActivityNotFoundException) {
                        startBackActivity(
                            WebViewFragment::class.java.name,
                            bundle = WebViewFragment.newInstanceBundle(deepLink.url)
                        )
                    }
                } ?: run {
                    startBackActivity(
                        WebViewFragment::class.java.name,
                        bundle = WebViewFragment.newInstanceBundle(deepLink.url)
                    )
                }
            }

            is DeepLink.ExchangeDetails -> {
                // Same setup as RateConversation minus the rating initialisation, and with no
                // check for a 0 id.
                exchangeDetailsViewModel.fetchConversation(deepLink.conversationId)
                exchangeDetailsViewModel.showExchangeDetailTabs(true)
                exchangeDetailsViewModel.updateExchangeConfirmationEvent(
                    ExchangeDetailsConfirmationEvent.OnRateExchange
                )
                replaceFragment(
                    fragment = MessagesFragment(),
                    tag = MessagesFragment::class.java.name,
                    addToBackStack = true
                )
            }
        }
    }
    // endregion internal

    // region overrides
    @JvmName("fragmentContainerIdValue")
    fun getFragmentContainerId(): Int = fragmentContainerId

    /**
     * Returns the theme captured at construction, not one re-read from ThemeUtils.
     */
    override fun getThemeResId() = themeResId

    /**
     * Each BaseFragment gets this activity as its bottom-bar, status-bar and navigation listener
     * as soon as it attaches.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is BaseFragment) {
            fragment.setBottomViewListener(this)
            fragment.setOnStatusBarListener(this)
            fragment.setOnNavigationListener(this)
        }
    }

    override fun bottomNavigationView(): View {
        return binding.bottomNavigation
    }

    override fun showBottomNavigation() {
        binding.bottomNavigation.showBottomBar()
    }

    /**
     * replace removes every fragment in content_frame, hidden tabs included; popping the
     * back-stack entry brings them back.
     */
    override fun replaceFragment(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean,
        popPrevious: Boolean,
        popTag: String?,
        slideFromRight: Boolean
    ) {
        val fr = supportFragmentManager.beginTransaction()
        if (addToBackStack) {
            // The entry is named with the fragment tag, which is what popPrevious can later target
            // through popTag.
            fr.addToBackStack(tag)
        }
        // The pop is queued before this transaction commits, so it runs first. With popTag "X" and
        // a stack of A, X, B, both X and B are popped; with a null popTag only the top entry goes.
        supportFragmentManager.takeIf {
            popPrevious && it.backStackEntryCount > 0
        }?.popBackStack(popTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        if (addToBackStack)
            // Enter, exit, popEnter and popExit: the new screen slides in while the old one holds,
            // and on back the new screen slides out. Without a back-stack entry no animation is
            // set.
            fr.setCustomAnimations(
                if (slideFromRight) R.anim.partial_slide_fade_in_from_right
                else R.anim.partial_slide_fade_in_from_bottom,
                R.anim.hold,
                R.anim.hold,
                if (slideFromRight) R.anim.partial_slide_fade_out_to_right
                else R.anim.partial_slide_fade_out_to_bottom,
            )
        fr.replace(R.id.content_frame, fragment, tag).commit()
    }

    override fun updateStatusBar(
        color: Int,
        isLightStatus: Boolean?,
        isLightNavigation: Boolean?
    ) {
        updateSystemBars(color, lightStatusBars = isLightStatus, lightNavigationBars = isLightNavigation)
    }

    /**
     * The action argument is ignored. An item id outside the four cases still becomes currentItem,
     * but no fragment is shown.
     */
    override fun onNavItemSelected(item: BottomMenuItemEnum, action: BottomMenuAction?) {
        if (item.itemId == currentItem.itemId)
            return

        currentItem = item

        when (item.itemId) {
            R.id.menu_search -> {
                // The exact class-name check excludes subclasses stored under the same tag; if the
                // fragment is missing, nothing is shown, but the active item is still set below.
                supportFragmentManager
                    .findFragmentByTag(DashboardFragment::class.java.name)
                    ?.takeIf { DashboardFragment::class.java.name == it.javaClass.name }
                    ?.let { it as? DashboardFragment }
                    ?.let { showFragment(it) }

                // The search item maps to the dashboard fragment and the MENU_DASHBOARD item.
                binding.bottomNavigation.setActiveItem(BottomMenuItemEnum.MENU_DASHBOARD)
            }

            R.id.menu_exchanges -> {
                supportFragmentManager
                    .findFragmentByTag(MyExchangesFragment::class.java.name)
                    ?.takeIf { MyExchangesFragment::class.java.name == it.javaClass.name }
                    ?.let { it as? MyExchangesFragment }
                    ?.let { showFragment(it) }

                binding.bottomNavigation.setActiveItem(BottomMenuItemEnum.MENU_EXCHANGES)
            }

            R.id.menu_messages -> {
                supportFragmentManager
                    .findFragmentByTag(ConversationsListFragment::class.java.name)
                    ?.takeIf { ConversationsListFragment::class.java.name == it.javaClass.name }
                    ?.let { it as? ConversationsListFragment }
                    ?.let { showFragment(it) }

                binding.bottomNavigation.setActiveItem(BottomMenuItemEnum.MENU_MESSAGES)
            }

            R.id.menu_me -> {
                supportFragmentManager
                    .findFragmentByTag(MyProfileFragment::class.java.name)
                    ?.takeIf { MyProfileFragment::class.java.name == it.javaClass.name }
                    ?.let { it as? MyProfileFragment }
                    ?.let { showFragment(it) }

                binding.bottomNavigation.setActiveItem(BottomMenuItemEnum.MENU_ME)
            }
        }
    }
    // endregion overrides

    fun decrementItemNbNotif() {
        // Works from the cached count, e.g. 3 unread becomes 2, and pushes the result to the bar.
        setItemNbNotif(unreadMessagesNb - 1)
    }

    internal fun logout() {
        // The Facebook logout runs only when its SDK is initialized; the splash screen is
        // started either way.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut()
        }
        // The splash screen is started before finish(), so this activity leaves the task and back
        // no longer returns to it.
        startActivity(SplashScreenActivity.newIntent(this))
        finish()
    }

    internal fun mayShowNotificationsPermissionRequest() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. The request is made only
        // when it is not granted and no rationale is due; the rationale case is handled by
        // mayShowNotificationsPermissionRationale.
        val shouldRequestPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                !hasAcceptedNotificationsPermission() &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                false
            }
        if (shouldRequestPermission) {
            // The view model is told before the system dialog is launched; the grant result itself
            // is never read.
            viewModel.hasBeenRequestedNotificationsPermission()
            requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    internal fun mayShowNotificationsPermissionRationale() {
        val shouldShowPermissionRationale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                false
            }
        if (shouldShowPermissionRationale) {
            // The fragment is added with no container view, so it does not replace the content
            // frame or touch the back stack.
            supportFragmentManager.beginTransaction()
                .add(NotificationPermissionFragment(),
                    NotificationPermissionFragment::class.java.name)
                .commit()
        }
    }

    /**
     * 33 is the TIRAMISU level, so on older devices the permission always counts as accepted.
     */
    private fun hasAcceptedNotificationsPermission() =
        Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
}
