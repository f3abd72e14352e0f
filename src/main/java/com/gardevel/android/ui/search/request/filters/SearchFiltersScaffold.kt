/*
 * Builds the filter screen's outer composable. Unless the change bits and composer.u() allow a
 * skip, it calls n0_2.a with two composable lambdas requested from c_2.b: one wrapping
 * SearchFiltersTopBar, the other wrapping SearchFiltersContent. The top bar gets only filters and
 * shouldEnableReset, and the content gets filters with all remaining values, so the reset state
 * reaches the top bar alone. Both lambdas are built from the values this instance captured at
 * construction.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.material3.n0_2
import androidx.compose.ui.platform.ComposeView

import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterAmenities
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterData
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterExchangeType
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterResidence

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import q0.o_2

import places.PlacePrediction

import kotlin.ranges.ClosedFloatingPointRange

import x0.c_2

/**
 * shouldEnableReset is the only value not forwarded to SearchFiltersContent. That class takes
 * shouldDisplayReverseSearch before filters, the reverse of the order here, so forwarding is
 * positional and both lists must be kept in step.
 */
internal class SearchFiltersScaffold(
    private val filters: SearchFilters,
    private val shouldEnableReset: State<Boolean>,
    private val shouldDisplayReverseSearch: Boolean,
    private val predictions: State<List<PlacePrediction>>,
    private val reverseSearchLocation: State<PlacePrediction>,
    private val composeView: ComposeView,
    private val selectedExchangeType: State<List<SearchFilterExchangeType>>,
    private val guestPointRange: State<ClosedFloatingPointRange<Float>>,
    private val selectedPropertyType: State<List<SearchFilterData>>,
    private val selectedPlaceType: State<List<SearchFilterData>>,
    private val selectedResidence: State<List<SearchFilterResidence>>,
    private val numberOfBedrooms: State<Int>,
    private val numberOfBathrooms: State<Int>,
    private val isExtraBedChecked: State<Boolean>,
    private val selectedAmenities: State<List<SearchFilterAmenities>>,
    private val isEcoFriendlyChecked: State<Boolean>,
    private val selectedPetAllergic: State<List<SearchFilterAmenities>>,
    private val isVerifiedHomesChecked: State<Boolean>,
    private val isResponseRateChecked: State<Boolean>,
    private val isLuxuryHomeChecked : State<Boolean>,
    private val isMemberCollection : State<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed 2 gives 2 and 11 equal to 2, so a true u() leads to C() and nothing
        // below runs. Changed 3 gives 3, not 2, so the body always runs.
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

            // The content lambda's key, -382782860, is the same number SearchFiltersContent passes
            // to o_2.V, while the top bar lambda uses 1134305183. The top bar lambda is the second
            // argument and the content lambda the tenth.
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

            // Paired with the V call at the top; both are gated on K().
            if (o_2.K()) {
                o_2.U()
            }
        }
    }
}
