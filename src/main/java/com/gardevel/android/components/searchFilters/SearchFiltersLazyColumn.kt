/*
 * Lays out the search-filter form as one LazyColumn whose rows follow a fixed top-to-bottom order,
 * with spacer rows between sections. Three sections produce one row per entry of a catalog list,
 * and the other sections are single rows. The fragment goes to every row except the first row and
 * the spacers, and each State holder goes only to the rows that use it. selectedAmenities is
 * shared by five rows. Only the eligibility flag is read in this function, so it alone decides
 * which rows exist.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.State
import com.gardevel.android.components.exchangeType.getExchangeTypeList
import com.gardevel.android.components.placeType.getPlaceTypeList
import com.gardevel.android.components.propertyType.getPropertyTypeList
import kotlin.ranges.ClosedFloatingPointRange
import app.location.Location

/**
 * Builds the whole search-filter screen as one lazy list. Each filter value arrives as a State
 * holder and is handed unchanged to the row that shows or edits it, so the rows share state with
 * the caller rather than keeping their own.
 */
@Composable
fun SearchFiltersLazyColumn(
    fragment: SearchFiltersFragment,
    isElligibleCollection: State<Boolean>,
    isMemberCollection: State<Boolean>,
    selectedExchangeType: State<List<SearchFilterDataAll.SearchFilterExchangeType>>,
    shouldDisplayReverseSearch: State<Boolean>,
    predictions: State<List<Location>>,
    reverseSearchLocation: State<Location>,
    composeView: ComposeView,
    guestPointRange: State<ClosedFloatingPointRange<Float>>,
    isLuxuryHomeChecked: State<Boolean>,
    selectedPropertyType: State<List<SearchFilterDataAll.SearchFilterData>>,
    selectedPlaceType: State<List<SearchFilterDataAll.SearchFilterData>>,
    selectedResidence: State<List<SearchFilterDataAll.SearchFilterResidence>>,
    numberOfBedrooms: State<Int>,
    numberOfBathrooms: State<Int>,
    isExtraBedChecked: State<Boolean>,
    selectedSurroundings: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
    selectedAmenities: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
    isEcoFriendlyChecked: State<Boolean>,
    selectedPetAllergic: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
    isVerifiedHomesChecked: State<Boolean>,
    isResponseRateChecked: State<Boolean>
) {
    // Rows get no explicit keys, so each row is identified by its position, and adding or removing
    // a row moves every row below it.
    LazyColumn {

        // The opening row takes no arguments and is always present.
        item { SearchFiltersItem1() }

        /** 僅在符合資格時顯示 */
        if (isElligibleCollection.value) {

            // When isElligibleCollection is false, this row is left out of the list rather than
            // hidden, so the list is one row shorter.
            item {
                SearchFiltersItem2(
                    fragment = fragment,
                    isLuxuryHomeChecked = isLuxuryHomeChecked,
                    isMemberCollection = isMemberCollection
                )
            }
        }

        // Spacer rows mark section boundaries and read no state. The exchange-type rows that
        // follow are built one per getExchangeTypeList() entry, and all of them share one
        // selectedExchangeType holder.
        item {
            SearchFiltersSectionSpacer()
        }

        /** 交流方式 */
        items(getExchangeTypeList()) { exchangeType ->
            SearchFiltersItem4(
                exchangeType = exchangeType,
                fragment = fragment,
                selectedExchangeType = selectedExchangeType
            )
        }

        /** 地點搜尋 */
        item {
            // This is the only row that receives composeView, together with the predictions, the
            // reverse-search location and the reverse-search flag.
            SearchFiltersItem5(
                fragment = fragment,
                shouldDisplayReverseSearch = shouldDisplayReverseSearch,
                predictions = predictions,
                reverseSearchLocation = reverseSearchLocation,
                composeView = composeView
            )
        }

        /** 積分範圍 */
        item {
            // The range is passed as its State holder, so the value is read inside the row instead
            // of while the list is built.
            SearchFiltersItem6(
                fragment = fragment,
                guestPointRange = guestPointRange
            )
        }

        // The next section builds one row per getPropertyTypeList() entry. An empty list yields no
        // rows, and every row shares selectedPropertyType.
        item {
            SearchFiltersSectionSpacer()
        }

        /** 房屋類型 */
        items(getPropertyTypeList()) { propertyType ->
            SearchFiltersItem8(
                propertyType = propertyType,
                fragment = fragment,
                selectedPropertyType = selectedPropertyType
            )
        }

        // Place types follow the same pattern, with one row per getPlaceTypeList() entry, all
        // sharing selectedPlaceType.
        item {
            SearchFiltersSectionSpacer()
        }

        /** 地點類型 */
        items(getPlaceTypeList()) { placeType ->
            SearchFiltersItem10(
                placeType = placeType,
                fragment = fragment,
                selectedPlaceType = selectedPlaceType
            )
        }

        item {
            SearchFiltersSectionSpacer()
        }

        /** 住所類型 */
        item {
            // Residence uses one row for its whole selection list, unlike the one-row-per-entry
            // sections above.
            SearchFiltersItem12(
                fragment = fragment,
                selectedResidence = selectedResidence
            )
        }

        /** 房間數、浴室數、加床 */
        item {
            // Bedroom count, bathroom count and the extra-bed flag are all handled in this single
            // row.
            SearchFiltersItem13(
                fragment = fragment,
                numberOfBedrooms = numberOfBedrooms,
                numberOfBathrooms = numberOfBathrooms,
                isExtraBedChecked = isExtraBedChecked
            )
        }

        item {
            SearchFiltersSectionSpacer()
        }

        /** 周邊環境 */
        item {
            SearchFiltersItem15(
                fragment = fragment,
                selectedSurroundings = selectedSurroundings
            )
        }

        /** 住房設備 */
        item {
            // selectedAmenities goes to this row and to four more below, and all five read the
            // same holder.
            SearchFiltersItem16(
                fragment = fragment,
                selectedAmenities = selectedAmenities
            )
        }

        item {
            SearchFiltersItem17(
                fragment = fragment,
                selectedAmenities = selectedAmenities
            )
        }

        item {
            SearchFiltersItem18(
                fragment = fragment,
                selectedAmenities = selectedAmenities
            )
        }

        // Rows appear in call order, not in order of their numeric suffix, so this row sits above
        // SearchFiltersItem19.
        item {
            SearchFiltersItem20(
                fragment = fragment,
                selectedAmenities = selectedAmenities
            )
        }

        /** 環保 */
        item {
            // The eco-friendly flag sits between two amenity rows instead of in a section of its
            // own.
            SearchFiltersItem19(
                fragment = fragment,
                isEcoFriendlyChecked = isEcoFriendlyChecked
            )
        }

        item {
            SearchFiltersItem21(
                fragment = fragment,
                selectedAmenities = selectedAmenities
            )
        }

        /** 寵物過敏 */
        item {
            SearchFiltersItem25(
                fragment = fragment,
                selectedPetAllergic = selectedPetAllergic
            )
        }

        /** 其他 */
        item {
            // The last row carries both the verified-homes flag and the response-rate flag, and no
            // spacer follows it.
            SearchFiltersItem26(
                fragment = fragment,
                isVerifiedHomesChecked = isVerifiedHomesChecked,
                isResponseRateChecked = isResponseRateChecked
            )
        }
    }
}
