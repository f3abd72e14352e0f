/*
 * Lists the amenity and surroundings filters. Each entry carries the slug sent in requests, an
 * icon and a label resource, and the group it belongs to. fromName turns a slug back into an entry
 * through a map built from entries, so the slug is the only lookup key and matching is exact and
 * case-sensitive. The declaration order here is the order that entries, and so mapName, iterate
 * in.
 */
package com.gardevel.android.components.searchFilterModel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gardevel.android.R
import com.gardevel.android.components.searchFilters.AmenitiesType

/**
 * Amenities a search can filter on, by the slug the search request carries (the labels of
 * app.alert.model.HomeAmenity for the common ones). Allergic entries are animals to exclude and
 * Location entries are surroundings; the filter screen groups the entries by type in this order.
 */
enum class SearchFilterAmenitiesEnum(
    val slug: String,
    @DrawableRes val image: Int,
    @StringRes val displayName: Int,
    val type: AmenitiesType,
) {
    /**
     * Slugs are lowercase and hyphenated, and fromName matches them exactly. So
     * fromName("washing-machine") gives WASHING_MACHINE, while fromName("washing_machine") or
     * fromName("Wifi") gives null.
     */
    WIFI("wifi", R.drawable.ic_home_wifi, R.string.amenity_wifi, AmenitiesType.Basics),
    TV("tv", R.drawable.ic_home_tv, R.string.amenity_tv, AmenitiesType.Basics),
    WASHING_MACHINE("washing-machine", R.drawable.ic_home_washing_machine, R.string.amenity_washing_machine, AmenitiesType.Basics),
    DISHWASHER("dishwasher", R.drawable.ic_home_dishwasher, R.string.amenity_dishwasher, AmenitiesType.Basics),
    DRYER("dryer", R.drawable.ic_home_dryer, R.string.amenity_dryer, AmenitiesType.Basics),
    /**
     * The slug of AC is "a-c", so a request carrying "ac" maps to null through fromName.
     */
    AC("a-c", R.drawable.ic_home_ac, R.string.amenity_ac, AmenitiesType.Basics),
    HEATING_SYSTEM("heating-system", R.drawable.ic_home_heating_system, R.string.amenity_heating, AmenitiesType.Basics),
    SWIMMING_POOL("swimming-pool", R.drawable.ic_home_swimming_pool, R.string.amenity_pool, AmenitiesType.Basics),
    GARDEN("garden", R.drawable.ic_home_garden, R.string.amenity_garden, AmenitiesType.Basics),
    JACUZZI("jacuzzi", R.drawable.ic_home_jacuzzi, R.string.amenity_jacuzzi, AmenitiesType.Basics),
    BATHTUB("bathtub", R.drawable.ic_home_bathtub, R.string.amenity_bathtub, AmenitiesType.Basics),
    FIREPLACE("fireplace", R.drawable.ic_home_fireplace, R.string.amenity_fireplace, AmenitiesType.Basics),

    /**
     * Practical entries. PARKING_SPACE uses the car park icon, not the icon CAR uses.
     */
    ELEVATOR("elevator", R.drawable.ic_home_elevator, R.string.amenity_elevator, AmenitiesType.Practical),
    CAR("car", R.drawable.ic_home_car, R.string.amenity_car, AmenitiesType.Practical),
    PARKING_SPACE("parking-space", R.drawable.ic_home_car_park, R.string.amenity_parking, AmenitiesType.Practical),
    DOORMAN("doorman", R.drawable.ic_home_doorman, R.string.amenity_doorman, AmenitiesType.Practical),
    CLEANING_PERSON("cleaning-person", R.drawable.ic_home_cleaning_person, R.string.amenity_cleaning, AmenitiesType.Practical),

    /**
     * SECURED_POOL has its own slug, separate from SWIMMING_POOL, so looking up one slug never
     * yields the other entry.
     */
    BABY_GEAR("baby-gear", R.drawable.ic_home_baby_gear, R.string.amenity_baby_gear, AmenitiesType.KidsFriendly),
    KIDS_TOYS("kids-toys", R.drawable.ic_home_kids_toys, R.string.amenity_toys, AmenitiesType.KidsFriendly),
    PLAYGROUND("playground", R.drawable.ic_home_kids_playground, R.string.amenity_kids_playground, AmenitiesType.KidsFriendly),
    SECURED_POOL("secured-pool", R.drawable.ic_home_secured_pool, R.string.amenity_secured_pool, AmenitiesType.KidsFriendly),

    DEDICATED_WORK_SPACE("dedicated-work-space", R.drawable.ic_home_workspace, R.string.amenity_dedicated_work_space, AmenitiesType.RemoteFriendly),
    HIGH_SPEED_CONNECTION("high-speed-connection", R.drawable.ic_home_high_speed_internet, R.string.amenity_high_speed_connection, AmenitiesType.RemoteFriendly),

    DISABLED_ACCESS("disabled-access", R.drawable.ic_home_disabled_access, R.string.amenity_disabled_access, AmenitiesType.Accessibility),

    /**
     * These entries share the same enum and slug lookup as the amenities to require. Only the type
     * field tells an animal to exclude apart from an amenity, so code that reads just the slug
     * cannot distinguish them.
     */
    DOG("dog", R.drawable.ic_home_dog, R.string.amenity_allergy_dog, AmenitiesType.Allergic),
    CAT("cat", R.drawable.ic_home_cat, R.string.amenity_allergy_cat, AmenitiesType.Allergic),
    OTHER_ANIMALS("other-animals", R.drawable.ic_home_other_animals, R.string.amenity_allergy_other_animals, AmenitiesType.Allergic),

    ISOLATED("isolated", R.drawable.ic_isolated, R.string.amenity_isolated, AmenitiesType.Location),
    ISLAND("island", R.drawable.ic_island, R.string.amenity_island, AmenitiesType.Location),
    CITIES("cities", R.drawable.ic_cities, R.string.amenity_cities, AmenitiesType.Location),
    VILLAGES("villages", R.drawable.ic_iconic_site, R.string.amenity_iconic_site, AmenitiesType.Location),
    /**
     * COUNTRY_SIDE has the slug "countryside", so fromName("country-side") returns null even
     * though the entry name has an underscore.
     */
    COUNTRY_SIDE("countryside", R.drawable.ic_countryside, R.string.amenity_country_side, AmenitiesType.Location),
    SEASIDE("seaside", R.drawable.ic_seaside, R.string.amenity_seaside, AmenitiesType.Location),
    LAKES("lakes", R.drawable.ic_lakes, R.string.amenity_lakes, AmenitiesType.Location),
    RIVER("river", R.drawable.ic_river, R.string.amenity_river, AmenitiesType.Location),
    MOUNTAINS("mountains", R.drawable.ic_mountains, R.string.amenity_mountains, AmenitiesType.Location);

    companion object {
        /**
         * Built once, when the companion is first used. associateBy keeps the last entry for a
         * repeated key, so two entries with one slug would make fromName silently return the later
         * one.
         */
        private val mapName = entries.associateBy(SearchFilterAmenitiesEnum::slug)

        /**
         * Returns null both for a null slug and for any slug not listed here.
         */
        fun fromName(type: String?) = type?.let { mapName[it] }
    }
}
