/*
 * Lists the categories amenities belong to and names fixed groups of them for the amenity screens.
 * Each group property builds a new list on every read, and the screen functions below each return
 * one of those groups. A category travels through a Parcel as its constant name, and
 * CategoryCreator reads it back.
 */
package listing.model

import android.os.Parcel
import android.os.Parcelable

enum class AmenityCategory(

) : Parcelable {
    OUTDOOR,
    PRACTICAL,
    MULTIMEDIA,
    VARIOUS,
    TRANSPORTATION,
    PERSONAL,
    RULE,
    FAVOR,
    KIDS_FRIENDLY,
    REMOTE_FRIENDLY,
    ECO_FRIENDLY,
    ANIMAL,
    SURROUNDING,
    /**
     * NONE has no Amenity entries, so lookups by it return nothing, yet all() still includes it.
     */
    NONE,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CategoryGroups {
        /** Every category; the amenity screens show all of them in edit mode. */
        fun all(): List<AmenityCategory> = entries.toList()

        val practicalCategories: List<AmenityCategory>
            get() = listOf(PRACTICAL, MULTIMEDIA)

        val animalCategories: List<AmenityCategory>
            get() = listOf(ANIMAL)

        /**
         * Leaves out RULE, FAVOR, ANIMAL, SURROUNDING and NONE.
         */
        val commonCategories: List<AmenityCategory>
            get() = listOf(OUTDOOR, PRACTICAL, MULTIMEDIA, VARIOUS, TRANSPORTATION, PERSONAL,
                    KIDS_FRIENDLY, REMOTE_FRIENDLY, ECO_FRIENDLY)

        val ruleCategories: List<AmenityCategory>
            get() = listOf(RULE, FAVOR)

        val surroundingCategories: List<AmenityCategory>
            get() = listOf(SURROUNDING)

        /**
         * Shares VARIOUS, OUTDOOR and PERSONAL with commonCategories, so amenities such as GYM
         * fall under both uniques() and amenities().
         */
        val transportCategories: List<AmenityCategory>
            get() = listOf(VARIOUS, TRANSPORTATION, OUTDOOR, PERSONAL)

        /** The amenity screens' sections and the categories each edit saves under. */
        fun favorites(): List<AmenityCategory> = practicalCategories
        fun uniques(): List<AmenityCategory> = transportCategories
        fun amenities(): List<AmenityCategory> = commonCategories
        fun rules(): List<AmenityCategory> = ruleCategories
        fun allergies(): List<AmenityCategory> = animalCategories
        /** The categories the allergies question needs an amenity in before the step is complete. */
        fun requiredCategories(): List<AmenityCategory> = animalCategories

        @JvmField val CREATOR: Parcelable.Creator<AmenityCategory> = CategoryCreator()
    }
    class CategoryCreator: Parcelable.Creator<AmenityCategory> {
        override fun createFromParcel(parcel: Parcel): AmenityCategory =
            AmenityCategory.valueOf(parcel.readString()!!)
        override fun newArray(i: Int): Array<AmenityCategory?> {
            return arrayOfNulls(i)
        }
    }
}
