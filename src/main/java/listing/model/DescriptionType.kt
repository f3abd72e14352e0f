/*
 * Names the four kinds of description a listing can hold.
 */
package listing.model

enum class DescriptionType {
    TITLE,
    GOOD_PLACE,
    GOOD_FEATURE,
    OTHER
}
