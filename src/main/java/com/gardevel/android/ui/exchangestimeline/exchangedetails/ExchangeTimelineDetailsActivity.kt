/*
 * Shows the details of one home exchange from the point of view of the current user's role, guest
 * or host, and opens the related screens and outside apps from it. Intent extras feed the view
 * model through initializeState in onCreate, and the view model's exchange LiveData then drives
 * the screen: a shimmer placeholder while data is empty or incomplete, initView for the partial
 * exchange, and initExchange once full content arrives. The guest's map is set up from two sides,
 * onMapReady and initExchange, and whichever runs last with both the map and a location draws the
 * marker. A MotionLayout at the bottom switches between a start state with the normal screen and
 * an end state showing a "more actions" panel. Every action in that panel first closes the panel
 * and then runs after a short delay.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.CalendarContract
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.gardevel.android.R
import com.gardevel.android.databinding.ActivityExchangeBinding
import com.gardevel.android.databinding.PartialExchangeBottomViewBinding
import com.gardevel.android.ui.exchange.actions.cancel.ExchangeCancelFragment
import com.gardevel.android.ui.exchange.common.ExchangeFragment
import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeHelpQuestions
import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeTimelineDetailsContent
import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeTimelineDetailsEmpty
import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeTimelineDetailsError
import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeTimelineDetailsIncomplete
import com.gardevel.android.ui.exchangestimeline.exchangedetails.widgets.help.ExchangeHelpQuestionsAdapter
import com.gardevel.android.ui.exchangestimeline.exchangedetails.widgets.rules.ExchangeRulesAdapter
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.itemdecoration.VerticalMarginItemDecoration
import com.gardevel.android.ui.global.views.CardViewForegroundFix
import com.gardevel.android.ui.global.views.FinalizedExchangeContactView
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.home.ui.HomeImagesAdapter
import com.gardevel.android.ui.home.ui.amenities.HomeAmenitiesFragment
import com.gardevel.android.ui.home.ui.images.gallery.ImageGalleryFragment
import com.gardevel.android.ui.ktextensions.addInsetsOffsets
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getPx
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.longToast
import com.gardevel.android.ui.ktextensions.models.getListingName
import com.gardevel.android.ui.ktextensions.models.getShortLocation
import com.gardevel.android.ui.ktextensions.onPageSelected
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.widgets.disable
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.map.MapFullScreenActivity
import com.gardevel.android.ui.navme.helper.contactUserByMail
import com.gardevel.android.ui.profile.ui.ProfileActivity
import com.gardevel.android.ui.utils.BitmapUiUtils
import com.gardevel.android.ui.utils.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import errors.ThrowableUtils
import app.search.LatLngPair
import dates.DateFormatter
import java.util.Locale
import app.home2.Home
import listing.model.AmenityCategory
import exchange.Exchange
import exchange.ExchangeRole
import exchange.ExchangeTimelinePosition

/**
 * Activity that owns the exchange details screen and is its own GoogleMap ready callback; all
 * content is built from the view model's Exchange and the timeline position taken from the intent.
 */
@AndroidEntryPoint
class ExchangeTimelineDetailsActivity : Hilt_ExchangeTimelineDetailsActivity(), OnMapReadyCallback {

    companion object {

        /**
         * Extra keys read back by the lazy intent properties below; newIntent and those readers
         * must use the same constants.
         */
        private const val ARG_EXCHANGE = "com.gardevel.android.exchanges_timeline.exchange_details.Exchange"
        private const val ARG_TIMELINE_POSITION = "com.gardevel.android.exchanges_timeline.exchange_details.TimelinePosition"
        private const val ARG_CONVERSATION_ID = "com.gardevel.android.exchanges_timeline.exchange_details.ConversationId"
        private const val ARG_EXCHANGE_ID = "com.gardevel.android.exchanges_timeline.exchange_details.ExchangeId"

        /**
         * Marker width before getPx conversion; getBitmapMarker derives the height from the
         * drawable's aspect ratio.
         */
        private const val MARKER_SIZE = 28
        /**
         * Request codes told apart in onActivityResult: cancelling closes this screen, a
         * conversation update only refreshes view model state.
         */
        private const val REQUEST_CANCEL = 0
        private const val REQUEST_CONVERSATION_UPDATE = 1

        /**
         * Builds the launch intent and adds an extra only for each non-null argument, so absent
         * values fall back to the defaults in the readers: no light exchange, UPCOMING position
         * and 0 for both ids.
         */
        fun newIntent(
            context: Context,
            lightExchange: Exchange? = null,
            timelinePosition: ExchangeTimelinePosition? = null,
            conversationId: Int? = null,
            exchangeId: Int? = null,
        ): Intent {
            return Intent(context, ExchangeTimelineDetailsActivity::class.java).apply {
                lightExchange?.let { putExtra(ARG_EXCHANGE, it) }
                timelinePosition?.let { putExtra(ARG_TIMELINE_POSITION, it) }
                conversationId?.let { putExtra(ARG_CONVERSATION_ID, it) }
                exchangeId?.let { putExtra(ARG_EXCHANGE_ID, it) }
            }
        }
    }

    /**
     * Set in onCreate before any other view work; every lazy view property below depends on it.
     */
    private lateinit var binding: ActivityExchangeBinding

    /**
     * Overrides the base class's view model with the instance scoped to this activity.
     */
    override val viewModel: ExchangeTimelineDetailsViewModel by viewModels()

    /**
     * Second binding over the same root that exposes the bottom panel's views; lazy so it is only
     * created after binding has been assigned.
     */
    private val exchangeBottomBinding by lazy {
        PartialExchangeBottomViewBinding.bind(binding.root)
    }

