package com.gardevel.android.components.home.view

import android.content.Context
import com.gardevel.android.components.home.common.extensions.toAmenityUi
import listing.model.Amenity
import java.util.Locale

/**
 * Turns an amenity into its lowercase title, used to describe the
 * surroundings of a home.
 */
internal class SurroundingDescription(
    private val context: Context,
) : (Amenity) -> CharSequence {
    /**
     * Resolves the title through the context, so the result follows the current app language.
     */
    override fun invoke(amenity: Amenity): CharSequence {
        val str = context.getString(amenity.toAmenityUi().titleRes)
        // Locale.ROOT keeps the lowercasing the same on every device locale.
        return str.lowercase(Locale.ROOT)
    }
}
