/*
 * Drives the account screen: NavMeViewModel publishes uiState, the fragment feeds it into
 * MeAdapter, and MeAdapter calls back through NavMeListener when the user taps or long-presses.
 * Those callbacks log analytics events and open other screens, dialogs or browser tabs. One-shot
 * events carried in uiState are dispatched once and then consumed. A profile edit returns through
 * onActivityResult with REQUEST_USER_UPDATE so the user can be reloaded. Logout goes through the
 * activity-scoped MainActivityViewModel rather than this fragment's own view model.
 */
package com.gardevel.android.ui.navme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentNavMeBinding
import com.gardevel.android.ui.currency.ui.CurrencyFragment
import com.gardevel.android.ui.favorites.HomesFavoritesFragment
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.guestpoints.GuestPointsFragment
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerAction
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerDialogFragment
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import com.gardevel.android.ui.home.ui.calendar.CalendarFragment
import com.gardevel.android.ui.homecreation.NewHomeActivity
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.navigation.MainActivityViewModel
import com.gardevel.android.ui.navme.enums.NavMeListItem
import com.gardevel.android.ui.navme.lhs.LhsBlockerDialog
import com.gardevel.android.ui.navme.widgets.MeAdapter
import com.gardevel.android.ui.navme.widgets.listeners.NavMeListener
import com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsFragment
import com.gardevel.android.ui.profile.ui.ProfileActivity
import com.gardevel.android.ui.rating.ui.RatingFragment
import com.gardevel.android.ui.settings.SettingsFragment
import com.gardevel.android.ui.sponsorship.SponsorshipFragment
import com.gardevel.android.ui.subscription.plan.SubscriptionPlanFragment
import com.gardevel.android.ui.subscription.subscriber.SubscriptionFragment
import dagger.hilt.android.AndroidEntryPoint
import app.home2.HomeDetails

@AndroidEntryPoint
class NavMeFragment: BaseFragment(), NavMeListener {

    /**
     * Scoped to this fragment; supplies the state, lookups and tracking calls used throughout.
     */
    override val viewModel by viewModels<NavMeViewModel>()

    /**
     * Activity-scoped and shared with other fragments of the same activity; in this class it is
     * used only by doLogout.
     */
    private val sharedViewModel by activityViewModels<MainActivityViewModel>()

    /* ####################################################################################
     * Screen Name
     * ####################################################################################
     */
    override val screenName: String?
        get() = "account_screen"

    /* ####################################################################################
     * Internal Properties
     * ####################################################################################
     */
    internal val navMeAdapter = MeAdapter(this)

    /* ####################################################################################
     * Private Properties/Constants
     * ####################################################################################
     */
    private var _binding: FragmentNavMeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView nulls _binding;
     * reading it outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /* ####################################################################################
     * Companion Constants
     * ####################################################################################
     */
    companion object {
        /**
         * Marks the result of the profile edit screen so onActivityResult can tell it apart from
         * results meant for super.
         */
        private const val REQUEST_USER_UPDATE = 1
    }

    /* ####################################################################################
     * Override Methods
     * ####################################################################################
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNavMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets up the recycler's adapter and layout manager before the first state from uiState is
        // pushed into navMeAdapter.
        initView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references while the fragment instance may live on, for example while it
        // is hidden or on the back stack.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK reloads the user; a cancelled edit leaves the shown data unchanged, and
        // other request codes fall through to super.
        if (requestCode == REQUEST_USER_UPDATE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.refreshUser()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Runs when the fragment is shown again after being hidden: it restores the status bar
        // colour, replays the completion animations and logs the screen view.
        if (!hidden) {
            statusBarListener?.updateStatusBar(themeColor(R.attr.primaryBackground))
            navMeAdapter.launchProfileCompletionAnimation()
            navMeAdapter.launchHomesCompletionAnimation()
            viewModel.trackUxScreen("account_screen", NavMeFragment::class.java.name)
        }
    }

    /* ####################################################################################
     * NavMe Listener
     * ####################################################################################
     */
    override fun onItemClick(navItem: NavMeListItem) {
        openItem(navItem)
    }

