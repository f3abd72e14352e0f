/*
 * Defines the fixed catalogue of amenities, each tied to one category and a bit position within
 * it, plus a lookup that groups the catalogue by category. Bit positions restart at 0 in every
 * category, so an amenity's bitValue only means something against its own category's stored value.
 * Catalogue queries (all, byCategory and its aliases) follow the enum's declaration order, and
 * CategoryIndex builds its grouping from that same order. An amenity travels through a Parcel as
 * its constant name alone, so renaming a constant breaks reading parcels written under the old
 * name.
 */
package listing.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Builds a fresh grouping on each invoke. Categories appear in the order their first amenity is
 * declared, OUTDOOR first and SURROUNDING last, and a category with no amenities, such as NONE,
 * gets no key.
 */
object CategoryIndex : Function0<Map<AmenityCategory, List<Amenity>>> {
    override fun invoke(): Map<AmenityCategory, List<Amenity>> =
        LinkedHashMap<AmenityCategory, MutableList<Amenity>>().apply {
            Amenity.all.forEach { amenity ->
                val category = amenity.category
                // getOrPut creates the list the first time a category is seen, so each amenity
                // lands in exactly one list and keeps declaration order within it.
                getOrPut(category) { mutableListOf() }.add(amenity)
            }
        }
}

/**
 * An amenity, rule, favor or surrounding of a home. A home's [app.home2.HomeFeature] stores one
 * bit set per category: each amenity is one bit ([bitValue]) of its category's value, so a home's
 * value for a category is the sum of the amenities it has there.
 */
enum class Amenity(val category: AmenityCategory, private val bit: Int) : Parcelable {
    // Outdoor
    GARDEN(AmenityCategory.OUTDOOR, 0),
    BALCONY_TERRACE(AmenityCategory.OUTDOOR, 1),
    BBQ(AmenityCategory.OUTDOOR, 2),
    SWIMMING_POOL(AmenityCategory.OUTDOOR, 3),
    TENNIS_COURT(AmenityCategory.OUTDOOR, 4),
    PARKING(AmenityCategory.OUTDOOR, 5),
    JACUZZI(AmenityCategory.OUTDOOR, 6),
    // Practical
    WASHING_MACHINE(AmenityCategory.PRACTICAL, 0),
    DRYER(AmenityCategory.PRACTICAL, 1),
    DISHWASHER(AmenityCategory.PRACTICAL, 2),
    FRIDGE(AmenityCategory.PRACTICAL, 3),
    FREEZER(AmenityCategory.PRACTICAL, 4),
    MICROWAVE(AmenityCategory.PRACTICAL, 5),
    OVEN(AmenityCategory.PRACTICAL, 6),
    /**
     * Example: AC is bit 7, so its bitValue is 128. A practical value of 129 (128 + 1) holds AC
     * and WASHING_MACHINE, while OVEN (64) does not match it because 129 and 64 is 0.
     */
    AC(AmenityCategory.PRACTICAL, 7),
    HEATING_SYSTEM(AmenityCategory.PRACTICAL, 8),
    FIREPLACE(AmenityCategory.PRACTICAL, 9),
    BATHTUB(AmenityCategory.PRACTICAL, 10),
    ELEVATOR(AmenityCategory.PRACTICAL, 11),
    DISABLED_ACCESS(AmenityCategory.PRACTICAL, 12),
    // Multimedia
    WIFI(AmenityCategory.MULTIMEDIA, 0),
    INTERNET(AmenityCategory.MULTIMEDIA, 1),
    TV(AmenityCategory.MULTIMEDIA, 2),
    SMART_TV(AmenityCategory.MULTIMEDIA, 3),
    SATELLITE_CABLE(AmenityCategory.MULTIMEDIA, 4),
    HOME_CINEMA(AmenityCategory.MULTIMEDIA, 5),
    GAME_CONSOLE(AmenityCategory.MULTIMEDIA, 6),
    COMPUTER(AmenityCategory.MULTIMEDIA, 7),
    PHONE(AmenityCategory.MULTIMEDIA, 8),
    // Various
    GYM(AmenityCategory.VARIOUS, 0),
    SAUNA(AmenityCategory.VARIOUS, 1),
    PIANO(AmenityCategory.VARIOUS, 2),
    POOL_TABLE(AmenityCategory.VARIOUS, 3),
    PING_PONG_TABLE(AmenityCategory.VARIOUS, 4),
    // Transportation
    CAR(AmenityCategory.TRANSPORTATION, 0),
    BIKE(AmenityCategory.TRANSPORTATION, 1),
    MOTORCYCLE(AmenityCategory.TRANSPORTATION, 2),
    SCOOTER(AmenityCategory.TRANSPORTATION, 3),
    MOTOR_BOAT(AmenityCategory.TRANSPORTATION, 4),
    SAIL_BOAT(AmenityCategory.TRANSPORTATION, 5),
    ELECTRIC_CAR(AmenityCategory.TRANSPORTATION, 6),
    // Personal services
    CLEANER(AmenityCategory.PERSONAL, 0),
    DOORMAN(AmenityCategory.PERSONAL, 1),
    BABY_SITTER(AmenityCategory.PERSONAL, 2),
    // Rules
    SMOKERS(AmenityCategory.RULE, 0),
    PETS(AmenityCategory.RULE, 1),
    CHILDREN(AmenityCategory.RULE, 2),
    // Favors
    PLANTS(AmenityCategory.FAVOR, 0),
    CAT_TO_FEED(AmenityCategory.FAVOR, 1),
    DOG_TO_FEED(AmenityCategory.FAVOR, 2),
    // Kids friendly
    BABY_GEAR(AmenityCategory.KIDS_FRIENDLY, 0),
    KIDS_TOYS(AmenityCategory.KIDS_FRIENDLY, 1),
    KIDS_PLAYGROUND(AmenityCategory.KIDS_FRIENDLY, 2),
    SECURED_POOL(AmenityCategory.KIDS_FRIENDLY, 3),
    // Remote friendly
    DEDICATED_WORK_SPACE(AmenityCategory.REMOTE_FRIENDLY, 0),
    HIGH_SPEED_CONNECTION(AmenityCategory.REMOTE_FRIENDLY, 1),
    // Eco friendly
    RENEWABLE_ENERGY_PROVIDER(AmenityCategory.ECO_FRIENDLY, 0),
    LOW_CONSUMPTION_MACHINES(AmenityCategory.ECO_FRIENDLY, 1),
    SELECTIVE_WASTE_SORTING(AmenityCategory.ECO_FRIENDLY, 2),
    VEGETABLE_GARDEN(AmenityCategory.ECO_FRIENDLY, 3),
    PUBLIC_TRANSIT_ACCESS(AmenityCategory.ECO_FRIENDLY, 4),
    SOLAR_PANELS(AmenityCategory.ECO_FRIENDLY, 5),
    ELECTRIC_CAR_PLUG(AmenityCategory.ECO_FRIENDLY, 6),
    // Animals living in the home
    DOG(AmenityCategory.ANIMAL, 0),
    CAT(AmenityCategory.ANIMAL, 1),
    OTHER_ANIMALS(AmenityCategory.ANIMAL, 2),
    // Surroundings
    ISOLATED(AmenityCategory.SURROUNDING, 0),
    ISLAND(AmenityCategory.SURROUNDING, 1),
    CITIES(AmenityCategory.SURROUNDING, 2),
    VILLAGES(AmenityCategory.SURROUNDING, 3),
    COUNTRY_SIDE(AmenityCategory.SURROUNDING, 4),
    SEASIDE(AmenityCategory.SURROUNDING, 5),
    LAKES(AmenityCategory.SURROUNDING, 6),
    RIVER(AmenityCategory.SURROUNDING, 7),
    MOUNTAINS(AmenityCategory.SURROUNDING, 8),
    /**
     * Positions are unique only inside a category: GARDEN, WASHING_MACHINE and WIFI all have value
     * 1. So matches must be given the value stored for this amenity's own category.
     */
    ;

