/*
 * Returns a new list of per-locale description entries with one text field set for the given
 * locale, and leaves the receiver unchanged. If no entry has that locale, a new entry holding only
 * that field and the locale is appended. Otherwise the field is replaced on the existing entry and
 * its other fields are kept.
 */
package app.home2

import listing.model.DescriptionType
import listing.model.DescriptionType.GOOD_FEATURE
import listing.model.DescriptionType.GOOD_PLACE
import listing.model.DescriptionType.OTHER
import listing.model.DescriptionType.TITLE

fun List<HomeDescriptionEntry>.updateDescription(
    newValue: String,
    currentLocale: String,
    descriptionType: DescriptionType
): List<HomeDescriptionEntry> {
    if (any { it.locale == currentLocale }.not()) {
        // Example: the list holds only "ja", and TITLE "Sea view" arrives for "en". The result is
        // the "ja" entry plus HomeDescriptionEntry(title = "Sea view", locale = "en").
        return this + when (descriptionType) {
            TITLE -> HomeDescriptionEntry(title = newValue, locale = currentLocale)
            GOOD_PLACE -> HomeDescriptionEntry(goodPlace = newValue, locale = currentLocale)
            GOOD_FEATURE -> HomeDescriptionEntry(goodFeature = newValue, locale = currentLocale)
            OTHER -> HomeDescriptionEntry(other = newValue, locale = currentLocale)
        }
    }
    // Every entry whose locale matches is updated, so duplicate locale entries all get the new
    // value.
    return map {
        if (it.locale != currentLocale) {
            return@map it
        }
        when (descriptionType) {
            TITLE -> it.copy(title = newValue)
            GOOD_PLACE -> it.copy(goodPlace = newValue)
            GOOD_FEATURE -> it.copy(goodFeature = newValue)
            OTHER -> it.copy(other = newValue)
        }
    }
}