    override fun onEditProfileClick() {
        viewModel.trackUxEvent("account_profile_edit") {
            putString("origin", "profile_name")
        }
        // The result comes back to onActivityResult under REQUEST_USER_UPDATE.
        startActivityForResult(ProfileActivity.intent(requireContext(), "me", true), REQUEST_USER_UPDATE)
    }

    override fun onAddHomeClick() {
        viewModel.trackUxEvent("account_add_home")
        viewModel.trackHomeCreation()
        createHome()
    }

    override fun onHomeClick(homeId: Int?) {
        viewModel.trackHomeClick(homeId)

        // Nothing opens if the id matches no home or the home has no details.
        val home = viewModel.getHome(homeId)
        if (home != null) {
            val homeDetails = home.details
            if (homeDetails != null) {
                val intent = HomeActivity.intent(requireActivity(), homeDetails, true)
                startActivity(intent)
            }
        }
    }

    override fun onItemLongClick(homeId: Int?) {
        // The menu is built per home, so the index of each action varies: an online home gets
        // unlist at 0 and delete at 1, while an offline home gets only delete at 0.
        val options = mutableListOf<String>()

        if (viewModel.isHomeOnline(homeId)) {
            options.add(string(R.string.menu_home_unlist_action))
        }
        options.add(string(R.string.menu_home_delete_action))

        MaterialAlertDialogBuilder(requireContext())
            .setItems(options.toTypedArray()) { dialog, which ->
                when (options[which]) {
                    // Because indexes shift, the tapped entry is matched by its resolved text
                    // rather than by position.
                    string(R.string.menu_home_unlist_action) -> {
                        viewModel.updateHome(homeId)
                    }
                    string(R.string.menu_home_delete_action) -> {
                        // Deletion is not immediate; it first asks for confirmation in
                        // showAlertDialog.
                        showAlertDialog(homeId)
                    }
                }
                dialog.dismiss()
            }.create().show()
    }

    override fun onHomeCalendarClick(homeId: Int?) {
        // When getHome returns null, no tracking happens and no calendar opens.
        viewModel.getHome(homeId)?.also { home ->
            viewModel.trackCalendarClick()

            startSlideActivity(
                CalendarFragment::class.java.name,
                args = CalendarFragment.newInstanceBundle(
                    home.details.id,
                    true,
                    home.details.homeType,
                    home.availabilities
                )
            )
        }
    }

    override fun onGuestPointsClick() {
        viewModel.trackUxEvent("account_guestpoints")

        startSlideActivity(GuestPointsFragment::class.java.name)
    }

    override fun onRatingsClick() {
        // The ratings screen opens only when the view model has a user id.
        viewModel.userId()?.also { userId ->
            startSlideActivity(
                RatingFragment::class.java.name,
                args = RatingFragment.newInstanceBundle(userId, viewModel.userFirstName())
            )
        }
    }

    override fun onPuttingHomeOnline(homeId: Int?) {
        // Uses the same updateHome call as the unlist option in onItemLongClick.
        viewModel.updateHome(homeId)
    }

    /* ####################################################################################
     * Internal Methods
     * ####################################################################################
     */
    private fun initView() {
        bottomNavListener?.showBottomNavigation()
        with(binding.recyclerView) {
            // Assumes the recycler's own size does not change when adapter content changes.
            setHasFixedSize(true)
            adapter = navMeAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Disable the item animator's change animations on item updates
                supportsChangeAnimations = false
            }
        }

