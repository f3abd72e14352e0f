package com.gardevel.android.components.home.models

/**
 * When the locale has an entry that is an empty list, that empty list is returned and no fallback
 * is used.
 */
data class HomeDescriptions(
    val localizedValues: Map<String, List<HomeDescriptionUi>> = emptyMap(),
    val hostFirstName: String = ""
) {
    // Without an entry for the locale, falls back to the first non-empty localized description.
    fun getNonBlankDescription(locale: String) =
        localizedValues.getOrDefault(
            locale,
            localizedValues.values.firstOrNull { it.isNotEmpty() } ?: emptyList()
        )
}
