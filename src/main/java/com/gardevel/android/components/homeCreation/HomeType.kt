/*
 * Maps integer home type codes to enum entries.
 */
package com.gardevel.android.components.homeCreation

enum class HomeType(val value: Int) {
    NONE(0),
    HOUSE(1),
    APARTMENT(2);

    companion object {
        private val map = HomeType.entries.associateBy(HomeType::value)

        /**
         * Unknown codes fall back to APARTMENT, not NONE.
         */
        fun fromValue(type: Int) = if (map.containsKey(type)) map.getValue(type) else APARTMENT
    }
}