        // Receives results set on childFragmentManager under this key, the same manager on which
        // showHomePossibleLhsDuplicate shows LhsBlockerDialog. The result bundle is ignored, and
        // the listener is tied to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            "com.gardevel.android.ui.navme.lhs.ShowMergeHomeFaq", this@NavMeFragment
        ) { _, _ ->
            // Open Merge home lhs faq
            val className = WebViewFragment::class.java.name
            val intent = BackActivity.intent(context, true)
            // The extras carry the web view URL, the title and the WebViewFragment class name; the
            // LHS item in openItem builds the same extras with a different URL.
            val params = Bundle().apply {
                putString("com.gardevel.android.webview.url", getString(R.string.lhs_home_duplicate_popup_merge_url))
                putString("title", getString(R.string.menu_item_lhs_faq))
                putString("className", className)
            }
            intent.putExtras(params)
            startActivity(intent)
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
        // matching the lifetime of binding.
        viewModel.uiState
            .observe(viewLifecycleOwner) { state ->
                if (state.isLoading) {
                    // While loading, the adapter is left untouched; its content is only refreshed
                    // inside the block passed to hideLoader.
                    showLoader()
                } else {
                    hideLoader {
                        // init UI
                        navMeAdapter.init(
                            state.user,
                            state.isAmbassador,
                            state.loyaltyLevel,
                            state.subscriptionGpReward,
                            state.homes,
                            state.areLhsHomesPossibleDuplicates
                        )

                        // Each event is dispatched and then consumeEvent is called; without that
                        // call a later emission carrying the same state could show the dialog or
                        // open the screen again.
                        state.event?.also { event ->
                            when (event) {
                                is NavMeEvent.NavigateToContact -> showContactForm()
                                is NavMeEvent.ShowError -> handleError(event.error)
                                is NavMeEvent.ShowHomeIsIncomplete -> showIncompleteBlocker(event.home)
                                is NavMeEvent.ShowHomePossibleLhsDuplicate -> showHomePossibleLhsDuplicate(event.homeId)
                            }
                            viewModel.consumeEvent()
                        }
                    }
                }
            }
    }

    private fun openMyPlan() {
        // Which subscription screen opens is decided by the view model's showNewSubscription flag.
        val subscriptionClassName =
            if (viewModel.showNewSubscription()) {
                SubscriptionPlanFragment::class.java.name
            } else {
                SubscriptionFragment::class.java.name
            }
        startSlideActivity(subscriptionClassName)
    }

    private fun openItem(item: NavMeListItem) {
        when (item) {
            NavMeListItem.FAVORITES -> {
                viewModel.trackUxEvent("account_favorites")
                // Open favorites screen
                val className = HomesFavoritesFragment::class.java.name
                startSlideActivity(className)
            }

            NavMeListItem.SPONSORSHIP -> {
                viewModel.trackUxEvent("account_referral")
                val className = SponsorshipFragment::class.java.name
                startSlideActivity(className)
            }

            NavMeListItem.SUBSCRIPTION -> {
                viewModel.trackUxEvent("account_plan")
                openMyPlan()
            }

            // Unlike most items, currency logs no tracking event here.
            NavMeListItem.CURRENCY -> openCurrency()

            NavMeListItem.SETTINGS -> {
                viewModel.trackUxEvent("account_settings")
                // Settings replaces the current fragment through the navigation listener instead
                // of opening a slide activity.
                navigationListener?.replaceFragment(SettingsFragment(), SettingsFragment::class.java.name, true,
                    setAnimation = true)
            }

            // Opens the LHS FAQ in a web view without logging a tracking event.
            NavMeListItem.LHS -> {
                val className = WebViewFragment::class.java.name
                val intent = BackActivity.intent(context, true)
                val params = Bundle().apply {
                    putString("com.gardevel.android.webview.url", getString(R.string.lhs_faq_url))
                    putString("title", getString(R.string.menu_item_lhs_faq))
                    putString("className", className)
                }
                intent.putExtras(params)
                startActivity(intent)
            }

            NavMeListItem.HELP -> {
                viewModel.trackUxEvent("account_help")
                openHelp()
            }

            NavMeListItem.CONTACT -> {
                viewModel.trackUxEvent("account_contact")
                // The contact form is not opened here; showContactForm runs when uiState later
                // carries NavMeEvent.NavigateToContact.
                viewModel.contactSupport()
            }

            NavMeListItem.PREFERRED_DESTINATIONS -> {
                viewModel.trackUxEvent("account_preferred_destinations")
                startSlideActivity(
                    PreferredDestinationsFragment::class.java.name,
                    args = PreferredDestinationsFragment.instanceBundle(
                        true, "me",
                        viewModel.userFirstName()
                    )
                )
            }

            NavMeListItem.LOGOUT -> {
                viewModel.trackUxEvent("account_log_out")
                // Logout only happens after the user confirms; "no" just closes the dialog.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.sign_out_confirm_title)
                    .setMessage(R.string.sign_out_confirm_message)
                    .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(R.string.yes) { dialog, _ ->
                        dialog.dismiss()
                        doLogout()
                    }
                    .create()
                    .show()
            }
        }
    }

    private fun openHelp() {
        // If the fragment is detached and context is null, the help page is not opened.
        context?.let {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(it, Uri.parse(getString(R.string.faq_url)))
        }
    }

    private fun doLogout() {
        // Shows the loader, then asks the shared activity view model to unregister.
        showLoader()

        sharedViewModel.unregister()
    }

    private fun openCurrency() {
        // Passes the user's currency under the key "userCurrency".
        startSlideActivity(
            CurrencyFragment::class.java.name,
            args = {
                putString("userCurrency", viewModel.userCurrency())
            }
        )
    }

    /**
     * Show Alert Dialog to confirm the delete
     * of a Home
     */
    private fun showAlertDialog(homeId: Int?) {
        // deleteHome is called only from the positive button.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_home_confirm_title)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                viewModel.deleteHome(homeId)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    private fun createHome() {
        // Open the home creation flow
        val newIntent = Intent(context, NewHomeActivity::class.java)
        // Starts the home creation flow with the sign-up flag set to false.
        newIntent.putExtra("com.gardevel.android.signup", false)
        startActivity(newIntent)
    }

    /**
     * Show Incomplete workflow
     */
    internal fun showIncompleteBlocker(homeDetails: HomeDetails?) {
        // Nothing is shown when the details or their id are null; a missing completionRate is
        // passed as 0.
        homeDetails?.id?.also { homeId ->

            val fragment = HomeBlockerDialogFragment
                .newInstance(HomeBlocker.Incomplete(
                    homeId,
                    homeDetails.completionRate ?: 0,
                    HomeBlockerOrigin.PUT_INCOMPLETE_HOME_ONLINE
                ))

            // Only CompleteHome is handled: it opens HomeActivity through the dialog's own
            // context. Every other action is ignored.
            fragment.setListener {
                when (it) {
                    is HomeBlockerAction.CompleteHome -> {
                        fragment.context?.also {
                            val intent = HomeActivity.intent(it, homeDetails, true)
                            fragment.startActivity(intent)
                        }
                    }
                    else -> {}
                }
            }
            fragment.show(childFragmentManager, HomeBlockerDialogFragment::class.java.name)
        }
    }

    internal fun showHomePossibleLhsDuplicate(homeId: Int?) {
        if (homeId != null) {
            // Finds any earlier dialog by the same class-name tag used when showing it.
            val fragment = childFragmentManager.findFragmentByTag(LhsBlockerDialog::class.java.name) as? LhsBlockerDialog

            // Skips showing a new dialog only when one is already showing and not being removed.
            // With no dialog found, isShowing evaluates to null, which is not true, so a new one
            // is shown; a showing dialog that is being removed is also replaced.
            if (fragment?.dialog?.isShowing != true || fragment?.isRemoving == true) {
                LhsBlockerDialog
                    .newInstance(homeId)
                    .show(childFragmentManager, LhsBlockerDialog::class.java.name)
            }
        }
    }

    internal fun showContactForm() {
        context?.let {
            // Opens the contact form URL in a custom tab; nothing happens if context is null.
            CustomTabsIntent.Builder().build().launchUrl(it, Uri.parse(getString(R.string.contact_form_url)))
        }
    }
}
