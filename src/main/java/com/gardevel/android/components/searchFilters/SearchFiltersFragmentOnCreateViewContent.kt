/*
 * Builds the search filters screen as one composable: a top bar whose slots switch on
 * shouldEnableReset, a scrolling list of filter sections, and an apply button pinned under the
 * list. The fragment creates this object with one State per filter and calls invoke from inside
 * its ComposeView content. Each list item reads only the States of its own section, so a new value
 * recomposes that item and leaves the rest alone. Every user change is forwarded to a fragment
 * method named after the section, and the screen changes only when new State values come back in.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.gardevel.android.R
import com.gardevel.android.components.common.PrimaryButton
import location.LocationPrediction

/**
 * Composable body for the search filters screen. Every filter value arrives as a Compose State and
 * is read through .value inside the composition, so any change to one of them recomposes the part
 * that read it. User edits go back to the fragment's handlers and never change this state
 * directly.
 */
internal class SearchFiltersFragmentOnCreateViewContent(
    private val fragment: SearchFiltersFragment,
    private val shouldEnableReset: State<Boolean>,
    private val isElligibleCollection: State<Boolean>,
    private val isLuxuryHomeChecked: State<Boolean>,
    private val isMemberCollection: State<Boolean>,
    private val selectedExchangeType: State<List<SearchFilterDataAll.SearchFilterExchangeType>>,
    private val shouldDisplayReverseSearch: State<Boolean>,
    private val predictions: State<List<LocationPrediction>>,
    private val reverseSearchLocation: State<LocationPrediction?>,
    private val composeView: ComposeView,
    private val guestPointRange: State<ClosedFloatingPointRange<Float>>,
    private val selectedPropertyType: State<List<SearchFilterDataAll.SearchFilterData>>,
    private val selectedPlaceType: State<List<SearchFilterDataAll.SearchFilterData>>,
    private val selectedResidence: State<List<SearchFilterDataAll.SearchFilterResidence>>,
    private val numberOfBedrooms: State<Int>,
    private val numberOfBathrooms: State<Int>,
    private val isExtraBedChecked: State<Boolean>,
    private val selectedSurroundings: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
    private val selectedAmenities: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
    private val isEcoFriendlyChecked: State<Boolean>,
    private val selectedPetAllergic: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
    private val isVerifiedHomesChecked: State<Boolean>,
    private val isResponseRateChecked: State<Boolean>
) {
    // Lets the fragment draw the whole screen by calling this object as a function from inside its
    // ComposeView content.
    @Composable
    operator fun invoke() {
        // The top bar holds the filter content in a Scaffold, and the Column applies paddingValues
        // so that content never sits underneath the bar.
        Scaffold(topBar = {
            CommonTopAppBar(
                title = stringResource(id = R.string.search_filter),
                trailingContent = {
                    if (shouldEnableReset.value) {
                        // The reset action shows only while shouldEnableReset is true. Otherwise a
                        // zero-size Spacer fills the trailing slot.
                        ResetTextButton(
                            imageVector = Icons.Default.Refresh,
                            textData = "RESET",
                            clickAction = {
                                fragment.resetAllSelection()
                            }
                        )
                    } else {
                        Spacer(modifier = Modifier)
                    }
                },
                navigationIcon = {
                    if (!shouldEnableReset.value) {
                        // The back arrow and the reset button exclude each other. While any filter
                        // can be reset, there is no back arrow, and leaving the screen goes
                        // through the apply button.
                        IconButton(
                            onClick = {
                                fragment.findNavController().navigateUp()
                            }
                        ) {
                            // The AutoMirrored arrow flips in right-to-left layouts. Its content
                            // description is the label that accessibility services read for this
                            // button.
                            Icon(
                                imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                                contentDescription = "Go back"
                            )
                        }
                    } else {
                        // Both slot lambdas read shouldEnableReset.value, so one change to it
                        // swaps the reset button and the back arrow in the same recomposition.
                        Spacer(modifier = Modifier)
                    }
                })
        }, content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                //region Content
                val scrollState = rememberLazyListState()

                // The weight makes the list take the height left over after the apply button is
                // measured. With fillMaxSize alone, the list would push the button off the screen.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(0.5f),
                    state = scrollState,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    //region Elligible Destinations
                    item {
                        // This receives the whole isElligibleCollection State instead of its
                        // value, so the read happens inside EligibleDestinations and that is where
                        // recomposition is scoped.
                        EligibleDestinations(
                            isElligibleCollection = isElligibleCollection,
                            fragment = fragment,
                            elligibilityCollectionList = selectedExchangeType.value
                        )
                    }

                    // None of the list items has a key, so the list identifies them by position,
                    // and rememberLazyListState above restores the scroll to an index. Inserting
                    // or reordering sections changes which section a saved index points at.
                    item {
                        // This gets the eligibility State as well as plain values for the luxury
                        // and member flags, so it must see the same eligibility source as
                        // EligibleDestinations.
                        MemberCollections(
                            isElligibleCollection = isElligibleCollection,
                            isLuxuryHomeChecked = isLuxuryHomeChecked.value,
                            isMemberCollection = isMemberCollection.value,
                            fragment = fragment
                        )
                    }
                    //endregion
                    item {
                        // Picking a radio option here has no effect, because onRadioCheckedChange
                        // is empty. Predictions and the location are only displayed.
                        ReverseSearch(
                            modifier = Modifier,
                            shouldDisplayReverseSearch = shouldDisplayReverseSearch.value,
                            predictions = predictions.value,
                            reverseSearchLocation = reverseSearchLocation.value,
                            onRadioCheckedChange = {}
                        )
                    }
                    // guestPointRange.value is read inside this item, so each new range stored in
                    // that State recomposes only the guest points item.
                    item {
                        // Every drag step goes to the fragment through onValueChange.
                        // onValueChangeFinished does nothing, so there is no separate commit when
                        // the drag ends.
                        GuestPoints(
                            checkedRangeFloat = guestPointRange.value,
                            onValueChangeFinished = {},
                            onValueChange = { selectedRange ->
                                fragment.onGuestPointsRangeChanged(selectedRange = selectedRange)
                            })
                    }
                    // selectedPropertyType.value is read inside this item's lambda, so a new
                    // property type list recomposes just this item and leaves the other sections
                    // alone.
                    item {
                        // Whatever PropertyType reports through onValueChange is passed unchanged
                        // to fragment.onPropertyTypeUpdate, and nothing here inspects or filters
                        // it first.
                        PropertyType(
                            selectedPropertyValuesList = selectedPropertyType.value,
                            onValueChange = {
                                fragment.onPropertyTypeUpdate(it)
                            })
                    }
                    // Follows the property type item: the place type list is read in this item,
                    // and each reported change goes unchanged to fragment.onPlaceTypeUpdate.
                    item {
                        PlaceType(
                            placeList = selectedPlaceType.value,
                            onValueChange = {
                                fragment.onPlaceTypeUpdate(it)
                            })
                    }
                    // Four State values are read in this one item. A change to any of bedrooms,
                    // bathrooms, extra bed or residences recomposes the whole Residence section;
                    // for example, bedrooms going from 2 to 3 also recomposes the bathroom
                    // counter.
                    item {
                        // Bedroom and bathroom counts, the extra-bed flag and residence checks
                        // each have their own fragment handler. A residence change passes both the
                        // checked state and the item it applies to.
                        Residence(
                            residenceList = selectedResidence.value,
                            numberOfBedrooms = numberOfBedrooms.value,
                            numberOfBathrooms = numberOfBathrooms.value,
                            isExtraBedChecked = isExtraBedChecked.value,
                            onBedroomsValueChange = {
                                fragment.onBedroomsUpdate(it)
                            },
                            onBathroomsValueChange = {
                                fragment.onBathroomValueUpdate(it)
                            },
                            onExtraBedValueChange = {
                                fragment.onExtraBedCheckedChange(it)
                            },
                            onResidenceCheckedChange = { isChecked: Boolean, item: SearchFilterDataAll.SearchFilterResidence ->
                                fragment.onResidenceTypeUpdate(isChecked, item)
                            })
                    }
                    // Surroundings live in their own State, although they use the same
                    // SearchFilterAmenities type as amenities and pet allergies. Each of the three
                    // sections therefore sees only its own list and reports to its own fragment
                    // handler.
                    item {
                        SurroundingType(
                            HomeList = selectedSurroundings.value,
                            onValueChange = {
                                fragment.onSurroundingsUpdate(it)
                            })
                    }
                    // This item reads only selectedAmenities, so picking a surrounding or an
                    // allergy does not recompose it.
                    item {
                        AmenitiesType(
                            amenitiesList = selectedAmenities.value,
                            onValueChange = {
                                fragment.onAmenitiesUpdate(it)
                            })
                    }
                    // region Others
                    item {
                        // A single Boolean State. The new checked value goes to
                        // fragment.onEcoFriendlyCheckedChange, and the section shows whatever
                        // isEcoFriendlyChecked holds on the next composition.
                        Sustainablity(
                            isEcoFriendlyChecked = isEcoFriendlyChecked.value,
                            onValueChange = {
                                fragment.onEcoFriendlyCheckedChange(it)
                            }
                        )
                    }
                    // Pet and allergy choices come from selectedPetAllergic and return through
                    // fragment.onPetAllergicUpdate, apart from the amenities handler.
                    item {
                        LivePetAllergicIncl(
                            selectedPetAllergicListPop = selectedPetAllergic.value,
                            onPetAllergicValueChange = {
                                fragment.onPetAllergicUpdate(it)
                            })
                    }
                    // Others gets the fragment itself instead of callbacks, so where its verified
                    // homes and response rate changes go is decided inside Others, not in this
                    // list.
                    item {
                        // Both flags are read in this item, so a change to either one recomposes
                        // the whole Others section.
                        Others(
                            isVerifiedHomesChecked = isVerifiedHomesChecked.value,
                            isResponseRateChecked = isResponseRateChecked.value,
                            fragment = fragment
                        )
                    }
                    //endregion
                    item {
                        // Trailing space so the last filter section can scroll clear of the apply
                        // button.
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
                //endregion
                //region Button
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    text = stringResource(id = R.string.search_apply),
                    onClick = {
                        fragment.onBackPressed()
                    }
                )
                //endregion
            }
        })
    }
}
