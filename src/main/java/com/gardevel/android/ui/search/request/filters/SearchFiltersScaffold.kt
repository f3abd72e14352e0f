package com.gardevel.android.ui.search.request.filters

import androidx.compose.material3.n0_2
import androidx.compose.ui.platform.y0_2

import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterAmenities
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterData
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterExchangeType
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterResidence

import q0.l3_2
import q0.m_2
import q0.o_2

import td.PlacePrediction

import uh.e_2

import x0.c_2

/**
 * Composable lambda that builds the whole filter screen: a top bar holding reset, with the filter
 * content in the scaffold body.
 */
internal class SearchFiltersScaffold(
    private val filters: SearchFilters,
    private val shouldEnableReset: l3_2<Boolean>,
    private val shouldDisplayReverseSearch: Boolean,
    private val predictions: l3_2<List<PlacePrediction>>,
    private val reverseSearchLocation: l3_2<PlacePrediction>,
    private val composeView: y0_2,
    private val selectedExchangeType: l3_2<List<SearchFilterExchangeType>>,
    private val guestPointRange: l3_2<e_2<Float>>,
    private val selectedPropertyType: l3_2<List<SearchFilterData>>,
    private val selectedPlaceType: l3_2<List<SearchFilterData>>,
    private val selectedResidence: l3_2<List<SearchFilterResidence>>,
    private val numberOfBedrooms: l3_2<Int>,
    private val numberOfBathrooms: l3_2<Int>,
    private val isExtraBedChecked: l3_2<Boolean>,
    private val selectedAmenities: l3_2<List<SearchFilterAmenities>>,
    private val isEcoFriendlyChecked: l3_2<Boolean>,
    private val selectedPetAllergic: l3_2<List<SearchFilterAmenities>>,
    private val isVerifiedHomesChecked: l3_2<Boolean>,
    private val isResponseRateChecked: l3_2<Boolean>,
    private val isLuxuryHomeChecked : l3_2<Boolean>,
    private val isMemberCollection : l3_2<Boolean>
) : Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        // Bits 11 flag whether the composer is unchanged. The screen is skipped only when no input
        // changed and skipping is allowed.
        if ((changed and 11) == 2 && composer.u()) {
            composer.C()
        } else {
            if (o_2.K()) {
                o_2.V(
                    -1489483549,
                    changed,
                    -1,
                    "com.gardevel.android.ui.search.request.filters.SearchFilters.onCreateView.<anonymous>.<anonymous>.<anonymous> (SearchFilters.kt:97)"
                )
            }

            // The two content lambdas are remembered under fixed keys. Key -382782860 matches the
            // trace key used inside SearchFiltersContent, and shouldEnableReset only reaches the
            // top bar.
            n0_2.a(
                null,
                c_2.b(
                    composer,
                    1134305183,
                    true,
                    SearchFiltersTopBar(filters, shouldEnableReset)
                ),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                c_2.b(
                    composer,
                    -382782860,
                    true,
                    SearchFiltersContent(
                        shouldDisplayReverseSearch,
                        filters,
                        predictions,
                        reverseSearchLocation,
                        composeView,
                        selectedExchangeType,
                        guestPointRange,
                        selectedPropertyType,
                        selectedPlaceType,
                        selectedResidence,
                        numberOfBedrooms,
                        numberOfBathrooms,
                        isExtraBedChecked,
                        selectedAmenities,
                        isEcoFriendlyChecked,
                        selectedPetAllergic,
                        isVerifiedHomesChecked,
                        isResponseRateChecked,
                        isLuxuryHomeChecked,
                        isMemberCollection
                    )
                ),
                composer,
                805306416,
                509
            )

            // Closes the trace section begun above, under the same tracing condition.
            if (o_2.K()) {
                o_2.U()
            }
        }
    }
}
