/*
 * Helpers that turn stored home data into display text: converting and formatting surfaces,
 * picking a localized description, and mapping 1-based integer codes to labels from string-array
 * resources.
 */
package com.gardevel.android.ui.helpers

import android.content.Context

import com.gardevel.android.R
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit

import java.util.Locale

import kotlin.math.roundToInt

import app.home2.HomeDescriptionEntry

import listing.model.DescriptionType

private const val CONVERT_SQFT_M2 = 0.09290304

/** Converts a surface in square meters to the given unit (square feet when not metric) */
fun convertSurface(surfaceM2: Float, surfaceUnit: SurfaceUnit): Int {
    // Metric truncates (12.9 → 12); otherwise it divides by square meters per square foot and
    // rounds, e.g. 100 m² → 1076.
    return if (surfaceUnit == SurfaceUnit.METRIC) surfaceM2.toInt() else (surfaceM2 / CONVERT_SQFT_M2).roundToInt()
}

/** Format surface to string with unit symbol */
fun displaySurface(surface: Float?, surfaceUnit: SurfaceUnit, toConvert: Boolean = true): String {
    if (surface == null) return ""
    // With toConvert false the value is only truncated and shown with the unit label, without
    // conversion.
    val displaySurface = if (toConvert) convertSurface(surface, surfaceUnit) else surface.toInt()
    return "$displaySurface${surfaceUnit.label}"
}

/** Gets the description of the given type in the given language **/
fun getDescriptionForLanguage(
    descriptionList: List<HomeDescriptionEntry>?,
    language: String,
    descriptionType: DescriptionType,
): String {
    descriptionList?.forEach { item ->
        val text = when (descriptionType) {
            DescriptionType.TITLE -> item.title
            DescriptionType.GOOD_FEATURE -> item.goodFeature
            DescriptionType.GOOD_PLACE -> item.goodPlace
            DescriptionType.OTHER -> item.other
        }
        // Locales compare case-insensitively; the first matching entry with non-blank text wins,
        // and a null list or no match gives "".
        val isDescription = (item.locale?.lowercase(Locale.ROOT) == language.lowercase(Locale.ROOT))
        if (isDescription && !text.isNullOrBlank()) return text
    }
    return ""
}

private fun getLabel(list: Array<String>, value: Int): String {
    // Codes are 1-based: value 2 reads element 1, while 0, negatives or values past the array give
    // "".
    val index = value - 1
    return if (index >= 0 && index < list.size) list[index]
    else ""
}

fun Context.getHomeType(homeType: Int): String {
    val homeTypeList = resources.getStringArray(R.array.home_type)
    return getLabel(homeTypeList, homeType)
}

fun Context.getLocationLabel(location: Int?): String {
    // A null location returns "" without loading the array.
    return if (location == null) ""
    else getLabel(resources.getStringArray(R.array.home_location_label), location)
}

fun Context.getResidenceType(accessibility: Int): String {
    val homeEntranceList = resources.getStringArray(R.array.residence_type)
    return getLabel(homeEntranceList, accessibility)
}
