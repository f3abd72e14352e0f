/*
 * Shows one user's profile in either an editable form for the signed-in user or a read-only form
 * for another user, picked by a boolean extra from the launching intent. onCreate builds the
 * screen, registers observers on ProfileViewModel and then asks it to fetch the user, and each
 * state the view model publishes drives a series of update methods that fill, show or hide the
 * cells. Cell taps come back through onCellClicked as string tags and open secondary screens. The
 * activity also uploads profile pictures from the camera or the image picker, keeping the camera
 * file path in captureFileName between takePicture and onActivityResult. A collapsing app bar
 * listener swaps the system bar colours, the title and the close icon, and it refreshes the menu.
 */
package com.gardevel.android.ui.profile.ui

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardevel.android.R
import com.gardevel.android.databinding.ActivityProfileBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.ktextensions.addInsetsOffsets
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.enableOnlyAppearing
import com.gardevel.android.ui.ktextensions.getFileName
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.longToast
import com.gardevel.android.ui.ktextensions.models.confidentialInfoCompletion
import com.gardevel.android.ui.ktextensions.models.verificationCompletion
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.startSlideActivity
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.isFullyVisibleOnScreen
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsFragment
import com.gardevel.android.ui.profile.interfaces.ProfileCellListener
import com.gardevel.android.ui.profile.old.ProfileReportFragment
import com.gardevel.android.ui.profile.ui.confidentialinfo.ProfileConfidentialInfoFragment
import com.gardevel.android.ui.profile.ui.description.ProfileEditDescriptionFragment
import com.gardevel.android.ui.profile.ui.groups.ProfileGroupsFragment
import com.gardevel.android.ui.profile.ui.images.ProfileAddImageDialogFragment
import com.gardevel.android.ui.profile.ui.languages.ProfileEditLanguagesFragment
import com.gardevel.android.ui.profile.ui.loyalty.toLoyaltyDrawableResId
import com.gardevel.android.ui.profile.ui.sponsorship.ProfileSponsorshipFragment
import com.gardevel.android.ui.profile.ui.sponsorship.badges.ProfileSponsorshipBadgesFragment
import com.gardevel.android.ui.rating.ui.RatingFragment
import com.gardevel.android.ui.subscription.plan.SubscriptionPlanFragment
import com.gardevel.android.ui.utils.BitmapUiUtils
import com.gardevel.android.ui.utils.ThemeUtils
import com.gardevel.android.ui.verification.VerificationOptionsFragment
import dagger.hilt.android.AndroidEntryPoint
import destinationmodel.Destination
import app.favorites.model.Group
import app.home2.Home
import ratingmodel.UserRatings
import sponsormodel.SponsorBadges
import app.user.User
import app.user.VerificationStatus
import dates.DateFormatter
import extensions.currentLocale
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

