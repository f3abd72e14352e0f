/*
 * Builds a lookup from each listing Amenity to the label string resource and icon drawable
 * resource used to display it. The map is filled once, when this top-level property is
 * initialised, by walking Amenity.entries and adding one HomeAmenityUi per value. Callers can then
 * index it with an amenity from listing data and get a label and an icon without writing their own
 * when. Several drawables are shared between amenities, so the mapping is unique by key but not by
 * icon.
 */
package com.gardevel.android.components.home.common.models

import listing.model.Amenity
import com.gardevel.android.R

/**
 * buildMap keeps insertion order, so iterating amenitiesUi yields amenities in Amenity.entries
 * declaration order, not in the order of the branches below. The declared type is a read-only Map,
 * so the contents cannot be changed through this reference after construction.
 */
val amenitiesUi: Map<Amenity, HomeAmenityUi> = buildMap {
    // The when has no else, and Kotlin requires a when over an enum subject to be exhaustive, so
    // adding a value to Amenity stops compilation until a branch is added here. Every value
    // therefore gets an entry, but Map.get still returns a nullable type, so callers have to
    // handle null at the type level. Each value is distinct, so no put overwrites an earlier one.
    Amenity.entries.forEach { amenity -> when(amenity) {
        // HomeAmenityUi takes the label string resource first and the icon drawable resource
        // second. Both are Int resource IDs, so a swap may still compile; keep this order in every
        // branch.
        Amenity.AC -> put(amenity, HomeAmenityUi(
            R.string.amenity_ac, R.drawable.ic_home_ac))
        Amenity.BABY_GEAR -> put(amenity, HomeAmenityUi(
            R.string.amenity_baby_gear, R.drawable.ic_home_baby_gear))
        Amenity.BABY_SITTER -> put(amenity, HomeAmenityUi(
            R.string.amenity_baby_sitter, R.drawable.ic_home_babysitter))
        Amenity.BALCONY_TERRACE -> put(amenity, HomeAmenityUi(
            R.string.amenity_balcony_terrace, R.drawable.ic_home_balcony_terrace))
        Amenity.BATHTUB -> put(amenity, HomeAmenityUi(
            R.string.amenity_bathtub, R.drawable.ic_home_bathtub))
        Amenity.BBQ -> put(amenity, HomeAmenityUi(
            R.string.amenity_bbq, R.drawable.ic_home_bbq))
        // BIKE, MOTORCYCLE, MOTOR_BOAT, SAIL_BOAT and SCOOTER take their labels from the
        // transport_ string group rather than amenity_, so edits to those transport_ strings
        // change these labels.
        Amenity.BIKE -> put(amenity, HomeAmenityUi(
            R.string.transport_bike, R.drawable.ic_home_bicycle))
        Amenity.CAR -> put(amenity, HomeAmenityUi(
            R.string.amenity_car, R.drawable.ic_home_car))
        // CAT_TO_FEED and DOG_TO_FEED use favor_ labels but the same ic_home_cat and ic_home_dog
        // drawables that CAT and DOG use further down. An icon alone therefore does not identify
        // one amenity, and a reverse lookup by drawable would find two keys.
        Amenity.CAT_TO_FEED -> put(amenity, HomeAmenityUi(
            R.string.favor_cat, R.drawable.ic_home_cat))
        Amenity.CHILDREN -> put(amenity, HomeAmenityUi(
            R.string.amenity_children, R.drawable.ic_home_children_welcome))
        Amenity.CLEANER -> put(amenity, HomeAmenityUi(
            R.string.amenity_cleaning, R.drawable.ic_home_cleaning_person))
        Amenity.DOG_TO_FEED -> put(amenity, HomeAmenityUi(
            R.string.favor_dog, R.drawable.ic_home_dog))
        Amenity.DISABLED_ACCESS -> put(amenity, HomeAmenityUi(
            R.string.amenity_disabled_access, R.drawable.ic_home_disabled_access))
        Amenity.DISHWASHER -> put(amenity, HomeAmenityUi(
            R.string.amenity_dishwasher, R.drawable.ic_home_dishwasher))
        Amenity.DOORMAN -> put(amenity, HomeAmenityUi(
            R.string.amenity_doorman, R.drawable.ic_home_doorman))
        Amenity.DRYER -> put(amenity, HomeAmenityUi(
            R.string.amenity_dryer, R.drawable.ic_home_dryer))
        Amenity.ELEVATOR -> put(amenity, HomeAmenityUi(
            R.string.amenity_elevator, R.drawable.ic_home_elevator))
        Amenity.FIREPLACE -> put(amenity, HomeAmenityUi(
            R.string.amenity_fireplace, R.drawable.ic_home_fireplace))
        Amenity.FREEZER -> put(amenity, HomeAmenityUi(
            R.string.amenity_freezer, R.drawable.ic_home_freezer))
        Amenity.FRIDGE -> put(amenity, HomeAmenityUi(
            R.string.amenity_fridge, R.drawable.ic_home_fridge))
        Amenity.GAME_CONSOLE -> put(amenity, HomeAmenityUi(
            R.string.amenity_game_console, R.drawable.ic_home_video_game_console))
        Amenity.GARDEN -> put(amenity, HomeAmenityUi(
            R.string.amenity_garden, R.drawable.ic_home_garden))
        Amenity.GYM -> put(amenity, HomeAmenityUi(
            R.string.amenity_gym, R.drawable.ic_home_gym))
        Amenity.HEATING_SYSTEM -> put(amenity, HomeAmenityUi(
            R.string.amenity_heating, R.drawable.ic_home_heating_system))
        Amenity.HOME_CINEMA -> put(amenity, HomeAmenityUi(
            R.string.amenity_home_cinema, R.drawable.ic_home_home_cinema))
        Amenity.INTERNET -> put(amenity, HomeAmenityUi(
            R.string.amenity_internet, R.drawable.ic_home_internet))
        Amenity.JACUZZI -> put(amenity, HomeAmenityUi(
            R.string.amenity_jacuzzi, R.drawable.ic_home_jacuzzi))
        Amenity.MICROWAVE -> put(amenity, HomeAmenityUi(
            R.string.amenity_microwave, R.drawable.ic_home_microwave))
        Amenity.MOTORCYCLE -> put(amenity, HomeAmenityUi(
            R.string.transport_motorcycle, R.drawable.ic_home_motorcycle))
        Amenity.MOTOR_BOAT -> put(amenity, HomeAmenityUi(
            R.string.transport_motor_boat, R.drawable.ic_home_motorboat))
        Amenity.OVEN -> put(amenity, HomeAmenityUi(
            R.string.amenity_oven, R.drawable.ic_home_oven))
        Amenity.PARKING -> put(amenity, HomeAmenityUi(
            R.string.amenity_parking, R.drawable.ic_home_car_park))
        Amenity.PETS -> put(amenity, HomeAmenityUi(
            R.string.amenity_pets, R.drawable.ic_home_pets_welcome))
        Amenity.PHONE -> put(amenity, HomeAmenityUi(
            R.string.amenity_phone, R.drawable.ic_home_phone))
        Amenity.PIANO -> put(amenity, HomeAmenityUi(
            R.string.amenity_piano, R.drawable.ic_home_piano))
        Amenity.PING_PONG_TABLE -> put(amenity, HomeAmenityUi(
            R.string.amenity_ping_pong, R.drawable.ic_home_ping_pong_table))
        // PLANTS is the third amenity whose label comes from the favor_ group, alongside the cat
        // and dog feeding entries.
        Amenity.PLANTS -> put(amenity, HomeAmenityUi(
            R.string.favor_plants, R.drawable.ic_home_plant))
        Amenity.POOL_TABLE -> put(amenity, HomeAmenityUi(
            R.string.amenity_pool_table, R.drawable.ic_home_pool_table))
        Amenity.SAIL_BOAT -> put(amenity, HomeAmenityUi(
            R.string.transport_sail_boat, R.drawable.ic_home_sailboat))
        Amenity.SATELLITE_CABLE -> put(amenity, HomeAmenityUi(
            R.string.amenity_cable, R.drawable.ic_home_satellite_cable))
        Amenity.SAUNA -> put(amenity, HomeAmenityUi(
            R.string.amenity_sauna, R.drawable.ic_home_sauna))
        Amenity.SCOOTER -> put(amenity, HomeAmenityUi(
            R.string.transport_scooter, R.drawable.ic_home_motor_scooter))
        Amenity.SMOKERS -> put(amenity, HomeAmenityUi(
            R.string.amenity_smokers, R.drawable.ic_home_smokers_welcome))
        Amenity.SWIMMING_POOL -> put(amenity, HomeAmenityUi(
            R.string.amenity_pool, R.drawable.ic_home_swimming_pool))
        Amenity.TENNIS_COURT -> put(amenity, HomeAmenityUi(
            R.string.amenity_tennis, R.drawable.ic_home_tennis_court))
        Amenity.TV -> put(amenity, HomeAmenityUi(
            R.string.amenity_tv, R.drawable.ic_home_tv))
        Amenity.WASHING_MACHINE -> put(amenity, HomeAmenityUi(
            R.string.amenity_washing_machine, R.drawable.ic_home_washing_machine))
        // ic_home_wifi is also the icon for COMPUTER further down, so changing this drawable
        // changes both rows.
        Amenity.WIFI -> put(amenity, HomeAmenityUi(
            R.string.amenity_wifi, R.drawable.ic_home_wifi))
        Amenity.ELECTRIC_CAR_PLUG -> put(amenity, HomeAmenityUi(
            R.string.amenity_electric_car_plug, R.drawable.ic_home_electric_plug))
        Amenity.SMART_TV -> put(amenity, HomeAmenityUi(
            R.string.amenity_smart_tv, R.drawable.ic_home_smart_tv))
        Amenity.ELECTRIC_CAR -> put(amenity, HomeAmenityUi(
            R.string.amenity_electric_car, R.drawable.ic_home_electric_car))
        Amenity.KIDS_TOYS -> put(amenity, HomeAmenityUi(
            R.string.amenity_toys, R.drawable.ic_home_kids_toys))
        Amenity.KIDS_PLAYGROUND -> put(amenity, HomeAmenityUi(
            R.string.amenity_kids_playground, R.drawable.ic_home_kids_playground))
        Amenity.SECURED_POOL -> put(amenity, HomeAmenityUi(
            R.string.amenity_secured_pool, R.drawable.ic_home_secured_pool))
        Amenity.DEDICATED_WORK_SPACE -> put(amenity, HomeAmenityUi(
            R.string.amenity_dedicated_work_space, R.drawable.ic_home_workspace))
        // HIGH_SPEED_CONNECTION has its own drawable, separate from those of INTERNET and WIFI, so
        // the three can appear together without repeating an icon.
        Amenity.HIGH_SPEED_CONNECTION -> put(amenity, HomeAmenityUi(
            R.string.amenity_high_speed_connection, R.drawable.ic_home_high_speed_internet))
        Amenity.RENEWABLE_ENERGY_PROVIDER -> put(amenity, HomeAmenityUi(
            R.string.amenity_renewable_energy_provider, R.drawable.ic_home_renewable_energy_provider))
        Amenity.LOW_CONSUMPTION_MACHINES -> put(amenity, HomeAmenityUi(
            R.string.amenity_low_consumption_machines, R.drawable.ic_home_low_consumption_machines))
        Amenity.SELECTIVE_WASTE_SORTING -> put(amenity, HomeAmenityUi(
            R.string.amenity_selective_waste_sorting, R.drawable.ic_home_selective_waste_sorting))
        Amenity.VEGETABLE_GARDEN -> put(amenity, HomeAmenityUi(
            R.string.amenity_vegetable_garden, R.drawable.ic_home_vegetable_garden))
        Amenity.PUBLIC_TRANSIT_ACCESS -> put(amenity, HomeAmenityUi(
            R.string.amenity_public_transit_access, R.drawable.ic_home_public_transport_access))
        Amenity.SOLAR_PANELS -> put(amenity, HomeAmenityUi(
            R.string.amenity_solar_panels, R.drawable.ic_home_solar_panels))
        // COMPUTER has its own label but borrows ic_home_wifi, so it and WIFI render with the same
        // picture.
        Amenity.COMPUTER -> put(amenity, HomeAmenityUi(
            R.string.amenity_computer, R.drawable.ic_home_wifi))
        // DOG, CAT and OTHER_ANIMALS use amenity_allergy_ labels. DOG and CAT reuse the feeding
        // entries' icons, while OTHER_ANIMALS has its own.
        Amenity.DOG -> put(amenity, HomeAmenityUi(
            R.string.amenity_allergy_dog, R.drawable.ic_home_dog))
        Amenity.CAT -> put(amenity, HomeAmenityUi(
            R.string.amenity_allergy_cat, R.drawable.ic_home_cat))
        Amenity.OTHER_ANIMALS -> put(amenity, HomeAmenityUi(
            R.string.amenity_allergy_other_animals, R.drawable.ic_home_other_animals))
        // From ISOLATED to RIVER, the drawables lack the ic_home_ prefix used above, so a search
        // for ic_home_ resources will not find the icons of these surroundings entries.
        Amenity.ISOLATED -> put(amenity, HomeAmenityUi(
            R.string.amenity_isolated, R.drawable.ic_isolated))
        Amenity.ISLAND -> put(amenity, HomeAmenityUi(
            R.string.amenity_island, R.drawable.ic_island))
        Amenity.CITIES -> put(amenity, HomeAmenityUi(
            R.string.amenity_cities, R.drawable.ic_cities))
        Amenity.LAKES -> put(amenity, HomeAmenityUi(
            R.string.amenity_lakes, R.drawable.ic_lakes))
        Amenity.SEASIDE -> put(amenity, HomeAmenityUi(
            R.string.amenity_seaside, R.drawable.ic_seaside))
        Amenity.MOUNTAINS -> put(amenity, HomeAmenityUi(
            R.string.amenity_mountains, R.drawable.ic_mountains))
        Amenity.COUNTRY_SIDE -> put(amenity, HomeAmenityUi(
            R.string.amenity_country_side, R.drawable.ic_countryside))
        // VILLAGES is paired with the iconic_site string and drawable rather than with resources
        // named after villages, so the label shown for it is whatever amenity_iconic_site holds.
        Amenity.VILLAGES -> put(amenity, HomeAmenityUi(
            R.string.amenity_iconic_site, R.drawable.ic_iconic_site))
        // RIVER is the last branch, but branch position has no effect on the map's order, which
        // follows Amenity.entries.
        Amenity.RIVER -> put(amenity, HomeAmenityUi(
            R.string.amenity_river, R.drawable.ic_river))
    } }
}
