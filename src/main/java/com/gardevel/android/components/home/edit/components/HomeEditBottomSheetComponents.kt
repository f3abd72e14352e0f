package com.gardevel.android.components.home.edit.components

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.home2.hasPrimaryType
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeEditUiState
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.view.HomeBlockerContentBottomSheet
import com.gardevel.android.components.homeCreation.LocationType
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import listing.model.AmenityCategory

/**
 * Shows one modal sheet whose body is picked by contentType, and turns each section's edits into a
 * HomeAction passed to onAction. Sections not matched below render an empty sheet. Missing home
 * values are shown as 0, an empty list, or false rather than null.
 */
@Composable
fun HomeEditBottomSheet(
    state: HomeEditUiState,
    sheetState: SheetState,
    contentType: HomeSection,
    onAction: (HomeAction) -> Unit,
    onShowScreen: (HomeSection) -> Unit = {},
    onCloseBottomSheet: () -> Unit
) {
    // The context is read during composition so that the privacy click can resolve the policy URL
    // string later, inside the callback. That URL is opened as a WebView section through
    // onShowScreen instead of an intent.
    val context = LocalContext.current

    // Swiping or tapping outside the sheet calls onCloseBottomSheet, the same callback each
    // content uses for its own close button. Hiding the sheet therefore stays with the caller.
    HomeExchangeModalBottomSheet(
        sheetState = sheetState,
        onCloseBottomSheet = onCloseBottomSheet
    ) {
        // Each update is sent through onAction, and the sheet is not closed here. Only the Blocker
        // confirm closes it directly, right after forwarding the chosen action. The other sheets
        // receive isLoading from state.isSaving and call onClose themselves.
        when (contentType) {
            is HomeSection.Description -> HomeDescriptionBottomSheetContent(
                isLoading = state.isSaving,
                descriptions = state.commonProperties.home.descriptions() ?: emptyList(),
                descriptionType = (contentType as HomeSection.Description).descriptionType,
                onUpdateDescription = { descriptions -> onAction(HomeAction.UpdateDescription(descriptions)) },
                onClose = onCloseBottomSheet
            )

            is HomeSection.HomeType -> HomeTypeBottomSheetContent(
                isLoading = state.isSaving,
                isPrivateRoomEnabled = state.commonProperties.home.isPrivateRoom(),
                isSharedRoomEnabled = state.commonProperties.home.isSharedRoom(),
                onUpdateType = { privateRoom, sharedRoom ->
                    onAction(HomeAction.UpdateHomeType(privateRoom, sharedRoom))
                },
                onClose = onCloseBottomSheet
            )

            is HomeSection.ResidenceType -> HomeResidenceTypeBottomSheetContent(
                isLoading = state.isSaving,
                residenceType = state.commonProperties.home.hasPrimaryType(),
                onUpdateResidenceType = { residenceType ->
                    onAction(HomeAction.UpdateResidenceType(residenceType))
                },
                onClose = onCloseBottomSheet
            )

            is HomeSection.BedroomsBathrooms -> HomeRoomsBottomSheetContent(
                isLoading = state.isSaving,
                bedrooms = state.commonProperties.home.detail()?.bedrooms() ?: 0,
                bathrooms = state.commonProperties.home.detail()?.bathrooms() ?: 0,
                onUpdateRooms = { bedrooms, bathrooms ->
                    onAction(HomeAction.UpdateRooms(bedrooms, bathrooms))
                },
                onClose = onCloseBottomSheet
            )

            is HomeSection.Surface -> HomeSurfaceBottomSheetContent(
                isLoading = state.isSaving,
                surface = state.commonProperties.home.detail()?.surface()?.toInt() ?: 0,
                surfaceUnit = SurfaceUnit.fromApiLabel(state.commonProperties.home.detail()?.surfaceUnit()),
                onUpdateSurface = { surface, unit ->
                    onAction(HomeAction.UpdateSurface(surface, unit))
                },
                onClose = onCloseBottomSheet
            )

            is HomeSection.Beds -> HomeBedsBottomSheetContent(
                isLoading = state.isSaving,
                beds = state.commonProperties.beds,
                onUpdateBeds = { beds -> onAction(HomeAction.UpdateBeds(beds)) },
                onClose = onCloseBottomSheet
            )

            is HomeSection.GuestPoints -> HomeGuestPointsBottomSheetContent(
                guestpoint = state.commonProperties.home.numberGuestpoint() ?: 0,
                exchange = state.commonProperties.home.numberExchange() ?: 0,
                other = state.commonProperties.home.numberOther() ?: 0,
                isSpecial = state.commonProperties.home.isCollection() == true,
                isLoading = state.isSaving,
                onUpdatePoints = { guestpoint, other ->
                    onAction(HomeAction.UpdateGuestPoints(guestpoint, other))
                },
                onClose = onCloseBottomSheet
            )

            is HomeSection.Amenities -> HomeEditAmenitiesBottomSheetContent(
                amenities = state.commonProperties.amenities,
                isLoading = state.isSaving,
                onUpdate = { amenities -> onAction(HomeAction.UpdateAmenities(amenities, AmenityCategory.amenities())) },
                onClose = onCloseBottomSheet
            )

            is HomeSection.Rules -> HomeEditRulesBottomSheetContent(
                rules = state.commonProperties.rules,
                isLoading = state.isSaving,
                onUpdate = { rules -> onAction(HomeAction.UpdateAmenities(rules, AmenityCategory.rules())) },
                onClose = onCloseBottomSheet
            )

            is HomeSection.Allergies -> HomeEditAllergiesBottomSheetContent(
                allergies = state.commonProperties.allergies,
                isLoading = state.isSaving,
                onUpdate = { allergies -> onAction(HomeAction.UpdateAmenities(allergies, AmenityCategory.allergies())) },
                onClose = onCloseBottomSheet
            )

            // This branch compares by equality, not by type, so Surroundings is matched as a
            // single value. Its update goes out under the surrounding category alone, while
            // Amenities, Rules and Allergies pass the category lists from AmenityCategory.
            HomeSection.Surroundings -> HomeEditSurroundingsBottomSheetContent(
                surroundings = state.commonProperties.surroundings,
                isLoading = state.isSaving,
                onUpdate = { amenities -> onAction(HomeAction.UpdateAmenities(amenities, listOf(AmenityCategory.SURROUNDING))) },
                onClose = onCloseBottomSheet
            )

            is HomeSection.Location -> HomeLocationBottomSheetContent(
                location = state.location,
                locations = state.autocompleteLocations,
                isLoading = state.isSaving,
                isVisible = state.commonProperties.home.isLocationVisible(),
                onValueChange = { location, _ -> onAction(HomeAction.GetAutocompleteLocations(location)) },
                onPrivacyClick = {
                    onShowScreen(HomeSection.WebView(context.getString(AppResources.string.privacy_policy_url)))
                },
                onClose = onCloseBottomSheet,
                onUpdateLocation = { location -> onAction(HomeAction.UpdateLocation(location)) }
            )

            is HomeSection.LocationType -> HomeLocationTypeBottomSheetContent(
                type = LocationType.fromType(state.commonProperties.home.detail()?.type()),
                isLoading = state.isSaving,
                onUpdateLocationType = { type -> onAction(HomeAction.UpdateLocationType(type)) },
                onClose = onCloseBottomSheet
            )

            is HomeSection.ContactPreferences -> HomeContactPreferencesBottomSheetContent(
                isVerifiedOnly = state.user?.verifiedOnly == true,
                isSubscribed = state.commonProperties.home.canContactOthers() == true,
                isEligibleForHeContact = state.user?.isHeCollection == true,
                isLoading = state.isSaving,
                onClose = onCloseBottomSheet,
                onSave = { verifiedOnly, isSubscribed ->
                    onAction(
                        HomeAction.UpdateContactPreferences(
                            verifiedOnly = verifiedOnly,
                            isSubscribed = isSubscribed
                        )
                    )
                }
            )

            is HomeSection.HomeCompleted -> HomeCompletedBottomSheetContent(
                onClose = onCloseBottomSheet
            )

            is HomeSection.Blocker -> HomeBlockerContentBottomSheet(
                blocker = state.blocker,
                onNavigate = onShowScreen,
                onConfirm = { action ->
                    onAction(action)
                    onCloseBottomSheet()
                },
                onClose = onCloseBottomSheet
            )

            else -> Unit
        }
    }
}
