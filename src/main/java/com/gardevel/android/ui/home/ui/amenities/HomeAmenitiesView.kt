/*
 * Shows up to three amenity icons for a home, with a "+N" count of the remaining amenities in
 * read-only mode, or edit and missing labels in editable mode. init first hides every icon through
 * clear, then sets the labels for the mode, and then fills the icon slots in list order from the
 * first three amenities. The third slot is used only when the screen width is above LIMIT_WIDTH.
 */
package com.gardevel.android.ui.home.ui.amenities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardevel.android.databinding.ViewHomeAmenitiesBinding
import com.gardevel.android.ui.home.data.toAmenityUi
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getScreenWidth
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import listing.model.Amenity
import java.util.Locale

/**
 * This only supports 3 visible amenities + "+%d" for the rest.
 */
class HomeAmenitiesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewHomeAmenitiesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Hides only the three icon views. The labels are set by init in both branches, so init can be
     * called again with a new list and no icon from an earlier call stays visible.
     */
    private fun clear() {
        with(binding) {
            homeAmenity1Iv.gone()
            homeAmenity2Iv.gone()
            homeAmenity3Iv.gone()
        }
    }

    fun init(amenities: List<Amenity>, editable: Boolean) {
        clear()

        with(binding) {
            if (editable) {
                homeAmenityArrowIv.gone()
                homeAmenitiesEditTv.visible()
                // In editable mode, the missing label shows only for an empty list.
                homeAmenitiesMissingTv.visibleOrGone(amenities.isEmpty())
            } else {
                homeAmenitiesMissingTv.gone()
                homeAmenitiesEditTv.gone()
            }

            // The count is hidden in editable mode. For example, 5 amenities in read-only mode
            // give rest = 2, shown as "+2".
            if (amenities.size > 3 && !editable) {
                val rest = amenities.size - 3
                homeAmenityMoreTv.text = String.format(Locale.getDefault(), "+%d", rest)
                homeAmenityMoreTv.visible()
            } else {
                homeAmenityMoreTv.gone()
            }

            if (amenities.isNotEmpty()) {
                homeAmenity1Iv.setImageDrawable(homeAmenity1Iv.context.drawable(amenities[0].toAmenityUi().drawableRes))
                homeAmenity1Iv.visible()

                if (amenities.size > 1) {
                    homeAmenity2Iv.setImageDrawable(homeAmenity2Iv.context.drawable(amenities[1].toAmenityUi().drawableRes))
                    homeAmenity2Iv.visible()
                }

                // A third slot needs both a third amenity and a screen wider than LIMIT_WIDTH.
                // Otherwise the third icon stays hidden from clear.
                if (amenities.size > 2 && context.getScreenWidth() > LIMIT_WIDTH) {
                    homeAmenity3Iv.setImageDrawable(homeAmenity3Iv.context.drawable(amenities[2].toAmenityUi().drawableRes))
                    homeAmenity3Iv.visible()
                }
            } else {
                homeAmenityMoreTv.gone()
            }
        }
    }

    companion object {
        /**
         * If the screen is not wider than [LIMIT_WIDTH], show only two amenities
         */
        private const val LIMIT_WIDTH = 500
    }
}
