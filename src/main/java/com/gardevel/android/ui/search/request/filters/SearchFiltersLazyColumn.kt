/*
 * Fills a lazy list with the search filter rows in a fixed order: header, exchange types, guest
 * point range, property types, place types, residence, bedrooms and amenities. Selections arrive
 * as Compose State objects and are read while the rows compose, so the rows update when those
 * values change. Property and place type clicks are built from filters.viewModel. As a
 * (LazyListScope) -> Unit, an instance can serve as a lazy column's content.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.gardevel.android.components.exchangeType.exchangeTypeList
import com.gardevel.android.components.placeType.PlaceType
import com.gardevel.android.components.placeType.placeTypeList
import com.gardevel.android.components.propertyType.PropertyType
import com.gardevel.android.components.propertyType.propertyTypeList
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll
import places.PlacePrediction

internal class SearchFiltersLazyColumn(
    private val shouldDisplayReverseSearch: Boolean,
    private val filters: SearchFilters,
    private val predictions: State<List<PlacePrediction>>,
    private val reverseSearchLocation: State<PlacePrediction?>,
    private val thisApply: ComposeView,
    private val selectedExchangeType: State<List<SearchFilterDataAll.SearchFilterExchangeType>>,
    private val guestPointRange: State<ClosedFloatingPointRange<Float>>,
    private val selectedPropertyType: State<List<SearchFilterDataAll.SearchFilterData>>,
    private val selectedPlaceType: State<List<SearchFilterDataAll.SearchFilterData>>,
    private val selectedResidence: State<List<SearchFilterDataAll.SearchFilterResidence>>,
    private val numberOfBedrooms: State<Int>,
    private val numberOfBathrooms: State<Int>,
    private val isExtraBedChecked: State<Boolean>,
    private val selectedAmenities: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
    private val isEcoFriendlyChecked: State<Boolean>,
    private val selectedPetAllergic: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
    private val isVerifiedHomesChecked: State<Boolean>,
    private val isResponseRateChecked: State<Boolean>,
    private val isLuxuryHomeChecked: State<Boolean>,
    private val isMemberCollection: State<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * Rows appear in call order, so moving a call moves its row on screen.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // An empty item draws nothing but still takes an index in the list.
        lazyColumn.item { }

        lazyColumn.item {
            // Predictions and the reverse-search location go in as State, so the header reads
            // their current values itself.
            searchFiltersHeader(
                shouldDisplayReverseSearch, filters,
                predictions, reverseSearchLocation, thisApply
            )
        }

        lazyColumn.item {}

        // Draw list for exchangeType
        lazyColumn.items(
            items = exchangeTypeList,
            contentType = exchangeTypeContentType(),
            itemContent = exchangeTypeItem(exchangeTypeList, filters, selectedExchangeType)
        )

        // Draw item for guest point range
        lazyColumn.item {
            // The range is passed as State too, not unwrapped here.
            guestPointRangeItem(filters, guestPointRange)
        }
        // This empty entry comes before the property types, whose rows read
        // selectedPropertyType.value during composition; with no key given, those rows are
        // identified by position.
        lazyColumn.item { }

        // Draw list for propertyType
        lazyColumn.items(
            items = propertyTypeList,
            contentType = propertyTypeContentType(),
            itemContent = { item ->
                PropertyType(
                    item,
                    selectedPropertyType.value,
                    propertyTypeClick(filters.viewModel)
                )
            }
        )

        // Place types follow the same pattern, using selectedPlaceType and placeTypeClick.
        lazyColumn.item { }

        // Draw list for placeType
        lazyColumn.items(
            items = placeTypeList,
            contentType = placeTypeContentType(),
            itemContent = { item ->
                PlaceType(
                    item,
                    selectedPlaceType.value,
                    placeTypeClick(filters.viewModel)

                )
            }
        )

        // The remaining sections are single items, each drawing a whole group of controls.
        lazyColumn.item { }

        // Draw item for residenceOption
        lazyColumn.item {
            residenceItem(filters, selectedResidence)
        }

        // Draw item for numberOfBedrooms
        lazyColumn.item {
            // Bedroom and bathroom counts and the extra bed flag share one item.
            bedroomsItem(filters, numberOfBedrooms, numberOfBathrooms, isExtraBedChecked)
        }

        // Draw item for amenities
        lazyColumn.item {
            // Amenities, pet allergy choices and the listing flags all share the last item.
            amenitiesItem(filters, selectedAmenities,
                isEcoFriendlyChecked, selectedPetAllergic, isVerifiedHomesChecked,
                isResponseRateChecked, isLuxuryHomeChecked, isMemberCollection
            )
        }

    }
}
