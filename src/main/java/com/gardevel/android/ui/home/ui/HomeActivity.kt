/*
 * Shows one home listing, either as a public page for visitors or as an editable page for its
 * owner. onCreate reads a lightweight Home from the intent, draws a first partial view from it,
 * and asks HomeViewModel to fetch the full state. observeViewModel then sends HomeState.HomePublic
 * to initPublicHome and HomeState.HomeEdit to initEditHome, and each of these calls a fixed series
 * of init* functions that fill sections of binding.homeContainer. Several fields are shared across
 * callbacks: isCollapsed drives toolbar icons, status bar and favorite tint; the hasLoaded* flags
 * gate the postponed enter transition; currentImagePosition is returned to the caller in
 * finishActivity. Edit actions open other screens, passing the id from viewModel.currentHome.
 */
package com.gardevel.android.ui.home.ui

import listing.model.AmenityCategory
import listing.model.ExchangeRule
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.transition.Transition
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardevel.android.R
import com.gardevel.android.databinding.ActivityHomeBinding
import com.gardevel.android.ui.contact.ui.ContactFragment
import com.gardevel.android.ui.exchange.common.ExchangeFragment
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.base.AbstractActivity
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.global.views.FavoriteButton
import com.gardevel.android.ui.global.views.ImageSpanVerticalAlign
import com.gardevel.android.ui.helpers.displaySurface
import com.gardevel.android.ui.helpers.getHomeType
import com.gardevel.android.ui.helpers.getLocationLabel
import com.gardevel.android.ui.helpers.getResidenceType
import com.gardevel.android.ui.home.data.toAmenityUi
import com.gardevel.android.ui.home.data.toHomeBeds
import com.gardevel.android.ui.home.ui.address.HomeAddressFragment
import com.gardevel.android.ui.home.ui.amenities.HomeAmenitiesFragment
import com.gardevel.android.ui.home.ui.amenities.editmode.HomeEditAmenitiesDialogFragment
import com.gardevel.android.ui.home.ui.beds.HomeBedsFragment
import com.gardevel.android.ui.home.ui.beds.HomeEditBedsFragment
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerAction
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerDialogFragment
import com.gardevel.android.ui.home.ui.calendar.CalendarFragment
import com.gardevel.android.ui.home.ui.completion.HomeCompletionSuccessDialog
import com.gardevel.android.ui.home.ui.contact.HomeAlreadyContactedDialogFragment
import com.gardevel.android.ui.home.ui.contactpreferences.ContactPreferencesFragment
import com.gardevel.android.ui.home.ui.description.HomeDescriptionView
import com.gardevel.android.ui.home.ui.editdescription.HomeChoiceDescriptionFragment
import com.gardevel.android.ui.home.ui.editdescription.HomeEditDescriptionFragment
import com.gardevel.android.ui.home.ui.guestpoints.HomeGuestPointsFragment
import com.gardevel.android.ui.home.ui.images.HomeImagesFragment
import com.gardevel.android.ui.home.ui.images.gallery.ImageGalleryFragment
import com.gardevel.android.ui.home.ui.information.HomeInfoFragment
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.home.ui.location.HomeLocationFragment
import com.gardevel.android.ui.homecreation.NewHomeActivity
import com.gardevel.android.ui.ktextensions.KTPageListener
import com.gardevel.android.ui.ktextensions.addInsetsOffsets
import com.gardevel.android.ui.ktextensions.circleBorderTransform
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.models.basicInfoCompletion
import com.gardevel.android.ui.ktextensions.models.getListingName
import com.gardevel.android.ui.ktextensions.models.isBedArrangementMissing
import com.gardevel.android.ui.ktextensions.models.isMissingBasicInformation
import com.gardevel.android.ui.ktextensions.models.isTitleEmpty
import com.gardevel.android.ui.ktextensions.models.isVerified
import com.gardevel.android.ui.ktextensions.models.retrieveApproximateLat
import com.gardevel.android.ui.ktextensions.models.retrieveApproximateLng
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.startSlideActivity
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.widgets.disable
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.ktextensions.widgets.fadeVisible
import com.gardevel.android.ui.ktextensions.widgets.fadeVisibleOrGone
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.invisible
import com.gardevel.android.ui.ktextensions.widgets.leftDrawable
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.topDrawable
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.map.MapFullScreenActivity
import com.gardevel.android.ui.profile.ui.ProfileActivity
import com.gardevel.android.ui.profile.ui.loyalty.setSmallLoyaltyDrawable
import com.gardevel.android.ui.rating.ui.RatingFragment
import com.gardevel.android.ui.rating.ui.widget.RatingsAdapter
import com.gardevel.android.ui.subscription.plan.SubscriptionPlanFragment
import com.gardevel.android.ui.utils.BitmapUiUtils
import com.gardevel.android.ui.utils.ThemeUtils
import com.gardevel.android.ui.verification.home.VerificationHomeProfileFragment
import dagger.hilt.android.AndroidEntryPoint
import app.home2.Home
import homedata.asMaybeParcelable
import localization.getCurrentLocale
import rating.RatingItem
import app.search.LatLngPair
import app.search.SearchRequest
import java.util.Locale

/**
 * Implements the description, image pager, map and already-contacted callbacks, so the child
 * views, the map fragment and the dialog report back to this activity rather than to separate
 * listener objects.
 */
