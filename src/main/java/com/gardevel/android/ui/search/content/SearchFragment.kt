/*
 * Runs the search screen in three modes on one content RecyclerView: a dashboard list, a list of
 * home results, and a no-results panel. Search input arrives as SearchEvent objects from several
 * sources: the filters and map view models, activity results (address, dates, guests, contact) and
 * deep links. handleEvent turns each one into a SearchHomesEvent for the activity-scoped
 * SearchViewModel. observeViewModel draws each dashboardState, searchResult state and one-shot
 * searchEffect, and it always hides the shimmer or loader before drawing a state. The binding
 * exists only between onCreateView and onDestroyView, so any code that reads it must run inside
 * that span.
 */
package com.gardevel.android.ui.search.content

import com.google.android.material.shape.MaterialShapeDrawable

import app.alert.model.Alert

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentSearchBinding
import com.gardevel.android.ui.contact.ui.ContactMessageFragment
import com.gardevel.android.ui.deeplinks.DeepLink
import com.gardevel.android.ui.favorites.HomesFavoritesFragment
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.adapters.InfiniteScrollDownListener
import com.gardevel.android.ui.global.itemdecoration.HorizontalMarginItemDecoration
import com.gardevel.android.ui.global.itemdecoration.VerticalMarginItemDecoration
import com.gardevel.android.ui.global.listeners.ReenterListener
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.homecreation.NewHomeActivity
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.longToast
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.addCircleRipple
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.invisible
import com.gardevel.android.ui.ktextensions.widgets.leftDrawable
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.navigation.MainActivityEvent
import com.gardevel.android.ui.navigation.MainActivityViewModel
import com.gardevel.android.ui.profile.ui.ProfileActivity
import com.gardevel.android.ui.search.common.events.SearchEvent
import com.gardevel.android.ui.search.content.model.FillingPanelAction
import com.gardevel.android.ui.search.content.model.SavedSearchDisplayType
import com.gardevel.android.ui.search.content.model.SavedSearchState
import com.gardevel.android.ui.search.content.model.SearchHomesEffect
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import com.gardevel.android.ui.search.content.model.SearchState
import com.gardevel.android.ui.search.content.model.hasLoadedAllOrTwoNonEmpty
import com.gardevel.android.ui.search.content.model.isEmpty
import com.gardevel.android.ui.search.content.model.visibleResults
import com.gardevel.android.ui.search.content.utils.ExtendedFloatingActionButtonScrollListener
import com.gardevel.android.ui.search.content.widgets.dashboard.DashboardAdapter
import com.gardevel.android.ui.search.content.widgets.dashboard.listener.DashboardListener
import com.gardevel.android.ui.search.content.widgets.empty.SearchEmptyFiltersAdapter
import com.gardevel.android.ui.search.content.widgets.homes.SearchHomesAdapter
import com.gardevel.android.ui.search.content.widgets.homes.listener.HomeListener
import com.gardevel.android.ui.search.content.widgets.homes.listener.SearchListener
import com.gardevel.android.ui.search.content.widgets.options.SearchOptionsAdapter
import com.gardevel.android.ui.search.content.widgets.options.SearchOptionsViewHolder
import com.gardevel.android.ui.search.content.widgets.options.data.SearchOption
import com.gardevel.android.ui.search.content.widgets.options.data.SearchOptionType
import com.gardevel.android.ui.search.content.widgets.options.data.SearchOptionsData
import com.gardevel.android.ui.search.map.SearchMapFragment
import com.gardevel.android.ui.search.map.SearchMapViewModel
import com.gardevel.android.ui.search.request.address.SearchAddressActivity
import com.gardevel.android.ui.search.request.dates.SearchDatesFragment
import com.gardevel.android.ui.search.request.filters.SearchFilters
import com.gardevel.android.ui.search.request.filters.SearchFiltersViewModel
import com.gardevel.android.ui.search.request.filters.data.SearchFilter
import com.gardevel.android.ui.search.request.guests.SearchGuestsFragment
import com.gardevel.android.ui.subscription.plan.SubscriptionPlanFragment
import com.gardevel.android.ui.subscription.subscriber.SubscriptionFragment
import com.gardevel.android.ui.verification.VerificationOptionsFragment

import dagger.hilt.android.AndroidEntryPoint

import app.home2.HomeResponse

import kotlin.math.abs

import app.search.GuestCounts
import app.search.SearchRequest

import com.bumptech.glide.util.ViewPreloadSizeProvider

