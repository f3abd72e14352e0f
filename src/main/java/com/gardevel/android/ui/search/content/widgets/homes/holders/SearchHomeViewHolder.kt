/*
 * Fills one search result card from a HomeResponse: loyalty badge, title, location, a rating,
 * exchange and response-rate label, guest points, avatar, photo pager, favorite state and the
 * contacted marker. bind does the full setup and builds a new pager adapter each time.
 * updateHomeCard refreshes only the favorite state, contacted marker, pager page and listeners.
 * Both finish with setListeners, which reattaches click handlers that capture the current home and
 * forward to HomeListener with the tracking tag and the shared-element pairs from
 * getSharedElements. setListeners reaches the pager's image listener through a cast, so it has an
 * effect only once bind has set that adapter.
 */
package com.gardevel.android.ui.search.content.widgets.homes.holders

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemSearchHomeBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.circleBorderTransform
import com.gardevel.android.ui.ktextensions.dimens
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.components.home.common.extensions.getListingName
import com.gardevel.android.components.home.common.extensions.getShortLocation
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.profile.ui.loyalty.setSmallLoyaltyDrawable
import com.gardevel.android.ui.search.common.widgets.homespics.HomesPicsPagerAdapter
import com.gardevel.android.ui.search.content.widgets.homes.SearchHomesAdapter
import com.gardevel.android.ui.search.content.widgets.homes.listener.HomeListener
import com.gardevel.android.ui.utils.BitmapUiUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import app.home2.HomeResponse

/**
 * homeType decides whether photo swiping and the page indicator can be enabled, trackingTag is
 * passed with every home click, and onItemSizeLoaded is handed unchanged to each pager adapter
 * that bind creates.
 */
