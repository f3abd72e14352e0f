/*
 * Shows the user's favorite homes in a paged list, driven by one-off effects and a state from the
 * view model. Effects show the shimmer, or mark the scroll listener as loading and show the
 * adapter's footer loader. A Content state clears both, waits for the shimmer to hide, and then
 * fills the list or shows a how-to placeholder if the list is empty. An Error state shows the
 * error view instead. Scrolling near the end and the error retry both call fetchFavorites.
 */
package com.gardevel.android.ui.favorites

import android.app.ActivityOptions
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentHomesListBinding
import com.gardevel.android.ui.errors.view.ErrorRetryListener
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.adapters.InfiniteScrollDownListener
import com.gardevel.android.ui.global.itemdecoration.VerticalMarginItemDecoration
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.profile.ui.ProfileActivity
import com.gardevel.android.ui.search.content.widgets.homes.SearchHomesAdapter
import com.gardevel.android.ui.search.content.widgets.homes.listener.HomeListener
import dagger.hilt.android.AndroidEntryPoint
import app.home2.Home

@AndroidEntryPoint
class HomesFavoritesFragment : Hilt_HomesFavoritesFragment(), HomeListener, ErrorRetryListener {

    private var _binding: FragmentHomesListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    override val viewModel: HomesFavoritesViewModel by viewModels()

    override val screenName: String = "favorites_view_screen"

    private lateinit var adapter: SearchHomesAdapter

    /**
     * Built once on first access, so the same instance is registered on the list and toggled by
     * the effect and state callbacks.
     */
    private val fetchMoreScrollDownListener: InfiniteScrollDownListener by lazy {
        InfiniteScrollDownListener { viewModel.fetchFavorites() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views once its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observeViewModel and initView, since both the callbacks
        // and the RecyclerView setup read it.
        adapter = SearchHomesAdapter(
            this,
            SearchHomesAdapter.SearchHomesType.HOMES_SEARCH
        )
        observeViewModel()
        initView()
    }

    private fun observeViewModel() {
        viewModel.favoritesEffect.observe(
            viewLifecycleOwner,
            EventObserver { effect ->
                when (effect) {
                    is HomesFavoritesEffect.Loading -> showShimmerLoader()
                    is HomesFavoritesEffect.LoadingMore -> {
                        // Marks the listener as busy while the next page loads, and shows the
                        // footer loader at the same time.
                        fetchMoreScrollDownListener.isLoading(true)
                        adapter.toggleLoader(true)
                    }
                }
            }
        )

        viewModel.favoritesState.observe(
            viewLifecycleOwner,
            { state ->
                when (state) {
                    is HomesFavoritesState.Content -> {
                        // Any Content state ends a load, so both loading flags are cleared before
                        // the data is shown.
                        fetchMoreScrollDownListener.isLoading(false)
                        adapter.toggleLoader(false)
                        hideError()
                        // The list is only filled once the shimmer has finished hiding.
                        binding.homesFavoriteShimmerLayout.hideDelayed {
                            loadData(state.favorites)
                        }
                    }
                    is HomesFavoritesState.Error -> {
                        // The error view also waits for the shimmer to hide, so the two never show
                        // together.
                        binding.homesFavoriteShimmerLayout.hideDelayed {
                            showError()
                        }
                    }
                }

            }
        )
    }

    private fun showShimmerLoader() {
        // Clears the placeholder and the error first, so the shimmer is the only thing visible.
        hidePlaceholderContent()
        hideError()
        with(binding) {
            homesFavoriteShimmerLayout.showDelayed(lifecycle)
        }
    }

    private fun displayPlaceholderContent() {
        with(binding) {
            homesListPlaceholderContent.run {
                text = getString(R.string.favorites_how_to)
                visible()
            }
            // With no favorites, the placeholder text and icon take the list's place.
            homesList.gone()
            homesListPlaceholderIcon.visible()
        }
    }

    private fun hidePlaceholderContent() {
        with(binding) {
            homesListPlaceholderContent.gone()
            homesListPlaceholderIcon.gone()
        }
    }

    private fun initView() {
        with(binding.homesList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = this@HomesFavoritesFragment.adapter
            // Adds the infinite-scroll listener that triggers fetchFavorites when the user scrolls
            // down.
            addOnScrollListener(fetchMoreScrollDownListener)
            addItemDecoration(
                VerticalMarginItemDecoration(
                    16.px, 16.px, 16.px, 16.px
                )
            )
        }
    }

    private fun loadData(homes: List<Home>) {
        when {
            homes.isEmpty() -> displayPlaceholderContent()
            else -> {
                hidePlaceholderContent()
                // The layout animation only runs when the list is filled for the first time
                val isConfigurationEntryDisplay = adapter.itemCount == 0
                adapter.loadSearchViews(homes)
                with(binding) {
                    homesList.run {
                        visible()
                        if (isConfigurationEntryDisplay) scheduleLayoutAnimation()
                    }
                }
            }
        }
    }

    override fun onHomeClick(
        tag: String?,
        home: Home,
        sharedViews: Array<out Pair<View, String>>,
        position: Int
    ) {
        // On M and above, the home screen opens with a shared-element transition built from the
        // tapped views, and reviewsVisible is passed as true. Older versions start it without the
        // transition and without that argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activityOptionsCompat = ActivityOptions.makeSceneTransitionAnimation(
                requireActivity(),
                *sharedViews
            )
            val intent = HomeActivity.intent(
                requireContext(),
                home,
                previewHome = false,
                position = position,
                appComponentName = null,
                reviewsVisible = true,
                source = "profile_favorites"
            )
            // With this set to false, the shared elements are drawn in their normal view hierarchy
            // rather than in the window overlay.
            activity?.window?.sharedElementsUseOverlay = false
            startActivity(
                intent,
                activityOptionsCompat.toBundle()
            )
        } else {
            startActivity(
                HomeActivity.intent(
                    requireContext(),
                    home,
                    previewHome = false,
                    position = position,
                    appComponentName = null,
                    source = "profile_favorites"
                )
            )
        }
    }

    override fun onUserClick(userId: Int) {
        // The numeric id is passed to the profile screen as a string.
        startActivity(
            ProfileActivity.intent(
                requireActivity(),
                userId.toString(),
                implicitNavigation = false
            )
        )
    }

    override fun errorRetry() {
        viewModel.fetchFavorites()
    }

    override fun onFavoriteClick(home: Home, addedToFavorites: Boolean) {
        // The UX event is tracked only when addedToFavorites is true, but removeFromFavorites runs
        // in both cases.
        if (addedToFavorites) {
            viewModel.trackUxEvent("home_view_favorites")
        }
        viewModel.removeFromFavorites(home)
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume; if toolbarListener is null, nothing happens.
        toolbarListener?.setToolbarTitle(getString(R.string.menu_item_fav))
    }
}