/**
 * The fragment is itself the listener passed to its adapters and to shared-element re-entry, so
 * home, dashboard and alert callbacks arrive in the override methods near the end of the class.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), HomeListener, DashboardListener, ReenterListener, SearchListener {

  /**
   * Set in onCreateView and cleared in onDestroyView; binding below throws if it is read while
   * this is null.
   */
  private var _binding: FragmentSearchBinding? = null
  private val binding get() = _binding!!

  /**
   * Set by the first back press on the dashboard and cleared 2000 ms later. A second press inside
   * that window makes onBackPressed return false, which lets the back press go to the host.
   */
  private var doubleBackToExitPressedOnce = false

  /**
   * Scoped to the activity, so the search state is kept while this fragment's view is destroyed
   * and created again. The filters and map screens can also reach it.
   */
  override val viewModel: SearchViewModel by activityViewModels()
  /**
   * The filters and map screens publish their SearchEvent values through these two view models.
   * observeViewModel handles each value and then calls resetSearch on the same view model.
   */
  private val searchFiltersViewModel by activityViewModels<SearchFiltersViewModel>()
  private val searchMapViewModel by activityViewModels<SearchMapViewModel>()

  /**
   * Supplies the activity's pending events; only DeepLink.Search entries are taken and consumed
   * here.
   */
  private val parentViewModel by activityViewModels<MainActivityViewModel>()

  /**
   * Reported with the class name to trackUxScreen whenever the fragment becomes visible in
   * onHiddenChanged.
   */
  override val screenName: String = "search_screen"

  /**
   * The observer scrolls the list back to the top whenever items are inserted at position 0.
   * Without it, a section added at the head would appear above the viewport and the user would not
   * see it.
   */
  private val dashboardAdapter by lazy {
    DashboardAdapter(this, this).apply {
      registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
          if (positionStart == 0) {
            binding.searchContentRv.scrollToPosition(0)
          }
        }
      })
    }
  }

  /**
   * This adapter is attached only once showSearch runs. Its callbacks reach back into the
   * fragment: the web view opens only while the fragment is RESUMED, and its shared elements are
   * spread into startWebView for the transition.
   */
  private val searchAdapter: SearchHomesAdapter by lazy {
    SearchHomesAdapter(
      context = this,
      searchHomesType = SearchHomesAdapter.SearchHomesType.HOMES_SEARCH,
      searchListener = this,
      navigateExternalLinkCallback = { url: String, sharedElements: Array<Pair<View, String>> ->
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
          viewModel.trackHomeLoftSwipe()
          startWebView(
            title = getString(R.string.home_shared_open_loft),
            url = url,
            hostContext = requireActivity(),
            isRequestStartActivityForResult = false,
            sharedElements = *sharedElements //spread operator
          )
        }
      },
      slideHomeCoverPosition = { itemPosition: Int, currentCoverPosition: Int ->
        binding.searchContentRv.post {
          // Posted to the list so that the change notice runs after the current layout or scroll
          // pass, since RecyclerView rejects adapter notices during one. The cover position is
          // sent as the payload, so only that item is rebound.
          searchAdapter.notifyItemChanged(itemPosition, currentCoverPosition)
        }
      }
    )
  }
  /**
   * Fills the filter chips on the no-results panel; a tap on any of them opens the filters screen.
   */
  private val searchEmptyFiltersAdapter by lazy {
    SearchEmptyFiltersAdapter {
      showFilters()
    }
  }

  /**
   * Created with the static option list and then refreshed with the current request through
   * updateItems. Because it calls requireContext, it must first be used while the fragment is
   * attached.
   */
  private val searchOptionsAdapter by lazy {
    SearchOptionsAdapter(
      requireContext(),
      ::onSearchOptionClick
    ).apply {
      loadItems(SearchOptionsData.options)
    }
  }

  /**
   * Paging listener for the results list. Its callback requests the next page only when it is
   * passed true, and its busy flag is set and cleared by the OnLoadingMore, Success and Error
   * handlers.
   */
  private val fetchMoreScrollDownListener by lazy {
    InfiniteScrollDownListener { isLoading ->
      if (isLoading) viewModel.fetchMoreHomes()
    }
  }

  /**
   * One shared scroller is reused for every dual-search jump. SNAP_TO_START puts the target item
   * at the top of the list instead of just bringing it into view.
   */
  private val linearSmoothScroller by lazy {
    object : LinearSmoothScroller(context) {
      override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }
  }

  /**
   * On every scroll of the results list, this recomputes whether the back-to-main-results button
   * should show.
   */
  private val backToTopScrollDownListener by lazy {
    object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        handleBackToMainSearch()
      }
    }
  }

  /**
   * The Glide preloader loads images for up to 10 items ahead of the scroll. It is attached only
   * while results are shown and is detached again in showDashboard.
   */
  private val preloadSizeProvider by lazy {
    ViewPreloadSizeProvider<String>()
  }

  private val preloadModelProvider by lazy {
    PreloadModelProvider(this)
  }

  private val recyclerViewPreloader by lazy {
    RecyclerViewPreloader<String>(
      GlideApp.with(this),
      preloadModelProvider,
      preloadSizeProvider,
      10
    )
  }

  /**
   * The two transition names tag the toolbar text and icon for the shared-element launch of
   * SearchAddressActivity. The durations set the item add animation: slower for dashboard
   * sections, faster for result rows.
   */
  companion object {
    const val SEARCH_APP_BAR_CONTENT_SHARED_VIEW = "sharedAppBarContent"
    const val SEARCH_APP_BAR_ICON_SHARED_VIEW = "sharedAppBarIcon"

    private const val DASHBOARD_ADD_ANIMATION_DURATION = 400L
    private const val DEFAULT_ADD_ANIMATION_DURATION = 120L
  }

  /**
   * Acts only on a real change: showing needs the FAB to be GONE and hiding needs it to be
   * VISIBLE. A FAB that is INVISIBLE is left alone. Showing scales it up to 1 and makes it visible
   * at the start of the animation. Hiding either animates the scale down to 0 or, when
   * ignoreScrollState is false, sets it to gone at once with no animation.
   */
  private fun animateMapFab(display: Boolean, ignoreScrollState: Boolean = true) {
    val fab = binding.searchMapFab
    if (display && fab.visibility == View.GONE) {
      fab.animate()
        .scaleY(1F)
        .scaleX(1F)
        .withStartAction {
          fab.visible()
        }
        .start()
    } else if (!display && fab.visibility == View.VISIBLE) {
      if (ignoreScrollState) {
        fab.animate()
          .scaleY(0F)
          .scaleX(0F)
          .withEndAction {
            // The end action can run after the user has left the screen, so the FAB is set to gone
            // only while the fragment is still RESUMED.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
              fab.gone()
            }
          }
          .start()
      } else {
        fab.gone()
      }
    }
  }

  /**
   * The target position must be set on the shared scroller before every start, because the
   * scroller keeps the last target it was given.
   */
  private fun dualSearchSmoothScroll(position: Int) {
    linearSmoothScroller.targetPosition = position
    binding.searchContentRv.layoutManager?.startSmoothScroll(linearSmoothScroller)
  }

  /**
   * Picks one of four animated icons from two flags. For example, isDisplayed=true with
   * isPrimary=false gives avd_alert_created_neutral. The primary variants are used in the app bar
   * and the neutral ones on the no-results panel.
   */
  private fun getAlertAnimatedDrawable(isDisplayed: Boolean, isPrimary: Boolean): AnimatedVectorDrawableCompat? =
    AnimatedVectorDrawableCompat.create(
      requireContext(),
      when {
        isDisplayed && isPrimary -> R.drawable.avd_alert_created_primary
        isDisplayed && !isPrimary -> R.drawable.avd_alert_created_neutral
        !isDisplayed && isPrimary -> R.drawable.avd_alert_not_created_primary
        else -> R.drawable.avd_alert_not_created_neutral
      }
    )

  /**
   * maxOffset is the gap between the top of the given view and the top of the options row. The
   * view stays fully opaque until the app bar has scrolled that far, then fades linearly over half
   * the toolbar height. Example: maxOffset 40 and toolbar height 112 give, at verticalOffset -68,
   * 1 - 28/56 = 0.5, and at -96 the alpha is 0. When the view passed in is the options row itself,
   * maxOffset is 0 and it starts fading at once.
   */
  private fun getAlphaCollapsingViews(bottom: View, verticalOffset: Int): Float {
    val maxOffset = bottom.top - binding.searchAppBarLayout.searchOptionsRv.top
    return if (abs(verticalOffset) >= maxOffset) {
      1F - (abs(verticalOffset) - maxOffset) / (binding.searchAppBarLayout.searchAppBarToolbar.height / 2F)
    } else {
      1F
    }
  }

  /**
   * Asks for the opposite of the view model's current alert state; onToggleAlert then saves or
   * removes the search.
   */
  private fun handleAlertClick() {
    onToggleAlert(!viewModel.isAlertCreated())
  }

  /**
   * The view model decides from the first visible adapter position whether the button should show.
   * When the view model reports that the button does not apply, it is hidden straight away without
   * animation.
   */
  private fun handleBackToMainSearch() {
    when (viewModel.shouldHandleBackToMainSearch()) {
      true -> toggleBackToMainSearchVisibility(
        viewModel.displayBackToMainSearch(
          (binding.searchContentRv.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()
        )
      )
      false -> binding.searchBackToMainBtn.gone()
    }
  }

  /**
   * Every input source ends up here. Each event becomes one processEvent call, and the tracking
   * calls run before it: filters send guest-count properties, dates send the day difference
   * between start and end, and guests send adults + children + babies. ContactHomeEvent only marks
   * that home as already contacted, and any other event type is ignored.
   */
  private fun handleEvent(event: SearchEvent) {
    when (event) {
      is SearchEvent.LastSearchSelectedEvent -> viewModel.run {
        processEvent(SearchHomesEvent.FromLastSearch(event.lastSearch))
      }
      is SearchEvent.LocationPredictionSelectedEvent -> viewModel.run {
        processEvent(SearchHomesEvent.WithAutocompleteLocation(event.place))
      }
      is SearchEvent.LocalSearchSelectedEvent -> viewModel.run {
        processEvent(SearchHomesEvent.WithTextLocation(event.country))
      }
      is SearchEvent.FiltersSelectedEvent -> viewModel.run {
        trackUxEvent(
          "filters_search_list_view",
          GuestCounts.trackingProperties(event.searchRequest.parameters)
        )
        processEvent(SearchHomesEvent.WithRequest(event.searchRequest))
      }
      is SearchEvent.DatesSelectedEvent -> viewModel.run {
        trackUxEvent("when_search_launched_list_view") {
          event.run { startDate.daysDiff(endDate) }
        }
        processEvent(SearchHomesEvent.WithDates(event.startDate, event.endDate))
      }
      is SearchEvent.NbGuestsSelectedEvent -> viewModel.run {
        trackUxEvent("guest_search_launched_list_view") {
          event.run { adults + children + babies }
        }
        processEvent(SearchHomesEvent.WithTravellers(event.adults, event.children, event.babies))
      }
      is SearchEvent.MapUpdateEvent -> viewModel.run {
        processEvent(SearchHomesEvent.FromMap(event.searchRequest))
      }
      is SearchEvent.ContactHomeEvent -> viewModel.updateAlreadyContact(event.homeId)
      else -> { }
    }
  }

  /**
   * The render callback always runs after the active loader has gone. The shimmer layout is
   * checked first, then the full-screen loader reported by isLoading; if neither is showing, the
   * callback runs at once.
   */
  private fun hideSearchLoader(callback: () -> Unit) {
    when {
      binding.searchLoadingLayout.isActive() -> {
        binding.searchLoadingLayout.hideDelayed(
          callback = callback
        )
      }
      isLoading() -> {
        hideLoader(
          callback = callback
        )
      }
      else -> callback()
    }
  }

  /**
   * The callback is optional because showDashboard only needs the shimmer gone and has nothing to
   * draw afterwards.
   */
  private fun hideShimmerLoader(callback: (() -> Unit)? = null) {
    binding.searchLoadingLayout.hideDelayed(
      callback = callback
    )
  }

  // region initialization
  private fun initView() {
    // Sets the status bar colour and bottom navigation for this screen before the views are
    // configured.
    statusBarListener?.updateStatusBar(themeColor(R.attr.primaryBackground), false)
    bottomNavListener?.showBottomNavigation()

    binding.apply {
      searchAppBarLayout.apply {
        searchAppBarToolbar.run {
          setSafeOnClickListener {
            // On API N and later the toolbar text and icon act as shared elements in the
            // transition to the address screen. Request code 2 is handled in onActivityResult and
            // the transition return in onReenter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              val options = ActivityOptions.makeSceneTransitionAnimation(requireActivity(),
                Pair<View, String>(searchAppBarContentTv, SEARCH_APP_BAR_CONTENT_SHARED_VIEW),
                Pair<View, String>(searchAppBarIconIv, SEARCH_APP_BAR_ICON_SHARED_VIEW)
              )
              startActivityForResult(
                Intent(context, SearchAddressActivity::class.java),
                2,
                options.toBundle()
              )
            } else {
              startActivityForResult(
                Intent(context, SearchAddressActivity::class.java),
                2
              )
            }
            // The icon becomes the back arrow as soon as the address screen opens.
            // onActivityResult turns it back when the user cancels and the view model holds no
            // valid request.
            updateSearchBarIcon(true)
          }
        }

        (searchAppBarToolbar.background as? MaterialShapeDrawable)?.run {
          h0(0)
          a0(4.px.toFloat())

          setShapeAppearanceModel(
            E()
              .v()
              .o(6.px.toFloat())
              .m()
          )
        }

        // Fades the option chips, the result count and the alert icon as the app bar collapses.
        // Each view gets its own alpha because each one sits at a different height.
        root.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
          if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            searchOptionsRv.run {
              updateOptionAlpha(getAlphaCollapsingViews(this, verticalOffset))
            }
            searchTitleTv.run {
              alpha = getAlphaCollapsingViews(searchTitleTv, verticalOffset)
            }
            searchAlertIv.run {
              alpha = getAlphaCollapsingViews(searchAlertIv, verticalOffset)
            }
          }
        })

        searchAppBarIconIv.run {
          setSafeOnClickListener {
            // Both view models are reset so that the filters screen does not keep criteria from
            // the search being left.
            searchFiltersViewModel.resetSearch()
            viewModel.resetSearch()
          }
        }

        searchAppBarResetIv.run {
          setOnClickListener {
            // Sends a text-location event with an empty string; the view model decides what that
            // does to the current request.
            viewModel.processEvent(
              SearchHomesEvent.WithTextLocation("")
            )
          }
        }

        searchOptionsRv.run {
          // Together with the horizontal LinearLayoutManager, this makes the options a single
          // scrollable row of chips. The decoration adds spacing between the chips and at both
          // ends of the row.
          setHasFixedSize(true)

          layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
          )
          overScrollMode = View.OVER_SCROLL_NEVER

          adapter = searchOptionsAdapter
          addItemDecoration(
            HorizontalMarginItemDecoration(
              8.px,
              16.px,
              8.px
            )
          )
        }
      }

      searchContentRv.run {
        // Predictive item animations are off in this layout manager, and change animations are off
        // on the animator below. As a result, a payload rebind such as the cover slide updates in
        // place without a cross-fade.
        layoutManager = object : LinearLayoutManager(context) {
          override fun supportsPredictiveItemAnimations(): Boolean = false
        }

        if (itemAnimator is SimpleItemAnimator) {
          (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        setHasFixedSize(true)
      }

      // The FlexboxLayoutManager lets the filter chips on the no-results panel wrap onto several
      // lines instead of scrolling.
      searchNoResultsFiltersRv.run {
        layoutManager = FlexboxLayoutManager(context).apply {
          a0(0)
          c0(2)
        }

        addItemDecoration(
          HorizontalMarginItemDecoration(
            8.px,
            8.px,
            8.px
          )
        )
      }

      // Tracks the map event before replacing this fragment with the map screen on the back stack.
      searchMapFab.setSafeOnClickListener {
        viewModel.trackUxEvent("map_search")
        showMap()
      }

      // The list scroll and the app bar expansion are both animated, so the header comes back as
      // the results return to the top.
      searchBackToMainBtn.run {
        leftDrawable(drawable(R.drawable.ic_double_arrow_top)?.apply { colorFilter(themeColor(R.attr.accentText)) })
        setOnClickListener {
          binding.searchContentRv.smoothScrollToPosition(0)
          binding.searchAppBarLayout.root.setExpanded(true, true)
        }
      }

      // The no-results alert icon shares the same toggle path as the one in the app bar.
      searchNoResultsAlertIv.setSafeOnClickListener {
        handleAlertClick()
      }
    }

    // The first display asks for a delayed shimmer (1200 ms in showDashboard) in case the
    // dashboard data is still empty.
    showDashboard(true)
  }

  /**
   * Shared setup for Success and SuccessEmpty: chips, title, back icon, collapsing app bar,
   * back-to-top button and the alert icons from the saved-search state.
   */
  private fun initializeState(
    searchRequest: SearchRequest?,
    savedDestination: SavedSearchState?
  ) {
    searchOptionsAdapter.updateItems(searchRequest)
    updateSearchTitle(searchRequest = searchRequest)
    updateSearchBarIcon(true)
    toggleCollapsing(true)
    handleBackToMainSearch()
    updateSavedSearchState(savedDestination)
  }

  /**
   * The mode is read from the adapter attached to the content list, not from a separate flag.
   * showDashboard and showSearch change it by swapping adapters, and back handling, dashboard
   * updates and home-click tracking all depend on it.
   */
  private fun isDisplayingSearch(): Boolean =
    (binding.searchContentRv.adapter as? SearchHomesAdapter) != null
  // endregion

  // region Animations
  private fun launchAlertAnimation(alertSaved: Boolean, isBlocking: Boolean) {
    // alertSaved=true selects the not-created primary animation and false selects the created one.
    // isBlocking sets clickability, so the icon is locked while a save is running (false) and
    // unlocked again after an error (true).
    binding.searchAppBarLayout.searchAlertIv.run {
      isClickable = isBlocking
      setImageDrawable(
        getAlertAnimatedDrawable(!alertSaved, true)
      )
      (drawable as? Animatable)?.start()
    }
  }

  private fun launchAlertAnimationEmptyResult(alertSaved: Boolean, isBlocking: Boolean) {
    // Same as launchAlertAnimation but for the icon on the no-results panel, which uses the
    // neutral animations.
    binding.searchNoResultsAlertIv.run {
      isClickable = isBlocking
      setImageDrawable(
        getAlertAnimatedDrawable(!alertSaved, false)
      )
      (drawable as? Animatable)?.start()
    }
  }
  // endregion

  private fun observeViewModel() {
    // Each value other than None is handled once, and then resetSearch is called on this same view
    // model.
    with(searchFiltersViewModel) {
      searchEvent.observe(viewLifecycleOwner) { event ->
        if (event !is SearchEvent.None) {
          handleEvent(event)
          resetSearch()
        }
      }
    }

    with(searchMapViewModel) {
      // Events from the map screen follow the same handle-then-reset order as those from the
      // filters screen.
      searchEvent.observe(viewLifecycleOwner) { event ->
        if (event !is SearchEvent.None) {
          handleEvent(event)
          resetSearch()
        }
      }
    }

    with(viewModel) {

      // While results are shown, the dashboard adapter is updated even though it is not attached,
      // so it is current when the dashboard comes back. Otherwise nothing is drawn until every
      // section has loaded or two have content; until then the shimmer stays up, and after that
      // collapsing is turned on and the items are drawn once the shimmer is gone.
      dashboardState.observe(viewLifecycleOwner) { dashboardState ->
        when {
          isDisplayingSearch() -> dashboardAdapter.updateDashboardItems(dashboardState)
          dashboardState.hasLoadedAllOrTwoNonEmpty() -> {
            toggleCollapsing(true)
            hideShimmerLoader {
              dashboardAdapter.updateDashboardItems(dashboardState)
            }
          }
        }
      }

      // EventObserver delivers each effect once, so a scroll, snackbar or animation does not
      // replay when the view is created again.
      searchEffect.observe(
        viewLifecycleOwner,
        EventObserver {
          when (it) {
            is SearchHomesEffect.OnLoadingMore -> {
              // Shows the loading footer at the end of the results while the next page loads.
              searchAdapter.toggleLoader(true)
              // The paging listener is flagged busy until a Success or Error arrives, so repeated scrolls
              // near the end don't request the same page twice.
              fetchMoreScrollDownListener.isLoading(true)
            }
            is SearchHomesEffect.OnShowDualSearch -> {
              // Scrolls so that the first dual-search item sits at the top of the list.
              dualSearchSmoothScroll(it.position)
              viewModel.trackUxEvent("show_dual_search")
            }
            is SearchHomesEffect.OnHideDualSearch -> {
              // Collapses the app bar without animation when the dual-search block is hidden.
              onHideDualSearch()
              viewModel.trackUxEvent("hide_dual_search")
            }
            is SearchHomesEffect.OnLoadingSaveSearch -> {
              onSearchSaving(it.isSaving, it.savedSearchDisplayType)
            }
            is SearchHomesEffect.OnResetScroll -> {
              // Expands the header, jumps to the top of the results without animation, and scrolls
              // the chips back to the first one.
              binding.run {
                searchAppBarLayout.root.setExpanded(true)
                searchContentRv.scrollToPosition(0)
                searchAppBarLayout.searchOptionsRv.smoothScrollToPosition(0)
              }
            }
            is SearchHomesEffect.OnSearchSaveSuccess ->
              onSearchSavedSuccess(it.isSaved, it.savedSearchDisplayType)
            is SearchHomesEffect.OnSearchSaveError ->
              onSaveSearchError(it.isSaved, it.savedSearchDisplayType, it.exception)
          }
        }
      )

      // Holds the current search state. Error, Success and SuccessEmpty all go through
      // hideSearchLoader, so their views are drawn only after any loader has gone.
      searchResult.observe(
        viewLifecycleOwner,
        {
          when (it) {
            is SearchState.Error -> {
              // The paging flag and the footer are cleared before the error is shown, so a later
              // scroll can request the same page again.
              fetchMoreScrollDownListener.isLoading(false)
              searchAdapter.toggleLoader(false)
              hideSearchLoader {
                handleError(viewModel.retrieveError(it.exception))
              }
            }
            is SearchState.Loading -> {
              // state=false shows the search-result placeholder instead of the dashboard
              // placeholder.
              showShimmerLoader(state = false)

              onLoadingState(it.searchRequest)
            }
            is SearchState.LoadingWithUpdatedFilters -> {
              // A filter change keeps the current list on screen: the chips and no-results filters
              // are updated and the full-screen loader is shown instead of the shimmer.
              searchOptionsAdapter.updateItems(it.searchRequest)
              searchEmptyFiltersAdapter.loadItems(it.filters)
              showLoader()
            }
            is SearchState.Success -> {
              // The filters and map screens receive the request that produced these results, so
              // they open showing the same criteria.
              searchFiltersViewModel.updateSearchRequest(it.searchRequest)
              searchMapViewModel.updateSearchRequest(it.searchRequest)

              fetchMoreScrollDownListener.isLoading(false)
              searchAdapter.toggleLoader(false)
              hideSearchLoader {
                onSuccessState(it)
              }
            }
            is SearchState.SuccessEmpty -> {
              // The filter and map view models are also updated when a search finds nothing, so
              // the user can widen the search from there.
              searchFiltersViewModel.updateSearchRequest(it.searchRequest)
              searchMapViewModel.updateSearchRequest(it.searchRequest)

              hideSearchLoader {
                onSuccessEmptyState(it)
              }
            }
            is SearchState.Empty -> {
              // An Empty state means there is no search at all, so the dashboard is shown without
              // the shimmer delay.
              hideSearchLoader {
                showDashboard(false)
              }
            }
          }
        }
      )
    }

    parentViewModel.uiState.observe(
      viewLifecycleOwner,
      {
        // Only a DeepLink.Search event starts a search; it is consumed right away so that later
        // uiState emissions do not start it again. Other events are left for other observers.
        it.events?.forEach { event ->
          val deepLink = (event as? MainActivityEvent.HandleDeepLink)?.deepLink
          if (deepLink is DeepLink.Search) {
            viewModel.processEvent(SearchHomesEvent.WithRequest(deepLink.searchRequest))
            parentViewModel.consumeEvent(event)
          }
        }
      }
    )
  }

  private fun onHideDualSearch() {
    binding.searchAppBarLayout.root.setExpanded(false, false)
  }

  /**
   * Switches to results mode with an empty list. The count, alert icon and back-to-top button are
   * hidden, and the FAB is removed at once rather than animated. Chips and title already show the
   * new request while the shimmer is up.
   */
  private fun onLoadingState(searchRequest: SearchRequest?) {
    updateSearchTitle(searchRequest = searchRequest)
    updateSearchBarIcon(true)
    toggleCollapsing(false)
    searchOptionsAdapter.updateItems(searchRequest)
    toggleSearchHeader(0)
    binding.searchAppBarLayout.searchAlertIv.gone()
    animateMapFab(false, false)
    toggleBackToMainSearchVisibility(false)
    searchAdapter.resetHeaders()
    searchAdapter.loadSearchViews(
      items = emptyList()
    )
    showSearch()
  }

  /**
   * The snackbar from onSearchSaving is dismissed first. Then the alert icon for the type given is
   * restored to isSaved, and the icon becomes clickable again (isBlocking=true). A null type
   * changes no icon.
   */
  private fun onSaveSearchError(isSaved: Boolean, type: SavedSearchDisplayType?, e: Exception) {
    dismissSnackbar()
    handleError(error = viewModel.retrieveError(e))
    type?.run {
      when (this) {
        SavedSearchDisplayType.SEARCH_HEADER -> launchAlertAnimation(isSaved, true)
        SavedSearchDisplayType.EMPTY_SEARCH -> launchAlertAnimationEmptyResult(isSaved, true)
        SavedSearchDisplayType.DUAL_SEARCH -> searchAdapter.updateAlert(isSaved, false)
      }
    }
  }

  /**
   * Only the DATES, TRAVELLERS and FILTERS options open a screen; any other option type does
   * nothing.
   */
  private fun onSearchOptionClick(option: SearchOption) {
    when (option.type) {
      SearchOptionType.DATES -> showDatesPicker()
      SearchOptionType.TRAVELLERS -> showGuestsPicker()
      SearchOptionType.FILTERS -> showFilters()
      else -> { }
    }
  }

  /**
   * updateOrShowSnackbar replaces the indefinite saving snackbar with the result message. The icon
   * that was locked during the save becomes clickable again, and for dual search the adapter's
   * loading state is cleared.
   */
  private fun onSearchSavedSuccess(isSaved: Boolean, type: SavedSearchDisplayType?) {
    updateOrShowSnackbar(
      if (isSaved) getString(R.string.search_destination_alert_created) else
        getString(R.string.search_destination_alert_removed),
      UiFeedbacksStyle.SUCCESS,
      bottomNavListener?.bottomNavigationView(),
      0
    )

    type?.also {
      when (it) {
        SavedSearchDisplayType.SEARCH_HEADER -> binding.searchAppBarLayout.searchAlertIv.isClickable = true
        SavedSearchDisplayType.EMPTY_SEARCH -> binding.searchNoResultsAlertIv.isClickable = true
        SavedSearchDisplayType.DUAL_SEARCH -> searchAdapter.updateAlert(isLoading = false)
      }
    }
  }

  /**
   * The snackbar is indefinite, so it stays until a success or error effect replaces or dismisses
   * it. Each icon is animated with isBlocking=false, which keeps it from being tapped again while
   * the save is running.
   */
  private fun onSearchSaving(isSaving: Boolean, type: SavedSearchDisplayType?) {
    showDelayedSnackbar(
      text = if (isSaving) getString(R.string.search_destination_creating_alert) else
        getString(R.string.search_destination_removing_alert),
      view = bottomNavListener?.bottomNavigationView(),
      duration = Snackbar.LENGTH_INDEFINITE
    )

    type?.also {
      when (it) {
        SavedSearchDisplayType.SEARCH_HEADER -> launchAlertAnimation(isSaving, false)
        SavedSearchDisplayType.EMPTY_SEARCH -> launchAlertAnimationEmptyResult(isSaving, false)
        SavedSearchDisplayType.DUAL_SEARCH -> searchAdapter.updateAlert(isSaving, true)
      }
    }
  }

  /**
   * The no-results texts depend on the filters. CollectionOnly gives the collection title and
   * content, and a filter list with no entries gives the generic title with search_no_results. The
   * filter adapter is attached the first time only, then reloaded with the filters on each visit.
   */
  private fun onSuccessEmptyState(success: SearchState.SuccessEmpty) {
    initializeState(
      searchRequest = success.searchRequest,
      savedDestination = success.savedDestination
    )
    searchAdapter.loadSearchViews(
      items = emptyList()
    )
    toggleSearchHeader(0)
    binding.searchAppBarLayout.root.setExpanded(true)
    binding.searchContentRv.gone()
    // CollectionOnly is checked before any other case, so it wins whenever it is among the
    // filters.
    binding.searchNoResultsTitleTv.text = when {
      success.filters.contains(SearchFilter.CollectionOnly) -> getString(R.string.search_no_results_collection_title)
      else -> getString(R.string.search_no_results_title)
    }
    binding.searchNoResultsContentTv.text = when {
      success.filters.isEmpty() -> getString(R.string.search_no_results)
      success.filters.contains(SearchFilter.CollectionOnly) -> getString(R.string.search_no_results_collection_content)
      else -> getString(R.string.search_no_results_content)
    }
    binding.searchNoResultsSv.visible()
    if (binding.searchNoResultsFiltersRv.adapter == null) {
      binding.searchNoResultsFiltersRv.adapter = searchEmptyFiltersAdapter
    }
    searchEmptyFiltersAdapter.loadItems(success.filters)
    animateMapFab(false)
    showSearch()
  }

  /**
   * Puts the list back on screen, hides the no-results panel, shows the FAB and count, and loads
   * the visible results. The alert row shows whenever a saved destination exists, and it appears
   * checked only when isSaved is true.
   */
  private fun onSuccessState(success: SearchState.Success) {
    initializeState(
      searchRequest = success.searchRequest,
      savedDestination = success.savedDestination
    )
    binding.searchContentRv.run {
      visible()
    }
    binding.searchNoResultsSv.gone()
    animateMapFab(true)
    toggleSearchHeader(success.totalMainSearch)
    searchAdapter.itemCount
    searchAdapter.loadSearchViews(
      items = success.visibleResults(),
      allowScroll = success.isPhotoScrollingAllowed,
      totalMainSearch = success.totalMainSearch,
      totalDualSearch = success.totalDualSearch,
      isDisplayingDualSearch = success.isDisplayingDualSearch,
      isAlertSaved = success.savedDestination?.isSaved == true,
      isAlertDisplayed = success.savedDestination != null
    )
    showSearch()
  }

  /**
   * Title order: a custom map zone always wins, then customTitle, then the location name, then the
   * default "where" string. Example: no custom zone, customTitle null and location name "Lyon"
   * gives "Lyon"; with no name either, the default string is used.
   */
  private fun searchTitle(context: Context?, customTitle: String?, searchRequest: SearchRequest?): CharSequence? =
    if (searchRequest?.parameters?.area?.customZone != null) {
      context?.getString(R.string.search_map_custom_zone)
    } else {
      customTitle
        ?: (searchRequest?.location?.name
          ?: context?.getString(R.string.search_default_where).orEmpty())
    }

  /**
   * Puts the screen back into dashboard mode: placeholder title, expanded header, default chips
   * and no alert. It attaches the dashboard adapter if it is not already attached. The paging,
   * preload and back-to-top listeners are removed so they do not act on dashboard rows.
   */
  private fun showDashboard(showDelay: Boolean) {
    binding.run {
      updateSearchBarIcon(false)
      updateSearchTitle(customTitle = string(R.string.app_bar_where_to_go), isDashboard = true)
      searchAppBarLayout.root.setExpanded(true, true)
      searchOptionsAdapter.resetOptions()
      toggleSearchHeader(0)
      updateSavedSearchState(null)
      animateMapFab(false)
      toggleBackToMainSearchVisibility(false)

      searchNoResultsSv.gone()
      searchContentRv.run {
        if (adapter !is DashboardAdapter) {
          adapter = dashboardAdapter
        }

        // Only the first decoration is removed, which takes off the one this fragment added before
        // a new one is added.
        if (itemDecorationCount > 0) {
          removeItemDecorationAt(0)
        }
        addItemDecoration(
          VerticalMarginItemDecoration(
            offset = 16.px,
            headerMargin = 8.px,
            footerMargin = 16.px
          )
        )

        removeOnScrollListener(fetchMoreScrollDownListener)
        removeOnScrollListener(recyclerViewPreloader)
        removeOnScrollListener(backToTopScrollDownListener)
        when (itemAnimator) {
          is DefaultItemAnimator -> (itemAnimator as? DefaultItemAnimator)?.addDuration = DASHBOARD_ADD_ANIMATION_DURATION
        }
        visible()
      }

      dismissSnackbar()
      // With no dashboard data yet, collapsing is turned off and the shimmer is shown, delayed by
      // 1200 ms when showDelay is true. Otherwise the shimmer is hidden and collapsing is turned
      // on.
      if (viewModel.dashboardState.isEmpty()) {
        toggleCollapsing(false)
        showShimmerLoader(state = true, delay = if (showDelay) 1200L else 0L)
      } else {
        toggleCollapsing(true)
        hideShimmerLoader()
      }
    }
  }

  /**
   * The current period's start and end preset the date picker; the result returns with request
   * code 1.
   */
  private fun showDatesPicker() {
    val dateRange = viewModel.searchRequest()?.parameters?.period?.range
    startBackActivityForResult(
      className = SearchDatesFragment::class.java.name,
      requestCode = 1
    ) {
      SearchDatesFragment.newInstanceBundle(
        startDate = dateRange?.start,
        endDate = dateRange?.end
      )
    }
  }

  /**
   * Filters replace this fragment on the back stack; the chosen filters come back through
   * searchFiltersViewModel.searchEvent.
   */
  private fun showFilters() {
    navigationListener?.replaceFragment(
      fragment = SearchFilters(),
      tag = SearchFilters::class.java.name,
      backStack = true
    )
  }

  /**
   * Request code 4. Adults come from occupancy travellers when those are not empty. Otherwise
   * guestsNumber is used, or 0 if there is none. Children and babies always come from travellers
   * and may be null.
   */
  private fun showGuestsPicker() =
    startBackActivityForResult(
      className = SearchGuestsFragment::class.java.name,
      requestCode = 4,
      args = SearchGuestsFragment.newInstanceBundle(
        defaultAdults = if (viewModel.searchRequest()?.parameters?.occupancy?.guests?.travellers?.isEmpty == false) {
          viewModel.searchRequest()?.parameters?.occupancy?.guests?.travellers?.adults
        } else {
          viewModel.searchRequest()?.parameters?.guestsNumber?.run {
            viewModel.searchRequest()?.parameters?.guestsNumber
          } ?: 0
        },
        defaultChildren = viewModel.searchRequest()?.parameters?.occupancy?.guests?.travellers?.children,
        defaultBabies = viewModel.searchRequest()?.parameters?.occupancy?.guests?.travellers?.babies
      )
    )

  /**
   * The map screen replaces this fragment on the back stack; its events come back through
   * searchMapViewModel.searchEvent.
   */
  private fun showMap() {
    navigationListener?.replaceFragment(
      fragment = SearchMapFragment(),
      tag = SearchMapFragment::class.java.name,
      backStack = true
    )
  }

  /**
   * Does nothing if results are already shown, so the listeners and decoration are added once per
   * switch from the dashboard. The header is expanded without animation so that the new results
   * start fully in view.
   */
  private fun showSearch() {
    if (!isDisplayingSearch()) {
      binding.searchContentRv.run {
        if (adapter !is SearchHomesAdapter) {
          adapter = searchAdapter
          if (itemDecorationCount > 0) {
            removeItemDecorationAt(0)
          }
          addItemDecoration(
            VerticalMarginItemDecoration(
              offset = 16.px,
              headerMargin = 2.px,
              footerMargin = 16.px,
              footerExtraMargin = 16.px
            )
          )
          addOnScrollListener(fetchMoreScrollDownListener)
          addOnScrollListener(backToTopScrollDownListener)
          addOnScrollListener(recyclerViewPreloader)
          addOnScrollListener(ExtendedFloatingActionButtonScrollListener(binding.searchMapFab))

          when (itemAnimator) {
            is DefaultItemAnimator -> (itemAnimator as? DefaultItemAnimator)?.addDuration = DEFAULT_ADD_ANIMATION_DURATION
          }
        }
      }
      binding.searchAppBarLayout.root.setExpanded(true, false)
    }
  }

  /**
   * state=true shows the dashboard placeholder and false the search placeholder, so only one is
   * visible at a time. delay is passed to showDelayed together with the lifecycle.
   */
  private fun showShimmerLoader(state: Boolean, delay: Long? = null) {
    binding.run {
      searchNoResultsSv.gone()
      dashboardLoadingLayoutPlaceholder.root.visibleOrGone(state)
      searchLoadingLayoutPlaceholder.root.visibleOrGone(!state)
      searchLoadingLayout.showDelayed(
        duration = delay, lifecycle = lifecycle
      )
    }
  }

  /**
   * The drawable follows the view model's current alert state. The click listener is set again on
   * every show.
   */
  private fun toggleAlert(show: Boolean) {
    binding.searchAppBarLayout.searchAlertIv.run {
      if (show) {
        setSafeOnClickListener {
          handleAlertClick()
        }
        setImageDrawable(
          getAlertAnimatedDrawable(
            isDisplayed = viewModel.isAlertCreated(),
            isPrimary = true
          )
        )
        visible()
      } else {
        gone()
      }
    }
  }

  /**
   * Sets only the image and visibility; the click listener for this icon is set once in initView.
   */
  private fun toggleAlertEmptyResult(show: Boolean) {
    binding.run {
      if (show) {
        searchNoResultsAlertIv.run {
          setImageDrawable(
            getAlertAnimatedDrawable(
              isDisplayed = viewModel.isAlertCreated(),
              isPrimary = false
            )
          )
          visible()
        }
      } else {
        searchNoResultsAlertIv.gone()
      }
    }
  }

  /**
   * The translation doubles as the button's state. 0 means never animated and height means hidden;
   * both animate to -8px (shown). Only -8px animates down to height and then becomes invisible. A
   * call that arrives mid-animation matches neither case and is ignored. Example: height 120 gives
   * a hidden translation of 120.
   */
  private fun toggleBackToMainSearchVisibility(show: Boolean) {
    binding.searchBackToMainBtn.run {
      val currentVerticalTranslation = translationY
      val hiddenVerticalTranslation = height.toFloat()
      val displayedVerticalTranslation = -8.px.toFloat()

      when {
        show && (currentVerticalTranslation == 0f || currentVerticalTranslation == hiddenVerticalTranslation) -> {
          animate()
            .translationY(displayedVerticalTranslation)
            .setDuration(300)
            .withStartAction {
              visible()
            }.setInterpolator(
              AnticipateOvershootInterpolator()
            ).start()
        }
        !show && currentVerticalTranslation == displayedVerticalTranslation -> {
          animate()
            .translationY(hiddenVerticalTranslation)
            .setDuration(300)
            .withEndAction {
              invisible()
            }.setInterpolator(
              AnticipateOvershootInterpolator()
            ).start()
        }
      }
    }
  }

  /**
   * The content list's nested-scrolling flag serves as the record of the current mode, so repeated
   * calls for the same mode return early. The scroll flags are separate bits, so adding them
   * combines them. Collapsing scrolls the header away and snaps it back; the other mode pins it
   * with SCROLL_FLAG_NO_SCROLL.
   */
  private fun toggleCollapsing(needCollapsing: Boolean) {
    binding.run {
      if (searchContentRv.isNestedScrollingEnabled == needCollapsing) return

      searchAppBarLayout.searchAppBarCollapsingLayout.run {
        layoutParams = (layoutParams as? AppBarLayout.LayoutParams)?.apply {
          scrollFlags = when (needCollapsing) {
            true ->
              AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL +
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED +
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS +
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            else -> AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
          }
        }
      }
      ViewCompat.I0(searchContentRv, needCollapsing)
    }
  }

  /**
   * A count of 0 or less hides the title. For example, 25 is written into the
   * main_search_result_number format.
   */
  private fun toggleSearchHeader(totalResults: Int) {
    binding.searchAppBarLayout.searchTitleTv.run {
      if (totalResults > 0) {
        text = String.format(string(R.string.main_search_result_number), totalResults)
        visible()
      } else {
        gone()
      }
    }
  }

  /**
   * iterate visible filters and update their alpha
   */
  private fun updateOptionAlpha(alpha: Float) {
    // Runs only while RESUMED, because the offset listener can fire outside that state. Each chip
    // holder is looked up by adapter position and given the alpha.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
      binding.searchAppBarLayout.searchOptionsRv.run {
        for (index in 0..childCount) {
          (findViewHolderForAdapterPosition(index) as? SearchOptionsViewHolder)?.alpha(alpha)
        }
      }
    }
  }

  /**
   * The display type shows at most one of the two alert icons; a null state hides both.
   */
  private fun updateSavedSearchState(savedSearchState: SavedSearchState?) {
    toggleAlertEmptyResult(savedSearchState?.displayType == SavedSearchDisplayType.EMPTY_SEARCH)
    toggleAlert(savedSearchState?.displayType == SavedSearchDisplayType.SEARCH_HEADER)
  }

  /**
   * The back arrow gets a circular ripple and can be clicked. The search icon has no background
   * and cannot be clicked, so it does nothing until a search exists.
   */
  private fun updateSearchBarIcon(canGoBack: Boolean) {
    binding.run {
      if (canGoBack) {
        searchAppBarLayout.searchAppBarIconIv.run {
          setImageDrawable(context.drawable(R.drawable.ic_arrow_back))
          isClickable = true
          isFocusable = true
          addCircleRipple()
        }
      } else {
        searchAppBarLayout.searchAppBarIconIv.run {
          setImageDrawable(context.drawable(R.drawable.ic_nav_search))
          isClickable = false
          isFocusable = false
          background = null
        }
      }
    }
  }

  /**
   * The dashboard uses the tertiary text colour for its placeholder title. The reset icon shows
   * only when GuestCounts.hasSearch reports that the request holds a search.
   */
  private fun updateSearchTitle(
    customTitle: String? = null,
    searchRequest: SearchRequest? = null,
    isDashboard: Boolean = false
  ) {
    binding.searchAppBarLayout.run {
      searchAppBarContentTv.run {
        text = searchTitle(context, customTitle, searchRequest)
        setTextColor(themeColor(if (isDashboard) R.attr.tertiaryText else R.attr.primaryText))
      }
      searchAppBarResetIv.visibleOrGone(GuestCounts.hasSearch(searchRequest))
    }
  }

  // region methods (overrides or external)
  fun launchSearch() {
    // Performs a click on the toolbar so that a launch from outside takes the same path as a tap,
    // including the icon change.
    binding.searchAppBarLayout.searchAppBarToolbar.performClick()
  }
  // endregion

  // region events (override)
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The request codes match the launches: 2 address, 1 dates, 4 guests, 7 home detail (contact).
    // Each result becomes a SearchEvent and goes through handleEvent.
    when (requestCode) {
      2 -> {
        data?.run {
          SearchAddressActivity.handleResultCode(data, resultCode) { event ->
            event?.run { handleEvent(event) }
          }
        }
        // Cancelling the address screen with no valid request puts back the search icon that was
        // set when the screen was launched.
        if (data == null && !viewModel.isSearchRequestValid()) {
          updateSearchBarIcon(false)
        }
      }
      1 -> {
        data?.run {
          SearchDatesFragment.getDateSelectedEvent(this@run)?.run {
            handleEvent(this@run)
          }
        }
      }
      4 -> {
        data?.run {
          SearchGuestsFragment.getNbGuestsSelectedEvent(this@run)?.run {
            handleEvent(this@run)
          }
        }
      }
      7 -> {
        data?.run {
          ContactMessageFragment.getContactHomeEvent(this@run)?.run {
            handleEvent(this@run)
          }
        }
      }
    }
  }

  /**
   * A preferred-destination card on the dashboard starts a search from that alert.
   */
  override fun onAlertClick(alert: Alert) {
    viewModel.run {
      trackUxEvent("dashboard_preferred_destinations")
      processEvent(SearchHomesEvent.FromAlert(alert))
    }
  }

  /**
   * In results mode, back resets both view models and is consumed. On the dashboard the first
   * press shows a toast and is consumed, and a second press within 2000 ms returns false. The
   * delayed reset runs on the main looper and is not tied to this fragment's lifecycle.
   */
  override fun onBackPressed(isBackPressed: Boolean): Boolean {
    when (isDisplayingSearch()) {
      true -> {
        searchFiltersViewModel.resetSearch()
        viewModel.resetSearch()
      }
      false -> {
        if (doubleBackToExitPressedOnce) return false
        doubleBackToExitPressedOnce = true
        longToast(R.string.common_double_back)

        Handler(Looper.getMainLooper()).postDelayed(
          {
            doubleBackToExitPressedOnce = false
          },
          2000
        )
      }
    }
    return true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The binding is created here and cleared in onDestroyView, which sets the span in which
    // binding can be read.
    _binding = FragmentSearchBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // initView runs before observeViewModel so that adapters and layout managers are in place when
    // the LiveData observers receive their current values.
    initView()
    observeViewModel()
  }

  override fun onDualSearchToggle(isActive: Boolean) {
    // The dual-search switch on a result row is passed straight to the view model as an event.
    viewModel.processEvent(SearchHomesEvent.ToggleDualSearch(isActive))
  }

  override fun onFavoriteClick(homeResponse: HomeResponse, isAdding: Boolean) {
    // Only adding a favourite is tracked; removing one goes straight to the view model.
    if (isAdding) viewModel.trackUxEvent("home_view_favorites")
    viewModel.handleFavorite(
      homeResponse = homeResponse,
      isAdding = isAdding
    )
  }

  override fun onFillingPanelClick(fillingPanelAction: FillingPanelAction) {
    // The click is tracked before navigation, and each panel action opens its own screen.
    // CompleteHome and CompleteOtherHome both open the home in edit mode, built from the id alone.
    viewModel.trackFillingPanelClickEvent(fillingPanelAction)
    when (fillingPanelAction) {
      is FillingPanelAction.RenewSubscription -> {
        startBackActivity(className = SubscriptionFragment::class.java.name)
      }
      is FillingPanelAction.CreateHome -> {
        startActivity(Intent(context, NewHomeActivity::class.java))
      }
      is FillingPanelAction.CompleteHome -> {
        startActivity(
          HomeActivity.intent(
            context = requireActivity(),
            home = HomeResponse(id = fillingPanelAction.homeId),
            isEdit = true
          )
        )
      }
      is FillingPanelAction.VerifyProfile -> {
        startBackActivity(className = VerificationOptionsFragment::class.java.name)
      }
      is FillingPanelAction.CompleteProfile -> {
        startActivity(
          ProfileActivity.intent(
            context = requireActivity(),
            profileId = fillingPanelAction.userId.toString(),
            isProfileCompletion = true
          )
        )
      }
      is FillingPanelAction.TakeSubscription -> {
        startBackActivity(className = SubscriptionPlanFragment::class.java.name)
      }
      is FillingPanelAction.CompleteOtherHome -> {
        startActivity(
          HomeActivity.intent(
            context = requireActivity(),
            home = HomeResponse(id = fillingPanelAction.homeId),
            isEdit = true
          )
        )
      }
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // isHidden matches the hidden parameter here. Each time the fragment becomes visible again, it
    // sets the status bar colour and tracks the screen view.
    if (!isHidden) {
      statusBarListener?.updateStatusBar(themeColor(R.attr.primaryBackground))
      viewModel.trackUxScreen(
        screenName = screenName,
        className = SearchFragment::class.java.name
      )
    }
  }

  override fun onHomeClick(fieldContext: String?, home: HomeResponse, sharedElements: Array<Pair<View, String>>, position: Int) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {

      // Results mode and the home's position in the adapter go into both the click tag and the
      // contact tracking tag.
      viewModel.tagHomeClick(isDisplayingSearch(), searchAdapter.homePosition(home), fieldContext)

      // On API M and later the home opens with a shared-element transition, and the overlay for
      // shared elements is turned off on the window first. Only this branch passes
      // isUserVerified=true. Both branches use request code 7, so a contact made on the home
      // screen comes back to onActivityResult.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val options = ActivityOptions.makeSceneTransitionAnimation(requireActivity(), *sharedElements)

        val intent = HomeActivity.intent(
          context = requireContext(),
          home = home,
          isEdit = false,
          photoPosition = position,
          searchRequest = viewModel.searchRequest(),
          isUserVerified = true,
          contactTrackingTag = viewModel.retrieveContactTrackingTag(isDisplayingSearch(), searchAdapter.homePosition(home), fieldContext)
        )
        activity?.window?.setSharedElementsUseOverlay(false)
        startActivityForResult(
          intent,
          7,
          options.toBundle()
        )

      } else {
        startActivityForResult(
          HomeActivity.intent(
            context = requireContext(),
            home = home,
            isEdit = false,
            photoPosition = position,
            searchRequest = viewModel.searchRequest(),
            contactTrackingTag = viewModel.retrieveContactTrackingTag(isDisplayingSearch(), searchAdapter.homePosition(home), fieldContext)
          ),
          7
        )
      }
    }
  }

  /**
   * Opens the FAQ in a web view hosted by BackActivity. The URL, title and class name travel as
   * extras under the keys that activity reads.
   */
  override fun onLhsBannerClick() {
    val className = WebViewFragment::class.java.name
    val url = getString(R.string.lhs_faq_url)
    val title = getString(R.string.menu_item_lhs_faq)
    val args = bundleOf(
      "com.gardevel.android.webview.url" to url,
      "title" to title,
      "className" to className
    )

    val intent = BackActivity.intent(context, true).apply {
      putExtras(args)
    }
    startActivity(intent)
  }

  override fun onLhsBannerClose() {
    // Closing the banner only informs the view model; the dashboard state drives its removal.
    viewModel.closeLhsBanner()
  }

  /**
   * Runs during the return transition, so the toolbar title and back icon match the chosen place
   * before onActivityResult delivers the event. A blank country falls back to the default "where"
   * string.
   */
  override fun onReenter(resultCode: Int, data: Intent?) {
    data?.let { r_intent ->
      SearchAddressActivity.handleResultCode(r_intent, resultCode) { event ->
        when (event) {
          is SearchEvent.LastSearchSelectedEvent ->
            updateSearchTitle(customTitle = event.lastSearch.displayName, isDashboard = false)
          is SearchEvent.LocationPredictionSelectedEvent ->
            updateSearchTitle(customTitle = event.place.description, isDashboard = false)
          is SearchEvent.LocalSearchSelectedEvent ->
            updateSearchTitle(
              customTitle = event.country.takeIf { !it.isBlank() } ?: string(R.string.search_default_where),
              isDashboard = false
            )
        }
        updateSearchBarIcon(true)
      }
    }

    // When the home screen returns an image position, the matching result row scrolls its photos
    // to that image. The key defaults of -1 are passed through unchanged.
    if (data?.extras?.containsKey("ARGS_IMAGE_POSITION") == true) {
      val imagePosition =
        data.extras?.getInt("ARGS_IMAGE_POSITION", -1)
      val homePosition = data.extras?.getInt("ARGS_HOME_ID", -1)
      if (imagePosition != null && homePosition != null) {
        searchAdapter.scrollToImagePosition(homePosition, imagePosition)
      }
    }
  }

  override fun onSeeMore(section: DashboardAdapter.DashboardSection) {
    // Only the favourites section has a see-more screen; other sections do nothing.
    if (section == DashboardAdapter.DashboardSection.FAVORITES) {
        startBackActivity(className = HomesFavoritesFragment::class.java.name)
    }
  }

  override fun onToggleAlert(isChecked: Boolean) {
    // Saving and removing both lead to searchEffect updates: first OnLoadingSaveSearch, then a
    // success or error effect.
    if (isChecked) {
      viewModel.saveSearch()
    } else {
      viewModel.removeSavedSearch()
    }
  }

  override fun onUserClick(userId: Int) {
      // Opens the profile with false for the third argument, the profile-completion flag that
      // onFillingPanelClick sets to true.
      startActivity(ProfileActivity.intent(requireContext(), userId.toString(), false))
  }
  // endregion
}