class SearchHomeViewHolder(
    private val binding: ItemSearchHomeBinding,
    private val listener: HomeListener,
    private val homeType: SearchHomesAdapter.SearchHomesType,
    private val trackingTag: String?,
    private val onItemSizeLoaded: ((v: View) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Builds the label with the [HomeResponse] rating, exchange count and host response rate.
     */
    private fun formatInformationLabel(
        home: HomeResponse?
    ): CharSequence {
        // A null home yields an empty label, so the text view is cleared rather than left with a
        // recycled card's text.
        if (home == null) return ""
        val prefixes: String
        // A rating of 0 counts as no rating, and so does an exchange count of 0, so neither
        // produces a segment.
        val rateReviews = home.globalRating != null && home.globalRating != 0f
        val reviewsResponseRate = home.user?.exchangeNb != null && home.user?.exchangeNb != 0
        // The exchange segment gets a leading separator only when a rating precedes it.
        var reviewsResponseRateString = if (reviewsResponseRate) {
            prefixes = if (rateReviews) {
                "  •  "
            } else {
                ""
            }
            // exchangeNb was checked non-null and non-zero above, so the !! only fails if host
            // changes between the two reads.
            val pluralReviews = itemView.resources.getQuantityString(
                R.plurals.exchange,
                home.user?.exchangeNb!!,
                home.user?.exchangeNb
            )
            "$prefixes$pluralReviews"
        } else {
            ""
        }
        // The response rate is appended when present, with a separator if a rating or exchange
        // segment came before it. For example, with no rating, 3 exchanges and a rate of 90, the
        // result is the exchange plural followed by the separator and the response-rate string.
        val responseRate = home.user?.responseRate

        if (responseRate != null) {
            if (rateReviews || reviewsResponseRate) reviewsResponseRateString += "  •  "
            val responseText = itemView.context.getString(
                R.string.homebox_response_rate,
                responseRate.toString()
            )
            reviewsResponseRateString += responseText
        }

        // The rating is shown with at most one decimal, rounded half up, and trailing zeros are
        // dropped, so 4.75 becomes "4.8" and 4.0 becomes "4".
        if (rateReviews) {
            val df = DecimalFormat("#.#")
            df.roundingMode = RoundingMode.HALF_UP
            val formattedRating = df.format(home.globalRating)

            // The space after the rating is always present, even when the rest is empty ("4.8 "),
            // because the star span needs one character to cover.
            val txt = "$formattedRating $reviewsResponseRateString"
            val starImg = itemView.context.drawable(R.drawable.ic_star_full)
            if (starImg != null) {
                starImg.setBounds(0, 0, starImg.intrinsicWidth, starImg.intrinsicHeight)
                val img = ImageSpan(starImg, ImageSpan.ALIGN_BASELINE)

                // The star replaces the space right after the rating
                val stringSpan = SpannableString(txt)
                stringSpan.setSpan(
                    img,
                    formattedRating.length,
                    formattedRating.length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Only the rating digits take the theme's ratings color, and the range stops
                // before the star character.
                stringSpan.setSpan(
                    ForegroundColorSpan(itemView.context.themeColor(R.attr.ratings)),
                    0,
                    formattedRating.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return stringSpan
            } else {
                // If the star drawable cannot be loaded, the plain text is returned, with the bare
                // space left after the rating.
                return txt
            }
        } else {
            // Without a rating, the label is only the exchange and response-rate text, which may
            // be empty.
            return reviewsResponseRateString
        }
    }

    /**
     * Helper method for getting the view to be used for transitioning animations.
     * @param home [HomeResponse].
     * @return Transitioning views for animating.
     */
    private fun getSharedElements(home: HomeResponse): Array<Pair<View, String>> {
        // Each view is paired with the transition name the destination screen is expected to
        // match. The three base views are always included, and the contacted and badge views are
        // added only when they are shown.
        val list = arrayListOf<Pair<View, String>>()

        list.add(Pair(binding.searchHomeUserIconIv, "sharedProfileImage"))
        list.add(Pair(binding.searchHomePictureVp, "sharedHomeImages"))
        list.add(Pair(binding.searchHomeFavoriteIconIv, "sharedFavoriteButton"))

        val alreadyContacted = home.user?.hasAlreadyStartedConversation == true
        if (alreadyContacted) list.add(Pair(binding.searchHomeContactedTv, "sharedAlreadyContactedView"))

        // A null achievement counts as 0. Both badge views share the name "sharedProfileBadge", so
        // at most one is added, and the loyalty badge takes precedence over the verified icon.
        if ((home.getLastAchievementOrDefault() ?: 0) > 0) {
            list.add(Pair(binding.searchHomeUserBadgeIv, "sharedProfileBadge"))
        } else if (home.isHomeVerified()) list.add(Pair(binding.searchHomeVerifiedIv, "sharedProfileBadge"))
        return list.toTypedArray()
    }

    /**
     * This runs on every bind and update, replacing the earlier handlers so the lambdas capture
     * the latest home instead of a recycled one.
     */
    private fun setListeners(home: HomeResponse) {
        with(binding) {
            // Home card
            searchHomeRootCv.setSafeOnClickListener {
                // A card tap reports the page currently shown in the pager, so the details screen
                // can open on the same image.
                listener.onHomeClick(
                    tag = trackingTag,
                    home = home,
                    sharedElements = getSharedElements(home),
                    imgPos = searchHomePictureVp.currentItem
                )
            }

            searchHomeUserIconIv.setSafeOnClickListener {
                // A tap on the avatar is ignored when the home has no user or the user has no id.
                home.user?.id?.let { listener.onUserClick(it) }
            }

            // The desired new state is sent as the negation of the icon's current state. The icon
            // itself is not toggled here, and its state changes only when bind or updateHomeCard
            // sets it from the home.
            searchHomeFavoriteIconIv.setSafeOnClickListener {
                listener.onFavoriteClick(
                    home,
                    !searchHomeFavoriteIconIv.stateIsFavorite
                )
            }

            (searchHomePictureVp.adapter as? HomesPicsPagerAdapter)?.setListener(object :
                HomesPicsPagerAdapter.OnImageSelected {
                // This replaces the image listener given to the adapter in bind with one that
                // captures the current home, and it reports the tapped image index.
                override fun onImageSelected(homePosition: Int, imagePosition: Int) {
                    listener.onHomeClick(
                        tag = trackingTag,
                        home = home,
                        sharedElements = getSharedElements(home),
                        imgPos = imagePosition
                    )
                }
            })
        }
    }

    fun bind(homeView: SearchHomesAdapter.SearchHomesView.Home) {
        val home = homeView.home
        with(binding) {
            // The badge is shown only for a level above 0, and a null level hides it.
            val badgeLevel = home.getLastAchievementOrDefault()

            searchHomeUserBadgeIv.apply {
                if (badgeLevel != null && badgeLevel > 0) {
                    setSmallLoyaltyDrawable(badgeLevel)
                    visible()
                } else gone()
            }

            // Elevation and outline clipping are reapplied on every bind.
            searchDashboardLayout.elevation = searchDashboardLayout.context
                .dimens(R.dimen.dashboard_card_elevation)
            searchDashboardLayout.clipToOutline = true

            searchHomeTitleTv.text = home.getListingName(itemView.context)
            searchHomeLocationTv.text = home.getShortLocation()
            searchHomeRateResponseTv.text = formatInformationLabel(home)
            searchHomeGuestPointsTv.text = itemView.context.getString(
                R.string.inbox_details_gp_night,
                home.guestpoint
            )

            searchHomeVerifiedIv.visibleOrGone(home.isHomeVerified())

            // A missing or blank avatar URL skips the Glide load and sets the placeholder
            // directly, and the same placeholder is used while loading and on error.
            home.user?.avatarUrl?.takeIf { it.isNotBlank() }?.let {
                GlideApp.with(this@SearchHomeViewHolder.itemView)
                    .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(it))
                    .circleBorderTransform(
                        itemView.context.themeColor(R.attr.primaryBackground),
                        placeholder = itemView.context.drawable(R.drawable.ic_person_round_border_placeholder),
                        errorDrawableId = itemView.context.drawable(R.drawable.ic_person_round_border_placeholder)
                    )
                    .into(searchHomeUserIconIv)
            } ?: kotlin.run {
                searchHomeUserIconIv.setImageDrawable(
                    itemView.context.drawable(R.drawable.ic_person_round_border_placeholder)
                )
            }

            // Pictures
            val pics = home.images
            // The adapter gets null when there are no pictures. It gets only the first picture for
            // the dashboard view type or when photo scrolling is not allowed, and the full list
            // otherwise.
            val context = itemView.context

            // Adapter
            val adapter = HomesPicsPagerAdapter(
                context = context,
                mPicsList = if (pics.isNullOrEmpty()) {
                    null
                } else if (itemViewType == SearchHomesAdapter.SearchHomesType.HOMES_DASHBOARD.type || !homeView.isPhotosScrollingAllowed) {
                    listOf(pics[0])
                } else pics,
                mHomePos = bindingAdapterPosition,
                listener = object : HomesPicsPagerAdapter.OnImageSelected {
                    override fun onImageSelected(homePosition: Int, imagePosition: Int) {
                        listener.onHomeClick(
                            tag = trackingTag,
                            home = home,
                            sharedElements = getSharedElements(home),
                            imgPos = imagePosition
                        )
                    }
                },
                onItemSizeLoaded = onItemSizeLoaded
            )
            // Swiping is enabled only for the search list type when the item allows photo
            // scrolling.
            searchHomePictureVp.toggleSwipeEnabled(homeType == SearchHomesAdapter.SearchHomesType.HOMES_SEARCH && homeView.isPhotosScrollingAllowed)
            // A new adapter is set on every bind, so the pager starts again at the first page.
            // mHomePos is the adapter position at bind time.
            searchHomePictureVp.adapter = adapter

            // The page indicator needs the search type, more than one picture (a null list counts
            // as 0) and scrolling allowed. In every other case it is hidden.
            if (homeType == SearchHomesAdapter.SearchHomesType.HOMES_SEARCH && (pics?.size ?: 0) > 1 &&
                homeView.isPhotosScrollingAllowed
            ) {
                searchHomePicturePagerIndicator.attachToViewPager(searchHomePictureVp)
                searchHomePicturePagerIndicator.visible()
            } else {
                searchHomePicturePagerIndicator.gone()
            }

            // Favorite
            searchHomeFavoriteIconIv.stateIsFavorite = home.isFavorite

            // Contacted
            searchHomeContactedTv.visibleOrGone(home.user?.hasAlreadyStartedConversation == true)

            // Setup listeners
            setListeners(home)
        }
    }

    /**
     * Partial refresh for an already bound card that keeps the existing pager adapter and its
     * picture list. A null contacted flag leaves the marker as it was, whereas bind hides it in
     * that case.
     */
    fun updateHomeCard(homeView: SearchHomesAdapter.SearchHomesView.Home) {
        val home = homeView.home
        with(binding) {
            searchHomeFavoriteIconIv.stateIsFavorite = home.isFavorite
            home.user?.hasAlreadyStartedConversation?.let { searchHomeContactedTv.visibleOrGone(it) }

            // Restores the page stored in the view model, which must be a valid index into the
            // adapter's list.
            searchHomePictureVp.currentItem = homeView.imagePosition

            setListeners(home)
        }
    }
}
