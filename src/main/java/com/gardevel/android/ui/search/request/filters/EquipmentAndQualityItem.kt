/*
 * Renders the equipment-and-quality block of the search filters as one lazy list item: a title,
 * then amenity groups, a pet-allergy group and quality toggles, each fed from State values
 * captured at construction. Every user change goes back through a small handler object that
 * forwards it to filters.viewModel, so this class keeps no state of its own. The body is skipped
 * when the incoming flags and the composer allow it, and trace events bracket the work only while
 * tracing runs.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.gardevel.android.R
import com.gardevel.android.components.amenities.AccessibilityAmenities
import com.gardevel.android.components.amenities.BasicsAmenities
import com.gardevel.android.components.amenities.EcoFriendlyAmenities
import com.gardevel.android.components.amenities.KidsFriendlyAmenities
import com.gardevel.android.components.amenities.PetAllergic
import com.gardevel.android.components.amenities.PracticalAmenities
import com.gardevel.android.components.amenities.RemoteFriendlyAmenities
import com.gardevel.android.components.quality.Quality
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll

/**
 * selectedAmenities is shared by five amenity groups, while pet allergy and each boolean toggle
 * have their own State.
 */
internal class EquipmentAndQualityItem (
    private val filters: SearchFilters,
    private val selectedAmenities: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
    private val isEcoFriendlyChecked: State<Boolean>,
    private val selectedPetAllergic: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
    private val isVerifiedHomesChecked: State<Boolean>,
    private val isResponseRateChecked: State<Boolean>,
    private val isLuxuryHomeChecked: State<Boolean>,
    private val isMemberCollection: State<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The item scope is received but never used in the body; only the composer and the flags
     * matter.
     */
    @Composable
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        it: Int,
    ) {
        // Skips when the flags masked with 0x51 equal exactly 0x10 and the composer reports
        // skipping; for example it = 0x10 can skip, while 0x11 or 0x50 always composes.
        if (it and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start here pairs with traceEventEnd at the bottom of this branch, so anything
            // added between them falls inside the traced section.
            if (isTraceInProgress()) {
                traceEventStart(
                    -867292163,
                    it,
                    -1,
                    "com.gardevel.android.ui.search.request.filters.SearchFilters.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchFilters.kt:258)",
                )
            }

            // The title is padded only vertically, 16 dp above and below, using the theme's
            // onSurface color and titleMedium style.
            Text(
                text = stringResource(R.string.equipment_types_title),
                modifier = Modifier.padding(horizontal = 0.dp,vertical = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )


            // Each group gets a new handler wrapping filters.viewModel on every pass through this
            // branch.
            PracticalAmenities(
                selectedAmenities = readAmenities(selectedAmenities),
                onUpdate =
                    PracticalAmenitiesHandler(
                        viewModel = filters.viewModel,
                    ),
                composer,
                0x8,
            )
            BasicsAmenities(
                selectedAmenities = readAmenities(selectedAmenities),
                onUpdate =
                    BasicsAmenitiesHandler(
                        viewModel = filters.viewModel,
                    ),
                composer,
                0x8,
            )
            KidsFriendlyAmenities(
                selectedAmenities = readAmenities(selectedAmenities),
                onUpdate =
                    KidsFriendlyAmenitiesHandler(
                        viewModel = filters.viewModel,
                    ),
                composer,
                0x8,
            )
            RemoteFriendlyAmenities(
                selectedAmenities = readAmenities(selectedAmenities),
                onUpdate =
                    RemoteFriendlyAmenitiesHandler(
                        viewModel = filters.viewModel,
                    ),
                composer,
                0x8,
            )
            // Eco-friendly takes a single boolean rather than the shared amenity list, and has its
            // own handler type.
            EcoFriendlyAmenities(
                checked = readEcoFriendly(isEcoFriendlyChecked),
                onUpdate =
                    EcoFriendlyAmenitiesHandler(
                        viewModel = filters.viewModel,
                    ),
                composer,
                0,
            )
            AccessibilityAmenities(
                selectedAmenities = readAmenities(selectedAmenities),
                onUpdate =
                    AccessibilityAmenitiesHandler(
                        viewModel = filters.viewModel,
                    ),
                composer,
                0x8,
            )

            // Pet allergy reads selectedPetAllergic, a list kept apart from selectedAmenities.
            PetAllergic(
                selectedAmenities = readPetAllergic(selectedPetAllergic),
                onUpdate =
                    PetAllergicHandler(
                        viewModel = filters.viewModel,
                    ),
                composer,
                0x8,
            )

            // Quality receives four checked values plus handlers for the verified, response-rate
            // and luxury toggles, all forwarding to filters.viewModel.
            Quality(
                isVerifiedHomesChecked = readVerifiedHomes(isVerifiedHomesChecked),
                isResponseRateChecked = readResponseRate(isResponseRateChecked),
                isLuxuryHomeChecked = readLuxuryHome(isLuxuryHomeChecked),
                isMemberCollectionChecked = readMemberCollection(isMemberCollection),
                onVerifiedChecked =
                    QualityVerifiedHandler(
                        viewModel = filters.viewModel,
                    ),
                onResponseChecked =
                    QualityResponseHandler(
                        viewModel = filters.viewModel,
                    ),
                onLuxuryChecked =
                    QualityLuxuryHandler(
                        viewModel = filters.viewModel,
                    ),
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
