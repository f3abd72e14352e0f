/*
 * Lazily groups all amenity entries by type on first access, keeping entry order within each
 * group.
 */
package com.gardevel.android.components.searchFilters

import com.gardevel.android.components.searchFilterModel.SearchFilterAmenitiesEnum

val SearchFilterAmenitiesEnumGroupByType by lazy {
    SearchFilterAmenitiesEnum.entries.groupBy { it.type }
}
