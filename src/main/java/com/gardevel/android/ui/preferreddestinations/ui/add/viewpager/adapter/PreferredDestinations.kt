/*
 * Maps ViewPager page positions to add-flow steps; fromInt returns NONE for any number without a
 * matching entry.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.adapter

enum class PreferredDestinations (val value:Int) {
    NONE(-1),
    LOCATION(0),
    DATES(1),
    CAPACITY(2),
    DESCRIPTION(3),
    ;
    companion object {
        private val map = values().associateBy(PreferredDestinations::value)
        fun fromInt(type: Int) = map[type] ?: NONE
    }
}