/**
 * Acts as the cell listener for the profile cells and as the listener for the add-image bottom
 * sheet, so taps and photo choices made in those views all come back here.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity(), ProfileCellListener,
    ProfileAddImageDialogFragment.ProfileAddImageListener {

    companion object {
        /**
         * Used both as the camera activity request code and as the permission request code in
         * uploadPicture, so onRequestPermissionsResult matches this same value 1.
         */
        private const val REQ_IMAGE_CAPTURE = 1
        private const val REQ_LOAD_IMAGE = 2
        /**
         * Secondary screens started with this code only pass RESULT_OK on to this activity's own
         * caller.
         */
        private const val REQ_UPDATE = 3
        /**
         * This is a menu item id rather than a request code, and onOptionsItemSelected matches it.
         */
        private const val ACTION_REPORT = 0

        // Percentage of the root height the app bar should use
        private const val APP_BAR_HEIGHT_PERCENTAGE = 0.35

        /**
         * Builds the launch intent; the same two extra keys are read back by canEdit and by
         * onCreate, so a rename must change both places.
         */
        fun intent(context: Context, userId: String, editMode: Boolean): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra("com.gardevel.android.user.id", userId)
            intent.putExtra("com.gardevel.android.editmode", editMode)
            return intent
        }
    }

    override fun getThemeResId(): Int = ThemeUtils.mainTheme
    /**
     * Reported screen name follows the mode, edit or view.
     */
    override val screenName: String get() = if (canEdit) "profile_edit_screen" else "profile_view"
    override val viewModel by viewModels<ProfileViewModel>()
    /**
     * Read once, lazily, from the launching intent; a missing extra or a null intent gives false,
     * which means view mode.
     */
    private val canEdit by lazy { intent?.getBooleanExtra("com.gardevel.android.editmode", false) ?: false }

    private lateinit var binding: ActivityProfileBinding

    /**
     * Starts as true, so the first offset callback on an expanded app bar takes the expand branch
     * and applies the translucent status bar and the white close icon.
     */
    private var isCollapsed = true

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Restores the pending camera file path after recreation, so onActivityResult can still
        // find the captured file; with no saved state the empty default stays.
        captureFileName = bundle?.getString("captureFileName") ?: captureFileName

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts with a translucent status bar over the header image; the offset listener in
        // initUI later switches the colours as the bar collapses and expands.
        updateSystemBars(
            themeColor(R.attr.status_bar_translucent_color),
            themeColor(R.attr.primaryBackground), true, false
        )

        // Pads the toolbar for system bar insets, since the layout draws behind the status bar.
        addInsetsOffsets(binding.profileActivityToolbar, binding.root)
        
        setSupportActionBar(binding.profileActivityToolbar)

        supportActionBar?.apply {
            setHomeAsUpIndicator(this@ProfileActivity.drawable(R.drawable.ic_home_close))
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        // UI setup and observers are registered before any fetch is started, so no published state
        // arrives before its observer exists.
        initUI()
        observeViewModel()

        // Edit mode always loads the current user; view mode needs the user id extra, and if that
        // extra is missing nothing is fetched.
        if (canEdit) viewModel.fetchCurrentUser()
        else intent?.getStringExtra("com.gardevel.android.user.id")?.let {
            viewModel.fetchUser(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the camera target path so a capture can survive activity recreation.
        outState.putString("captureFileName", captureFileName)
    }

    override fun onDestroy() {
        // Each cell is unregistered before super.onDestroy while the binding still holds it.
        binding.profileActivityContent.profileDescriptionView.unregister()
        binding.profileActivityContent.profileVerificationView.unregister()
        binding.profileActivityContent.profileHomesView.unregister()
        binding.profileActivityContent.profileRatingView.unregister()
        binding.profileActivityContent.profileLanguagesView.unregister()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs again on every invalidateOptionsMenu from the collapse listener; clearing first
        // keeps the report item from being added more than once.
        menu?.clear()
        if (!canEdit) {

            binding.profileActivityToolbar.overflowIcon =
                drawable(R.drawable.ic_more_vertical)?.also {
                    // The overflow icon is tinted primaryText while collapsed and accentText while
                    // expanded over the header image.
                    it.colorFilter(themeColor(if (isCollapsed) R.attr.primaryText else R.attr.accentText))
                }
            menu?.add(Menu.NONE, ACTION_REPORT, Menu.NONE, string(R.string.inbox_message_report_abuse))
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ACTION_REPORT -> {
                startSlideActivity(ProfileReportFragment::class.java.name) {
                    // Sends 0 when the user has not loaded yet.
                    putInt("com.gardevel.android.user.id", (viewModel.user?.id ?: 0))
                }
                true
            }
            android.R.id.home -> {
                // The up button is shown as a close icon, so it ends the activity instead of
                // navigating up.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any result other than OK is ignored; a cancelled capture leaves captureFileName
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQ_IMAGE_CAPTURE -> {
                // The camera wrote its output to the path stored by takePicture; the path is
                // cleared after the upload is handed to the view model.
                viewModel.uploadPicture(File(captureFileName))
                captureFileName = ""
            }
            REQ_LOAD_IMAGE -> handleSelectedPictures(intent)
            REQ_UPDATE -> {
                // Passes success on so the screen that opened this profile knows data changed.
                setResult(Activity.RESULT_OK)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // If request is cancelled, the result arrays are empty.
        when (requestCode) {
            1 -> {
                // Only one permission is requested, so any grant opens the picker; a cancelled
                // request gives an empty array and nothing happens.
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    launchImagePicker()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Tags come from the init calls on each cell in this activity; an unknown tag does nothing.
     */
    override fun onCellClicked(tag: String, data: Any?) {
        when (tag) {
            "confidentialInformation" -> {
                viewModel.trackUxEvent("profile_edit_info")
                startSlideActivity(ProfileConfidentialInfoFragment::class.java.name, REQ_UPDATE)
            }
            "sponsorship" -> {
                // Badges stay visible unless sponsorshipEnabled is explicitly false; a null user
                // or a null flag gives true.
                val isBadgesVisible = viewModel.user?.sponsorshipEnabled != false
                startSlideActivity(
                    ProfileSponsorshipFragment::class.java.name,
                    null,
                    ProfileSponsorshipFragment.newInstanceBundle(isBadgesVisible)
                )
            }
            "sponsorshipBadges" -> {
                startSlideActivity(
                    ProfileSponsorshipBadgesFragment::class.java.name,
                    null,
                    ProfileSponsorshipBadgesFragment.newInstanceBundle(
                        viewModel.user?.name ?: "",
                        viewModel.sponsor
                    )
                )
            }
            "verification" -> {
                viewModel.trackUxEvent("profile_edit_verifications")
                startSlideActivity(VerificationOptionsFragment::class.java.name)
            }
            "languages" -> {
                // The tracking event fires only in edit mode, but the languages screen opens in
                // both modes.
                if (canEdit) {
                    viewModel.trackUxEvent("profile_edit_languages")
                }
                startSlideActivity(ProfileEditLanguagesFragment::class.java.name, REQ_UPDATE)
            }
            "homes" -> {
                (data as? Home)?.let { home ->
                    startActivity(HomeActivity.intent(this, home, false))
                }
            }
            "description" -> {
                viewModel.trackUxEvent("profile_edit_description")
                startSlideActivity(ProfileEditDescriptionFragment::class.java.name, REQ_UPDATE) {
                    // Descriptions are added only when the user is loaded, otherwise the bundle
                    // lacks the key.
                    viewModel.user?.descriptions?.let { descriptions ->
                        putParcelableArrayList("descriptions", ArrayList(descriptions))
                    }
                }
            }
            "preferredDestinations" -> {
                // Edit mode passes the literal "me"; view mode passes the viewed user's id, which
                // is null if the user has not loaded.
                val userId = if (canEdit) "me" else viewModel.user?.id?.toString()
                if (canEdit) {
                    viewModel.trackUxEvent("profile_edit_preferred_dest")
                }
                startSlideActivity(
                    PreferredDestinationsFragment::class.java.name,
                    null,
                    PreferredDestinationsFragment.instanceBundle(canEdit, userId, viewModel.user?.name)
                )
            }
            "groups" -> {
                if (canEdit) {
                    viewModel.trackUxEvent("profile_edit_groups")
                }
                startSlideActivity(ProfileGroupsFragment::class.java.name) {
                    // The groups screen is always opened non-editable, even from edit mode.
                    putBoolean("com.gardevel.android.editmode", false)
                    putParcelableArrayList(
                        "groups",
                        viewModel.groups()?.let { ArrayList(it) } ?: ArrayList<Group>(0)
                    )
                    putString("type", "groups")
                }
            }
            "clubs" -> {
                if (canEdit) {
                    viewModel.trackUxEvent("profile_edit_clubs")
                }
                startSlideActivity(ProfileGroupsFragment::class.java.name) {
                    putBoolean("com.gardevel.android.editmode", false)
                    putParcelableArrayList(
                        "groups",
                        viewModel.clubs()?.let { ArrayList(it) } ?: ArrayList<Group>(0)
                    )
                    putString("type", "clubs")
                }
            }
            "ratings" -> {
                if (canEdit) {
                    viewModel.trackUxEvent("profile_edit_reviews")
                }
                // Returning here leaves onCellClicked without opening ratings when no user is
                // loaded.
                val user = viewModel.user ?: return
                startSlideActivity(RatingFragment::class.java.name) {
                    putInt("com.gardevel.android.user.id", user.id)
                }
            }
            "ambassador" -> startSlideActivity(WebViewFragment::class.java.name) {
                putString(
                    "title", this@ProfileActivity.getString(
                                R.string.profile_ambassador_title
                    ))
                putString(
                    "com.gardevel.android.webview.url",
                    this@ProfileActivity.getString(R.string.profile_ambassador_url)
                )
            }
        }
    }

    private fun observeViewModel() {
        // Drives the whole screen: loading shows a delayed loader, and each loaded state fills the
        // cells only after the loader has hidden.
        viewModel.profileState.observe(this, {
            when (it) {
                is ProfileLoading -> binding.profileContentLoader.showDelayed(lifecycle)
                is PublicProfileState -> binding.profileContentLoader.hideDelayed {
                    // updateUI runs first because it sets the name and picture and switches the
                    // edit and view sections that the later calls fill.
                    updateUI(it.user)

                    initViewMode(it.user)

                    updateHomes(it.homes)

                    updateLoyaltyBadges(it.user, it.loyaltyBadge)

                    // userHasRating reaches the rating cell only in view mode; the edit branch
                    // passes false.
                    updateRatings(it.ratings, it.userHasRating)

                    updatePreferredDestinations(it.destinations)

                    updateGroups(it.groups)

                    updateClubs(it.clubs)

                    // A null name becomes an empty string in the ambassador text.
                    updateAmbassador(it.user.name ?: "", it.isAmbassador)

                    updateSponsorBadges(it.sponsorBadges)
                }
                is ProfileEditState -> binding.profileContentLoader.hideDelayed {
                    updateUI(it.user)

                    initEditMode(it.user)

                    updateHomes(it.homes)

                    updateLoyaltyBadges(it.user, it.loyaltyBadge)

                    // Edit mode hides the ratings cell anyway, so the flag passed here has no
                    // effect.
                    updateRatings(it.ratings, false)

                    updatePreferredDestinations(it.destinations)

                    updateGroups(it.groups)

                    updateClubs(it.clubs)

                    updateSponsorBadges(it.sponsorBadges)
                }
                is ProfileError -> {
                    // No content update happens on error; the loader hides and a generic error
                    // toast appears.
                    binding.profileContentLoader.hideDelayed()
                    longToast(getText(R.string.error))
                }
            }
        })

        // A successful upload sets RESULT_OK so the caller can refresh the picture; both success
        // and error hide the loader.
        viewModel.photoUploaded.observe(this, EventObserver {
            when (it) {
                is Resource.Loading -> showLoader()
                is Resource.Success -> {
                    hideLoader()
                    setResult(Activity.RESULT_OK)
                }
                is Resource.Error -> hideLoader()
            }
        })

        viewModel.preferredDestinations.observe(this, {
            binding.profileActivityContent.profilePreferredDestinationsView.let { cellView ->
                if (it.isNotEmpty() || canEdit) {
                    cellView.init(viewModel.user?.name ?: "", canEdit, this)
                    cellView.update(it)
                    cellView.visible()
                }
            }
        })
    }

    /**
     * Empty until takePicture sets a cache path; it is cleared again after the upload starts.
     */
    private var captureFileName = ""

    /**
     * Created on first use and reused, so the same listener wiring serves every later opening.
     */
    private var bottomSheet: ProfileAddImageDialogFragment? = null

    private fun initUI() = binding.run {
        // Waits for layout so the root height is known; with a root of 2000 px the app bar becomes
        // 2000 × 0.35 = 700 px tall.
        profileActivityAppBar.doOnLayout {
            it.updateLayoutParams {
                height = (binding.root.height * APP_BAR_HEIGHT_PERCENTAGE).toInt()
            }
        }

        profileActivityContent.profileContentLayout.layoutTransition =
            LayoutTransition().enableOnlyAppearing()

        profileImageFilter.background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                themeColor(R.attr.profile_image_placeholder_begin),
                themeColor(R.attr.profile_image_placeholder_end)
            )
        )

        val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val isNowCollapsed = toolbarLayout.height + verticalOffset < ViewCompat.getMinimumHeight(toolbarLayout) * 2
            // Only changes of state do work, so the many callbacks during a scroll do not repeat
            // the bar and icon updates.
            if (isNowCollapsed && !isCollapsed) {
                isCollapsed = true
                updateSystemBars(themeColor(R.attr.accentBackground))
                supportActionBar?.apply {
                    setDisplayShowTitleEnabled(true)
                    setHomeAsUpIndicator(this@ProfileActivity.drawable(R.drawable.ic_home_close_black))
                }
                // Calls onPrepareOptionsMenu again so the overflow icon is tinted for the new
                // state.
                invalidateOptionsMenu()
            } else if (!isNowCollapsed && isCollapsed) {
                updateSystemBars(
                    themeColor(R.attr.status_bar_translucent_color),
                    null,
                    null,
                    false
                )
                isCollapsed = false
                supportActionBar?.apply {
                    setDisplayShowTitleEnabled(false)
                    setHomeAsUpIndicator(this@ProfileActivity.drawable(R.drawable.ic_home_close))
                }
                invalidateOptionsMenu()
            }
        }

        profileActivityAppBar.apply {
            removeOnOffsetChangedListener(offsetChangedListener)
            addOnOffsetChangedListener(offsetChangedListener)
        }
    }

    private fun initViewMode(user: User) = binding.run {

        (user.rating ?: 0f).let {
            // A null or zero rating hides the rating bar.
            if (it > 0) {
                profileRatingBar.visible()
                profileRatingBar.rating = it
            } else profileRatingBar.gone()
        }

        val nbExchanges = user.exchangeCount ?: 0

        // The plural form is chosen by the count, so 1 and 5 exchanges use different strings.
        profileNbExchanges.text = resources.getQuantityString(
            R.plurals.user_nb_exchanges,
            nbExchanges,
            nbExchanges
        )

        val formattedSignUpDate = DateFormatter.format(user.signUpDate)
        profileSignUpDate.text =
            String.format(string(R.string.profile_membership_duration), formattedSignUpDate)
        val contentView = binding.profileActivityContent

        with(contentView.profileStatsView) {
            // The response rate is turned into a percent string before the stats cell gets it.
            val responseRate = "${user.responseRate}%"
            val lastActive = user.stats?.lastActive
            update(responseRate, lastActive)
        }

        // Update the verification status
        val isProfileVerified = VerificationStatus.isVerified(user.verification)
        val isEmailVerified = user.verificationFlags?.emailVerified == true
        val isPhoneVerified = user.verificationFlags?.phoneVerified == true

        // The verification cell is hidden only when none of the three checks passed; otherwise it
        // shows each flag on its own.
        if (!isProfileVerified && !isEmailVerified && !isPhoneVerified) {
            contentView.profileVerificationView.gone()
        } else {
            with(contentView.profileVerificationView) {
                update(isProfileVerified, isEmailVerified, isPhoneVerified)
            }
        }
    }

    private fun initEditMode(user: User) = binding.run {
        // Sets up the cells that appear only in edit mode; their tags match the cases in
        // onCellClicked.
        with(profileActivityContent.profileConfidentialInformationView) {
            init(
                "confidentialInformation",
                string(R.string.profile_confidential_info),
                user.confidentialInfoCompletion(),
                this@ProfileActivity
            )
            visible()
        }
        with(profileActivityContent.profileEditVerificationView) {
            init(
                "verification",
                string(R.string.common_verification),
                user.verificationCompletion(),
                this@ProfileActivity
            )
            visible()
        }
        with(profileActivityContent.profileSponsorshipView) {
            init(
                "sponsorship",
                this@ProfileActivity,
                getString(R.string.profile_sponsorship_section)
            )
            visible()
        }
        with(profileActivityContent.profileRatingsCell) {
            init("ratings", this@ProfileActivity, getString(R.string.comments_title))
            visible()
        }
    }

    private fun updateUI(user: User) {
        // The toolbar title is shown only while collapsed, because the offset listener toggles its
        // display.
        supportActionBar?.title = user.name

        binding.profileName.text = user.name

        binding.profileImage.apply {
            // A blank picture URL goes to the placeholder branch, because takeIf returns null for
            // it.
            user.picture.takeIf { it.isNotBlank() }?.let {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(0, 0, 0, 0)
                GlideApp.with(this)
                    .loadWithTimeout(BitmapUiUtils.createUserPictureUrl(it))
                    .centerInsideTransform(
                        ColorDrawable(this@ProfileActivity.themeColor(R.attr.darkBackground)),
                        ColorDrawable(this@ProfileActivity.themeColor(R.attr.accentBackground))
                    )
                    .into(this)
            } ?: let {
                scaleType = ImageView.ScaleType.FIT_CENTER
                // The placeholder icon is fitted and pushed down 32 dp, unlike a real photo, which
                // is center-cropped with no padding.
                setPadding(0, 32.px, 0, 0)
                setImageDrawable(
                    this@ProfileActivity.drawable(R.drawable.ic_person)?.also {
                        it.colorFilter(
                            this@ProfileActivity.themeColor(
                                R.attr.tertiaryText
                            )
                        )
                    }
                )
            }
        }

        with(binding.profileActivityContent) {
            // Description
            with(profileDescriptionView) {
                setListener(this@ProfileActivity)
                // The description cell is given the device locale and the edit flag, so it can
                // choose what to show.
                init(user, currentLocale(this@ProfileActivity), canEdit)
                visible()
            }

            with(profileLanguagesView) {
                val nbLanguages = user.stats?.languageCount

                init(nbLanguages, canEdit, "languages", this@ProfileActivity)

                // The languages cell is made visible when the count is non-null and non-zero, or
                // when editing; this method never hides it.
                if ((nbLanguages != null && nbLanguages != 0) || canEdit) {
                    visible()
                }
            }
        }

        if (canEdit) {
            // Setup upload photo button
            binding.profileUpdatePhotos.apply {
                // The button label and colour invite adding a photo when none is set, and updating
                // it otherwise.
                text = if (user.picture.isEmpty()) {
                    getString(R.string.profile_add_picture)
                } else {
                    getString(R.string.profile_update_photo)
                }
                setTextColor(
                    if (user.picture.isEmpty()) {
                        themeColor(R.attr.secondary)
                    } else {
                        themeColor(R.attr.primaryText)
                    }
                )
                setSafeOnClickListener {
                    viewModel.trackUxEvent("profile_edit_picture")
                    // Tapping the button opens the bottom sheet, whose choices come back through
                    // takePicture or uploadPicture.
                    showBottomSheet()
                }
                visible()
            }

            with(binding.profileActivityContent) {
                profileConfidentialInformationView.visible()
                profileEditVerificationView.visible()
            }

            // This also runs from the state observer; each call re-inits the same cells with the
            // same data.
            initEditMode(user)

            binding.run {
                // Edit mode hides the public stats, the sign-up date and the verification summary.
                profileRatingExchangesLayout.gone()
                profileSignUpDate.gone()
            }
            binding.profileActivityContent.run {
                profileStatsView.gone()
                profileVerificationView.gone()
            }
        } else {
            with(binding.profileActivityContent) {
                binding.profileRatingExchangesLayout.visible()
                binding.profileSignUpDate.visible()
                profileStatsView.visible()
                profileVerificationView.let {
                    // The verification cell gets this activity before it is shown, as with the
                    // other view-mode cells.
                    it.init(this@ProfileActivity)
                    it.visible()
                }
            }

            initViewMode(user)

            binding.profileActivityContent.run {
                profileConfidentialInformationView.gone()
                profileEditVerificationView.gone()
                // View mode hides all edit-only cells, so switching modes leaves none of the other
                // mode's cells on screen.
                profileRatingsCell.gone()
            }
        }
    }

    private fun updateGroups(groups: List<Group>) {
        // The cell is hidden when there are no groups and otherwise shows a count, worded for "me"
        // in edit mode or with the user's name in view mode.
        if (groups.isNotEmpty()) {
            binding.profileActivityContent.profileGroupsView.let {
                it.init(
                    "groups",
                    this,
                    getString(R.string.profile_groups),
                    content = if (canEdit) {
                        getString(R.string.profile_nb_groups_me, groups.size)
                    } else {
                        getString(R.string.profile_nb_groups, viewModel.user?.name, groups.size)
                    }
                )
                it.visible()
            }
        } else {
            binding.profileActivityContent.profileGroupsView.gone()
        }
    }

    private fun updateClubs(clubs: List<Group>) {
        // Works like updateGroups but uses the clubs cell, the clubs strings and the clubs tag.
        if (clubs.isNotEmpty()) {
            binding.profileActivityContent.profileClubsView.let {
                it.init(
                    "clubs",
                    this,
                    getString(R.string.profile_clubs),
                    content = if (canEdit) {
                        getString(R.string.profile_nb_clubs_me, clubs.size)
                    } else {
                        getString(R.string.profile_nb_clubs, viewModel.user?.name, clubs.size)
                    }
                )
                it.visible()
            }
        } else {
            binding.profileActivityContent.profileClubsView.gone()
        }
    }

    private fun updateLoyaltyBadges(
        user: User,
        loyaltyBadge: Int?
    ) {
        binding.profileBadgeIv.apply {
            // Badge priority: a loyalty badge wins, then a verified icon, and with neither the
            // badge image is hidden.
            if (loyaltyBadge != null) {
                setImageDrawable(this@ProfileActivity.drawable(loyaltyBadge.toLoyaltyDrawableResId()))
                setPadding(4.px, paddingTop, paddingRight, paddingBottom)
                setOnClickListener { onClick ->
                    binding.profileActivityContent.profileLoyaltyView.let {
                        val activeDotsTop = it.top
                        val activeDotsBottom = it.bottom
                        val root = binding.profileActivityContent.root
                        // This offset centres the loyalty view in the scroll view: with top 1200,
                        // bottom 1600 and a 1000 px root, (2800 - 1000) / 2 = 900; max keeps the
                        // value at 0 or above.
                        val rootOffset = (activeDotsTop + activeDotsBottom - root.height) / 2

                        // Collapsing the app bar first frees the vertical space, so the scroll can
                        // bring the loyalty view into the middle.
                        binding.profileActivityAppBar.setExpanded(false, true)

                        binding.profileActivityContent.root.smoothScrollTo(
                            0,
                            max(rootOffset, 0),
                            1500
                        )
                    }
                }
                visible()
            } else if (VerificationStatus.isVerified(user.verification)) {
                val verticalPadding = 4.px
                setPadding(8.px, verticalPadding, paddingRight, paddingBottom)
                setImageDrawable(this@ProfileActivity.drawable(R.drawable.ic_verified_filled))
                visible()
            } else {
                gone()
            }
        }

        if (loyaltyBadge != null) {
            binding.profileActivityContent.profileLoyaltyView.let { loyaltyView ->
                loyaltyView.doOnLayout {
                    // Badges start right away if the view is already fully on screen; otherwise
                    // the app bar and scroll listeners below check on every change and call
                    // initBadges each time it is fully visible.
                    if (binding.profileActivityContent.profileLoyaltyView.isFullyVisibleOnScreen()) {
                        binding.profileActivityContent.profileLoyaltyView.initBadges(loyaltyBadge)
                    } else {
                        binding.profileActivityAppBar.let { appBar ->
                            // Shows the badges once the loyalty view becomes fully visible
                            val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, _ ->
                                if (binding.profileActivityContent.profileLoyaltyView.isFullyVisibleOnScreen()) {
                                    binding.profileActivityContent.profileLoyaltyView.initBadges(loyaltyBadge)
                                }
                            }
                            appBar.removeOnOffsetChangedListener(offsetChangedListener)
                            appBar.addOnOffsetChangedListener(offsetChangedListener)
                        }

                        // setOnScrollChangeListener replaces any earlier scroll listener on the
                        // content root.
                        binding.profileActivityContent.root.let { root ->
                            root.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                                    if (binding.profileActivityContent.profileLoyaltyView.isFullyVisibleOnScreen()) {
                                        binding.profileActivityContent.profileLoyaltyView.initBadges(loyaltyBadge)
                                    }
                                }
                            )
                        }
                    }
                }
                // The header tap opens a web view screen with an empty title and no URL extra.
                loyaltyView.initHeader(loyaltyBadge, user.name) {
                    startBackActivity(WebViewFragment::class.java.name) {
                        putString(
                            "title",
                            ""
                        )
                    }
                }
                loyaltyView.visible()
            }
        }
    }

    private fun updatePreferredDestinations(preferredDestinations: List<Destination>) {
        binding.profileActivityContent.profilePreferredDestinationsView.let {
            if (preferredDestinations.isNotEmpty()) {
                it.init(viewModel.user?.name ?: "", canEdit, this)
                it.update(preferredDestinations)
                it.visible()
            }
        }
    }

    private fun updateRatings(ratings: UserRatings, userHasRating: Boolean) {
        // Ratings are hidden in edit mode or when the list is null or empty; return exits the
        // whole method.
        if (canEdit || ratings.ratings.orEmpty().isEmpty()) {
            binding.profileActivityContent.profileRatingView.let {
                it.gone()
                return
            }
        }
        binding.profileActivityContent.profileRatingView.let {
            it.init(this)
            it.setCommentsListener {
                // Tapping comments opens the subscription plan screen rather than a comments list.
                startBackActivity(SubscriptionPlanFragment::class.java.name)
            }
            it.setAuthorClickListener { userId ->
                startActivity(ProfileActivity.intent(it.context, userId.toString(), false))
            }
            it.update(ratings.ratings.orEmpty(), viewModel.user?.name.orEmpty(), userHasRating) { rating ->
                viewModel.translateComment(rating.feedback) { }
            }
            it.visible()
        }
    }

    private fun updateAmbassador(userName: String, isUserMontreal: Boolean) {
        binding.profileActivityContent.profileAmbassadorBadgeView.let { cellView ->
            if (isUserMontreal) {
                cellView.init(
                    "ambassador",
                    this,
                    getString(R.string.profile_ambassador_title),
                    content = getString(R.string.profile_ambassador_content, userName),
                    icon = R.drawable.ic_ambassador
                )
                cellView.visible()
            }
        }
    }

    private fun updateSponsorBadges(sponsorBadges: SponsorBadges) {
        // The badges cell is shown when the count is above zero or a badge exists, so a null count
        // with a null badge leaves it as it was.
        if (((sponsorBadges.count ?: 0) > 0) || sponsorBadges.badge != null) {
            binding.profileActivityContent.profileSponsorshipBadgesView.let {
                it.init(
                    "sponsorshipBadges",
                    this,
                    getString(R.string.profile_sponsorship_badges_title),
                    R.drawable.ic_me_sponsorship
                )
                it.visible()
            }
        }
    }

    private fun updateHomes(homes: List<Home>) {
        // The homes cell is filled only for a non-empty list and is never hidden here.
        if (homes.isNotEmpty()) {
            binding.profileActivityContent.profileHomesView.let {
                it.init(this)
                it.update(homes)
                it.visible()
            }
        }
    }

    private fun handleSelectedPictures(intent: Intent?) {
        // A multi-item result arrives as clipData and each item is uploaded; a single pick arrives
        // as intent.data.
        val clipData = intent?.clipData

        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                handleImage(clipData.getItemAt(i).uri)
            }
        } else {
            handleImage(intent?.data)
        }
    }

    private fun handleImage(uri: Uri?) {
        uri?.let {
            // runCatching turns a failure to open the URI into a result, so the branches below
            // handle errors and no exception escapes.
            val stream = runCatching { contentResolver.openInputStream(uri) }
            when {
                stream.isSuccess -> {
                    val fileName = contentResolver.getFileName(uri)
                    val inputStream = stream.getOrNull()
                    // Both an open stream and a non-blank display name are needed; otherwise the
                    // problem is logged to Crashlytics and a toast is shown.
                    if (inputStream != null && fileName.isNotBlank()) {
                        // Copy the picked content into the cache so it can be uploaded as a file
                        val file = File(cacheDir, File(fileName).name).also {
                            FileOutputStream(it).use { outputStream ->
                                inputStream.use { input -> input.copyTo(outputStream) }
                            }
                        }
                        viewModel.uploadPicture(file)
                    } else {
                        FirebaseCrashlytics.getInstance()
                            .recordException(Exception("Error while uploading file. Filename: $fileName"))

                        longToast(R.string.error)
                    }
                }
                stream.isFailure -> {
                    val error = stream.exceptionOrNull()
                    // A missing file is shown as a network error, and any other failure as a
                    // generic error.
                    if (error is FileNotFoundException) {
                        longToast(R.string.network_error)
                    } else {
                        longToast(R.string.error)
                    }
                }
            }

        }
    }

    private fun launchImagePicker() {
        // GET_CONTENT with an image MIME type lets any content provider offer images, wrapped in a
        // chooser.
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        startActivityForResult(
            Intent.createChooser(
                intent, getString(R.string.choose_picture)
            ), REQ_LOAD_IMAGE
        )
    }

    private fun hasPermission(): Boolean {
        // API 33 and later use the media images permission, and older versions use external
        // storage read; uploadPicture requests this same choice.
        val permission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }

        val selfPermissionGranted = ContextCompat.checkSelfPermission(
            this, permission
        )
        return (selfPermissionGranted == PackageManager.PERMISSION_GRANTED)
    }

    private fun showBottomSheet() {
        // The sheet is made once and keeps this activity as its listener.
        if (bottomSheet == null) {
            bottomSheet = ProfileAddImageDialogFragment.newInstance().also {
                it.setListener(this)
            }
        }
        bottomSheet?.show(supportFragmentManager, "HomeAddImageBottomSheet")
    }

    override fun takePicture() {
        try {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val authority = packageName + ".fileprovider"

            // A timestamp in milliseconds gives each capture a new cache path with no file
            // extension.
            captureFileName =
                "${cacheDir}/${System.currentTimeMillis()}"
            val photoURI: Uri =
                FileProvider.getUriForFile(
                    this,
                    authority, File(captureFileName)
                )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // The camera writes to photoURI, and the result comes back in onActivityResult under
            // REQ_IMAGE_CAPTURE.
            startActivityForResult(takePictureIntent, REQ_IMAGE_CAPTURE)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun uploadPicture() {
        // Runtime permissions apply only from API 23; on older devices the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermission()) {
                // After the user answers, onRequestPermissionsResult opens the picker if the
                // permission was granted.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            android.Manifest.permission.READ_MEDIA_IMAGES
                        } else {
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                        }
                    ),
                    REQ_IMAGE_CAPTURE
                )
            } else {
                launchImagePicker()
            }
        } else {
            launchImagePicker()
        }
    }
}