    /** This amenity's value in its category's bit set. */
    fun bitValue(): Int = 1 shl bit

    /** Whether a category value (bit set) holds this amenity; null holds nothing. */
    fun matches(value: Int?): Boolean = value != null && value and bitValue() != 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is written. CREATOR reads it back with valueOf, which throws if
        // the string is null or names no constant.
        out.writeString(name)
    }

    companion object {
        val all: List<Amenity>
            get() = entries

        /**
         * Keeps declaration order and returns an empty list for a category with no amenities, such
         * as NONE.
         */
        fun byCategory(category: AmenityCategory): List<Amenity> = entries.filter { it.category == category }

        /**
         * Output order follows declaration, not the argument: byCategory(listOf(RULE, OUTDOOR))
         * lists the seven OUTDOOR amenities before SMOKERS, and repeating a category adds nothing.
         */
        fun byCategory(categories: List<AmenityCategory>): List<Amenity> = entries.filter { it.category in categories }

        /**
         * forCategory and forCategories are plain aliases of the two byCategory overloads.
         */
        fun forCategory(category: AmenityCategory): List<Amenity> = byCategory(category)

        fun forCategories(categories: List<AmenityCategory>): List<Amenity> = byCategory(categories)

        fun fromTypes(types: List<AmenityType>): List<Amenity> = byCategory(types)

        @JvmField val CREATOR: Parcelable.Creator<Amenity> = object : Parcelable.Creator<Amenity> {
            override fun createFromParcel(parcel: Parcel): Amenity = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<Amenity?> = arrayOfNulls(size)
        }
    }
}
