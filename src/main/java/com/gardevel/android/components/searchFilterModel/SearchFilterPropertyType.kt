/*
 * Property type options, each paired with a fixed slug string.
 */
package com.gardevel.android.components.searchFilterModel

enum class SearchFilterPropertyType(val slug: String) {
    APARTMENT(slug = "flat"),
    HOUSE(slug = "home")
}
