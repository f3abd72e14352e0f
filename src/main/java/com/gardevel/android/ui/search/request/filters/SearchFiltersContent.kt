/*
 * Composable content that takes PaddingValues and builds a column holding two calls: first one
 * receiving a LazyListState, the shared spacing and SearchFiltersBody, then one receiving
 * SearchFiltersButton. Every filter State and the ComposeView come in through the constructor and
 * are handed on to SearchFiltersBody as holders, so this code reads none of their values. The body
 * runs only when the change bits and composer.u() rule out a skip; otherwise composer.C() is
 * called instead.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.ui.platform.ComposeView

import androidx.compose.foundation.layout.Arrangement
import b0.f_2
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.foundation.lazy.LazyListState
import c0.b0_2

import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterAmenities
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterData
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterExchangeType
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterResidence

import androidx.compose.ui.unit.Dp

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import q0.o_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.CompositionLocalMap

import androidx.compose.ui.layout.MeasurePolicy

import places.PlacePrediction

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Every constructor value is captured once. The States are forwarded as holders, but
 * shouldDisplayReverseSearch is a plain Boolean, so a new value for it needs a new instance.
 */
internal class SearchFiltersContent(
    private val shouldDisplayReverseSearch: Boolean,
    private val filters: SearchFilters,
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
    private val isLuxuryHomeChecked: State<Boolean>,
    private val isMemberCollection: State<Boolean>
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // These bits are filled only when all bits of mask 14 are zero: 4 if
        // composer.Q(paddingValues) is true, 2 otherwise. Bits already set by the caller are kept.
        if ((changed and 14) == 0) {
            changed = changed or if (composer.Q(paddingValues)) 4 else 2
        }
        // Example: changed 0 with Q false becomes 2, and 2 and 91 is 2, not 18, so the body runs.
        // Changed 16 with Q false becomes 18, and the body is then skipped only if u() is also
        // true.
        if ((changed and 91) != 18 || !composer.u()) {
            // The V call here and the U call at the end are both gated on K().
            if (o_2.K()) {
                o_2.V(
                    -382782860,
                    changed,
                    -1,
                    "com.gardevel.android.ui.search.request.filters.SearchFilters.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchFilters.kt:124)"
                )
            }
            val modifierCompanion = androidx.compose.ui.e_2.a_5
            val filledModifier = j_2.f(g_2.g(modifierCompanion, paddingValues), 0.0f, 1, null)
            // This one value feeds both the modifier below and the list's arrangement.n call, so
            // changing it moves both.
            val spacing = 16f
            val columnModifier = g_2.j(filledModifier, Dp.l(spacing), 0.0f, 2, null)

            // Column layout as emitted by the Compose compiler
            composer.e(-483455358)
            val arrangement = Arrangement.a
            val measurePolicy: MeasurePolicy = f_2.a(arrangement.g(), b1.b_2.a.f(), composer, 0)
            composer.e(-1323940314)
            val compositeKeyHash = q0.j_2.a(composer, 0)
            val localMap: CompositionLocalMap = composer.G()
            val nodeFactory = v1.g_2.v4
            val nodeConstructor = nodeFactory.a()
            val skippableContent = t1.x_2.b(columnModifier)
            if (composer.w() !is q0.f_2) {
                q0.j_2.c()
            }
            composer.t()
            if (composer.n()) {
                composer.z(nodeConstructor)
            } else {
                composer.I()
            }
            val updater = Updater.a(composer)
            Updater.b(updater, measurePolicy, nodeFactory.e())
            Updater.b(updater, localMap, nodeFactory.g())
            val setCompositeKeyHash = nodeFactory.b()
            // The composite key hash is written only when updater.n() is true or updater.g()
            // differs from compositeKeyHash. With an equal hash and n() false, both J and B are
            // skipped.
            if (updater.n() || updater.g() != compositeKeyHash) {
                updater.J(compositeKeyHash)
                updater.B(compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.e(2058660585)

            val columnScope: ColumnScopeInstance = ColumnScopeInstance.a
            val listState: LazyListState = b0_2.a(0, 0, composer, 0, 3)
            // All twenty constructor values go to SearchFiltersBody in the same order, as unread
            // State holders. The adjacent State<Boolean> parameters share one type, so a
            // positional swap among them would still compile.
            c0.b_2.a(
                b0.g_2.a(columnScope, j_2.f(modifierCompanion, 0.0f, 1, null), 0.5f, false, 2, null),
                listState,
                null,
                false,
                arrangement.n(Dp.l(spacing)),
                null,
                null,
                false,
                SearchFiltersBody(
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
                ),
                composer,
                24576,
                236
            )
            // This call follows the list inside the same column. It gets only filters, through
            // SearchFiltersButton, so it depends on none of the State values.
            androidx.compose.material3.e_2.a(
                SearchFiltersButton(filters),
                g_2.l(j_2.h(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.l(8f), 7, null),
                false,
                h0.g_2.c(Dp.l(4f)),
                null,
                null,
                null,
                null,
                null,
                `ComposableSingletons$SearchFiltersKt`.INSTANCE.`getLambda_7$app_prodRelease`(),
                composer,
                805306416,
                500
            )
            // These four closing calls mirror the openings above in reverse: e(2058660585), t(),
            // e(-1323940314), e(-483455358). Keep both sides in step when adding or removing a
            // group.
            composer.N()
            composer.O()
            composer.N()
            composer.N()
            if (o_2.K()) {
                o_2.U()
            }
        } else {
            // Reached only when the masked bits equal 18 and composer.u() is true; none of the
            // layout code above runs.
            composer.C()
        }
    }
}
