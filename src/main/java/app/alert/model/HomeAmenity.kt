/*
 * HomeAmenity maps each amenity constant to a lowercase, hyphenated label string. Some labels
 * differ from the constant names, for example PLAY maps to "playground" and A_C maps to "a-c".
 */
package app.alert.model

enum class HomeAmenity(val label: String) {
    SWIMMING_POOL("swimming-pool"),
    GARDEN("garden"),
    WIFI("wifi"),
    TV("tv"),
    WASHING_MACHING("washing-machine"),
    DISH_WASHER("dishwasher"),
    DRYER("dryer"),
    ELEVATOR("elevator"),
    BABY_GEAR("baby-gear"),
    PLAY("playground"),
    BATHTUB("bathtub"),
    JACUZZI("jacuzzi"),
    CAR("car"),
    PARKING_SPACE("parking-space"),
    HEATING_SYSTEM("heating-system"),
    A_C("a-c"),
    FIREPLACE("fireplace"),
    COOK("cook"),
    DOORMAN("doorman"),
    CLEANING_PERSON("cleaning-person")
}
