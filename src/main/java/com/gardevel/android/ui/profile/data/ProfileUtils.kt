package com.gardevel.android.ui.profile.data

import app.user.Description

/*
    Profile tools
 */
object ProfileUtils {

    /**
     * Null or empty input gives null. An exact language match is required to have non-empty text,
     * else the first description with any text is used.
     */
    fun getDescriptionForLanguage(
        descriptions: List<Description>?,
        language: String
    ): Description? {
        if (descriptions.isNullOrEmpty()) return null
        for (desc in descriptions) {
            // Comparison ignores case on both sides; a description with a null language never
            // matches.
            if (desc.locale?.lowercase() == language.lowercase()) {
                if (desc.label != null && desc.label?.isNotEmpty() == true) {
                    return desc
                }
            }
        }
        // If no description for selected languages, return any description that has content.
        return descriptions.firstOrNull { desc -> desc.label != null && (desc.label?.isNotEmpty() == true) }
    }

}
