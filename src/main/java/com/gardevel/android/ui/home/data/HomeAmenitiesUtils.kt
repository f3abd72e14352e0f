/*
 * Maps each Amenity enum constant to the string and drawable resource IDs the home screen shows
 * for it. A private lookup table is built once from Amenity.entries, and the public extension
 * toAmenityUi only reads from it, so callers never handle the table directly. The table is filled
 * when this file's top-level properties are first initialized, before any lookup can run. Some
 * constants reuse the same drawable, so a HomeAmenityUi cannot reliably be turned back into one
 * Amenity.
 */
package com.gardevel.android.ui.home.data

import com.gardevel.android.R
import listing.model.Amenity

/**
 * associateWith uses each constant in Amenity.entries as a key and stores the when result as its
 * value, so the map holds exactly one entry per constant, kept in the enum's declaration order.
 */
private val amenitiesUi = Amenity.entries.associateWith { amenity ->
    when (amenity) {
        // Each branch passes the title string first and the icon drawable second, matching
        // titleRes then drawableRes; both are Int, so a swap would still compile, though lint's
        // resource-type check on the annotated parameters would warn.
        Amenity.WIFI -> HomeAmenityUi(R.string.amenity_wifi, R.drawable.ic_home_wifi)
        Amenity.COMPUTER -> HomeAmenityUi(R.string.amenity_computer, R.drawable.ic_home_wifi)
        // BIKE, the two boats, MOTORCYCLE and SCOOTER take their titles from transport_ string
        // keys rather than amenity_ ones.
        Amenity.BIKE -> HomeAmenityUi(R.string.transport_bike, R.drawable.ic_home_bicycle)
        Amenity.FRIDGE -> HomeAmenityUi(R.string.amenity_fridge, R.drawable.ic_home_fridge)
        Amenity.FREEZER -> HomeAmenityUi(R.string.amenity_freezer, R.drawable.ic_home_freezer)
        // DOG, CAT and OTHER_ANIMALS use amenity_allergy_ titles; the DOG and CAT drawables are
        // shared with DOG_TO_FEED and CAT_TO_FEED below, which differ from them only by string.
        Amenity.DOG -> HomeAmenityUi(R.string.amenity_allergy_dog, R.drawable.ic_home_dog)
        Amenity.CAT -> HomeAmenityUi(R.string.amenity_allergy_cat, R.drawable.ic_home_cat)
        Amenity.OTHER_ANIMALS -> HomeAmenityUi(R.string.amenity_allergy_other_animals, R.drawable.ic_home_other_animals)
        Amenity.MICROWAVE -> HomeAmenityUi(R.string.amenity_microwave, R.drawable.ic_home_microwave)
        Amenity.WASHING_MACHINE -> HomeAmenityUi(R.string.amenity_washing_machine, R.drawable.ic_home_washing_machine)
        Amenity.DISHWASHER -> HomeAmenityUi(R.string.amenity_dishwasher, R.drawable.ic_home_dishwasher)
        Amenity.DRYER -> HomeAmenityUi(R.string.amenity_dryer, R.drawable.ic_home_dryer)
        Amenity.CLEANER -> HomeAmenityUi(R.string.amenity_cleaning, R.drawable.ic_home_cleaning_person)
        Amenity.PHONE -> HomeAmenityUi(R.string.amenity_phone, R.drawable.ic_home_phone)
        Amenity.TV -> HomeAmenityUi(R.string.amenity_tv, R.drawable.ic_home_tv)
        Amenity.SMART_TV -> HomeAmenityUi(R.string.amenity_smart_tv, R.drawable.ic_home_smart_tv)
        Amenity.BBQ -> HomeAmenityUi(R.string.amenity_bbq, R.drawable.ic_home_bbq)
        // PLANTS, CAT_TO_FEED and DOG_TO_FEED take their titles from favor_ string keys.
        Amenity.PLANTS -> HomeAmenityUi(R.string.favor_plants,  R.drawable.ic_home_plant)
        Amenity.CAT_TO_FEED -> HomeAmenityUi(R.string.favor_cat, R.drawable.ic_home_cat)
        Amenity.DOG_TO_FEED -> HomeAmenityUi(R.string.favor_dog, R.drawable.ic_home_dog)
        Amenity.MOTOR_BOAT -> HomeAmenityUi(R.string.transport_motor_boat, R.drawable.ic_home_motorboat)
        Amenity.SAIL_BOAT -> HomeAmenityUi(R.string.transport_sail_boat, R.drawable.ic_home_sailboat)
        Amenity.MOTORCYCLE -> HomeAmenityUi(R.string.transport_motorcycle, R.drawable.ic_home_motorcycle)
        Amenity.SCOOTER -> HomeAmenityUi(R.string.transport_scooter, R.drawable.ic_home_motor_scooter)
        Amenity.AC -> HomeAmenityUi(R.string.amenity_ac, R.drawable.ic_home_ac)
        Amenity.BATHTUB -> HomeAmenityUi(R.string.amenity_bathtub, R.drawable.ic_home_bathtub)
        Amenity.JACUZZI -> HomeAmenityUi(R.string.amenity_jacuzzi, R.drawable.ic_home_jacuzzi)
        Amenity.SAUNA -> HomeAmenityUi(R.string.amenity_sauna, R.drawable.ic_home_sauna)
        Amenity.HEATING_SYSTEM -> HomeAmenityUi(R.string.amenity_heating, R.drawable.ic_home_heating_system)
        Amenity.ELEVATOR -> HomeAmenityUi(R.string.amenity_elevator, R.drawable.ic_home_elevator)
        Amenity.PARKING -> HomeAmenityUi(R.string.amenity_parking, R.drawable.ic_home_car_park)
        Amenity.CAR -> HomeAmenityUi(R.string.amenity_car, R.drawable.ic_home_car)
        Amenity.OVEN -> HomeAmenityUi(R.string.amenity_oven, R.drawable.ic_home_oven)
        Amenity.SATELLITE_CABLE -> HomeAmenityUi(R.string.amenity_cable, R.drawable.ic_home_satellite_cable)
        Amenity.INTERNET -> HomeAmenityUi(R.string.amenity_internet, R.drawable.ic_home_internet)
        Amenity.GYM -> HomeAmenityUi(R.string.amenity_gym, R.drawable.ic_home_gym)
        Amenity.SWIMMING_POOL -> HomeAmenityUi(R.string.amenity_pool, R.drawable.ic_home_swimming_pool)
        Amenity.DOORMAN -> HomeAmenityUi(R.string.amenity_doorman, R.drawable.ic_home_doorman)
        Amenity.FIREPLACE -> HomeAmenityUi(R.string.amenity_fireplace, R.drawable.ic_home_fireplace)
        Amenity.POOL_TABLE -> HomeAmenityUi(R.string.amenity_pool_table, R.drawable.ic_home_pool_table)
        Amenity.PIANO -> HomeAmenityUi(R.string.amenity_piano, R.drawable.ic_home_piano)
        Amenity.PING_PONG_TABLE -> HomeAmenityUi(R.string.amenity_ping_pong, R.drawable.ic_home_ping_pong_table)
        Amenity.TENNIS_COURT -> HomeAmenityUi(R.string.amenity_tennis, R.drawable.ic_home_tennis_court)
        Amenity.GARDEN -> HomeAmenityUi(R.string.amenity_garden, R.drawable.ic_home_garden)
        Amenity.BABY_SITTER -> HomeAmenityUi(R.string.amenity_baby_sitter, R.drawable.ic_home_babysitter)
        Amenity.BABY_GEAR -> HomeAmenityUi(R.string.amenity_baby_gear, R.drawable.ic_home_baby_gear)
        Amenity.BALCONY_TERRACE -> HomeAmenityUi(R.string.amenity_balcony_terrace, R.drawable.ic_home_balcony_terrace)
        Amenity.GAME_CONSOLE -> HomeAmenityUi(R.string.amenity_game_console, R.drawable.ic_home_video_game_console)
        Amenity.HOME_CINEMA -> HomeAmenityUi(R.string.amenity_home_cinema, R.drawable.ic_home_home_cinema)
        // CHILDREN, PETS and SMOKERS pair their titles with the *_welcome drawables.
        Amenity.CHILDREN -> HomeAmenityUi(R.string.amenity_children, R.drawable.ic_home_children_welcome)
        Amenity.DISABLED_ACCESS -> HomeAmenityUi(R.string.amenity_disabled_access, R.drawable.ic_home_disabled_access)
        Amenity.PETS -> HomeAmenityUi(R.string.amenity_pets, R.drawable.ic_home_pets_welcome)
        Amenity.SMOKERS -> HomeAmenityUi(R.string.amenity_smokers, R.drawable.ic_home_smokers_welcome)
        Amenity.ELECTRIC_CAR -> HomeAmenityUi(R.string.amenity_electric_car, R.drawable.ic_home_electric_car)
        Amenity.KIDS_TOYS -> HomeAmenityUi(R.string.amenity_toys, R.drawable.ic_home_kids_toys)
        Amenity.KIDS_PLAYGROUND -> HomeAmenityUi(R.string.amenity_kids_playground, R.drawable.ic_home_kids_playground)
        Amenity.ELECTRIC_CAR_PLUG -> HomeAmenityUi(R.string.amenity_electric_car_plug, R.drawable.ic_home_electric_plug)
        Amenity.PUBLIC_TRANSIT_ACCESS -> HomeAmenityUi(R.string.amenity_public_transit_access, R.drawable.ic_home_public_transport_access)
        Amenity.SECURED_POOL -> HomeAmenityUi(R.string.amenity_secured_pool, R.drawable.ic_home_secured_pool)
        Amenity.VEGETABLE_GARDEN -> HomeAmenityUi(R.string.amenity_vegetable_garden, R.drawable.ic_home_vegetable_garden)
        Amenity.DEDICATED_WORK_SPACE -> HomeAmenityUi(R.string.amenity_dedicated_work_space, R.drawable.ic_home_workspace)
        Amenity.HIGH_SPEED_CONNECTION -> HomeAmenityUi(R.string.amenity_high_speed_connection, R.drawable.ic_home_high_speed_internet)
        Amenity.RENEWABLE_ENERGY_PROVIDER -> HomeAmenityUi(R.string.amenity_renewable_energy_provider, R.drawable.ic_home_renewable_energy_provider)
        Amenity.LOW_CONSUMPTION_MACHINES -> HomeAmenityUi(R.string.amenity_low_consumption_machines, R.drawable.ic_home_low_consumption_machines)
        Amenity.SELECTIVE_WASTE_SORTING -> HomeAmenityUi(R.string.amenity_selective_waste_sorting, R.drawable.ic_home_selective_waste_sorting)
        Amenity.SOLAR_PANELS -> HomeAmenityUi(R.string.amenity_solar_panels, R.drawable.ic_home_solar_panels)
        // From ISOLATED onward the drawables use plain ic_ names without the ic_home_ prefix used
        // above.
        Amenity.ISOLATED -> HomeAmenityUi(R.string.amenity_isolated, R.drawable.ic_isolated)
        Amenity.COUNTRY_SIDE -> HomeAmenityUi(R.string.amenity_country_side, R.drawable.ic_countryside)
        Amenity.CITIES -> HomeAmenityUi(R.string.amenity_cities, R.drawable.ic_cities)
        Amenity.ISLAND -> HomeAmenityUi(R.string.amenity_island, R.drawable.ic_island)
        Amenity.SEASIDE -> HomeAmenityUi(R.string.amenity_seaside, R.drawable.ic_seaside)
        Amenity.MOUNTAINS -> HomeAmenityUi(R.string.amenity_mountains, R.drawable.ic_mountains)
        Amenity.RIVER -> HomeAmenityUi(R.string.amenity_river, R.drawable.ic_river)
        Amenity.LAKES -> HomeAmenityUi(R.string.amenity_lakes, R.drawable.ic_lakes)
        Amenity.VILLAGES -> HomeAmenityUi(R.string.amenity_iconic_site, R.drawable.ic_iconic_site)
    }
}

/**
 * Returns the precomputed entry for the receiver, e.g. Amenity.BIKE gives
 * HomeAmenityUi(R.string.transport_bike, R.drawable.ic_home_bicycle). The !! cannot fail because
 * the table has a key for every constant in Amenity.entries. Each call for the same constant
 * returns the same stored instance instead of building a new one.
 */
fun Amenity.toAmenityUi(): HomeAmenityUi = amenitiesUi[this]!!