    /**
     * Theme resource supplied to the base class.
     */
    override fun getThemeResId() = ThemeUtils.mainTheme

    // region Intent

    private val exchangeLight: Exchange? by lazy {
        // Android 13 and later use the typed getParcelableExtra; older versions read an untyped
        // Parcelable and cast, giving null when the extra is missing or of another type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARG_EXCHANGE, Exchange::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ARG_EXCHANGE) as? Exchange
        }
    }

    /**
     * Falls back to UPCOMING when the extra is missing or not an ExchangeTimelinePosition, so
     * callers that omit it get the upcoming layout and help questions.
     */
    private val timelinePosition: ExchangeTimelinePosition by lazy {
        val explicitPosition = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(ARG_TIMELINE_POSITION, ExchangeTimelinePosition::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(ARG_TIMELINE_POSITION)
        }
        (explicitPosition as? ExchangeTimelinePosition) ?: ExchangeTimelinePosition.UPCOMING
    }

    /**
     * 0 when the extra is absent; the value goes to the view model unchanged.
     */
    private val exchangeId: Int by lazy {
        intent.getIntExtra(ARG_EXCHANGE_ID, 0)
    }

    private val conversationId: Int by lazy {
        intent.getIntExtra(ARG_CONVERSATION_ID, 0)
    }

    // endregion

    private var currentImagePosition = 0

    /**
     * Kept as a field so initDetailedHome can attach it once and reload items on later calls.
     */
    private var rulesAdapter = ExchangeRulesAdapter()

    /**
     * Animates the more button icon's tint from the primary button text color to the primary color
     * over 300 ms; transitionToEnd starts it and transitionToStart reverses it, so the icon color
     * follows the panel state.
     */
    private val animatorColor by lazy {
        ObjectAnimator.ofArgb(
            exchangeBottomBinding.exchangeBottomMoreBtn.icon, "tint",
            themeColor(R.attr.button_primary_text),
            themeColor(R.attr.primary)
        ).apply {
            duration = 300
        }
    }

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be inflated and set before initStatusBar and the observer, because both
        // reach into binding.
        binding = ActivityExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initStatusBar()

        // Hands the intent data to the view model before observing, so the first emitted state
        // already reflects the light exchange or the ids.
        viewModel.initializeState(exchangeLight, exchangeId, conversationId)

        observeViewModel()
    }

    // endregion

    // region OnMapReadyCallback

    private var map: GoogleMap? = null

    /**
     * Positions the map on the home and adds a clickable marker. It is called from onMapReady and
     * from initExchange, and returns early while either the location or the GoogleMap is still
     * missing, so only the later of the two calls draws.
     */
    private fun initMap() {
        val exchange = viewModel.currentExchange
        val latitude = exchange?.home?.location?.latitude
        val longitude = exchange?.home?.location?.longitude

        // With no coordinates the whole location card is hidden, even if the map becomes ready
        // later.
        if (latitude == null || longitude == null) {
            binding.exchangeScrollContentLayout.exchangeHomeLocationCv.gone()
            return
        }

        val pos = LatLng(latitude, longitude)

        // Before onMapReady has stored the map nothing more happens here; onMapReady calls this
        // again.
        val gMap = map ?: return
        gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 12.5F))

        // Without a marker bitmap neither the marker nor the click listener is added, though the
        // camera has already moved.
        val bmp = getBitmapMarker() ?: return
        gMap.addMarker(MarkerOptions().position(pos)
                .icon(BitmapDescriptorFactory.fromBitmap(bmp)))
        // The map has gestures turned off, so a tap only tracks the event and opens the full
        // screen map with the same coordinates and marker bitmap.
        gMap.setOnMapClickListener {
            viewModel.trackEventWithTimeline("my_exchanges_guest_home_map", timelinePosition)
            // LatLngPair is built with longitude first and latitude second.
            startActivity(MapFullScreenActivity.intent(this, LatLngPair(longitude, latitude), bmp))
        }
    }

    /**
     * Picks the marker drawable from the home's verifiedStatus, where 1 selects the verified
     * marker and anything else, including null read as 0, the default one, and scales it to a
     * fixed width.
     */
    private fun getBitmapMarker(): Bitmap? {
        val homeType = viewModel.currentExchange?.home?.verifiedStatus ?: 0
        val drawable =
            if (homeType == 1) drawable(R.drawable.ic_marker_verified) else drawable(R.drawable.ic_marker_default)
        drawable ?: return null
        val imgWidth =
            getPx(MARKER_SIZE)
        // Height keeps the drawable's aspect ratio: a 40 by 50 drawable with getPx(28) returning
        // 84 gives 50 / 40 * 84 = 105 px.
        val imgHeight =
            (drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth * getPx(MARKER_SIZE)).toInt()
        return drawable.toBitmap(imgWidth, imgHeight)
    }

    /**
     * Called once getMapAsync from initView finishes; styles the map, locks gestures so it behaves
     * as a static preview, stores it and retries initMap.
     */
    override fun onMapReady(gMap: GoogleMap) {
        gMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
        gMap.uiSettings.setAllGesturesEnabled(false)
        map = gMap
        initMap()
    }

    // endregion

    private fun initStatusBar() {
        // Baseline system bar setup; setupToolbar and initView later override the bar colors by
        // role.
        updateSystemBars(isLightStatusBar = true, isTranslucent = false)

        val toolbar = binding.exchangeCollapsingAppBarLayout.exchangeCollapsingToolbar
        // Offsets the toolbar and motion layout for window insets before the toolbar becomes the
        // action bar.
        addInsetsOffsets(toolbar, binding.exchangeMotionLayout)
        setSupportActionBar(toolbar)

        // The close icon acts as the up button, handled in onOptionsItemSelected, and the title is
        // hidden.
        supportActionBar?.run {
            setHomeAsUpIndicator(drawable(R.drawable.ic_home_close)?.apply { colorFilter(themeColor(R.attr.primaryText)) })
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    // region Observe

    private fun observeViewModel() =
        viewModel.exchange.observe(this) { state ->
            when (state) {
                is ExchangeTimelineDetailsEmpty,
                is ExchangeTimelineDetailsIncomplete -> {
                    // Incomplete states already carry a partial exchange, so the toolbar, map
                    // setup and bottom bar are built while the shimmer keeps the content covered.
                    if (state is ExchangeTimelineDetailsIncomplete) {
                        initView(state.exchange)
                    }
                    // The empty state shares this branch and shows only the role-specific shimmer.
                    showShimmerLoader()
                }
                is ExchangeTimelineDetailsContent -> {
                    // The content is rendered in the callback given to hideDelayed instead of
                    // right away.
                    binding.exchangePlaceholderShimmerLayout.hideDelayed {
                        initExchange(state.exchange)
                    }
                }
                is ExchangeTimelineDetailsError -> {
                    // An error shows a generic toast and closes the screen, also from within the
                    // hideDelayed callback.
                    binding.exchangePlaceholderShimmerLayout.hideDelayed {
                        longToast(R.string.generic_error)
                        finish()
                    }
                }
            }
        }

    /**
     * Chooses the placeholder group that matches the user's role, so the shimmer outline looks
     * like the guest or host layout that will replace it.
     */
    private fun showShimmerLoader() {
        val placeholderLayout = binding.exchangePlaceholderLayout
        val role = viewModel.getExchangeUserType()
        when (role) {
            ExchangeRole.GUEST -> placeholderLayout.exchangePlaceholderGuestGroup.visible()
            ExchangeRole.HOST -> placeholderLayout.exchangePlaceholderHostGroup.visible()
        }

        // The lifecycle is passed so the delayed show is tied to this activity's lifecycle.
        binding.exchangePlaceholderShimmerLayout.showDelayed(lifecycle)
    }

    /**
     * Builds the parts that need only the partial exchange: toolbar, map preparation, bottom panel
     * behaviour and system bar color. It can run before initExchange, which fills in the content.
     */
    private fun initView(exchange: Exchange) {
        setupToolbar(exchange)
        if (exchange.role == ExchangeRole.GUEST) {
            // Keep the map hidden until the exchange content is loaded
            supportFragmentManager.findFragmentById(R.id.exchange_home_map_fragment)
                ?.let { it as? SupportMapFragment }
                ?.also {
                    // The map fragment stays hidden until initExchange shows it again after
                    // content loads, while the map itself starts loading in the background.
                    supportFragmentManager.beginTransaction().hide(it).commit()
                    it.getMapAsync(this@ExchangeTimelineDetailsActivity)
                }
        }
        // Tapping the dimmed background behind the open panel closes it.
        exchangeBottomBinding.exchangeOpaqueBackground.setOnClickListener {
            if (binding.exchangeMotionLayout.currentState == R.id.end) transitionToStart()
        }
        // Only the finish of a transition back to start matters: it re-enables the screen and
        // hides the panel actions, undoing what transitionToEnd turned off.
        binding.exchangeMotionLayout.setTransitionListener(object : MotionLayout.TransitionListener {

            override fun onTransitionCompleted(motionLayout: MotionLayout?, state: Int) {
                if (state == R.id.start) {
                    toggleViewsAvailability(isEnable = true)
                }
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

        })
        // Past exchanges have no more actions, so the button that opens the panel is hidden.
        when (timelinePosition) {
            ExchangeTimelinePosition.ONGOING,
            ExchangeTimelinePosition.UPCOMING -> exchangeBottomBinding.exchangeBottomMoreBtn.visible()
            ExchangeTimelinePosition.PAST -> exchangeBottomBinding.exchangeBottomMoreBtn.gone()
        }

        binding.exchangeBottomLayout.visible()
        updateSystemBars(navigationBarColor = themeColor(R.attr.primary), isTranslucent = false)
        exchangeBottomBinding.exchangeBottomConversationBtn.visible()
    }

    /**
     * Guests get an image header that collapses under the toolbar, hosts a plain toolbar with no
     * header content.
     */
    private fun setupToolbar(exchange: Exchange) {
        val exchangeCollapsingLayout = binding.exchangeCollapsingAppBarLayout
        when (exchange.role) {
            ExchangeRole.GUEST -> {
                val toolbarOffset = exchangeCollapsingLayout.exchangeCollapsingContentLayout
                // The header height depends on the root's measured height, so it is set after
                // layout: with a root height of 2000 px and a dimen of 0.4 the header is 800 px.
                binding.root.doOnLayout {
                    val layoutParams = toolbarOffset.layoutParams
                    layoutParams.height = (binding.root.height * ResourcesCompat.getFloat(toolbarOffset.resources, R.dimen.app_bar_height_percentage)).toInt()
                    toolbarOffset.layoutParams = layoutParams
                }
                toolbarOffset.visible()
                val themeColor = themeColor(R.attr.status_bar_translucent_color)
                updateSystemBars(statusBarColor = themeColor, isLightNavigationBar = false, isTranslucent = false)
                // verticalOffset is 0 when the app bar is expanded and grows negative as it
                // collapses; once the visible header is under twice the toolbar's minimum height
                // the bar switches to a solid look.
                exchangeCollapsingLayout.root.addOnOffsetChangedListener { _, verticalOffset ->
                    if (exchangeCollapsingLayout.exchangeCollapsingToolbarLayout.height + verticalOffset <
                        2 * ViewCompat.getMinimumHeight(exchangeCollapsingLayout.exchangeCollapsingToolbarLayout)) {
                        // Collapsed: solid status bar and a plain close icon tinted with the
                        // primary text color. For example, height 600, offset -500 and minimum 56
                        // give 100 < 112, so this branch runs.
                        updateSystemBars(statusBarColor = themeColor(R.attr.accentBackground), isTranslucent = false)
                        exchangeCollapsingLayout.exchangeCollapsingToolbar.navigationIcon = drawable(R.drawable.ic_close)?.apply {
                            colorFilter(themeColor(R.attr.primaryText))
                        }
                    } else {
                        // Expanded: translucent status bar and the round close icon, which stays
                        // readable over the photos.
                        val themeTransColor = themeColor(R.attr.status_bar_translucent_color)
                        updateSystemBars(statusBarColor = themeTransColor, isLightNavigationBar = false, isTranslucent = false)
                        exchangeCollapsingLayout.exchangeCollapsingToolbar.navigationIcon = drawable(R.drawable.ic_close_round)
                    }
                }
            }
            // Hosts see their own home in a card further down, so the image header is removed and
            // the status bar stays solid.
            ExchangeRole.HOST -> {
                updateSystemBars(statusBarColor = themeColor(R.attr.accentBackground), isTranslucent = false)
                exchangeCollapsingLayout.exchangeCollapsingContentLayout.gone()
            }
        }
    }

    /**
     * Fills the home rules list for both roles, then the guest's photo pager or the host's home
     * card and rules editing link.
     */
    @Suppress("SetTextI18n")
    private fun initDetailedHome(home: Home, exchange: Exchange) {
        val rules = viewModel.getHomeRules()
        with(binding.exchangeScrollContentLayout) {
            exchangeHomeRulesRv.run {
                // Adapter and layout manager are set only once, so repeated content states do not
                // replace them; the items are reloaded every time.
                if (adapter == null) {
                    adapter = rulesAdapter
                }

                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                    setHasFixedSize(false)
                }
            }
            rulesAdapter.loadItems(rules)
        }

        when (exchange.role) {
            ExchangeRole.GUEST -> {
                // A null photo list is treated as empty, which shows "1 / 0" text but hides the
                // indicator.
                val images = home.photos ?: ArrayList()
                with(binding.exchangeCollapsingAppBarLayout) {
                    // The click callback opens the gallery at currentImagePosition, which the page
                    // listener below keeps updated.
                    exchangeHomeVp.adapter =
                        HomeImagesAdapter(images, object : HomeImagesAdapter.ImagesListener {
                            override fun onImageClicked(position: Int) {
                                viewModel.trackEventWithTimeline("my_exchanges_guest_home_picture", timelinePosition)
                                startRotateActivity<ImageGalleryFragment>(ImageGalleryFragment.newInstanceBundle(images, currentImagePosition))
                            }
                        }, false)
                    // The indicator is one-based: selecting page index 2 of 5 images shows "3 /
                    // 5".
                    exchangeHomeVp.onPageSelected { position ->
                        currentImagePosition = position
                        exchangeHomePagerIndicator.text =
                            String.format(Locale.getDefault(), "%d / %d", position + 1, images.size)
                    }
                    // Starting text for the first page, since the page listener fires only when a
                    // page is selected.
                    exchangeHomePagerIndicator.text =
                        String.format(Locale.getDefault(), "%d / %d", 1, images.size)
                    // Guests see the rules section only when there are rules; hosts always see it
                    // so they can add some.
                    exchangeHomePagerIndicator.visibleOrGone(images.isNotEmpty())
                }
                binding.exchangeScrollContentLayout.exchangeHomeRulesGroup.visibleOrGone(rules.isNotEmpty())
            }
            // Hosts can edit rules, passing the home id, the current rules and the home rules
            // amenity category to the amenities screen.
            ExchangeRole.HOST -> {
                binding.exchangeScrollContentLayout.exchangeHomeRulesGroup.visible()
                binding.exchangeScrollContentLayout.exchangeHomeRulesEditTv.run {
                    visible()
                    setOnClickListener {
                        viewModel.trackEventWithTimeline("my_exchanges_host_edit_home_rules", timelinePosition)
                        startBackActivity<HomeAmenitiesFragment>(HomeAmenitiesFragment.newInstanceBundle(home.id, true, rules, AmenityCategory.homeRulesCategory()))
                    }
                }
                // Uses the first photo with a non-blank url as the thumbnail; with none, the
                // placeholder is set directly instead of loading.
                val url = home.photos?.firstOrNull { photo -> !photo.url.isNullOrBlank() }?.url
                if (url != null) {
                    GlideApp.with(this)
                        .loadWithTimeout(BitmapUiUtils.createHomeThumbnailUrl(url))
                        .centerInsideTransform(
                            drawable(R.drawable.ic_home_placeholder),
                            drawable(R.drawable.ic_home_placeholder)
                        )
                        .into(binding.exchangeScrollContentLayout.exchangeHomeHostIv)
                } else {
                    binding.exchangeScrollContentLayout.exchangeHomeHostIv.setImageDrawable(drawable(R.drawable.ic_home_placeholder))
                }
                // Clips the image to the view's outline shape.
                binding.exchangeScrollContentLayout.exchangeHomeHostIv.clipToOutline = true

                binding.exchangeScrollContentLayout.exchangeHomeHostNameTv.text = home.getListingName(this)
                binding.exchangeScrollContentLayout.exchangeHomeHostLocationTv.text = home.getShortLocation()

                // Applied to the card before its click listener is set.
                CardViewForegroundFix.fix(binding.exchangeScrollContentLayout.exchangeHomeHostCv)
                binding.exchangeScrollContentLayout.exchangeHomeHostCv.setSafeOnClickListener {
                    viewModel.trackEventWithTimeline("my_exchanges_host_home_card", timelinePosition)
                    startActivity(HomeActivity.intent(this, home, true))
                }
                binding.exchangeScrollContentLayout.exchangeHomeHostGroup.visible()
            }
        }
    }

    /**
     * Renders the full exchange once content is available. It runs the shared home section, then
     * the guest-only home link, title and map, and then the interlocutor, type, dates, travellers,
     * help and bottom actions sections, making each section's group visible as it is filled.
     */
    @SuppressLint("SetTextI18n")
    private fun initExchange(exchange: Exchange) {
        binding.exchangeContentScrollView.visible()
        // Passes the home separately from the exchange because initDetailedHome also needs the
        // role.
        initDetailedHome(exchange.home, exchange)
        // region Home
        with(binding.exchangeScrollContentLayout) {
            // Hosts already see their home in the card from initDetailedHome, so this listing
            // block and the map are guest only.
            if (exchange.role == ExchangeRole.GUEST) {
                exchangeHomeListingTv.setSafeOnClickListener {
                    viewModel.trackEventWithTimeline("my_exchanges_guest_home_link", timelinePosition)
                    startActivity(HomeActivity.intent(this@ExchangeTimelineDetailsActivity, exchange.home, false))
                }
                exchangeHomeTitleTv.text = exchange.home.getListingName(this@ExchangeTimelineDetailsActivity)
                exchangeHomeLocationTv.text = exchange.home.locationText
                exchangeHomeGroup.visible()
                exchangeHomeLocationCv.visible()
                // Second entry point to initMap; if the map is already ready this call draws the
                // marker, otherwise onMapReady will.
                initMap()
                supportFragmentManager.findFragmentById(R.id.exchange_home_map_fragment)
                    ?.let { it as? SupportMapFragment }
                    ?.also {
                        // Reverses the hide done in initView now that the location card is filled.
                        supportFragmentManager.beginTransaction().show(it).commit()
                    }
            }
        }
        // endregion

        // region Interlocutor

        binding.exchangeScrollContentLayout.exchangeInterlocutorTitleTv.text =
            when (exchange.role) {
                ExchangeRole.GUEST -> getString(R.string.exchanges_your_host)
                ExchangeRole.HOST -> getString(R.string.exchanges_your_guest)
            }
        // Missing names become empty strings, so a first name with no last name shows the first
        // name followed by a space.
        binding.exchangeScrollContentLayout.exchangeInterlocutorNameTv.text =
            String.format(
                Locale.getDefault(), "%s %s",
                exchange.user.firstName ?: "", exchange.user.lastName ?: ""
            )

        val emailTv = binding.exchangeScrollContentLayout.exchangeInterlocutorEmailTv
        // Blank or missing email hides the row; otherwise tapping opens mail to that address and
        // tracks the guest or host event by role.
        if (!exchange.user.email.isNullOrBlank()) {
            emailTv.text = exchange.user.email ?: ""
            emailTv.setOnClickListener {
                exchange.user.email?.let {
                    emailTv.context?.contactUserByMail(it)
                }
                viewModel.trackUserTypeEventsWithTimeline(
                    "my_exchanges_guest_host_email",
                    "my_exchanges_host_guest_email",
                    exchange.role,
                    timelinePosition
                )
            }
            emailTv.visible()
        } else {
            emailTv.gone()
        }

        // The phone row follows the same rule as email and reuses contactInterlocutor, which also
        // handles a failing dialer.
        binding.exchangeScrollContentLayout.exchangeInterlocutorPhoneTv.run {
            if (!exchange.user.phone.isNullOrBlank()) {
                text = exchange.user.phone ?: ""
                visible()
                setOnClickListener {
                    contactInterlocutor(
                        exchange,
                        "my_exchanges_guest_host_phone",
                        "my_exchanges_host_guest_phone"
                    )
                }
            } else {
                binding.exchangeScrollContentLayout.exchangeInterlocutorPhoneTv.gone()
            }
        }

        // Same first non-blank photo rule as the home thumbnail, here with a circular crop and
        // person placeholder.
        val url = exchange.user.photos?.firstOrNull { photo -> !photo.url.isNullOrBlank() }?.url
        if (url != null) {
            GlideApp.with(this)
                .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(url))
                .circleTransform(
                    drawable(R.drawable.ic_person_round_placeholder),
                    drawable(R.drawable.ic_person_round_placeholder)
                )
                .into(binding.exchangeScrollContentLayout.exchangeInterlocutorIv)
        } else {
            binding.exchangeScrollContentLayout.exchangeInterlocutorIv.setImageDrawable(drawable(R.drawable.ic_person_round_placeholder))
        }
        // Opens the interlocutor's profile using the user id as a string.
        binding.exchangeScrollContentLayout.exchangeInterlocutorIv.setOnClickListener {
            startActivity(ProfileActivity.intent(this, exchange.user.id.toString(), false))
            viewModel.trackUserTypeEventsWithTimeline(
                "my_exchanges_guest_host_picture",
                "my_exchanges_host_guest_picture",
                exchange.role,
                timelinePosition
            )
        }

        binding.exchangeScrollContentLayout.exchangeInterlocutorGroup.visible()

        // The divider below the interlocutor is shown for guests and hidden for hosts.
        when (exchange.role) {
            ExchangeRole.GUEST -> binding.exchangeScrollContentLayout.exchangeInterlocutorDivider.visible()
            ExchangeRole.HOST -> binding.exchangeScrollContentLayout.exchangeInterlocutorDivider.gone()
        }
        // endregion

        // region Type
        binding.exchangeScrollContentLayout.exchangeTypeValueTv.let {
            // Reciprocal exchanges and points-based ones get different text and icons.
            it.text = if (exchange.isReciprocal) {
                getString(R.string.exchange_type_reciprocal)
            } else {
                getString(R.string.exchange_type_with_guestpoints)
            }
            val icon = it.context.drawable(
                if (exchange.isReciprocal) R.drawable.ic_exchange_type_reciprocal else R.drawable.ic_exchange_type_with_gp
            )
            // setCompoundDrawables uses the bounds as given, so they are set here: width getPx(24)
            // and height scaled to match, so a 48 by 36 drawable with getPx(24) at 72 gets 36 *
            // (72 / 48) = 54 px.
            icon?.apply {
                setBounds(
                    0, 0, getPx(24),
                    (intrinsicHeight * (getPx(24).toFloat() / intrinsicWidth)).toInt()
                )
            }
            it.setCompoundDrawables(icon, null, null, null)
        }

        // The points total appears only when there is a per-night rate: 20 per night for 7 nights
        // shows 140, worded as paid for guests and received for hosts.
        if (exchange.gpPerNight > 0) {
            with(binding.exchangeScrollContentLayout.exchangeGpAmountTv) {
                val role = exchange.role
                val resId = when (role) {
                    ExchangeRole.GUEST -> R.string.exchange_gp_amount_paid
                    ExchangeRole.HOST -> R.string.exchange_gp_amount_received
                }
                text = getString(resId, exchange.gpPerNight * exchange.nights)
                visible()
            }
        }

        binding.exchangeScrollContentLayout.exchangeTypeGroup.visible()
        // endregion

        // region Dates
        binding.exchangeScrollContentLayout.exchangeDatesValueTv.text =
            String.format(
                Locale.getDefault(),
                "%s - %s",
                DateFormatter.format(exchange.startDate),
                DateFormatter.format(exchange.endDate)
            )
        // The night count is both the plural quantity and the formatted number, so 1 and 3 pick
        // their proper plural forms.
        binding.exchangeScrollContentLayout.exchangeDatesNightsTv.text = resources.getQuantityString(
            R.plurals.common_night_plurals, exchange.nights, exchange.nights
        )
        binding.exchangeScrollContentLayout.exchangeDatesGroup.visible()
        // endregion

        // region Travelers
        binding.exchangeScrollContentLayout.exchangeTravelersValueTv.text =
            resources.getQuantityString(
                R.plurals.common_guests_plurals, exchange.guestCount, exchange.guestCount
            )
        binding.exchangeScrollContentLayout.exchangeTravelersGroup.visible()
        // endregion

        // region Help
        binding.exchangeScrollContentLayout.exchangeHelpFaqTv.setSafeOnClickListener {
            viewModel.trackUserTypeEventsWithTimeline(
                "my_exchanges_guest_visit_faq",
                "my_exchanges_host_visit_faq",
                exchange.role,
                timelinePosition
            )
            startBackActivity<WebViewFragment>(faqWebViewArgs())
        }

        // The adapter null check makes this setup run once, so later content states do not add the
        // item decoration again.
        binding.exchangeScrollContentLayout.exchangeHelpFaqQuestionsRv.let {
            if (it.adapter == null) {
                val context = it.context
                it.layoutManager = LinearLayoutManager(context)
                it.setHasFixedSize(true)
                // The question set depends on both timeline position and role, six combinations in
                // all.
                val questions = when (timelinePosition) {
                    ExchangeTimelinePosition.ONGOING -> {
                        when (exchange.role) {
                            ExchangeRole.GUEST -> ExchangeHelpQuestions.ongoingGuestQuestions
                            ExchangeRole.HOST -> ExchangeHelpQuestions.ongoingHostQuestions
                        }
                    }
                    ExchangeTimelinePosition.UPCOMING -> {
                        when (exchange.role) {
                            ExchangeRole.GUEST -> ExchangeHelpQuestions.upcomingGuestQuestions
                            ExchangeRole.HOST -> ExchangeHelpQuestions.upcomingHostQuestions
                        }
                    }
                    ExchangeTimelinePosition.PAST -> {
                        when (exchange.role) {
                            ExchangeRole.GUEST -> ExchangeHelpQuestions.pastGuestQuestions
                            ExchangeRole.HOST -> ExchangeHelpQuestions.pastHostQuestions
                        }
                    }
                }
                // Each question tracks with its own tag and position and opens its help page in a
                // web view.
                it.adapter = ExchangeHelpQuestionsAdapter(questions) { question ->
                    viewModel.trackEventWithTimeline(question.trackingTag, question.timelinePosition)
                    startBackActivity<WebViewFragment>(question.helpQuestionWebViewArgs(this@ExchangeTimelineDetailsActivity))
                }
                it.addItemDecoration(VerticalMarginItemDecoration(
                    getPx(6),
                    getPx(4),
                    getPx(4)
                ))
            }
        }
        binding.exchangeScrollContentLayout.exchangeHelpGroup.visible()
        // endregion

        // region Bottom actions

        exchangeBottomBinding.exchangeBottomMoreBtn.setOnClickListener {
            // The more button toggles the panel; only opening it is tracked.
            if (binding.exchangeMotionLayout.currentState == R.id.end) {
                transitionToStart()
            } else {
                transitionToEnd()
                viewModel.trackUserTypeEventsWithTimeline(
                    "my_exchanges_guest_more_actions",
                    "my_exchanges_host_more_actions",
                    exchange.role,
                    timelinePosition
                )
            }
        }

        exchangeBottomBinding.exchangeBottomConversationBtn.setSafeOnClickListener {
            viewModel.trackUserTypeEventsWithTimeline(
                "my_exchanges_guest_go_to_conversation",
                "my_exchanges_host_go_to_conversation",
                exchange.role,
                timelinePosition
            )
            // Opens the conversation for a result; an OK result refreshes view model state in
            // onActivityResult.
            startBackActivityForResult<ExchangeFragment>(
                REQUEST_CONVERSATION_UPDATE,
                ExchangeFragment.newInstanceBundle(exchange.exchangeId, exchange.user.firstName)
            )
        }

        // Each panel action has a button and a label that do the same thing, so both get the same
        // handler.
        exchangeBottomBinding.exchangeBottomContactTv.text = getString(R.string.exchange_contact, exchange.user.firstName ?: "")
        exchangeBottomBinding.exchangeBottomContactTv.setSafeOnClickListener {
            // The action runs only when the panel is open, after it has been closed.
            performActionFromBottomLayout {
                contactInterlocutor(exchange, "my_exchanges_guest_more_contact", "my_exchanges_host_more_contact")
            }
        }

        exchangeBottomBinding.exchangeBottomContactBtn.setSafeOnClickListener {
            performActionFromBottomLayout {
                contactInterlocutor(exchange, "my_exchanges_guest_more_contact", "my_exchanges_host_more_contact")
            }
        }

        exchangeBottomBinding.exchangeBottomCalendarTv.setSafeOnClickListener {
            performActionFromBottomLayout { addExchangeToCalendar(exchange) }
        }

        exchangeBottomBinding.exchangeBottomCalendarBtn.setSafeOnClickListener {
            performActionFromBottomLayout { addExchangeToCalendar(exchange) }
        }

        exchangeBottomBinding.exchangeBottomDirectionsBtn.setSafeOnClickListener {
            performActionFromBottomLayout { getDirections(exchange) }
        }

        exchangeBottomBinding.exchangeBottomDirectionsTv.setSafeOnClickListener {
            performActionFromBottomLayout { getDirections(exchange) }
        }

        exchangeBottomBinding.exchangeBottomCancelBtn.setSafeOnClickListener {
            performActionFromBottomLayout { cancelExchange(exchange) }
        }
        exchangeBottomBinding.exchangeBottomCancelTv.setSafeOnClickListener {
            performActionFromBottomLayout { cancelExchange(exchange) }
        }

        exchangeBottomBinding.exchangeBottomShareBtn.setSafeOnClickListener {
            // Sharing uses a zero delay, so the chooser is posted without waiting for the close
            // animation.
            performActionFromBottomLayout(0) { shareHome(exchange) }
        }
        exchangeBottomBinding.exchangeBottomShareTv.setSafeOnClickListener {
            performActionFromBottomLayout(0) { shareHome(exchange) }
        }

        // endregion
    }

    /**
     * Closes the open panel and posts the action to the main looper after the delay, so the
     * transition starts before a new screen or app opens. When the layout is not in the end state
     * the action is not run.
     */
    private fun performActionFromBottomLayout(delay: Long = 200, action: () -> Unit) {
        if (binding.exchangeMotionLayout.currentState == R.id.end) {
            transitionToStart()
            Handler(Looper.getMainLooper()).postDelayed({ action.invoke() }, delay)
        }
    }

    /**
     * Sets which panel actions appear while the panel is open; isEnable is true then, and false
     * hides them all.
     */
    private fun toggleMoreActionVisibility(isEnable: Boolean) {
        with(exchangeBottomBinding) {
            // Guests see directions always, contact only when not upcoming and the calendar only
            // when upcoming; hosts never see contact or directions.
            val isUpcoming = timelinePosition == ExchangeTimelinePosition.UPCOMING
            when (viewModel.getExchangeUserType()) {
                ExchangeRole.GUEST -> {
                    exchangeBottomContactBtn.visibleOrGone(isEnable && !isUpcoming)
                    exchangeBottomContactTv.visibleOrGone(isEnable && !isUpcoming)
                    exchangeBottomCalendarBtn.visibleOrGone(isEnable && isUpcoming)
                    exchangeBottomCalendarTv.visibleOrGone(isEnable && isUpcoming)
                    exchangeBottomDirectionsBtn.visibleOrGone(isEnable)
                    exchangeBottomDirectionsTv.visibleOrGone(isEnable)
                }
                ExchangeRole.HOST -> {
                    exchangeBottomContactBtn.gone()
                    exchangeBottomContactTv.gone()
                    exchangeBottomDirectionsBtn.gone()
                    exchangeBottomDirectionsTv.gone()
                }
            }

            // Cancel is hidden for ongoing exchanges and otherwise depends on the view model's
            // canCancelExchange.
            val isOngoing = timelinePosition == ExchangeTimelinePosition.ONGOING
            exchangeBottomCancelBtn.visibleOrGone(!isOngoing && isEnable && viewModel.canCancelExchange())
            exchangeBottomCancelTv.visibleOrGone(!isOngoing && isEnable && viewModel.canCancelExchange())

            exchangeBottomShareBtn.visibleOrGone(isEnable)
            exchangeBottomShareTv.visibleOrGone(isEnable)
        }
    }

    /**
     * Switches between the normal screen (true) and the open panel (false). It blocks scrolling
     * and the conversation button, changes the more button ripple, and shows the panel actions as
     * the reverse of the screen state.
     */
    private fun toggleViewsAvailability(isEnable: Boolean) {
        // Returning true from the touch listener consumes every touch, so the scroll view does not
        // scroll while the panel is open.
        binding.exchangeContentScrollView.setOnTouchListener { _, _ -> !isEnable }
        if (isEnable) exchangeBottomBinding.exchangeBottomConversationBtn.enable() else exchangeBottomBinding.exchangeBottomConversationBtn.disable()
        exchangeBottomBinding.exchangeBottomConversationBtn.setOnTouchListener { _, _ -> !isEnable }
        exchangeBottomBinding.exchangeBottomMoreBtn.rippleColor = ColorStateList.valueOf(
            if (isEnable) color(R.color.bg_btn_ripple) else themeColor(R.attr.primaryRipple)
        )
        toggleMoreActionVisibility(!isEnable)
    }

    /**
     * Opening the panel disables the screen right away; enabling again waits for
     * onTransitionCompleted at the start state.
     */
    private fun transitionToEnd() {
        binding.exchangeMotionLayout.transitionToEnd()
        toggleViewsAvailability(isEnable = false)
        animatorColor.start()
    }

    /**
     * Only the animation and the color are reversed here; the listener set in initView restores
     * the screen once the transition ends.
     */
    private fun transitionToStart() {
        binding.exchangeMotionLayout.transitionToStart()
        animatorColor.reverse()
    }

    // endregion

    // region Activity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are matched to the request codes passed to startBackActivityForResult, and the
        // superclass still receives every result afterwards.
        when (requestCode) {
            REQUEST_CANCEL -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A confirmed cancellation resets the cached state for this timeline position
                    // and closes the screen, since the exchange no longer belongs where it was.
                    viewModel.resetUpToDate(timelinePosition)
                    finish()
                }
            }
            // A conversation result refreshes state but keeps this screen open.
            REQUEST_CONVERSATION_UPDATE -> {
                if (resultCode == Activity.RESULT_OK) viewModel.resetUpToDate(timelinePosition)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The home item is the close icon set up in initStatusBar and setupToolbar, and it finishes
     * the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // endregion

    // region Actions

    private fun shareHome(exchange: Exchange) {
        viewModel.trackUserTypeEventsWithTimeline(
            "my_exchanges_guest_more_share",
            "my_exchanges_host_more_share",
            exchange.role,
            timelinePosition
        )
        // Nothing is shared when the home has no id; the text combines the share link resource
        // with that id.
        exchange.home.id?.let { homeId ->
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, string(R.string.action_share_subject))
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_home_link, homeId))
            startActivity(Intent.createChooser(intent, string(R.string.action_share)))
        }
    }

    /**
     * Tracks first, then opens the dialer with the number filled in; a null or empty phone and a
     * failed start all end in the same toast.
     */
    private fun contactInterlocutor(exchange: Exchange, trackingGuest: String, trackingHost: String) {
        viewModel.trackUserTypeEventsWithTimeline(trackingGuest, trackingHost, exchange.role, timelinePosition)
        exchange.user.phone?.let { phone ->
            if (phone.isNotEmpty()) {
                try {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
                } catch (throwable: Throwable) {
                    longToast(R.string.no_phone_number)
                }
            } else
                longToast(R.string.no_phone_number)
        } ?: longToast(R.string.no_phone_number)
    }

    /**
     * Tracks, then opens a map app searching for the home's address through a geo URI with 0,0
     * coordinates and the address as the query.
     */
    private fun getDirections(exchange: Exchange) {
        viewModel.trackUserTypeEventsWithTimeline(
            "my_exchanges_guest_more_directions",
            "my_exchanges_host_more_directions",
            exchange.role,
            timelinePosition
        )
        // A null or blank address shows the generic error instead of opening a map.
        exchange.home.location?.address?.let { address ->
            if (address.isNotBlank()) {
                try {
                    val mapIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("geo:0,0?q=" + address)
                    )
                    // CLEAR_TOP is set on the map intent before it is started.
                    mapIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(mapIntent)
                } catch (exception: Exception) {
                    longToast("No map app installed")
                }
            } else longToast(R.string.generic_error)
        } ?: longToast(R.string.generic_error)
    }

    /**
     * Opens the cancel screen for a result with the data it needs, including whether the user is
     * the host; a confirmed result finishes this activity in onActivityResult.
     */
    private fun cancelExchange(exchange: Exchange) {
        viewModel.trackUserTypeEventsWithTimeline(
            "my_exchanges_guest_more_cancel",
            "my_exchanges_host_more_cancel",
            exchange.role,
            timelinePosition
        )
        startBackActivityForResult<ExchangeCancelFragment>(
            REQUEST_CANCEL,
            ExchangeCancelFragment.newInstanceBundle(
                exchange.exchangeId,
                exchange.role == ExchangeRole.HOST,
                exchange.isReciprocal,
                exchange.user.firstName,
                exchange.user.id,
                exchange.user.email
            )
        )
    }

    /**
     * Opens the system calendar insert screen with the title, home location and start and end
     * times filled in, for the user to confirm.
     */
    private fun addExchangeToCalendar(exchange: Exchange) {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.type = "vnd.android.cursor.item/event"
        // The resource string works as a format pattern that receives the interlocutor's first
        // name.
        val title = String.format(
            Locale.getDefault(),
            string(R.string.inbox_details_your_exchange),
            exchange.user.firstName
        )
        intent.putExtra(CalendarContract.Events.TITLE, title)
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, exchange.home.locationText)
        // Begin and end times are the time values of the exchange start and end dates.
        intent.putExtra(
            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
            exchange.startDate.time
        )
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, exchange.endDate.time)

        // A failure to start the calendar only writes the stack trace to the log, with no message
        // to the user.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(FinalizedExchangeContactView::class.java.name, ThrowableUtils.getStackTraceString(e))
        }
    }

    // endregion
}
