/*
 * Maps each property type to a slug string that differs from its constant name.
 */
package com.gardevel.android.components.searchFilters

enum class SearchFilterPropertyType(val slug: String) {
    APARTMENT("flat"),
    HOUSE("home")
}
