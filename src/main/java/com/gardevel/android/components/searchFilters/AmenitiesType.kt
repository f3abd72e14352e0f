/*
 * A closed set of amenity categories, modelled as a sealed class with seven singleton objects.
 * Because the hierarchy is sealed, a `when` over AmenitiesType can be exhaustive without an else
 * branch. Each object overrides toString to return its own simple name, so printing a value gives
 * text such as "KidsFriendly".
 */
package com.gardevel.android.components.searchFilters

sealed class AmenitiesType {

    data object Accessibility: AmenitiesType(){
        /**
         * This returns the same text a data object's generated toString would give. Any code that
         * compares amenity types by string depends on these exact literals.
         */
        override fun toString(): String {
            return "Accessibility"
        }
    }

    data object Basics : AmenitiesType() {
        override fun toString(): String {
            return "Basics"
        }
    }

    data object Practical : AmenitiesType() {
        override fun toString(): String {
            return "Practical"
        }
    }

    data object Location : AmenitiesType() {
        override fun toString(): String {
            return "Location"
        }
    }

    data object Allergic : AmenitiesType() {
        override fun toString(): String {
            return "Allergic"
        }
    }

    data object RemoteFriendly : AmenitiesType() {
        override fun toString(): String {
            return "RemoteFriendly"
        }
    }

    data object KidsFriendly : AmenitiesType() {
        override fun toString(): String {
            return "KidsFriendly"
        }
    }
}
