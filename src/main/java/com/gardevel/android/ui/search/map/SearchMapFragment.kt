/*
 * Shows search results as pins on a Google map with a swipeable strip of home cards, and lets the
 * user refine dates, guests and filters without leaving the map. The search starts in onCreate and
 * the map is requested in initView, but observers are registered only in onMapReady, so results
 * are only drawn once a map exists. Each successful result clears the pins, rebuilds them from
 * viewModel.homes(), fits the camera and rebuilds the pager. Pins and pager pages are matched by
 * index in currentMarkers, and pin titles hold home ids that key markersMap. Date and guest picks
 * come back through onActivityResult, filter picks through searchFiltersViewModel, and both are
 * routed to handleEvent.
 */
package com.gardevel.android.ui.search.map

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentSearchMapBinding
import com.gardevel.android.ui.global.itemdecoration.HorizontalMarginItemDecoration
import com.gardevel.android.ui.global.state.ResourceParcelable
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.ktextensions.KTPageListener
import com.gardevel.android.ui.ktextensions.addInsetsOffsets
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.models.concatWith
import com.gardevel.android.ui.ktextensions.models.isVerified
import com.gardevel.android.ui.ktextensions.widgets.fadeGone
import com.gardevel.android.ui.ktextensions.widgets.fadeVisible
import com.gardevel.android.ui.search.common.events.SearchEvent
import com.gardevel.android.ui.search.content.widgets.options.SearchOptionsAdapter
import com.gardevel.android.ui.search.content.widgets.options.data.SearchOption
import com.gardevel.android.ui.search.content.widgets.options.data.SearchOptionType
import com.gardevel.android.ui.search.content.widgets.options.data.SearchOptionsData
import com.gardevel.android.ui.search.map.adapter.SearchMapPagerAdapter
import com.gardevel.android.ui.search.map.data.SearchMapApproximateHome
import com.gardevel.android.ui.search.map.data.SearchMapApproximateHomes
import com.gardevel.android.ui.search.request.dates.SearchDatesFragment
import com.gardevel.android.ui.search.request.filters.SearchFilters
import com.gardevel.android.ui.search.request.filters.SearchFiltersViewModel
import com.gardevel.android.ui.search.request.filters.data.SearchFilter
import com.gardevel.android.ui.search.request.guests.SearchGuestsFragment
import dagger.hilt.android.AndroidEntryPoint
import app.home2.Home
import searchrequest.filtersCount
import searchrequest.trackingParams