@AndroidEntryPoint
class HomeActivity : AbstractActivity(), HomeDescriptionView.HomeDescriptionListener,
    HomeImagesAdapter.ImagesListener, OnMapReadyCallback,
    HomeAlreadyContactedDialogFragment.HomeContactClickListener {

    /**
     * Assigned in onCreate before any init* call; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Activity-scoped through viewModels(), so the same instance and its fetched state survive
     * configuration changes; it satisfies the abstract viewModel of AbstractActivity.
     */
    override val viewModel: HomeViewModel by viewModels()

    override val screenName: String = "home_view_screen"
    override fun getThemeResId(): Int = ThemeUtils.homeTheme

    /**
     * Read lazily from the launch extras and false when there are no extras; it decides whether
     * the enter transition is postponed and whether finishActivity can return through a
     * shared-element transition.
     */
    private val argHasTransition: Boolean by lazy {
        intent.extras?.getBoolean(ARG_HAS_TRANSITION) ?: false
    }

    /**
     * Falls back to -1 when the key or the extras are missing. intent() writes this key on every
     * launch, with a default of 0, so -1 only comes from intents built some other way.
     */
    private val argInitialImagePosition: Int by lazy {
        intent.extras?.getInt(ARG_IMAGE_POSITION, -1) ?: -1
    }

    /**
     * The partial Home the caller already had, stored under the same key intent() writes. On API
     * 33+ the typed getParcelable is used; older versions read an untyped Parcelable and the safe
     * cast turns a value of the wrong type into null.
     */
    private val argLightHomeResponse: Home? by lazy {
        intent.extras?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("com.gardevel.android.home.response", Home::class.java)
            } else {
                it.getParcelable<Parcelable>("com.gardevel.android.home.response") as? Home
            }
        }
    }

    /**
     * Passed unchanged to ContactFragment as the contact origin; null when the caller gave no tag.
     */
    private val argContactOriginTag: String? by lazy {
        intent.extras?.getString(ARG_CONTACT_ORIGIN_TAG)
    }

    /**
     * Same version split as argLightHomeResponse; this copy is handed to fetchHome, while onCreate
     * reads the key again for viewModel.init.
     */
    private val argSearchRequest: SearchRequest? by lazy {
        intent.extras?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("searchRequest", SearchRequest::class.java)
            } else {
                it.getParcelable<Parcelable>("searchRequest") as? SearchRequest
            }
        }
    }

    /**
     * Chooses edit mode for fetchHome and for the light view, and removes the favorite item from
     * the menu.
     */
    private val argIsInEditMode: Boolean by lazy {
        intent.extras?.getBoolean(ARG_IS_EDIT_MODE) ?: false
    }

    /**
     * Debounce window in milliseconds, compared with SystemClock.elapsedRealtime() differences in
     * onMapClicked.
     */
    private val defaultMapClickInterval = 1000

    /**
     * Set only in onMapReady; until then the map?. calls in initMap and initMapBlocker do nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Kept so that initMap can remove the previous circle before adding a new one; without this,
     * every new state emission would stack another circle on the map.
     */
    private var mapCircle: Circle? = null

    /**
     * Picked once per activity instance from 50 to 100 inclusive. It is passed to both
     * retrieveApproximateLat and retrieveApproximateLng, in initMap and in onMapClicked, so the
     * preview and the full-screen map get the same value; a recreated activity draws a new one.
     */
    private val randomValueForApproximateLocation: Int = (50..100).random()

    /**
     * These three flags are set by separate asynchronous sources (favorite button layout, first
     * pager image load, profile image step); mayStartPostponeTransition starts the enter
     * transition only after all three are true.
     */
    private var hasLoadedFavoriteButton = false
    private var hasLoadedHomeImage = false
    private var hasLoadedProfileImage = false
    /**
     * Becomes true 50 ms after the shared-element enter transition ends. initUserInfo clears it
     * when the loyalty level changed, and finishActivity needs it to return with a transition.
     */
    private var shouldAnimateReturn = false

    /**
     * -1 means no position has been picked yet; initHomeAppBarContent then seeds it from the
     * launch argument, and the pager listener keeps it current afterwards.
     */
    private var currentImagePosition: Int = -1
    private var lastTimeMapClicked = 0L

    /**
     * Starts as true. The app bar offset listener flips it only when the state really changes, so
     * the first callback that reports an expanded bar switches to the translucent status bar and
     * the round close icon.
     */
    private var isCollapsed = true

    /**
     * Launches the home creation flow with the signup extra set to false; this activity stays on
     * the back stack.
     */
    private fun createHome() {
        val homeCreationIntent = Intent(this, NewHomeActivity::class.java).apply {
            putExtra("com.gardevel.android.signup", false)
        }
        startActivity(homeCreationIntent)
    }

    /**
     * The UX event is tracked before the id check, so it is logged even when no home is loaded;
     * the images screen opens only with a known id.
     */
    private fun editPhotos() {
        viewModel.trackUxEvent("home_edit_pictures")
        viewModel.currentHome?.id?.let { homeId ->
            startBackActivity(
                HomeImagesFragment::class.java.name,
                args = HomeImagesFragment.newInstanceBundle(homeId)
            )
        }
    }

    /**
     * Returns through the shared-element transition only when the caller asked for one, the enter
     * transition has finished and the image pager is expanded on screen; the result then carries
     * the current image index and home id. In any other case a plain finish() runs, and any result
     * set earlier (for example by onActivityResult) stays in place.
     */
    private fun finishActivity() {
        if (argHasTransition && shouldAnimateReturn && !isCollapsed) {
            val resultData = Intent().apply {
                putExtra(ARG_IMAGE_POSITION, currentImagePosition)
                putExtra(ARG_HOME_ID, viewModel.currentHome?.id)
            }
            setResult(Activity.RESULT_OK, resultData)
            supportFinishAfterTransition()
        } else {
            finish()
        }
    }

    private fun initAddress(homeData: Home) {
        binding.homeContainer.apply {
            // A null or blank address shows the "missing" label instead of the subtitle; in both
            // cases the row stays clickable so it can be edited.
            if (homeData.address.isNullOrBlank()) {
                homeAddressMissingTv.visible()
                homeAddressSubtitleTv.gone()
            } else {
                homeAddressMissingTv.gone()
                homeAddressSubtitleTv.text = homeData.address
                homeAddressSubtitleTv.visible()
            }
            homeAddressLayout.setSafeOnClickListener {
                openEditAddress()
            }
            // The row and its separator fade in together, so the section appears only once this
            // function has run.
            homeAddressLayout.fadeVisible()
            homeAddressTopSeparator.fadeVisible()
        }
    }

    private fun initAmenities(list: List<ExchangeRule>, isEdit: Boolean) {
        binding.homeContainer.apply {
            // In edit mode the section stays visible with an empty list, so the owner still has a
            // way to add amenities; in view mode an empty list hides both the row and its
            // separator.
            val visible = list.isNotEmpty() || isEdit
            homeAmenitiesLayout.setSafeOnClickListener { openAmenities(isEdit) }
            homeAmenitiesLayout.fadeVisibleOrGone(visible)
            homeAmenitiesLayout.init(list, isEdit)
            homeAmenitiesTopSeparator.fadeVisibleOrGone(visible)
        }
    }

    /**
     * Makes the toolbar the action bar, sizes the app bar as a fraction of the screen root, and
     * switches icons and status bar colors when the bar collapses or expands.
     */
    private fun initAppBar() {
        binding.homeActivityAppBar.apply {
            // The content is drawn behind a translucent status bar, and addInsetsOffsets pushes
            // the toolbar down by the system insets so it is not covered.
            updateSystemBars(
                statusBarColor = themeColor(R.attr.status_bar_translucent_color),
                drawBehindStatusBar = true,
                isLightStatusBar = false
            )
            addInsetsOffsets(homeActivityToolbar, binding.root)
            setSupportActionBar(homeActivityToolbar)
            supportActionBar?.apply {
                setHomeAsUpIndicator(drawable(R.drawable.ic_home_close))
                setDisplayHomeAsUpEnabled(true)
                // Left empty here; initHomeAppBarContent later sets the listing name.
                title = ""
            }
            root.apply {
                // If the app bar is already laid out with no pending layout, the root height is
                // known and the size is applied at once; otherwise it waits for the first layout
                // pass. Example: with a root height of 2000 px and a resource value of 0.45, the
                // app bar gets 900 px, and toInt() drops any fraction.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    val height =
                        binding.root.height * ResourcesCompat.getFloat(
                            this@HomeActivity.resources,
                            R.dimen.app_bar_height_percentage
                        )
                    updateLayoutParams<ViewGroup.LayoutParams> { this.height = height.toInt() }
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed first because updateLayoutParams triggers another layout;
                            // without this the listener would fire again and resize on every pass.
                            view.removeOnLayoutChangeListener(this)
                            val height =
                                binding.root.height * ResourcesCompat.getFloat(
                                    this@HomeActivity.resources,
                                    R.dimen.app_bar_height_percentage
                                )
                            view.updateLayoutParams<ViewGroup.LayoutParams> {
                                this.height =
                                    height.toInt()
                            }
                        }

                    })
                }
            }
            // Counts as collapsed once the visible toolbar height (height plus the negative
            // offset) drops below twice its minimum height. Example: height 900 and minimum 150
            // give a threshold of 300; an offset of -650 leaves 250, which is collapsed, while
            // -500 leaves 400, which is expanded. The local isCollapsed shadows the field, so the
            // field is reached through this@HomeActivity.
            root.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val isCollapsed = homeActivityToolbarLayout.height + verticalOffset <
                        ViewCompat.getMinimumHeight(homeActivityToolbarLayout) * 2
                // Acts only when the state differs from the stored one, so repeated offset
                // callbacks while scrolling do not redo the styling.
                if (isCollapsed && !this@HomeActivity.isCollapsed) {
                    updateSystemBars(
                        statusBarColor = themeColor(R.attr.accentBackground),
                        useThemeStatusBarAppearance = true
                    )
                    this@HomeActivity.isCollapsed = true
                    supportActionBar?.apply {
                        setHomeButtonEnabled(true)
                        setHomeAsUpIndicator(
                            drawable(
                                R.drawable.ic_home_close_black
                            )
                        )
                    }
                    // Makes onPrepareOptionsMenu run again, which swaps the share icon and
                    // recolors the favorite button for the new collapsed state.
                    invalidateOptionsMenu()
                } else if (!isCollapsed && this@HomeActivity.isCollapsed) {
                    updateSystemBars(
                        statusBarColor = themeColor(R.attr.status_bar_translucent_color),
                        isLightStatusBar = false
                    )
                    this@HomeActivity.isCollapsed = false
                    supportActionBar?.apply {
                        setHomeButtonEnabled(false)
                        setHomeAsUpIndicator(
                            drawable(
                                R.drawable.ic_close_round
                            )
                        )
                    }
                    invalidateOptionsMenu()
                }
            })
        }
    }

    /**
     * Fills the summary tiles (type, residence, sleeps, bedrooms, bathrooms, surface). isOwnerView
     * decides which surface field is shown and whether the completion bar and edit affordances
     * appear.
     */
    private fun initBasicInfo(homeData: Home, surfaceUnit: SurfaceUnit?, isOwnerView: Boolean) {
        binding.homeContainer.homeInfoLayout.apply {
            // Codes 1 and 2 each get their own icon and a label from getHomeType; any other value,
            // including null, hides the tile.
            when (homeData.homeType) {
                1 -> {
                    homeInfoTypeTv.topDrawable(R.drawable.ic_home_house)
                    homeInfoTypeTv.text = getHomeType(this@HomeActivity, 1)
                }
                2 -> {
                    homeInfoTypeTv.topDrawable(R.drawable.ic_home_flat)
                    homeInfoTypeTv.text = getHomeType(this@HomeActivity, 2)
                }
                else -> homeInfoTypeTv.gone()
            }
            val residenceType = homeData.details?.residenceType
            // Codes 1 and 3 share one icon and 2 and 4 share another, while the label comes from
            // getResidenceType with the actual code; any other value, including null, hides the
            // tile.
            if (residenceType == 1 || residenceType == 3) {
                homeInfoResidenceTypeTv.topDrawable(R.drawable.ic_home_primary_home)
                homeInfoResidenceTypeTv.text = getResidenceType(this@HomeActivity, residenceType)
                homeInfoResidenceTypeTv.visible()
            } else if (residenceType == 2 || residenceType == 4) {
                homeInfoResidenceTypeTv.topDrawable(R.drawable.ic_home_secondary_home)
                homeInfoResidenceTypeTv.text = getResidenceType(this@HomeActivity, residenceType)
                homeInfoResidenceTypeTv.visible()
            } else homeInfoResidenceTypeTv.gone()

            homeInfoBedsTv.topDrawable(R.drawable.ic_home_double_bed)
            // The capacity is both the plural selector and the format argument; a null capacity
            // becomes 0 and picks the zero/other plural form.
            homeInfoBedsTv.text = homeInfoBedsTv.resources.getQuantityString(
                R.plurals.home_nb_sleeps,
                homeData.capacity ?: 0,
                homeData.capacity ?: 0
            )

            homeInfoBedroomsTv.topDrawable(R.drawable.ic_home_bedroom)
            val bedrooms = homeData.details?.bedrooms
            // A private room overrides the bedroom count. Otherwise a null or 0 count uses the
            // "none" string, and for example 3 bedrooms picks the plural form with 3 filled in.
            homeInfoBedroomsTv.text =
                if (homeData.isPrivateRoom) getString(R.string.home_view_private_room)
                else
                    if ((bedrooms ?: 0) == 0) getString(R.string.home_nb_bedrooms_none)
                    else homeInfoBedroomsTv.resources.getQuantityString(
                        R.plurals.home_nb_bedrooms,
                        bedrooms ?: 0, bedrooms ?: 0
                    )
            homeInfoBathroomsTv.topDrawable(R.drawable.ic_home_bathroom)
            homeInfoBathroomsTv.text = homeInfoBathroomsTv.resources.getQuantityString(
                R.plurals.home_nb_bathrooms,
                homeData.details?.bathrooms ?: 0,
                homeData.details?.bathrooms ?: 0
            )
            homeInfoSurfaceTv.topDrawable(R.drawable.ic_home_size)
            // The owner sees details.surface, called with an extra false argument, while visitors
            // see details.publicSurface with the helper's default for that argument.
            val displayableSurface = if (isOwnerView) {
                displaySurface(homeData.details?.surface, surfaceUnit, false)
            } else {
                displaySurface(homeData.details?.publicSurface, surfaceUnit)
            }
            homeInfoSurfaceTv.text = displayableSurface

            // The completion bar and percentage are shown only to the owner, and only while basic
            // information is missing; basicInfoCompletion() supplies both the progress value and
            // the percentage text.
            if (isOwnerView && homeData.isMissingBasicInformation()) {
                homeInfoCompletionBar.progress = homeData.basicInfoCompletion()
                homeInfoCompletionTv.text = getString(
                    R.string.progress_percentage,
                    homeData.basicInfoCompletion()
                )
                homeInfoMissingGroup.visible()
            } else {
                homeInfoMissingGroup.gone()
            }
            homeInfoEditTv.visibleOrGone(isOwnerView)
            root.fadeVisible()
        }

        // The invisible click overlay that opens the info editor exists only for the owner; for
        // visitors it is gone, so the tiles cannot be clicked.
        binding.homeContainer.apply {
            homeInfoClickView.setSafeOnClickListener {
                openEditInfo()
            }
            homeInfoClickView.visibleOrGone(isOwnerView)
            homeInfoTopSeparator.fadeVisibleOrGone(isOwnerView)
        }
    }

    /**
     * Edit mode shows an "edit" label and, when the bed arrangement is missing, a warning; view
     * mode shows an arrow instead. The row opens the matching editor or read-only screen.
     */
    private fun initBeds(homeData: Home, isEdit: Boolean) {
        binding.homeContainer.apply {
            homeBedsArrowIv.visibleOrGone(!isEdit)
            homeBedsEditTv.visibleOrGone(isEdit)
            homeBedsLayout.setSafeOnClickListener {
                openBedsArrangements(isEdit)
            }
            homeBedsLayout.fadeVisible()
            homeBedsTopSeparator.fadeVisible()
            homeBedsMissingTv.visibleOrGone(isEdit && homeData.isBedArrangementMissing())
        }
    }

    private fun initComments(
        list: List<RatingItem>,
        currentUserLocale: String?,
        isSubscribed: Boolean
    ) {
        // An empty list returns before any view is touched, so the comments section keeps whatever
        // visibility it had.
        if (list.isEmpty()) return

        binding.homeContainer.apply {
            // "Read all" and its arrow appear only when there are more than 3 ratings; with 3 or
            // fewer everything is already in the list below.
            homeCommentsSeeAllTv.apply {
                text = getString(R.string.read_all, list.size)
                setSafeOnClickListener { openComments() }
                visibleOrGone(list.size > 3)
            }
            homeCommentsArrowIv.visibleOrGone(list.size > 3)
            // Falls back to the generic "host" string when the home has no user or the user has no
            // name.
            val hostName = viewModel.currentHome?.user?.name
                ?: string(R.string.host)
            homeCommentsRv.apply {
                // No item animator, so the in-place updates from updateTranslation are not
                // animated.
                itemAnimator = null
                layoutManager = LinearLayoutManager(context)

                // The first callback opens the subscription plan screen; the second opens a
                // profile using the value it receives, converted to a string.
                val adapter = RatingsAdapter(
                    {
                        startBackActivity(SubscriptionPlanFragment::class.java.name)
                    },
                    {
                        startActivity(ProfileActivity.intent(context, it.toString(), false))
                    }
                )
                // Each translation request goes to viewModel.translateComment with the viewer's
                // locale; the result is written back into that same rating through the adapter.
                adapter.setTranslationListener { rating ->
                    viewModel.translateComment(
                        rating.feedback,
                        currentUserLocale
                    ) { translation ->
                        adapter.updateTranslation(rating, translation)
                    }
                }

                // A new adapter is built on every call, so a new home state replaces the list
                // rather than appending to it.
                adapter.initHomeRatings(list, hostName, isSubscribed)
                this.adapter = adapter
            }

            homeCommentsLayout.fadeVisible()
        }
    }

    private fun initContact(hp: HomeState.HomePublic) {
        // Contact is enabled only when the blocker is HomeBlocker.Ok; the offline notice appears
        // only for HostOffline.
        val isEnabled = hp.contactBlocker == HomeBlocker.Ok

        binding.homeContactOfflineTv.visibleOrGone(hp.contactBlocker == HomeBlocker.HostOffline)
        binding.homeContactBtn.apply {
            if (isEnabled) {
                enable()
            } else {
                disable()
            }
            // The tap is tracked in every case. When enabled, an existing conversation leads to a
            // dialog whose choices come back through onClickContinueConversation and
            // onClickNewConversation; otherwise ContactFragment opens for REQUEST_CONTACT. When
            // disabled, any blocker other than HostOffline shows its pop-up, while HostOffline
            // does nothing more because the notice is already shown.
            setSafeOnClickListener {
                viewModel.trackUxEvent("contact")
                if (isEnabled) {
                    if (hp.alreadyContactedConversationId != null) {
                        HomeAlreadyContactedDialogFragment.newInstance()
                            .show(
                                supportFragmentManager,
                                HomeAlreadyContactedDialogFragment::class.java.name
                            )
                    } else {
                        startBackActivityForResult(
                            ContactFragment::class.java.name,
                            REQUEST_CONTACT,
                            args = ContactFragment.newInstanceBundle(
                                viewModel.currentHome,
                                viewModel.homeAvailabilities,
                                viewModel.searchRequest?.criteria,
                                argContactOriginTag
                            )
                        )
                    }
                } else if (hp.contactBlocker != HomeBlocker.HostOffline) {
                    showBlockerPopUp(hp.contactBlocker)
                }
            }
        }

        // GradientDrawable with BOTTOM_TOP puts the first color at the bottom, so the shadow goes
        // from the secondary background up to transparent, and content above fades into the
        // contact bar.
        val gradientColor = intArrayOf(
            themeColor(R.attr.secondaryBackground),
            color(R.color.transparent)
        )
        binding.homeContactShadow.apply {
            background = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColor)
            visible()
        }
        binding.homeContactLayout.visible()
    }

    /**
     * Called only from initEditHome, and only for verified homes; the preferences screen gets the
     * home id, which may be null.
     */
    private fun initContactPreferences(homeId: Int?) {
        binding.homeContainer.apply {
            homeContactPreferencesGroup.fadeVisible()
            homeContactPreferencesClickView.setSafeOnClickListener {
                startSlideActivity(
                    ContactPreferencesFragment::class.java.name,
                    args = ContactPreferencesFragment.newInstanceBunde(homeId)
                )
            }
        }
    }

    private fun initDescriptions(homeData: Home, isOwnerView: Boolean) {
        binding.homeContainer.apply {
            homeDescriptionLayout.apply {
                // Setting the listener before init lets the description view's callbacks, such as
                // a copied description or a chosen language, reach this activity.
                listener = this@HomeActivity
                init(
                    homeData,
                    getCurrentLocale(),
                    isOwnerView
                )
                fadeVisible()
            }
            // The overlay that opens the description editor is clickable only for the owner; for
            // visitors it is gone.
            homeDescriptionClickView.setSafeOnClickListener {
                onEditDescriptionClicked()
            }
            homeDescriptionClickView.visibleOrGone(isOwnerView)
            homeDescriptionTopSeparator.fadeVisible()
        }
    }

    /**
     * Builds the owner view from a HomeEdit state. Unlike initPublicHome, it never calls
     * initMapBlocker, so the map gets no click listener here, and it adds the address, location
     * type and guest point editing rows.
     */
    private fun initEditHome(data: HomeState.HomeEdit) {
        initHomeAppBarContent(
            homeData = data.homeData,
            isEdit = true
        )
        initTitleSection(
            homeData = data.homeData,
            displayLhsBanner = data.isPossibleLhsDuplicate,
            isEdit = true
        )
        initBasicInfo(
            homeData = data.homeData,
            surfaceUnit = data.surfaceUnit,
            isOwnerView = true
        )
        initDescriptions(
            homeData = data.homeData,
            isOwnerView = true
        )
        initHomeId(
            homeData = data.homeData
        )
        initBeds(
            homeData = data.homeData,
            isEdit = true
        )
        initHomeEditAvailabilities(data.availabilities)
        initMap(
            homeData = data.homeData
        )
        initGPEditableSection(
            homeData = data.homeData
        )
        initAddress(
            homeData = data.homeData
        )
        initLocationType(
            homeData = data.homeData
        )
        initAmenities(
            data.amenities,
            isEdit = true
        )
        initHomeRules(
            data.rules,
            isEdit = true
        )
        initHomeAllergies(
            data.allergies,
            isEdit = true
        )
        // The contact preferences entry is shown only for verified homes.
        if (data.isVerified) {
            initContactPreferences(data.homeData.id)
        }
    }

    private fun initFreeGP(homeData: Home) {
        binding.homeContainer.apply {
            homeFreeGpTv.leftDrawable(R.drawable.ic_aditional_info_gp)
            // Only an explicit true shows the free guest points row; null counts as false.
            homeFreeGpTv.fadeVisibleOrGone(homeData.hasFreeGuestPoints == true)
            homeFreeGpTopSeparator.fadeVisibleOrGone(homeData.hasFreeGuestPoints == true)
        }
    }

    private fun initGPEditableSection(homeData: Home) {
        binding.homeContainer.apply {
            // Here the nightly points are formatted as a string argument, while initGPNonEdit
            // passes the raw value to a different resource.
            homeGpEditValueTv.text =
                getString(R.string.search_details_gp_night, homeData.guestPointsPerNight.toString())
            homeGpEditLayout.apply {
                setSafeOnClickListener { openEditGuestPoints() }
                fadeVisible()
            }
            homeGpEditTopSeparator.fadeVisible()
        }
    }

    private fun initGPNonEdit(homeData: Home) {
        binding.homeContainer.apply {
            homeGpNonEditTv.apply {
                text = getString(R.string.inbox_details_gp_night, homeData.guestPointsPerNight)
                fadeVisible()
            }
            homeGpNonEditTopSeparator.fadeVisible()
        }
    }

    /**
     * Returns early in view mode when there are no allergies, leaving the section untouched. In
     * edit mode the section appears even when empty, so it can be filled in.
     */
    private fun initHomeAllergies(list: List<ExchangeRule>, isEdit: Boolean) {
        binding.homeContainer.apply {
            if (list.isEmpty() && !isEdit) {
                return
            }
            homeAllergiesLayout.visible()
            homeAllergiesSubtitleTv.apply {
                // The edit subtitle joins the lowercase amenity titles with joinToString's default
                // ", "; the subtitle itself is hidden when the list is empty, even in edit mode.
                text = if (isEdit) {
                    getString(
                        R.string.home_edit_allergies_subtitle,
                        list.joinToString { getString(toAmenityUi(it).titleRes).lowercase() }
                    )
                } else {
                    getString(R.string.home_view_allergies_subtitle)
                }
                visibleOrGone(list.isNotEmpty())
            }
            if (!isEdit) {
                // View mode shows at most two icons and skips OTHER_ANIMALS. Example:
                // [OTHER_ANIMALS, A, B, C] shows icons for A and B only.
                val chosenAmenities = list.filter { it != ExchangeRule.OTHER_ANIMALS }.take(2)
                    .map { toAmenityUi(it) }
                chosenAmenities.forEachIndexed { index, uiAmenity ->
                    when (index) {
                        0 -> homeAllergiesFirstIv.apply {
                            setImageDrawable(drawable(uiAmenity.drawableRes))
                            visible()
                        }
                        1 -> homeAllergiesSecondIv.apply {
                            setImageDrawable(drawable(uiAmenity.drawableRes))
                            visible()
                        }
                    }
                }
            }
            homeAllergiesEditTv.visibleOrGone(isEdit)
            homeAllergiesLayout.apply {
                // Only edit mode makes the row clickable; in view mode it is display only.
                if (isEdit) {
                    setSafeOnClickListener { openHomeAllergies(isEdit) }
                }
                fadeVisible()
            }
            homeAllergiesTopSeparator.fadeVisible()
        }
    }

    /**
     * Sets the title and the image pager. isMinimal is true only for the light view built from
     * launch extras, and it keeps the "update photos" button hidden until the full edit state
     * arrives.
     */
    private fun initHomeAppBarContent(homeData: Home, isEdit: Boolean, isMinimal: Boolean = false) {
        binding.homeActivityAppBar.apply {
            supportActionBar?.title = homeData.getListingName(this@HomeActivity)
            homeData.images?.let { imageList ->
                homePagerIndicator.visibleOrGone(imageList.isNotEmpty())
                // In view mode an existing adapter is reused and only refreshed when the image
                // count changed. Edit mode, or a first call, gets a new adapter, so edited images
                // fully replace the old ones.
                if (homePicsPager.adapter != null && !isEdit) {
                    if ((homePicsPager.adapter?.count ?: 0) != imageList.size) {
                        (homePicsPager.adapter as? HomeImagesAdapter)?.updateImages(imageList)
                    }
                } else {
                    homePicsPager.adapter = HomeImagesAdapter(
                        imageList,
                        this@HomeActivity,
                        isEdit,
                        if (argHasTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Pair(argInitialImagePosition) {
                                hasLoadedHomeImage = true
                                mayStartPostponeTransition()
                            }
                        } else {
                            null
                        }
                    )
                }
                // Records the selected page for finishActivity and shows a 1-based counter: page
                // index 2 of 7 images reads "3 / 7".
                homePicsPager.addOnPageChangeListener(KTPageListener().apply {
                    onPageSelected {
                        currentImagePosition = it
                        homePagerIndicator.visibleOrGone(imageList.isNotEmpty())
                        homePagerIndicator.text =
                            String.format(
                                Locale.getDefault(),
                                "%d / %d",
                                it + 1,
                                imageList.size
                            )
                    }
                })
                // In view mode a visual blocker limits scrolling, and reaching the limit opens the
                // blocker pop-up; passing null clears a callback left from an earlier state.
                if (!isEdit) {
                    val blocker = viewModel.visualBlocker()
                    homePicsPager.setScrollingLimited(blocker != null)
                    if (blocker == null) {
                        homePicsPager.onLimitReached(null)
                    } else {
                        homePicsPager.onLimitReached { showBlockerPopUp(blocker) }
                    }
                }

                // On the first call the launch position is used, clamped so -1 becomes 0; later
                // calls keep the user's current page, so a refreshed state does not jump back.
                currentImagePosition = if (currentImagePosition == -1) {
                    maxOf(argInitialImagePosition, 0)
                } else {
                    currentImagePosition
                }
                // Page 0 is the pager's default, so currentItem is only set for later pages.
                if (currentImagePosition > 0) {
                    homePicsPager.currentItem = currentImagePosition
                }
                homePagerIndicator.text =
                    String.format(
                        Locale.getDefault(),
                        "%d / %d",
                        currentImagePosition + 1,
                        imageList.size
                    )
            }

            // The "already contacted" label is updated only in view mode and only when
            // exchangeInfo is present; otherwise its visibility is left as it was.
            if (!isEdit) {
                homeData.user?.exchangeInfo?.let { exchangeInfo ->
                    homeContactedTv.visibleOrGone(exchangeInfo.alreadyContacted == true)
                }
            }
            if (isEdit && !isMinimal) {
                homeUpdatePhotos.apply {

                    // Fewer than 5 images counts as missing photos. Example: 3 images show the
                    // "add" text with 3 and 5, in the secondary color and a medium font; 5 or more
                    // show the plain "update" text.
                    val isMissingPhotos = (homeData.images?.size ?: 0) < 5

                    text = if (isMissingPhotos)
                        getString(R.string.home_pictures_add, homeData.images?.size ?: 0, 5)
                    else
                        getString(R.string.home_edit_update_photo)

                    setTextColor(
                        if (isMissingPhotos) themeColor(R.attr.secondary)
                        else themeColor(R.attr.primaryText)
                    )

                    typeface = if (isMissingPhotos)
                        Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    else
                        null

                    // With no images the button moves to the bottom; otherwise it is centered. The
                    // opposite rule is removed first, because RelativeLayout keeps both rules if
                    // only one is added.
                    if ((homeData.images?.size ?: 0) == 0) {
                        (layoutParams as? RelativeLayout.LayoutParams)?.apply {
                            removeRule(RelativeLayout.CENTER_IN_PARENT)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        }
                    } else {
                        (layoutParams as? RelativeLayout.LayoutParams)?.apply {
                            removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            addRule(RelativeLayout.CENTER_IN_PARENT)
                        }
                    }
                    setSafeOnClickListener { editPhotos() }
                    visible()
                }
            } else {
                homeUpdatePhotos.gone()
            }
        }
    }

    private fun initHomeEditAvailabilities(availabilities: HomeEditAvailabilities) {
        binding.homeContainer.homeAvailabilityLayout.apply {
            // Zero available nights shows the "missing" label; any other count fills the subtitle
            // with that number.
            when (availabilities.nightsAvailable) {
                0 -> {
                    homeAvailabilityEditSubtitleTv.gone()
                    homeAvailabilityEditMissingTv.visible()
                }
                else -> {
                    homeAvailabilityEditMissingTv.gone()
                    homeAvailabilityEditSubtitleTv.text = getString(
                        R.string.home_availabilities_edit_subtitle_1,
                        availabilities.nightsAvailable
                    )
                    homeAvailabilityEditSubtitleTv.visible()
                }
            }
            // The row opens the calendar in edit mode. This section uses visible() where most
            // others fade in.
            homeAvailabilityEditLayout.apply {
                setSafeOnClickListener {
                    openAvailabilities(true)
                }
                visible()
            }
            root.visible()
        }
        binding.homeContainer.homeAvailabilityTopSeparator.visible()
    }

    private fun initHomeId(homeData: Home) {
        binding.homeContainer.apply {
            homeIdTv.apply {
                fadeVisible()
                text = getString(R.string.home_id, homeData.id)
            }
            homeIdTopSeparator.fadeVisible()
        }
    }

    /**
     * The rule count appears as a subtitle only in edit mode; in both modes the whole row opens
     * HomeAmenitiesFragment with the home's rules.
     */
    private fun initHomeRules(list: List<ExchangeRule>, isEdit: Boolean) {
        binding.homeContainer.homeHouseRulesLayout.apply {
            if (isEdit) {
                homeHouseRulesSubtitleTv.apply {
                    text = getString(R.string.home_edit_home_rules_subtitle, list.size)
                    visible()
                }
            }
            homeHouseRulesArrowIv.visibleOrGone(!isEdit)
            homeHouseRulesEditTv.visibleOrGone(isEdit)
            root.apply {
                setSafeOnClickListener { openHomeRules(isEdit) }
                fadeVisible()
            }
        }
        binding.homeContainer.homeHouseRulesTopSeparator.fadeVisible()
    }

    /**
     * Runs in onCreate from the launch extras, before any fetched state is delivered. Edit mode
     * draws only the minimal app bar, while view mode also draws the title, the host block (with
     * the light loyalty level) and moves the loader below the host block.
     */
    private fun initLightView(homeData: Home) {
        initHomeAppBarContent(
            homeData = homeData,
            isEdit = argIsInEditMode,
            isMinimal = true
        )
        if (!argIsInEditMode) {
            initTitleSection(
                homeData = homeData,
                false,
                isEdit = argIsInEditMode
            )
            initUserInfo(
                homeData = homeData,
                isRankedExchanger = homeData.loyaltyLevel
            )
            initLoaderPosition()
        }
    }

    private fun initLoaderPosition() {
        val hostName = argLightHomeResponse?.user?.name

        // When the host name is known, the host block will be shown, so the loader is attached
        // below home_user_layout using the usual clone, connect and applyTo sequence; otherwise
        // the layout's own constraints stay.
        if (hostName != null) {
            ConstraintSet().apply {
                clone(binding.homeContainer.homeScrollContentLayout)
                connect(
                    R.id.content_home_loader,
                    ConstraintSet.TOP,
                    R.id.home_user_layout,
                    ConstraintSet.BOTTOM
                )
                applyTo(binding.homeContainer.homeScrollContentLayout)
            }
        }
    }

    private fun initLocationType(homeData: Home) {
        binding.homeContainer.apply {
            // A null locationType shows the "missing" label. The ?: 1 in the other branch only
            // gives the label helper a non-null Int, since that branch runs after the value was
            // found non-null.
            if (homeData.details?.locationType == null) {
                homeLocationTypeMissingTv.visible()
                homeLocationTypeSubtitleTv.gone()
            } else {
                homeLocationTypeMissingTv.gone()
                homeLocationTypeSubtitleTv.text =
                    getLocationLabel(this@HomeActivity, homeData.details?.locationType ?: 1)
                homeLocationTypeSubtitleTv.visible()
            }

            homeLocationTypeLayout.apply {
                setSafeOnClickListener { openEditLocation() }
                fadeVisible()
            }
        }
    }

    private fun initMap(homeData: Home) {
        // The center comes from the approximate coordinates derived with this instance's random
        // value; a null coordinate becomes 0.0.
        val latLng = LatLng(
            homeData.retrieveApproximateLat(
                randomValueForApproximateLocation
            ) ?: 0.0,
            homeData.retrieveApproximateLng(
                randomValueForApproximateLocation
            ) ?: 0.0
        )

        // With map still null, the camera move and the circle are skipped; the zoom is 12.5 and
        // the circle radius is 1000 meters.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.5f))
        // The previous circle is removed first, so repeated state emissions leave a single circle.
        mapCircle?.remove()
        mapCircle = map?.addCircle(
            CircleOptions()
                .center(latLng)
                .radius(1000.toDouble())
                .strokeColor(themeColor(R.attr.primary))
                .fillColor(themeColor(R.attr.map_background_circle))
                .strokeWidth(4f)
        )
        (supportFragmentManager.findFragmentById(R.id.content_home_map_fragment) as? SupportMapFragment)?.let {
            supportFragmentManager.beginTransaction().show(it).commit()
        }

        binding.homeContainer.contentHomeMapFragment.fadeVisible()
    }

    /**
     * Covers the map with a prompt when the viewer's own home is incomplete or missing; for any
     * other blocker it removes the overlay and enables map taps.
     */
    private fun initMapBlocker(blocker: HomeBlocker) {
        binding.homeContainer.apply {

            when (blocker) {
                is HomeBlocker.Incomplete -> {
                    contentHomeMapBlockerGroup.visible()
                    contentHomeMapBlockerIv.gone()
                    contentHomeMapBlockerIncompleteView.apply {
                        setHomeCompletion(blocker.homeToCompleteRate)
                        visible()
                    }
                    contentHomeMapBlockerTitleTv.text =
                        getString(R.string.home_blocker_incomplete_title)
                    contentHomeMapBlockerContentTv.text =
                        getString(R.string.home_map_blocker_incomplete_content)
                    contentHomeMapBlockerBtn.apply {
                        text = getString(R.string.home_blocker_incomplete_cta)
                        // The button opens the viewer's own home in edit mode, identified by
                        // homeToCompleteId, and logs a CTA event marked as completing a home.
                        setSafeOnClickListener {
                            updateCurrentUserHome(blocker.homeToCompleteId)
                            viewModel.sendHomeBlockerEvent(
                                isCta = true,
                                isCompleteHome = true
                            )
                        }
                    }
                }

                is HomeBlocker.NoHome -> {
                    contentHomeMapBlockerTitleTv.text =
                        getString(R.string.home_map_blocker_create_title)
                    contentHomeMapBlockerContentTv.text =
                        getString(R.string.home_map_blocker_create_content)
                    contentHomeMapBlockerGroup.visible()
                    contentHomeMapBlockerIv.visible()
                    contentHomeMapBlockerIncompleteView.gone()
                    contentHomeMapBlockerBtn.apply {
                        text = getString(R.string.home_blocker_create_cta)
                        setSafeOnClickListener {
                            createHome()
                            viewModel.sendHomeBlockerEvent(isCta = true, isCompleteHome = false)
                        }
                    }
                }

                else -> {
                    contentHomeMapBlockerGroup.gone()
                    contentHomeMapBlockerIv.gone()
                    contentHomeMapBlockerIncompleteView.gone()
                    // The only place the map gets a click listener, so the full-screen map cannot
                    // be opened while an overlay is shown or from the edit view.
                    map?.setOnMapClickListener { onMapClicked() }

                }
            }
        }
    }

    /**
     * Builds the visitor view from a HomePublic state; the host block and contact bar come first,
     * and comments, which may return early, come last.
     */
    private fun initPublicHome(hp: HomeState.HomePublic) {
        initUserInfo(hp.homeData, hp.isAmbassador, hp.loyaltyLevel)
        initContact(hp)
        initHomeAppBarContent(hp.homeData, false)
        initTitleSection(
            homeData = hp.homeData,
            displayLhsBanner = false,
            isEdit = false
        )
        initBasicInfo(
            homeData = hp.homeData,
            surfaceUnit = hp.surfaceUnit,
            isOwnerView = false
        )
        initDescriptions(
            homeData = hp.homeData,
            isOwnerView = false
        )
        initHomeId(
            homeData = hp.homeData
        )
        initBeds(
            homeData = hp.homeData,
            isEdit = false
        )
        initPublicHomeAvailabilities(hp.availabilities)
        initMap(
            homeData = hp.homeData
        )
        initMapBlocker(hp.visualBlocker)
        initGPNonEdit(
            homeData = hp.homeData
        )
        initFreeGP(
            homeData = hp.homeData
        )
        initAmenities(
            list = hp.amenities,
            isEdit = false
        )
        initHomeRules(
            list = hp.rules,
            isEdit = false
        )
        initHomeAllergies(
            list = hp.allergies,
            isEdit = false
        )
        initComments(
            hp.ratings,
            hp.currentUserLocale,
            hp.isCurrentUserSubscribed
        )
    }

    private fun initPublicHomeAvailabilities(availabilities: HomePublicAvailabilities) {
        binding.homeContainer.homeAvailabilityLayout.apply {
            homeAvailabilityNonEditIconIv.setImageDrawable(
                drawable(
                    availabilities.drawableResId
                )
            )
            // A non-null quantity picks a plural form of subtitleResId and uses the varargs as
            // format arguments; otherwise the same id is read as a plain string. The spread
            // operator turns the list into vararg arguments.
            homeAvailabilityNonEditTitleTv.text =
                availabilities.quantity?.let { quantity ->
                    resources.getQuantityString(
                        availabilities.subtitleResId,
                        quantity,
                        *availabilities.subtitleVarargs.toTypedArray()
                    )
                } ?: getString(
                    availabilities.subtitleResId,
                    *availabilities.subtitleVarargs.toTypedArray()
                )
            homeAvailabilityNonEditLayout.apply {
                setSafeOnClickListener { openAvailabilities(false) }
                visible()
            }
            root.fadeVisible()
        }
        binding.homeContainer.homeAvailabilityTopSeparator.fadeVisible()
    }

    private fun initTitleSection(homeData: Home, displayLhsBanner: Boolean, isEdit: Boolean) {
        binding.homeContainer.apply {
            homeTitlePrivateRoomTv.fadeVisibleOrGone(
                !isEdit && homeData.isPrivateRoom
            )

            // Edit mode limits the title to two lines ending with an ellipsis; view mode uses the
            // expandable text with a dialog. The if expression mixes branch types, which is why
            // the result is cast, and it is only assigned in edit mode.
            homeTitleTv.apply {
                val listingName = homeData.getListingName(context)
                val displayableTitle =
                    if (isEdit) {
                        maxLines = 2
                        ellipsize = TextUtils.TruncateAt.END
                        if (displayLhsBanner) {
                            // The two leading spaces leave room for the icon: the span covers
                            // index 0 only, so index 1 stays as a gap before the name. The icon
                            // bounds are 24 by 25.2 dp, converted to pixels.
                            SpannableString("  $listingName").apply {
                                val lhsIcon =
                                    drawable(R.drawable.ic_lhs)?.apply {
                                        setBounds(0, 0.px, 24.px, 25.2.px)
                                    }
                                lhsIcon?.let {
                                    setSpan(
                                        ImageSpanVerticalAlign(it, 2.px),
                                        0, 1,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        } else {
                            listingName
                        }
                    } else {
                        setDialogDisplayEnabled(true)
                        setExpandableText(listingName)
                    }
                if (isEdit) {
                    text = displayableTitle as CharSequence
                }
                fadeVisible()
            }

            if (displayLhsBanner) {
                homeLhsBannerCtaTv.apply {
                    val cta = getString(R.string.lhs_home_migrated_cta)
                    // The CTA text gets two trailing spaces and the arrow span covers the second
                    // one. Example: with a 10-character CTA, index 10 stays a space and the arrow
                    // replaces index 11. The arrow is tinted with the lhsText color.
                    val ctaSpannable = SpannableString("$cta  ")
                    val arrowIcon =
                        drawable(R.drawable.ic_long_arrow_right)?.apply {
                            setBounds(0, 0.px, 24.px, 24.px)
                            colorFilter(themeColor(R.attr.lhsText))
                        }
                    arrowIcon?.let {
                        ctaSpannable.setSpan(
                            ImageSpanVerticalAlign(it, 8.px),
                            cta.length + 1,
                            cta.length + 2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    text = ctaSpannable
                    // Opens a web view with the URL from a string resource; unlike the other rows
                    // it uses a plain click listener.
                    setOnClickListener {
                        startBackActivity(
                            WebViewFragment::class.java.name,
                            args = { bundle ->
                                bundle.putString(
                                    WebViewFragment.ARG_URL,
                                    getString(R.string.lhs_home_migrated_url)
                                )
                            }
                        )
                    }
                }
                homeLhsBannerGroup.visible()
            } else {
                homeLhsBannerGroup.gone()
            }

            homeLocationTv.apply {
                // The location text is built by the view model from both the light launch data and
                // the current home.
                text = viewModel.homeLocation(argLightHomeResponse, homeData, isEdit)
                fadeVisible()
            }

            homeTitleEditTv.fadeVisibleOrGone(isEdit)
            homeTitleClickView.apply {
                visibleOrGone(isEdit)
                setSafeOnClickListener { openEditTitle() }
            }
            // The "incomplete title" warning is shown only in edit mode and only when the title is
            // empty.
            homeTitleIncompleteTv.fadeVisibleOrGone(isEdit && homeData.isTitleEmpty(this@HomeActivity))
        }
    }

    private fun initUserImage(homeData: Home) {
        binding.homeContainer.homeUserLayout.apply {
            val placeholderDrawable =
                drawable(R.drawable.ic_person_round_border_placeholder)
            // Takes the first user image with a non-blank URL; if there is none, the placeholder
            // is shown and the profile image counts as loaded for the transition.
            val userImageUrl = homeData.user?.images?.find { !it.url.isNullOrBlank() }
            if (userImageUrl == null) {
                homeUserImageIv.setImageDrawable(placeholderDrawable)
                hasLoadedProfileImage = true
                mayStartPostponeTransition()
            } else if (
                homeUserImageIv.drawable == null
                || homeUserImageIv.drawable?.constantState == placeholderDrawable?.constantState
            ) {
                // The flag is set before Glide starts, so the postponed transition does not wait
                // for the network load.
                hasLoadedProfileImage = true
                mayStartPostponeTransition()
                GlideApp.with(homeUserImageIv)
                    .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(userImageUrl.url))
                    .circleBorderTransform(
                        themeColor(R.attr.primaryBackground),
                        placeholder = placeholderDrawable,
                        errorDrawableId = placeholderDrawable
                    )
                    .into(homeUserImageIv)
            }
            homeUserImageIv.setSafeOnClickListener { openProfile() }
        }
    }

    private fun initUserInfo(
        homeData: Home,
        isAmbassador: Boolean = false,
        isRankedExchanger: Int? = null
    ) {
        binding.homeContainer.homeUserLayout.apply {
            // Does nothing when the home has no user. The delayed transition animates the
            // visibility changes below but excludes the profile image and badge views.
            homeData.user?.let { user ->
                TransitionManager.beginDelayedTransition(
                    root,
                    AutoTransition().apply {
                        excludeTarget(R.id.home_user_image_iv, true)
                        excludeTarget(R.id.home_profile_badge_iv, true)
                    })
                initUserImage(homeData)
                homeUserNameTv.apply {
                    text = user.name
                    visible()
                }
                homeAmbassadorIv.visibleOrGone(isAmbassador)
                // The rating bar shows only for a rating above 0; the !! holds because that check
                // means the rating is non-null.
                val isWelcomeHost = (user.rating ?: 0f) > 0f
                if (isWelcomeHost) {
                    homeUserRatingBar.apply {
                        numStars = 5
                        stepSize = 1f
                        rating = user.rating!!
                        visible()
                    }
                } else {
                    homeUserRatingBar.gone()
                }
                homeUserNbExchangesTv.apply {
                    val nbExchanges = user.exchangeCount
                    // A positive exchange count shows the plural text. With no exchanges, a rated
                    // host keeps the space as invisible, and an unrated host collapses it to gone.
                    if ((nbExchanges ?: 0) > 0) {
                        text = resources.getQuantityString(
                            R.plurals.user_nb_exchanges,
                            nbExchanges ?: 0,
                            nbExchanges ?: 0
                        )
                        visible()
                    } else if (isWelcomeHost) {
                        invisible()
                    } else {
                        gone()
                    }
                }
                homeUserResponseRateTv.apply {
                    if (user.responseRate != null) {
                        text = getString(R.string.homebox_response_rate, user.responseRate?.toString())
                        visible()
                    } else {
                        gone()
                    }
                }
                homeProfileBadgeIv.apply {
                    // A loyalty level above 0 wins over verification; a verified home without a
                    // level shows the verified icon, and otherwise the badge is hidden.
                    when {
                        isRankedExchanger != null && isRankedExchanger > 0 -> {
                            setSmallLoyaltyDrawable(isRankedExchanger)
                            visible()
                        }
                        homeData.isVerified() -> {
                            setImageDrawable(
                                drawable(
                                    R.drawable.ic_verified_filled
                                )
                            )
                            visible()
                        }
                        else -> gone()
                    }
                }
                // Null levels count as 0 on both sides. In initLightView both values come from the
                // same launch Home, so they match; when the fetched level differs,
                // shouldAnimateReturn is cleared and finishActivity falls back to plain finish().
                if ((isRankedExchanger ?: 0) != (argLightHomeResponse?.loyaltyLevel ?: 0)) {
                    shouldAnimateReturn = false
                }
                root.visible()
            }
        }
    }

    /**
     * The dialog counts as visible only when it is found by its tag, its dialog is showing, and it
     * is not being removed.
     */
    private fun isHomeBlockerVisible(): Boolean {
        val dialog = supportFragmentManager.findFragmentByTag(
            HomeBlockerDialogFragment::class.java.name
        ) as? HomeBlockerDialogFragment
        return dialog?.dialog?.isShowing == true && dialog.isRemoving == false
    }

    /**
     * Maps each dialog action to its handler. It is attached in onAttachFragment, so a dialog
     * restored by the FragmentManager after recreation gets the listener again.
     */
    private fun listenerToHomeBlockerDialog(): (HomeBlockerAction) -> Unit = {
        when (it) {
            is HomeBlockerAction.CreateHome -> {
                createHome()
                viewModel.sendHomeBlockerEvent(it.origin, isCompleteHome = false)
            }
            is HomeBlockerAction.SetHomeOnline -> {
                setHomeOnline(it.homeId)
            }
            is HomeBlockerAction.CompleteHome -> {
                updateCurrentUserHome(it.homeId)
                viewModel.sendHomeBlockerEvent(it.origin, isCompleteHome = true)
            }
            is HomeBlockerAction.Verify -> {
                startSlideActivity(VerificationHomeProfileFragment::class.java.name)
            }
        }
    }

    /**
     * Each of the three loading sources calls this; the one that finishes last starts the
     * transition. Without a requested transition, or below API 23, nothing was postponed, so it
     * returns.
     */
    private fun mayStartPostponeTransition() {
        if (!argHasTransition
            || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            || !hasLoadedFavoriteButton
            || !hasLoadedHomeImage
            || !hasLoadedProfileImage
        ) {
            return
        }
        startPostponedEnterTransition()
    }

    /**
     * Called exactly once per onCreate path: right away, on a restored instance, or 50 ms after
     * the enter transition ends. That keeps state rendering out of a running shared-element
     * animation.
     */
    fun observeViewModel() {
        viewModel.apply {
            home.observe(this@HomeActivity) { response ->
                when (response) {
                    is Resource.None -> Unit
                    is Resource.Success -> {
                        // Content is built only in the loader's hide callback, so sections appear
                        // after the loader leaves; an error also waits for the loader and then
                        // closes the screen.
                        binding.homeContainer.contentHomeLoader.hideDelayed {
                            when (val homeState = response.data) {
                                is HomeState.HomePublic -> initPublicHome(homeState)
                                is HomeState.HomeEdit -> initEditHome(homeState)
                            }
                            invalidateOptionsMenu()
                        }
                    }
                    is Resource.Error -> {
                        binding.homeContainer.contentHomeLoader.hideDelayed {
                            finish()
                        }
                    }
                    is Resource.Loading -> {
                        binding.homeContainer.contentHomeLoader.showDelayed(this@HomeActivity.lifecycle)
                    }
                }
            }

            // After a successful home completion a dialog is shown, and closing it finishes this
            // activity.
            homeCompletionSuccess.observe(this@HomeActivity, EventObserver {
                HomeCompletionSuccessDialog()
                    .apply {
                        setCloseListener { finish() }
                    }
                    .show(
                        supportFragmentManager,
                        HomeCompletionSuccessDialog::class.java.name
                    )
            })
        }
    }

    private fun onEditDescriptionClicked() {
        viewModel.trackUxEvent(event = "home_edit_description")
        openSlideActivity(
            HomeChoiceDescriptionFragment::class.java.name,
            args = HomeChoiceDescriptionFragment.newInstanceBundle(viewModel.currentHome?.id)
        )
    }

    private fun onMapClicked() {
        // Ignores a second tap within 1000 ms. Example: a tap accepted at 5000 ms blocks one at
        // 5600 ms, while a tap at 6200 ms is accepted and becomes the new reference.
        if (SystemClock.elapsedRealtime() - lastTimeMapClicked < defaultMapClickInterval) return
        lastTimeMapClicked = SystemClock.elapsedRealtime()
        viewModel.currentHome?.let {
            startActivity(
                MapFullScreenActivity.intent(
                    context = this,
                    searchLatLng = LatLngPair(
                        it.retrieveApproximateLng(
                            randomValueForApproximateLocation
                        ) ?: 0.0,
                        it.retrieveApproximateLat(
                            randomValueForApproximateLocation
                        ) ?: 0.0
                    )
                )
            )
        }
    }

    private fun openAmenities(isEdit: Boolean) {
        // In view mode the slide screen gets the home's amenities copied into an ArrayList, or an
        // empty list when the view model has none. In edit mode an amenities dialog opens instead.
        val amenities: ArrayList<ExchangeRule> = viewModel.amenities()?.let(::ArrayList) ?: arrayListOf()
        if (isEdit) {
            viewModel.trackUxEvent(event = "home_edit_amenities")
            HomeEditAmenitiesDialogFragment.showAmenities(viewModel.currentHome?.id)
                .show(supportFragmentManager, HomeEditAmenitiesDialogFragment::class.java.name)
        } else {
            openSlideActivity(
                HomeAmenitiesFragment::class.java.name,
                args = HomeAmenitiesFragment.newInstanceBundle(
                    homeId = viewModel.currentHome?.id,
                    isEdit = isEdit,
                    activeRules = amenities,
                    amenityList = AmenityCategory.amenities()
                )
            )
        }
    }

    /**
     * Only edit mode is tracked; with no current home nothing opens. The calendar receives the
     * view model's availabilities along with the home's last active date.
     */
    private fun openAvailabilities(isEdit: Boolean) {
        if (isEdit)
            viewModel.trackUxEvent(event = "home_edit_availabilities")
        viewModel.currentHome?.let {
            openSlideActivity(
                CalendarFragment::class.java.name,
                args = CalendarFragment.newInstanceBundle(
                    homeId = it.id,
                    isEdit = isEdit,
                    lastActiveDate = it.lastActiveDate,
                    availabilities = viewModel.homeAvailabilities
                )
            )
        }
    }

    /**
     * Both branches pass the bed layout derived from the home's details; only edit mode is tracked
     * and opens the editor.
     */
    private fun openBedsArrangements(isEdit: Boolean) {
        if (isEdit) {
            viewModel.trackUxEvent(event = "home_edit_bed_arrangement")
            openSlideActivity(
                HomeEditBedsFragment::class.java.name,
                args = HomeEditBedsFragment.newInstanceBundle(
                    homeId = viewModel.currentHome?.id,
                    beds = viewModel.currentHome?.details?.toHomeBeds()
                )
            )
        } else {
            startSlideActivity(
                HomeBedsFragment::class.java.name,
                args = HomeBedsFragment.newInstanceBundle(
                    beds = viewModel.currentHome?.details?.toHomeBeds()
                )
            )
        }
    }

    /**
     * Opens the host's ratings list by user id; nothing happens when the home has no user.
     */
    private fun openComments() {
        viewModel.currentHome?.user?.let { user ->
            openSlideActivity(
                RatingFragment::class.java.name,
                args = { bundle -> bundle.putInt(RatingFragment.ARG_USER_ID, user.id) }
            )
        }
    }

    /**
     * Hands the address editor the current address, the home's location as languageCode, and its
     * verification state.
     */
    private fun openEditAddress() {
        viewModel.trackUxEvent(event = "home_edit_address")
        openSlideActivity(
            HomeAddressFragment::class.java.name,
            args = HomeAddressFragment.newInstanceBundle(
                homeId = viewModel.currentHome?.id,
                address = viewModel.currentHome?.address,
                languageCode = viewModel.currentHome?.location,
                isVerified = viewModel.currentHome?.isVerified()
            )
        )
    }

    /**
     * Pre-fills the guest points editor with the current nightly value, bedroom count, host-level
     * service points and the free guest points flag.
     */
    private fun openEditGuestPoints() {
        viewModel.trackUxEvent(event = "home_edit_guestpoints")
        openSlideActivity(
            HomeGuestPointsFragment::class.java.name,
            args = HomeGuestPointsFragment.newInstanceBundle(
                homeId = viewModel.currentHome?.id,
                nightlyGPs = viewModel.currentHome?.guestPointsPerNight,
                nbBedrooms = viewModel.currentHome?.nbBedrooms,
                hostLevelServiceGPs = viewModel.currentHome?.hostLevelServiceGuestPoints,
                maxSleepsRelated = viewModel.currentHome?.hasFreeGuestPoints
            )
        )
    }

    private fun openEditInfo() {
        viewModel.trackUxEvent(event = "home_edit_general_info")
        openSlideActivity(
            HomeInfoFragment::class.java.name,
            args = HomeInfoFragment.newInstanceBundle(homeId = viewModel.currentHome?.id)
        )
    }

    private fun openEditLocation() {
        viewModel.trackUxEvent(event = "home_edit_location")
        openSlideActivity(
            HomeLocationFragment::class.java.name,
            args = HomeLocationFragment.newInstanceBundle(
                homeId = viewModel.currentHome?.id,
                selectedLocationTypeId = viewModel.currentHome?.details?.locationType
            )
        )
    }

    /**
     * Opens the description editor for the title field, with all translated descriptions or an
     * empty list.
     */
    private fun openEditTitle() {
        viewModel.trackUxEvent(event = "home_edit_title")
        openSlideActivity(
            HomeEditDescriptionFragment::class.java.name,
            args = HomeEditDescriptionFragment.newInstanceBundle(
                homeId = viewModel.currentHome?.id,
                descriptionType = "descriptionTitle",
                translatedDescriptions = viewModel.currentHome?.descriptions ?: listOf()
            )
        )
    }

    /**
     * Edit mode opens the allergies dialog; otherwise the slide screen opens with the allergy
     * catalogue and the home's active allergies.
     */
    private fun openHomeAllergies(isEdit: Boolean) {
        if (isEdit) {
            HomeEditAmenitiesDialogFragment.showAllergies(viewModel.currentHome?.id)
                .show(
                    supportFragmentManager,
                    HomeEditAmenitiesDialogFragment::class.java.name
                )
        } else {
            openSlideActivity(
                HomeAmenitiesFragment::class.java.name,
                args = HomeAmenitiesFragment.newInstanceBundle(
                    homeId = viewModel.currentHome?.id,
                    isEdit = true,
                    activeRules = viewModel.allergies() ?: emptyList(),
                    amenityList = AmenityCategory.allergies()
                )
            )
        }
    }

    /**
     * The same screen is opened in both modes with the rules catalogue; only edit mode is tracked.
     */
    private fun openHomeRules(isEdit: Boolean) {
        if (isEdit) {
            viewModel.trackUxEvent(event = "home_edit_home_rules")
        }
        openSlideActivity(
            HomeAmenitiesFragment::class.java.name,
            args = HomeAmenitiesFragment.newInstanceBundle(
                homeId = viewModel.currentHome?.id,
                isEdit = isEdit,
                activeRules = viewModel.rules() ?: emptyList(),
                amenityList = AmenityCategory.rules()
            )
        )
    }

    /**
     * The gallery gets the blocker as well, so it can apply the same limit as the pager; nothing
     * opens without images.
     */
    private fun openPhotos(initialPosition: Int, blocker: HomeBlocker?) {
        viewModel.currentHome?.images?.let { photos ->
            startRotateActivity(
                ImageGalleryFragment::class.java.name,
                args = ImageGalleryFragment.newInstanceBundle(
                    picturesList = photos,
                    initialImagePosition = initialPosition,
                    homeBlocker = blocker
                )
            )
        }
    }

    private fun openProfile() {
        viewModel.currentHome?.user?.let { user ->
            startActivity(
                ProfileActivity.intent(
                    this@HomeActivity,
                    user.id.toString(),
                    false
                )
            )
        }
    }

    private fun openSlideActivity(fragment: String, args: (Bundle) -> Unit) =
        startSlideActivity(fragment, args = args)

    private fun openUserConversation(conversationId: Int) {
        startBackActivity(
            ExchangeFragment::class.java.name,
            args = ExchangeFragment.newInstanceBundle(conversationId)
        )
    }

    /**
     * Shows a loader while the home is set online. Each emission re-reads canContact, enables the
     * contact button only for HomeBlocker.Ok, and hides the loader; the observer is tied to this
     * activity's lifecycle.
     */
    private fun setHomeOnline(homeId: Int) {
        showLoader()
        viewModel.setHomeOnline(homeId)
            .observe(this@HomeActivity, Observer {
                viewModel.canContact()?.let { blocker ->
                    if (blocker == HomeBlocker.Ok) {
                        binding.homeContactBtn.enable()
                    }
                }
                hideLoader()
            })
    }

    /**
     * Shares a text link built from a string resource with the home id, through the system
     * chooser; nothing happens without an id.
     */
    private fun shareListing() {
        viewModel.currentHome?.id?.let { homeId ->
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, string(R.string.action_share_subject))
                putExtra(Intent.EXTRA_TEXT, getString(R.string.share_home_link, homeId))
            }.also { sendIntent ->
                startActivity(Intent.createChooser(sendIntent, string(R.string.action_share)))
            }
        }
    }

    private fun showBlockerPopUp(blocker: HomeBlocker) {
        // Skips a duplicate dialog, and skips showing after onSaveInstanceState, where
        // DialogFragment.show would throw IllegalStateException. The display event is sent only
        // when the dialog is shown.
        if (!isHomeBlockerVisible() && !supportFragmentManager.isStateSaved) {
            HomeBlockerDialogFragment.newInstance(blocker)
                .show(supportFragmentManager, HomeBlockerDialogFragment::class.java.name)
            viewModel.maySendPhotoBlockerDisplayEvent(blocker)
        }
    }

    private fun updateCurrentUserHome(homeId: Int) {
        // Opens another instance of this activity in edit mode for a Home built from the id alone;
        // the current screen stays underneath.
        startActivity(intent(this@HomeActivity, Home(homeId), true))
    }

    /**
     * Sets the button state and its tint. A favorite uses home_favorite_btn in both bar states; a
     * non-favorite uses primaryText when collapsed and accentText when expanded, and the four
     * branches cover every combination.
     */
    private fun updateFavoriteButton(favoriteButton: FavoriteButton?, isFavorite: Boolean) {
        when {
            isCollapsed && isFavorite -> {
                favoriteButton?.stateIsFavorite = true
                favoriteButton?.drawable?.colorFilter(
                    themeColor(
                        R.attr.home_favorite_btn
                    )
                )
            }
            isCollapsed && !isFavorite -> {
                favoriteButton?.stateIsFavorite = false
                favoriteButton?.drawable?.colorFilter(
                    themeColor(
                        R.attr.primaryText
                    )
                )
            }
            !isCollapsed && isFavorite -> {
                favoriteButton?.stateIsFavorite = true
                favoriteButton?.drawable?.colorFilter(
                    themeColor(
                        R.attr.home_favorite_btn
                    )
                )
            }
            !isCollapsed && !isFavorite -> {
                favoriteButton?.stateIsFavorite = false
                favoriteButton?.drawable?.colorFilter(
                    themeColor(
                        R.attr.accentText
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CONTACT -> {
                // After a successful contact, the snackbar is anchored above the contact bar when
                // the bar is visible, and the returned data becomes this activity's own result.
                if (resultCode == Activity.RESULT_OK) {
                    showSnackbar(
                        string(R.string.message_sent),
                        UiFeedbacksStyle.SUCCESS,
                        anchorView = if (binding.homeContactLayout.visibility == View.VISIBLE)
                            binding.homeContactLayout else null
                    )
                    setResult(Activity.RESULT_OK, data)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Reattaches the action listener to every HomeBlockerDialogFragment, including ones
        // restored after recreation, whose lambda listener was lost.
        if (fragment is HomeBlockerDialogFragment)
            fragment.setListener(listenerToHomeBlockerDialog())
    }

    override fun onBackPressed() {
        // Back goes through finishActivity instead of super, so it can return the image position
        // with a transition.
        finishActivity()
    }

    override fun onClickContinueConversation() {
        viewModel.trackUxEvent(event = "contact")
        // Opens the existing conversation when the view model has its id; otherwise the tap is
        // only tracked.
        viewModel.alreadyContactedConversationId()?.let { openUserConversation(it) }
    }

    override fun onClickNewConversation() {
        // Same contact flow as the enabled contact button, for when the user chooses a new
        // conversation in the dialog.
        startBackActivityForResult(
            ContactFragment::class.java.name,
            REQUEST_CONTACT,
            args = ContactFragment.newInstanceBundle(
                home = viewModel.currentHome,
                homeAvailabilities = viewModel.homeAvailabilities,
                searchRequest = viewModel.searchRequest?.criteria,
                contactOrigin =  argContactOriginTag
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before anything else, since every init* function reads it.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FirebaseCrashlytics.getInstance().apply {
            log("HomeActivity: id ${argLightHomeResponse?.id}")
        }

        // Reads the search request from the extras again with the same version split as
        // argSearchRequest and hands it to the view model before any fetch.
        viewModel.init(
            intent?.extras?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("searchRequest", SearchRequest::class.java)
                } else {
                    it.getParcelable<Parcelable>("searchRequest") as? SearchRequest
                }
            }
        )

        initAppBar()

        // Continues only when the launch Home has an id; otherwise it reports an exception and
        // finishes.
        if (argLightHomeResponse?.id != null) {
            viewModel.fetchHome(
                isEdit = argIsInEditMode,
                homePublicLight = argLightHomeResponse,
                searchRequest = argSearchRequest
            )
            (supportFragmentManager.findFragmentById(R.id.content_home_map_fragment) as? SupportMapFragment)?.apply {
                supportFragmentManager.beginTransaction().hide(this).commit()
                getMapAsync(this@HomeActivity)
            }

            if (argHasTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Holds the enter transition until mayStartPostponeTransition sees all three
                // loaded flags.
                postponeEnterTransition()

                // A restored instance starts observing at once instead of waiting for the
                // transition end.
                if (savedInstanceState != null)
                    observeViewModel()
                else {
                    var transitionListener: Transition.TransitionListener? = null
                    window.sharedElementEnterTransition.apply {
                        val listener = object : Transition.TransitionListener {
                            override fun onTransitionCancel(transition: Transition) {}

                            override fun onTransitionEnd(transition: Transition) {
                                // After a 50 ms delay, return animation is allowed and observing
                                // begins; the listener removes itself through the captured
                                // variable, so a later end event does not observe twice.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    shouldAnimateReturn = true
                                    observeViewModel()
                                    transitionListener?.let { removeListener(it) }
                                }, 50)
                            }

                            override fun onTransitionPause(transition: Transition) {}

                            override fun onTransitionResume(transition: Transition) {}

                            override fun onTransitionStart(transition: Transition) {}
                        }
                        addListener(listener)
                        transitionListener = listener
                    }
                }
            } else {
                observeViewModel()
            }
            // The id check above means argLightHomeResponse is non-null here, so !! does not
            // throw. The light view is drawn before any LiveData value arrives, because observers
            // only get values once the activity is started.
            initLightView(argLightHomeResponse!!)
        } else {
            // Reached when the light Home or its id is missing; the exception records both ids,
            // which may be null, and the screen closes.
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Home id: ${argLightHomeResponse?.id}, User id: ${argLightHomeResponse?.user?.id}")
            )
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        // Edit mode removes the favorite item, so the favorite branches elsewhere only run in view
        // mode.
        if (argIsInEditMode) {
            menu?.removeItem(R.id.menu_home_favorite)
        } else {
            val favoriteButton =
                menu?.findItem(R.id.menu_home_favorite)?.actionView?.findViewById<FavoriteButton>(
                    R.id.menu_item_favorite_button
                )
            // Marks the favorite button as loaded after its first layout and removes the listener,
            // so this happens once per menu creation.
            favoriteButton?.viewTreeObserver?.apply {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        hasLoadedFavoriteButton = true
                        mayStartPostponeTransition()
                        favoriteButton.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
            }

            // updateFavoriteButton flips stateIsFavorite first, so the tracking check and
            // handleFavorite both see the new value; only adding a favorite is tracked.
            favoriteButton?.setOnClickListener {
                updateFavoriteButton(favoriteButton, !favoriteButton.stateIsFavorite)
                if (favoriteButton.stateIsFavorite)
                    viewModel.trackUxEvent(event = "home_view_favorites")
                viewModel.handleFavorite(favoriteButton.stateIsFavorite)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDescriptionCopied() {
        // Confirms the copy with a snackbar, anchored above the contact bar when it is visible.
        showSnackbar(
            string(R.string.common_copy),
            UiFeedbacksStyle.SUCCESS,
            anchorView = if (binding.homeContactLayout.visibility == View.VISIBLE)
                binding.homeContactLayout else null
        )
    }

    override fun onImageClicked(initialPosition: Int) {
        // Taps are ignored while a blocker dialog is visible; the gallery receives the current
        // visual blocker.
        if (!isHomeBlockerVisible()) {
            openPhotos(initialPosition, viewModel.visualBlocker())
        }
    }

    override fun onLanguageSelected(language: String) {
        // Redraws the description in the chosen language for the current home; nothing happens
        // when no home is loaded.
        viewModel.currentHome?.let {
            binding.homeContainer.homeDescriptionLayout.update(it, language)
        }
    }

    override fun onMapReady(gMap: GoogleMap) {
        map = gMap
        // Applies the raw style and disables all gestures, so the map stays a static preview and
        // taps reach only the click listener from initMapBlocker.
        gMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
        gMap.uiSettings.setAllGesturesEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            // The up arrow closes the screen through the same path as back.
            android.R.id.home -> {
                finishActivity()
                true
            }
            R.id.menu_home_share -> {
                shareListing()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The share icon follows the collapsed state, using the dark variant when collapsed.
        menu?.findItem(R.id.menu_home_share)?.setIcon(
            drawable(
                if (isCollapsed) R.drawable.ic_home_share_black else R.drawable.ic_home_share
            ))

        // The view model's favorite value wins, with the launch Home as a fallback; when both are
        // null the button is left unchanged.
        if (!argIsInEditMode) {
            (viewModel.isFavorite() ?: argLightHomeResponse?.isFavorite)?.let { isFavorite ->
                updateFavoriteButton(
                    menu?.findItem(R.id.menu_home_favorite)?.actionView?.findViewById(R.id.menu_item_favorite_button),
                    isFavorite
                )
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    companion object {
        /**
         * The request code used to start ContactFragment and matched in onActivityResult.
         */
        private const val REQUEST_CONTACT = 0

        /**
         * ARG_IMAGE_POSITION and ARG_HOME_ID are public because finishActivity also uses them as
         * result extras for the caller.
         */
        const val ARG_IMAGE_POSITION = "ARGS_IMAGE_POSITION"
        private const val ARG_IS_EDIT_MODE = "ARG_IS_EDIT_MODE"
        const val ARG_HOME_ID = "ARGS_HOME_ID"

        private const val ARG_HAS_TRANSITION = "ARG_HAS_TRANSITION"
        private const val ARG_CONTACT_ORIGIN_TAG = "ARG_CONTACT_ORIGIN_TAG"

        const val USER_PICTURE_SHARED_VIEW = "sharedProfileImage"

        const val USER_BADGE_SHARED_VIEW = "sharedProfileBadge"

        const val HOME_PICTURE_SHARED_VIEW = "sharedHomeImages"

        const val FAVORITE_SHARED_VIEW = "sharedFavoriteButton"

        const val ALREADY_CONTACTED_SHARED_VIEW = "sharedAlreadyContactedView"

        /**
         * Builds the launch intent. The Home goes under the same key argLightHomeResponse reads,
         * converted with asMaybeParcelable, and every other argument is written even when it has
         * its default value. Example: updateCurrentUserHome passes only an id-based Home with edit
         * mode on, so the position is 0, there is no transition and the search request is null.
         */
        fun intent(
            context: Context,
            home: Home,
            isEditMode: Boolean = false,
            initialImagePosition: Int = 0,
            searchRequest: SearchRequest? = null,
            hasTransition: Boolean = false,
            contactOriginTag: String? = null
        ): Intent =
            Intent(context, HomeActivity::class.java)
                .apply {
                    putExtra(
                        "com.gardevel.android.home.response",
                        home.asMaybeParcelable()
                    )
                    putExtra(ARG_IMAGE_POSITION, initialImagePosition)
                    putExtra("searchRequest", searchRequest)
                    putExtra(ARG_HAS_TRANSITION, hasTransition)
                    putExtra(ARG_CONTACT_ORIGIN_TAG, contactOriginTag)
                    putExtra(ARG_IS_EDIT_MODE, isEditMode)
                }
    }
}
