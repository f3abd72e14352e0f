/*
 * Shows one tab of the exchanges timeline as a paged RecyclerView with a shimmer loader and an
 * empty-state panel, and the tab is chosen by the ExchangeTimelinePosition passed in its
 * arguments. The ExchangesTimelineViewModel is scoped to the parent fragment, so sibling tabs
 * share it, and each tab observes only the LiveData for its own position. Each emitted
 * ResourcePartial goes through handleState, which drives updateResults, the empty panel and the
 * scroll listener's loading flag. Scrolling near the end asks the view model for the next page. On
 * resume the fragment first shows results the view model already holds, then asks for a refresh,
 * passing any scroll position saved before leaving for the details or rating screens.
 */
package com.gardevel.android.ui.exchangestimeline.pager.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentExchangesTimelineBinding
import exchange.Exchange
import exchange.ExchangeRole
import exchange.ExchangeTimelinePosition
import exchange.ExchangesResult
import com.gardevel.android.ui.exchange.details.rate.ExchangeRateFragment
import com.gardevel.android.ui.exchangestimeline.ExchangesTimelineViewModel
import com.gardevel.android.ui.exchangestimeline.exchangedetails.ExchangeTimelineDetailsActivity
import com.gardevel.android.ui.exchangestimeline.widgets.ExchangeTimelineAdapter
import com.gardevel.android.ui.exchangestimeline.widgets.listener.ExchangeClickListener
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.adapters.InfiniteScrollDownListener
import com.gardevel.android.ui.global.itemdecoration.VerticalMarginItemDecoration
import com.gardevel.android.ui.global.state.ResourcePartial
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getPx
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.navigation.enums.BottomMenuAction
import com.gardevel.android.ui.navigation.enums.BottomMenuItemEnum
import com.gardevel.android.ui.navigation.listeners.BottomNavListener
import com.gardevel.android.components.extensions.contactSupport
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExchangesSingleTimelineFragment : Hilt_ExchangesSingleTimelineFragment(), ExchangeClickListener{

    /**
     * The owner is the parent fragment, so every tab hosted by that parent gets the same view
     * model instance and its held results outlive tab switches; resolving it while there is no
     * parent fragment throws.
     */
    override val viewModel: ExchangesTimelineViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var _binding: FragmentExchangesTimelineBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Null when the fragment has no arguments or the stored value is missing or of another type;
     * most switches below treat null as doing nothing, but the scroll listener maps it to ongoing.
     */
    internal val exchangeTimelinePosition: ExchangeTimelinePosition? by
    lazy {
        arguments?.let {
            // From Android 13 the typed getSerializable overload is used; older versions cast the
            // untyped result with as?, which yields null instead of throwing on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_TIMELINE_POSITION, ExchangeTimelinePosition::class.java)
            } else{
                it.getSerializable(ARG_TIMELINE_POSITION) as? ExchangeTimelinePosition
            }
        }
    }

    /**
     * Null exactly when the position is null, so every adapter call in this class uses a safe
     * call, and then checks such as itemCount == 0 compare null with 0 and are false.
     */
    private val exchangesAdapter: ExchangeTimelineAdapter? by lazy {
        exchangeTimelinePosition?.let {
            when (it) {
                ExchangeTimelinePosition.PAST, ExchangeTimelinePosition.UPCOMING ->{
                    ExchangeTimelineAdapter(it, this)
                }
                ExchangeTimelinePosition.ONGOING ->{
                    ExchangeTimelineAdapter(it, this)
                }
            }
        }
    }

    private val scrollDownListener: InfiniteScrollDownListener by lazy {
        // Runs when the list is scrolled down far enough to need another page; a missing position
        // falls back to requesting ongoing exchanges.
        InfiniteScrollDownListener {
            when (exchangeTimelinePosition) {
                ExchangeTimelinePosition.ONGOING, null ->
                    viewModel.fetchExchanges(
                        ExchangeTimelinePosition.ONGOING,
                        isScrollDown = true
                    )

                ExchangeTimelinePosition.UPCOMING ->
                    viewModel.fetchExchanges(
                        ExchangeTimelinePosition.UPCOMING,
                        isScrollDown = true
                    )

                ExchangeTimelinePosition.PAST ->
                    viewModel.fetchExchanges(
                        ExchangeTimelinePosition.PAST,
                        isScrollDown = true
                    )
            }
        }
    }

    /**
     * First completely visible row, saved when leaving for the rating or details screen and handed
     * to the view model on return so it can restore the scroll; onResume clears it after each
     * refresh.
     */
    private var firstVisibleItemRating: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the returned root is what the fragment
        // manager attaches.
        _binding = FragmentExchangesTimelineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        // Shows the shimmer only while the adapter is empty; handleState hides it once a result or
        // an error arrives.
        toggleLoader(show = true)
    }

    /**
     * Fills the empty panel per tab: past shows only an image and description, upcoming shows
     * title, description and a search button, ongoing shows title and button with no description.
     * The button reaches the host only if the activity implements BottomNavListener.
     */
    private fun initializeEmptyView() {
        toggleLoader(show = false)

        when (exchangeTimelinePosition) {
            ExchangeTimelinePosition.PAST -> {
                binding.exchangesEmptyIv.setImageDrawable(context.drawable(R.drawable.img_placeholder_past_exchange))
                // Title
                with(binding.exchangesEmptyTitleTv) { gone() }
                binding.exchangesEmptyDescriptionTv.text = getString(R.string.exchanges_past_empty_description)
                // CTA
                with(binding.exchangesEmptyBtn) { gone() }
            }
            ExchangeTimelinePosition.UPCOMING -> {
                binding.exchangesEmptyIv.setImageDrawable(context.drawable(R.drawable.img_membership_square))
                // Title
                binding.exchangesEmptyTitleTv.text = getString(R.string.exchanges_upcoming_empty_title)
                // Description
                binding.exchangesEmptyDescriptionTv.text = getString(R.string.exchanges_upcoming_empty_description)
                // CTA
                binding.exchangesEmptyBtn.setSafeOnClickListener {
                    // Safe cast, the host activity may not be a BottomNavListener
                    (activity as? BottomNavListener)?.onNavItemSelected(BottomMenuItemEnum.MENU_SEARCH, BottomMenuAction.LAUNCH_SEARCH)
                }
            }
            ExchangeTimelinePosition.ONGOING -> {
                binding.exchangesEmptyIv.setImageDrawable(context.drawable(R.drawable.img_placeholder_ongoing_exchange))
                // Title
                binding.exchangesEmptyTitleTv.text = getString(R.string.exchanges_ongoing_empty_title)
                // Description
                with(binding.exchangesEmptyDescriptionTv) { gone() }
                // CTA
                binding.exchangesEmptyBtn.setSafeOnClickListener {
                    // Safe cast, the host activity may not be a BottomNavListener
                    (activity as? BottomNavListener)?.onNavItemSelected(BottomMenuItemEnum.MENU_SEARCH, BottomMenuAction.LAUNCH_SEARCH)
                }
            }
            // With no position the panel is still made visible, keeping whatever content the
            // layout gives it.
            null -> {}
        }
        with(binding.exchangesEmptySv) { visible() }
    }

    private fun initView() {
        binding.exchangesTimelineRv.apply {
            adapter = exchangesAdapter
            // Predictive item animations are turned off for this list's layout manager.
            layoutManager = object : LinearLayoutManager(context) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // re-measuring itself when items change.
            setHasFixedSize(true)

            addItemDecoration(
                VerticalMarginItemDecoration(
                    topMargin = 8.getPx(),
                    bottomMargin = 8.getPx(),
                    marginBetweenEach = 8.getPx()
                )
            )
            // Registers the lazily created listener, the same instance whose isLoading flag
            // handleState toggles, so a page in flight blocks further requests.
            addOnScrollListener(scrollDownListener)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed with the view and added again
     * on the next onViewCreated.
     */
    private fun observeViewModel() {
        when (exchangeTimelinePosition) {
            ExchangeTimelinePosition.PAST -> viewModel.pastExchanges.observe(viewLifecycleOwner) { handleState(it) }
            ExchangeTimelinePosition.UPCOMING -> viewModel.upcomingExchanges.observe(viewLifecycleOwner) { handleState(it) }
            ExchangeTimelinePosition.ONGOING -> viewModel.ongoingExchanges.observe(viewLifecycleOwner) { handleState(it) }
            null -> {}
        }
    }

    /**
     * Acts only when the adapter is empty, for example after the view is recreated while the view
     * model still holds results; a non-empty held list goes to updateResults without scrolling to
     * the top.
     */
    private fun initializeView() {
        // Fill an empty list with the results already held by the view model
        if (exchangesAdapter?.itemCount == 0) {
            when (exchangeTimelinePosition) {
                ExchangeTimelinePosition.PAST -> {
                    viewModel.pastExchangesResult?.exchanges?.let {
                        if (it.isNotEmpty()) {
                            updateResults(it)
                        }
                    }
                }
                ExchangeTimelinePosition.UPCOMING -> {
                    viewModel.upcomingExchangesResult?.exchanges?.let {
                        if (it.isNotEmpty()) {
                            updateResults(it)
                        }
                    }
                }
                ExchangeTimelinePosition.ONGOING -> {
                    viewModel.ongoingExchangesResult?.exchanges?.let {
                        if (it.isNotEmpty()) {
                            updateResults(it)
                        }
                    }
                }
                null -> {}
            }
        }
    }

    private fun hideEmptyView() {
        with(binding.exchangesEmptySv) { gone() }
    }

    /**
     * Shows the full-screen shimmer only when asked and the adapter exists with zero items; every
     * other case, including a null adapter, hides it.
     */
    private fun toggleLoader(show: Boolean) {
        with(binding.exchangesTimelineShimmerLayout) {
            if (show && exchangesAdapter?.itemCount == 0) {
                startShimmer()
                visible()
            } else {
                gone()
            }
        }
    }

    /**
     * The adapter's footer loader is hidden first. An empty list on a resumed fragment loads the
     * items and plays the layout animation. A non-empty list has its items replaced and optionally
     * jumps to row 0. An empty list while not resumed takes neither branch, so nothing loads until
     * initializeView runs on resume.
     */
    private fun updateResults(exchanges: List<Exchange>, scrollToTop: Boolean = false) {
        exchangesAdapter?.toggleLoader(show = false)
        // If no data and screen is resumed, set layout animation
        if (exchangesAdapter?.itemCount == 0 && this.isResumed) {
            exchangesAdapter?.loadItems(exchanges)
            toggleLoader(show = false)
            binding.exchangesTimelineRv.scheduleLayoutAnimation()
        } else if(exchangesAdapter?.itemCount != 0) {
            toggleLoader(show = false)
            exchangesAdapter?.loadItems(exchanges)
            if (scrollToTop) binding.exchangesTimelineRv.scrollToPosition(0)
        }
    }

    /**
     * Success and Error both clear the listener's loading flag so the next scroll can request
     * another page; any other ResourcePartial state is ignored.
     */
    private fun handleState(resource: ResourcePartial<ExchangesResult>) {
        when (resource) {
            is ResourcePartial.Success -> {
                scrollDownListener.isLoading(false)
                resource.data.let {
                    updateResults(it.exchanges, it.scrollToTop)
                    // An empty result shows the empty panel after updateResults has handled the
                    // empty list; any items hide the panel again.
                    if (it.exchanges.isEmpty())
                        initializeEmptyView()
                    else
                        hideEmptyView()
                }
            }
            is ResourcePartial.Error -> {
                // Stops both the footer loader and the shimmer, so a failed request leaves the
                // current rows as they were.
                scrollDownListener.isLoading(false)
                exchangesAdapter?.toggleLoader(show = false)
                toggleLoader(show = false)
            }
            is ResourcePartial.LoadingMore -> {
                // Blocks further page requests until Success or Error arrives.
                scrollDownListener.isLoading(true)
                exchangesAdapter?.toggleLoader(show = true)
            }
            else -> {}
        }
    }

    // Analytics
    private fun sendAnalytics(exchangeTimelinePosition: ExchangeTimelinePosition?) {
        when (exchangeTimelinePosition) {
            ExchangeTimelinePosition.PAST -> viewModel.trackUxEvent("my_exchanges_past_tab")
            ExchangeTimelinePosition.UPCOMING -> viewModel.trackUxEvent("my_exchanges_upcoming_tab")
            ExchangeTimelinePosition.ONGOING -> viewModel.trackUxEvent("my_exchanges_ongoing_tab")
            null -> {}
        }
    }

    /**
     * The tracked event carries the exchange role as guest or host, and the rating screen is
     * opened for a result so that a successful rating reloads this tab.
     */
    override fun onWriteReviewClick(exchange: Exchange) {
        viewModel.trackUxEvent("my_exchanges_past_review_button") {
            this.putString("type", when(exchange.role) {
                ExchangeRole.GUEST -> "guest"
                ExchangeRole.HOST -> "host"
            })
        }

        // Save scroll position
        firstVisibleItemRating = (binding.exchangesTimelineRv.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()

        // REQUEST_RATING identifies this result in onActivityResult; the bundle gives the rating
        // screen the role, the partner's first name and the current review state and rating.
        startBackActivityForResult(ExchangeRateFragment::class.java.name, REQUEST_RATING,
            ExchangeRateFragment.newInstanceBundle(isHost = exchange.role == ExchangeRole.HOST, partnerFirstname = exchange.partner.firstName, isReviewed = exchange.isReviewed, rating = exchange.rating))
    }

    override fun onExchangeClick(exchange: Exchange) {
        viewModel.trackUxEvent("my_exchanges_details") {
            this.putString("type", when(exchange.role) {
                ExchangeRole.GUEST -> "guest"
                ExchangeRole.HOST -> "host"
            })

            // The timeline value is added only when this tab has a position.
            exchangeTimelinePosition?.let {
                this.putString("timeline", when(it) {
                    ExchangeTimelinePosition.ONGOING -> "ongoing"
                    ExchangeTimelinePosition.UPCOMING -> "upcoming"
                    ExchangeTimelinePosition.PAST -> "past"
                })
            }
        }

        // Save scroll position
        firstVisibleItemRating = (binding.exchangesTimelineRv.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()

        // No result is requested here; the refresh in onResume reloads the list on return, using
        // the scroll position just saved.
        startActivity(ExchangeTimelineDetailsActivity.newIntent(requireContext(), exchange, exchangeTimelinePosition))
    }

    override fun onSosClick() {
        viewModel.trackUxEvent("my_exchanges_ongoing_sos")
        context?.let {
            // The ongoing result's totalCount is passed from any tab and is null when no ongoing
            // result has been loaded yet.
            contactSupport(it, viewModel.ongoingExchangesResult?.totalCount, it.getString(R.string.mail_sos))
        }
    }

    override fun onCovidInfoClick() {
        // Opens a BackActivity with a toolbar; the extras name the fragment class to show and the
        // URL string it receives.
        val intent = BackActivity.intent(context, needToolbar = true)
        val bundle = Bundle()
        bundle.apply {
            putString("com.gardevel.android.webview.url", this@ExchangesSingleTimelineFragment.string(R.string.completion_bar_covid_19_url))
            putString("className", WebViewFragment::class.java.name)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }


    override fun onResume() {
        super.onResume()
        // Analytics is sent only when this fragment is not hidden.
        if (this.isHidden.not()) {
            sendAnalytics(exchangeTimelinePosition)
        }

        // Show the results already loaded, then refresh the list
        initializeView()
        // The saved scroll position is consumed by this refresh and then cleared, so a later
        // resume without leaving the screen does not restore an old position.
        exchangeTimelinePosition?.let {
            viewModel.refreshExchanges(it, firstVisibleItemRating)
        }
        firstVisibleItemRating = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            REQUEST_RATING -> {
                // Only a successful rating triggers a reload, carrying the scroll position saved
                // in onWriteReviewClick.
                if(resultCode == Activity.RESULT_OK) {
                    exchangeTimelinePosition?.let {
                        viewModel.fetchExchanges(it, firstVisibleItemRating = firstVisibleItemRating)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view hierarchy is not held after the view is destroyed;
        // binding must not be read after this point.
        _binding = null
    }

    companion object {
        private const val REQUEST_RATING = 0

        private const val ARG_TIMELINE_POSITION = "com.gardevel.android.exchanges_timeline.pager.view.TimelinePosition"

        /**
         * Stores the position as a Serializable under ARG_TIMELINE_POSITION, which
         * exchangeTimelinePosition reads back lazily on first use.
         */
        fun newInstance(exchangeTimelinePosition: ExchangeTimelinePosition) =
            ExchangesSingleTimelineFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TIMELINE_POSITION, exchangeTimelinePosition)
                }
            }
    }

}