@AndroidEntryPoint
class SearchMapFragment : Hilt_SearchMapFragment<SearchMapViewModel>(),
        OnMapReadyCallback {

    companion object {
        /**
         * Pin width in dp, converted with px; the pin height is scaled from the drawable's aspect
         * ratio in getBitmapMarker.
         */
        private const val MARKER_SIZE = 28
        /**
         * Duration in milliseconds for the camera move to a selected pin.
         */
        private const val CAMERA_SPEED = 300
        /**
         * Bundle keys for the measured map size, so a recreated view reuses it instead of
         * measuring again.
         */
        private const val SAVED_STATE_MAP_WIDTH = "SAVED_STATE_MAP_WIDTH"
        private const val SAVED_STATE_MAP_HEIGHT = "SAVED_STATE_MAP_HEIGHT"
    }

    private val searchMapScreenName = "search_map"
    /**
     * Both view models are scoped to the activity, so they are shared with the picker and filter
     * screens that this fragment opens.
     */
    private val viewModel: SearchMapViewModel by activityViewModels()
    private val searchFiltersViewModel: SearchFiltersViewModel by activityViewModels()

    private var _binding: FragmentSearchMapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentSearchMapBinding get() = _binding!!

    /**
     * -1 means no page has been selected yet; markerClicked compares against it to avoid resetting
     * the pager to the page it already shows.
     */
    private var currentPagerPosition = -1
    /**
     * Keyed by the home id as a string, which is also the title of that home's pin, so a pin can
     * be traced back to its home and verified flag.
     */
    private val markersMap = HashMap<String, SearchMapApproximateHome>()
    /**
     * Filled in the order of viewModel.homes(), so an index here is used as a pager position and
     * as the index given to isHomeFromDualSearch.
     */
    private val currentMarkers = arrayListOf<Marker>()
    private var homeAdapterSearch: SearchMapPagerAdapter? = null

    private var map: GoogleMap? = null
    private var selectedMarker: Marker? = null
    private var shouldDisplayRefreshHandler = Handler(Looper.getMainLooper())
    /**
     * True from SCROLL_STATE_DRAGGING until SCROLL_STATE_IDLE, so only user swipes move the
     * selection to a pin; setting currentItem in code does not select again.
     */
    private var isDraggingHome = false
    /**
     * The dual-search flag of selectedMarker, kept because the pin itself does not record which
     * icon variant it needs when it is deselected.
     */
    private var isSelectedMarkerFromDualSearch = false

    /**
     * Zero means not measured; onMapReady measures only while a value is zero, and
     * onViewStateRestored restores saved values.
     */
    private var mapWidth: Int = 0
    private var mapHeight: Int = 0

    /**
     * Lazy because requireContext needs an attached fragment; the first access is in initView,
     * after which chips are updated in place.
     */
    private val optionsAdapter: SearchOptionsAdapter by lazy {
        SearchOptionsAdapter(requireContext()) { option -> onSearchOptionClick(option) }
            .also { it.loadItems(SearchOptionsData.options) }
    }

    override fun getViewModel(): SearchMapViewModel {
        return viewModel
    }

    override val screenName: String get() {
        return searchMapScreenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than per view, so returning from a picker, which
        // recreates the view, does not start another search from here.
        viewModel.launchSearch(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarListener?.hideToolbar()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        (activity as? AppCompatActivity)?.let { activity ->
            activity.updateSystemBars(
                context.themeColor(R.attr.status_bar_translucent_color),
                isLightStatusBar = true,
                isLightNavigationBar = false,
            )
            // Offsets the close button by the system bar insets, since the status bar is
            // translucent over the map.
            activity.addInsetsOffsets(binding.searchMapCloseFab, binding.root)
        }

        // Map setup continues in onMapReady
        (childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync(
            this
        )

        // The pager starts anchored below the screen and slides up only once results contain
        // homes.
        toggleHomesVisibility(false)

        binding.run {
            mapLoadingIv.setImageDrawable(
                AnimatedVectorDrawableCompat.create(
                    requireContext(),
                    R.drawable.avd_loading_dots
                )
                    ?.apply {
                        // Restarts the loading animation each time it ends to make it loop; the
                        // restart is posted so it runs after the end callback has returned.
                        registerAnimationCallback(object :
                            Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                mapLoadingIv.post { this@apply.start() }
                            }
                        })
                        start()
                    }
            )
            searchMapCloseFab.setOnClickListener {
                // Submits the request in the same way as onBackPressed, then pops this fragment
                // off the activity back stack.
                viewModel.submitRequest()
                activity?.supportFragmentManager?.popBackStack()
            }

            searchMapOptionsRv.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                overScrollMode = View.OVER_SCROLL_NEVER
                adapter = optionsAdapter
                addItemDecoration(
                    HorizontalMarginItemDecoration(
                        8.px,
                        16.px,
                        8.px,
                    )
                )
            }

            // Fills the option chips from an existing request so they match the search that
            // onCreate launched.
            val searchRequest = viewModel.searchRequest
            if (searchRequest != null) {
                optionsAdapter.updateItems(searchRequest)
            }
        }
    }

    /**
     * Stores the map, then sets styling, pin and map click handling and camera listeners.
     * Measuring the map and calling observeViewModel happen here so that results are never drawn
     * before a map exists. Everything after the map is stored is skipped when the fragment has no
     * context.
     */
    override fun onMapReady(gMap: GoogleMap) {
        this.map = gMap

        gMap.let { googleMap ->
            googleMap.uiSettings.isCompassEnabled = false

            context?.let { ctx ->
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(ctx, R.raw.map_style)
                )

                // Returning true consumes the tap, so the map skips its default handling (info
                // window and camera centering); markerClicked does its own selection and camera
                // move.
                googleMap.setOnMarkerClickListener { marker ->
                    viewModel.trackUxEvent("map_pin")
                    markerClicked(marker, false)
                    true
                }

                googleMap.setOnMapLoadedCallback {
                    // The map's placeholder foreground is removed only if the fragment is resumed
                    // when the tiles finish loading; otherwise it stays.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        binding.let {
                            it.mapFragment.foreground = null
                        }
                    }
                }

                // Tapping empty map puts the selected pin back to its unselected icon, but
                // selectedMarker stays set, so the next selection restores it again.
                googleMap.setOnMapClickListener {
                    selectedMarker?.let { marker ->
                        val previousHome = markersMap[marker.title]
                        val verified = previousHome?.home?.isVerified ?: false
                        getBitmapMarker(verified, false, isSelectedMarkerFromDualSearch)?.let {
                            selectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(it))
                        }
                    }
                }

                // Measures only when no size was restored; getMapHeight falls back to screen
                // height if the pager is not laid out yet.
                if (mapWidth == 0) mapWidth = getMapWidth()
                if (mapHeight == 0) mapHeight = getMapHeight()

                observeViewModel()

                // Shared by both camera listeners below: the start listener records why the move
                // began and the idle listener reads it.
                var isCameraMovingFromUserGesture = false
                googleMap.setOnCameraMoveStartedListener { reason ->
                    isCameraMovingFromUserGesture =
                        reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
                }

                // Only moves made by a user gesture send new bounds to the view model; camera
                // moves started by updateBounds or selectMarker do not.
                googleMap.setOnCameraIdleListener {
                    if (isCameraMovingFromUserGesture) {
                        viewModel.updateBounds(map?.projection?.visibleRegion?.latLngBounds)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        shouldDisplayRefreshHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Submits the current request like the close button; returning false leaves the back
     * navigation itself to the caller.
     */
    override fun onBackPressed(isSystemBack: Boolean): Boolean {
        viewModel.submitRequest()
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SAVED_STATE_MAP_WIDTH, mapWidth)
        outState.putInt(SAVED_STATE_MAP_HEIGHT, mapHeight)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // getInt returns 0 for a missing key and a null bundle gives 0 too, so in both cases the
        // map is measured again in onMapReady.
        mapWidth = savedInstanceState?.getInt(SAVED_STATE_MAP_WIDTH) ?: 0
        mapHeight = savedInstanceState?.getInt(SAVED_STATE_MAP_HEIGHT) ?: 0
    }

    /**
     * Hidden: the pager's top is tied to the root's bottom, so it sits just off screen; shown: its
     * bottom is tied to the root's bottom. The opposite edge is cleared first so only one vertical
     * constraint holds, and beginDelayedTransition animates the change.
     */
    private fun toggleHomesVisibility(shouldShow: Boolean) {
        binding.let {
            TransitionManager.beginDelayedTransition(it.root)
            ConstraintSet().apply {
                clone(it.root)
                if (shouldShow) {
                    clear(R.id.homes_view_pager, ConstraintSet.TOP)
                    connect(
                        R.id.homes_view_pager,
                        ConstraintSet.BOTTOM,
                        R.id.search_map_root_layout,
                        ConstraintSet.BOTTOM
                    )
                } else {
                    clear(R.id.homes_view_pager, ConstraintSet.BOTTOM)
                    connect(
                        R.id.homes_view_pager,
                        ConstraintSet.TOP,
                        R.id.search_map_root_layout,
                        ConstraintSet.BOTTOM
                    )
                }
                applyTo(it.root)
            }
        }
    }

    /**
     * The four unselected icon variants are built once for the batch. The when covers every
     * combination of verified and dual, so bitmap is null only when getBitmapMarker returned null
     * for lack of a context, and then no pin is added for that home.
     */
    private fun createMarkersForHomes() {
        // Marker bitmaps are built once and shared by all homes
        val bitmapMarkerVerified = getBitmapMarker(true, false, false)
        val bitmapMarkerDefault = getBitmapMarker(false, false, false)
        val bitmapMarkerDualSearchVerified = getBitmapMarker(true, false, true)
        val bitmapMarkerDualSearchDefault = getBitmapMarker(false, false, true)

        viewModel.homes()?.forEachIndexed { index, home ->
            val approximateHome = home.home
            // The home is recorded even if no pin is added for it, so updateBounds can still
            // include its position.
            markersMap[approximateHome.id.toString()] = home

            val bitmap = when {
                approximateHome.isVerified &&
                        !viewModel.isHomeFromDualSearch(index) ->
                    bitmapMarkerVerified
                approximateHome.isVerified &&
                        viewModel.isHomeFromDualSearch(index) ->
                    bitmapMarkerDualSearchVerified
                !approximateHome.isVerified &&
                        !viewModel.isHomeFromDualSearch(index) ->
                    bitmapMarkerDefault
                !approximateHome.isVerified &&
                        viewModel.isHomeFromDualSearch(index) ->
                    bitmapMarkerDualSearchDefault
                else -> null
            }

            bitmap?.let {
                val mo = MarkerOptions()
                    .position(LatLng(home.approximateLat, home.approximateLng))
                    .title(approximateHome.id.toString())
                    .icon(BitmapDescriptorFactory.fromBitmap(it))

                addMarker(mo)
            }
        }
    }

    /**
     * Does nothing when the map is not ready, so currentMarkers lists only pins actually on the
     * map.
     */
    private fun addMarker(options: MarkerOptions) {
        val marker = map?.addMarker(options)
        marker?.let { currentMarkers.add(it) }
    }

    /**
     * Builds a new adapter from the current homes on every successful result; a card tap tracks
     * the event and opens that home's screen.
     */
    private fun initViewPager() {
        context?.let { ctx ->
            homeAdapterSearch = SearchMapPagerAdapter(
                context = ctx,
                homes = viewModel.homes() ?: emptyList(),
                listener = object : SearchMapPagerAdapter.MapHomePagerListener {
                    override fun onHomeClicked(home: Home) {
                        viewModel.trackUxEvent("map_home_card")
                        startActivity(
                            HomeActivity.intent(ctx, home, false, screenName = screenName)
                        )
                    }
                },
            )

            homeAdapterSearch?.notifyDataSetChanged()

            binding.let {
                it.homesViewPager.run {
                    adapter = homeAdapterSearch
                    clipToPadding = false

                    val pageListener = KTPageListener().apply {
                        // Stores the page and, only during a user drag, selects the pin at the
                        // same index; this relies on currentMarkers and the pager listing homes in
                        // the same order.
                        onPageSelected { position ->
                            currentPagerPosition = position

                            if (isDraggingHome) {
                                val marker = currentMarkers[position]
                                selectMarker(
                                    marker, true,
                                    viewModel.isHomeFromDualSearch(position)
                                )
                            }
                        }
                        onPageScrollStateChanged { state ->
                            when (state) {
                                ViewPager.SCROLL_STATE_DRAGGING -> {
                                    isDraggingHome = true
                                }
                                ViewPager.SCROLL_STATE_IDLE -> {
                                    isDraggingHome = false
                                }
                            }
                        }
                    }

                    addOnPageChangeListener(pageListener)
                }

                it.homesViewPagerIndicator.a(it.homesViewPager)
            }
        }
    }

    private fun removeMarkersFromMap() {
        // Removes every pin from the map; selectedMarker is reset so a later selection does not
        // try to restore the icon of a removed pin.
        map?.clear()
        selectedMarker = null
        markersMap.clear()
        currentMarkers.clear()
    }

    /**
     * Fits the camera to bbox when given, else to every home in markersMap, then preselects the
     * first pin. bbox is read as west, south, east, north: [2.2, 48.8, 2.5, 48.9] gives southwest
     * (48.8, 2.2) and northeast (48.9, 2.5); a missing entry becomes 0.0. LatLngBounds throws if
     * the southern latitude exceeds the northern one. Nothing happens with no pins.
     */
    private fun updateBounds(shouldUpdateMapCamera: Boolean, bbox: List<Double>?) {
        if (currentMarkers.isNotEmpty()) {
            val mapBounds = bbox?.let {
                LatLngBounds(
                    LatLng(
                        bbox.getOrNull(1) ?: 0.0,
                        bbox.getOrNull(0) ?: 0.0
                    ),
                    LatLng(
                        bbox.getOrNull(3) ?: 0.0,
                        bbox.getOrNull(2) ?: 0.0
                    )
                )
            } ?: run {
                with(LatLngBounds.builder()) {
                    markersMap.forEach { approximateHome ->
                        LatLng(
                            approximateHome.value.approximateLat,
                            approximateHome.value.approximateLng
                        ).run {
                            include(this)
                        }
                    }
                    build()
                }
            }

            if (shouldUpdateMapCamera) {
                // Uses the stored width and height with 40dp padding, which lets newLatLngBounds
                // compute the zoom from those sizes rather than from the map view's own layout.
                map?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        mapBounds,
                        mapWidth,
                        mapHeight,
                        40.px
                    )
                )
            }

            // With two or more pins the first one is selected without a camera move; with a single
            // pin nothing is selected.
            if (currentMarkers.size > 1) {
                currentMarkers.forEachIndexed { idx, marker ->
                    if (idx == 0) markerClicked(marker, true)
                }
            }
        }
    }

    /**
     * The visible map area ends at the pager's top edge; a top of 0 is taken as not laid out, and
     * the full screen height is used instead.
     */
    private fun getMapHeight(): Int {
        return if (binding.homesViewPager.top != 0) {
            binding.homesViewPager.top
        } else {
            Resources.getSystem().displayMetrics.heightPixels
        }
    }

    private fun getMapWidth(): Int {
        // Full screen width, read from system display metrics rather than from the map view.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    private fun observeViewModel() {
        // Loading shows the overlay; Success copies the request into the filters view model, hides
        // the overlay and redraws; Error only hides the overlay and keeps the previous pins.
        viewModel.searchResults.observe(viewLifecycleOwner) {
            when (it) {
                is ResourceParcelable.Loading -> {
                    binding.mapLoadingLayout.fadeVisible()
                }
                is ResourceParcelable.Success -> {
                    viewModel.searchRequest?.let { searchRequest ->
                        searchFiltersViewModel.updateSearchRequest(searchRequest)
                    }
                    binding.mapLoadingLayout.fadeGone()
                    resultsReceived(it.data)
                }
                is ResourceParcelable.Error -> {
                    binding.mapLoadingLayout.fadeGone()
                }
            }
        }

        searchFiltersViewModel.searchEvent.observe(viewLifecycleOwner) {
            // Each event is reset after it is handled, so the LiveData does not hand the same
            // event to this observer again, for example when the view is recreated.
            if (it !is SearchEvent.None) {
                handleEvent(it)
                searchFiltersViewModel.resetSearch()
            }
        }
    }

    /**
     * The order is required: old pins go first, then new pins are made, and only then updateBounds
     * runs, because it reads currentMarkers and markersMap.
     */
    private fun resultsReceived(searchResults: SearchMapApproximateHomes) {
        removeMarkersFromMap()

        createMarkersForHomes()

        updateBounds(searchResults.animateCamera, searchResults.bbox)

        if (searchResults.homes.isNotEmpty()) {
            toggleHomesVisibility(true)
            initViewPager()
        } else {
            toggleHomesVisibility(false)
        }
    }

    /**
     * Finds the pin's index, moves the pager there if needed and selects the pin. Because
     * isDraggingHome is false, the page change does not select the pin a second time. A quick
     * select skips the camera move.
     */
    private fun markerClicked(marker: Marker, shouldQuicklySelect: Boolean = false) {
        currentMarkers.forEachIndexed { index, m ->
            if (m == marker) {
                if (currentPagerPosition != index) binding.homesViewPager.currentItem = index
                selectMarker(marker, !shouldQuicklySelect, viewModel.isHomeFromDualSearch(index))
            }
        }
    }

    /**
     * Gives the previous pin back its unselected icon using the stored dual flag, stores the new
     * pin and its flag, swaps in the selected icon and raises the pin above all others: if the
     * highest zIndex is 3, it becomes 4.
     */
    private fun selectMarker(marker: Marker, shouldAnimateCamera: Boolean = true, isHomeFromDualSearch: Boolean) {
        selectedMarker?.let { selectedMarker ->
            val previousHome = markersMap[selectedMarker.title]
            val verified = previousHome?.home?.isVerified ?: false
            getBitmapMarker(verified, false, isSelectedMarkerFromDualSearch)?.let {
                this.selectedMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(it))
            }
        }

        this.selectedMarker = marker
        this.isSelectedMarkerFromDualSearch = isHomeFromDualSearch

        marker.let {
            it.title?.let { id ->
                val home = markersMap[id]
                val verified = home?.home?.isVerified ?: false
                getBitmapMarker(verified, true, isHomeFromDualSearch)?.let { marker.setIcon(BitmapDescriptorFactory.fromBitmap(it)) }
            }
        }
        if (shouldAnimateCamera) map?.animateCamera(
            CameraUpdateFactory.newLatLng(
                marker.position
            ),
            CAMERA_SPEED,
            null
        )

        marker.zIndex = (currentMarkers.maxOfOrNull { it.zIndex } ?: 0f) + 1f
    }

    /**
     * Branch order matters: selected wins over dual, so selected pins never use a dual icon, and
     * verified=false, selected=false, dual=true reaches the final default dual case. Size: width
     * is MARKER_SIZE.px and height keeps the drawable ratio, so a 24x32 drawable with
     * MARKER_SIZE.px of 84 becomes 84x112. Returns null without a context or drawable.
     */
    private fun getBitmapMarker(
        verified: Boolean,
        selected: Boolean,
        dual: Boolean,
    ): Bitmap? {
        return context?.let { ctx ->
            ctx.drawable(
                when {
                    verified && selected -> R.drawable.ic_marker_verified_selected
                    verified && !dual -> R.drawable.ic_marker_verified
                    !verified && selected -> R.drawable.ic_marker_default_selected
                    !verified && !dual -> R.drawable.ic_marker_default
                    verified && dual -> R.drawable.ic_marker_verified_dual
                    else -> R.drawable.ic_marker_default_dual
                }
            )?.let { drawable ->
                drawable.toBitmap((MARKER_SIZE.px), (drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth.toFloat() * MARKER_SIZE.px).toInt())
            }
        }
    }

    /**
     * Every branch tracks the event, updates the matching option chip and hands the new values to
     * the view model. Only the filters branch replaces searchRequest and calls launchSearch
     * directly.
     */
    private fun handleEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.FiltersSelectedEvent -> {
                viewModel.run {
                    trackUxEvent(
                        "filters_search_map_view",
                        event.searchRequest.lastSearchDetails.trackingParams()
                    )

                    optionsAdapter.updateFiltersItem(event.searchRequest.lastSearchDetails.filtersCount())
                    searchRequest = event.searchRequest
                    launchSearch()
                }
            }
            is SearchEvent.DatesSelectedEvent -> {
                viewModel.run {
                    trackUxEvent("when_search_launched_map_view") {
                        putString("dates", event.startDate.concatWith(event.endDate))
                    }

                    optionsAdapter.updateDateItem(
                        event.startDate,
                        event.endDate
                    )

                    updateDates(event.startDate, event.endDate)
                }
            }
            is SearchEvent.NbGuestsSelectedEvent -> {
                // A null count is counted as zero: 2 adults, null children and 1 baby give 3.
                val guests = (event.adults ?: 0) + (event.children ?: 0) + (event.babies ?: 0)

                viewModel.run {
                    trackUxEvent("guest_search_launched_map_view") {
                        // A null count is tracked as an empty string.
                        putString("adults", event.adults?.toString() ?: "")
                        putString("children", event.children?.toString() ?: "")
                        putString("babies", event.babies?.toString() ?: "")
                    }

                    optionsAdapter.updateTravellersItem(guests)

                    updateCapacity(event.adults, event.children, event.babies)
                }
            }
            else -> {
                // Nothing to do
            }
        }
    }

    private fun onSearchOptionClick(option: SearchOption) {
        when (option.type) {
            SearchOptionType.DATES -> {
                showDatesPicker()
            }
            SearchOptionType.TRAVELLERS -> {
                showGuestsPicker()
            }
            SearchOptionType.FILTERS -> {
                showFilters()
            }
            else -> {
                // nothing to do
            }
        }
    }

    private fun showDatesPicker() {
        // Only dates that are set are put in the arguments; the result comes back under request
        // code 1 in onActivityResult.
        val dateRange = viewModel.searchRequest
            ?.lastSearchDetails
            ?.searchRangeHolder
            ?.searchRange

        startBackActivityForResult(
            SearchDatesFragment::class.java.name,
            1
        ) {
            dateRange?.arrivalDate?.let {
                putSerializable(
                    "arrival_date",
                    it
                )
            }
            dateRange?.departureDate?.let {
                putSerializable(
                    "departure_date",
                    it
                )
            }
        }
    }

    private fun showGuestsPicker() {
        // Opens the guests picker with the current counts, each of which may be null, under
        // request code 4, which onActivityResult matches.
        startBackActivityForResult(
            SearchGuestsFragment::class.java.name,
            4,
            SearchGuestsFragment.newInstanceBundle(
                viewModel.searchRequest
                    ?.lastSearchDetails
                    ?.homeSearchFilter
                    ?.homeSize
                    ?.capacity
                    ?.adults,
                viewModel.searchRequest
                    ?.lastSearchDetails
                    ?.homeSearchFilter
                    ?.homeSize
                    ?.capacity
                    ?.children,
                viewModel.searchRequest
                    ?.lastSearchDetails
                    ?.homeSearchFilter
                    ?.homeSize
                    ?.capacity
                    ?.babies,
            )
        )
    }

    private fun showFilters() {
        // Filter results do not come back through onActivityResult; they arrive as events on the
        // shared searchFiltersViewModel.
        navigationListener?.replaceFragment(SearchFilters(), SearchFilter::class.java.name, true)
    }

    /**
     * Dispatches on the request code alone; a null intent or an unparsed event is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            4 -> {
                data?.let { SearchGuestsFragment.getNbGuestsSelectedEvent(it) }?.let { handleEvent(it) }
            }
            1 -> {
                data?.let { SearchDatesFragment.getDateSelectedEvent(it) }?.let { handleEvent(it) }
            }
        }
    }
}
