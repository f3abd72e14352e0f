/*
 * Fills a map info card for one home: a thumbnail, a title with an optional verified badge, a
 * rating line, guest points per night and a contacted label. initContent reads a single
 * HomeResponse and sets every view from it. The thumbnail loads through Glide with a transparent
 * placeholder, and callback hides the loader once the load succeeds or fails.
 * formatInformationLabel builds the rating line, putting the rating and a star image in front of
 * the exchange count.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewSearchMapHomeBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.dimens
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.components.home.common.extensions.getListingName
import com.gardevel.android.ui.ktextensions.widgets.clearDrawables
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.leftDrawable
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.utils.BitmapUiUtils
import app.home2.HomeResponse
import java.math.RoundingMode
import java.text.DecimalFormat

class HomeInfoWindowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout as soon as the instance is built.
     */
    private val binding: ViewSearchMapHomeBinding = ViewSearchMapHomeBinding.inflate(LayoutInflater.from(context),
            this,
            true)


    /**
     * Transparent drawable shown while the thumbnail loads, created once on first use.
     */
    private val placeHolderDrawable: Drawable by lazy {
        ColorDrawable(context.color(R.color.transparent))
    }

    /**
     * Returns an empty string for a null home. Otherwise it builds the exchange count text and, if
     * there is a rating, puts "rating  •  " in front of it, with a star and a colour applied.
     */
    private fun formatInformationLabel(home: HomeResponse?): CharSequence {
        if (home == null) return ""

        var text = ""

        // A null or zero exchange count adds nothing, so the text can stay empty.
        if (home.user?.exchangeNb != null && home.user?.exchangeNb != 0) {
            text += context.resources.getQuantityString(R.plurals.exchange, home.user?.exchangeNb!!, home.user?.exchangeNb)
        }

        if (home.globalRating != null && home.globalRating != 0f) {

            // "#.#" with HALF_UP keeps at most one decimal: 4.25 becomes "4.3" and 4.0 becomes
            // "4".
            val ratingFormatter = DecimalFormat("#.#")
            ratingFormatter.roundingMode = RoundingMode.HALF_UP

            val ratingStr = ratingFormatter.format(home.globalRating)
            // For example, "4.3" and "3 exchanges" give "4.3  •  3 exchanges". With no exchanges
            // the result is "4.3  •  ".
            text = "$ratingStr  •  $text"

            val starDrawable = context.drawable(R.drawable.ic_star_full)
            if (starDrawable != null) {
                starDrawable.setBounds(0, 0, starDrawable.intrinsicWidth, starDrawable.intrinsicHeight)
                val imageSpan = ImageSpan(starDrawable, ImageSpan.ALIGN_BASELINE)
                val ss = SpannableString(text)
                // The span covers the character right after the rating, which is the first of the
                // two spaces, and draws the star there. For "4.3" that is index 3.
                ss.setSpan(imageSpan, ratingStr.length, ratingStr.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                ss.setSpan(ForegroundColorSpan(context.themeColor(R.attr.ratings)), 0, ratingStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // If the star drawable cannot be loaded, the plain string is returned without the
                // star or the rating colour.
                return ss
            }
        }

        return text
    }

    fun initContent(context: Context?,
                    home: HomeResponse
    ) {
        // Takes the first image whose CDN link is not blank. Images with blank links are skipped
        // rather than ending the search.
        val listingImageUrl: String? = home.images?.firstOrNull { !it.cdnLink.isNullOrBlank() }?.cdnLink

        if (listingImageUrl != null) {
            // The loader spinner is hidden only by callback, whether the load succeeds or fails.
            GlideApp.with(this)
                    .loadWithTimeout(BitmapUiUtils.createHomeThumbnailUrl(listingImageUrl))
                    .centerInsideTransform(placeHolderDrawable, context.drawable(R.drawable.ic_home_placeholder))
                    .addListener(callback)
                    .into(binding.searchMapHomeImage)
        } else {
            // No Glide request is made here, so no callback will fire. The loader is therefore
            // hidden directly.
            val drawable = context.drawable(R.drawable.ic_home_placeholder)
            binding.searchMapHomeImage.setImageDrawable(drawable)
            binding.homePicLoader.gone()
        }


        with(binding.searchMapHomeTitle) {
            // Inside with, this.context is the title view's context. The bare context below is the
            // nullable parameter, which is why it uses safe calls and falls back to 0 padding.
            text = home.getListingName(this.context)
            // clearDrawables resets the compound drawables, so no badge shows for an unverified
            // home even if an earlier call set one.
            if (home.isHomeVerified()) {
                compoundDrawablePadding = context?.dimens(R.dimen.text_view_padding)?.toInt() ?: 0
                leftDrawable(drawable = context?.drawable(R.drawable.ic_verified_filled))
            } else clearDrawables()
        }

        with(binding.searchMapHomeRating) {
            // The row is hidden when there is no rating. This means the exchange count never shows
            // on its own in this view.
            if (home.globalRating == null || home.globalRating == 0f) gone()
            else {
                text = formatInformationLabel(home)
                visible()
            }
        }

        // A null guest points value becomes the string "null" in the formatted text.
        binding.searchMapHomeGpNb.text = this.context.getString(R.string.search_details_gp_night,
                home.guestpoint?.toString())

        // The label shows only when the flag is true. A null user or flag hides it.
        binding.searchMapHomeContactedTv.visibleOrGone(home.user?.hasAlreadyStartedConversation == true)
    }

    /**
     * Both outcomes hide the spinner and show the image view. Returning false lets Glide still set
     * the loaded resource or the error drawable on the target.
     */
    private val callback = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            binding.homePicLoader.gone()
            binding.searchMapHomeImage.visible()
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
            binding.homePicLoader.gone()
            binding.searchMapHomeImage.visible()
            return false
        }
    }

    /**
     * Runs after the property initializers above it, so binding and callback already exist here.
     */
    init {
        enable()
        // Clips the image to the view's outline, so a shaped background also shapes the picture.
        binding.searchMapHomeImage.clipToOutline = true
    }
}
