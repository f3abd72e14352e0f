/*
 * Routes one home-editing section to its matching bottom sheet form and turns each form's save
 * into a HomeAction. HomeEditBottomSheet reads current values from HomeEditUiState, fills in
 * defaults where the home data is null, and passes state.isSaving as the loading flag to every
 * form that takes one. Saving never changes state here: it only calls onAction, so the caller must
 * update HomeEditUiState before a form can show new values. Closing always goes through the single
 * onCloseBottomSheet callback, which is shared by the sheet wrapper and the forms.
 */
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
import listing.model.RoomType

/**
 * The same function serves every section, chosen by contentType, so a new section needs a new
 * branch in the when below. onShowScreen defaults to a no-op, so a caller that leaves it out gets
 * privacy policy clicks and blocker navigation that do nothing.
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
    // The context is read here, during composition, because the privacy policy click lambda runs
    // later, outside composition, where LocalContext.current cannot be read. That lambda then
    // resolves the URL string from resources at click time.
    val context = LocalContext.current

    // onCloseBottomSheet goes to the wrapper for its own dismiss path and also to each form's
    // close control, so both routes end in the same callback.
    HomeExchangeModalBottomSheet(
        sheetState = sheetState,
        onCloseBottomSheet = onCloseBottomSheet
    ) {
        // Nullable home fields fall back to neutral values. With no detail, bedrooms, bathrooms
        // and surface all become 0. Missing descriptions become an empty list, and an unrecognised
        // or null location type becomes LocationType.CENTER. Nullable booleans count as false
        // through == true, so a null state.user turns off both contact preference flags. The
        // Location form asks for autocomplete results through GetAutocompleteLocations and ignores
        // the lambda's second argument. The Blocker branch forwards each action and then closes
        // the sheet, so one tap both acts and dismisses. Sections without a branch, such as
        // WebView, fall to else and leave the sheet empty.
        when (contentType) {
            is HomeSection.Description -> HomeDescriptionBottomSheetContent(
                isLoading = state.isSaving,
                descriptions = state.commonProperties.home.descriptions ?: emptyList(),
                descriptionType = contentType.descriptionType,
                onSave = { descriptions -> onAction(HomeAction.UpdateDescription(descriptions)) },
                onCloseBottomSheet = onCloseBottomSheet
            )

            is HomeSection.HomeType -> HomeTypeBottomSheetContent(
                isLoading = state.isSaving,
                isApartment = state.commonProperties.home.isApartment(),
                isPrivateRoom = state.commonProperties.home.sharedPart == RoomType.PRIVATE_ROOM.code,
                onSave = { isApartment, isPrivateRoom ->
                    onAction(HomeAction.UpdateHomeType(isApartment, isPrivateRoom))
                },
                onCloseBottomSheet = onCloseBottomSheet
            )

            is HomeSection.ResidenceType -> HomeResidenceTypeBottomSheetContent(
                isLoading = state.isSaving,
                isPrimaryHome = state.commonProperties.home.hasPrimaryType(),
                onSave = { residenceType ->
                    onAction(HomeAction.UpdateResidenceType(residenceType))
                },
                onCloseBottomSheet = onCloseBottomSheet
            )

            is HomeSection.BedroomsBathrooms -> HomeRoomsBottomSheetContent(
                isLoading = state.isSaving,
                bedrooms = state.commonProperties.home.detail?.bedroomNb ?: 0,
                bathrooms = state.commonProperties.home.detail?.bathroomNb ?: 0,
                onSave = { bedrooms, bathrooms ->
                    onAction(HomeAction.UpdateRooms(bedrooms, bathrooms))
                },
                onCloseBottomSheet = onCloseBottomSheet
            )

            is HomeSection.Surface -> HomeSurfaceBottomSheetContent(
                isLoading = state.isSaving,
                surface = state.commonProperties.home.detail?.surface?.toInt() ?: 0,
                surfaceUnit = SurfaceUnit.fromApiLabel(state.commonProperties.home.detail?.sizeUnit),
                onSave = { surface, unit ->
                    onAction(HomeAction.UpdateSurface(surface, unit))
                },
                onCloseBottomSheet = onCloseBottomSheet
            )

            is HomeSection.Beds -> HomeBedsBottomSheetContent(
                isLoading = state.isSaving,
                beds = state.commonProperties.beds,
                onSave = { beds -> onAction(HomeAction.UpdateBeds(beds)) },
                onCloseBottomSheet = onCloseBottomSheet
            )

            is HomeSection.GuestPoints -> HomeGuestPointsBottomSheetContent(
                guestPoints = state.commonProperties.home.guestpoint ?: 0,
                estimatedGuestPoints = state.commonProperties.home.estimatedValue ?: 0,
                maxGuestPoints = state.commonProperties.home.maxGuestpointsPerNight ?: 0,
                isReciprocalExchangeFree = state.commonProperties.home.prefersReciprocal == true,
                isLoading = state.isSaving,
                onSave = { guestpoint, isReciprocalExchangeFree ->
                    onAction(HomeAction.UpdateGuestPoints(guestpoint, isReciprocalExchangeFree))
                },
                onCloseBottomSheet = onCloseBottomSheet
            )

            is HomeSection.Amenities -> HomeEditAmenitiesBottomSheetContent(
                saved = state.commonProperties.amenities,
                isLoading = state.isSaving,
                onSave = { amenities -> onAction(HomeAction.UpdateAmenities(amenities, AmenityCategory.amenities())) },
                onCloseBottomSheet = onCloseBottomSheet
            )

            is HomeSection.Rules -> HomeEditRulesBottomSheetContent(
                savedAmenitiesList = state.commonProperties.rules,
                isLoading = state.isSaving,
                onSaveAmenities = { rules -> onAction(HomeAction.UpdateAmenities(rules, AmenityCategory.rules())) },
                onCloseBottomSheet = onCloseBottomSheet
            )

            is HomeSection.Allergies -> HomeEditAllergiesBottomSheetContent(
                saved = state.commonProperties.allergies,
                isLoading = state.isSaving,
                onSave = { allergies -> onAction(HomeAction.UpdateAmenities(allergies, AmenityCategory.allergies())) },
                onCloseBottomSheet = onCloseBottomSheet
            )

            // Surroundings is matched by equality rather than by an is type check, so only that
            // exact value reaches this branch. Like Amenities, Rules and Allergies above it, this
            // form saves through UpdateAmenities, here with SURROUNDING as its only category. The
            // category list passed with the items is the only thing that tells these four updates
            // apart.
            HomeSection.Surroundings -> HomeEditSurroundingsBottomSheetContent(
                saved = state.commonProperties.surroundings,
                isLoading = state.isSaving,
                onSave = { amenities -> onAction(HomeAction.UpdateAmenities(amenities, listOf(AmenityCategory.SURROUNDING))) },
                onCloseBottomSheet = onCloseBottomSheet
            )

            is HomeSection.Location -> HomeLocationBottomSheetContent(
                currentLocation = state.location,
                locations = state.autocompleteLocations,
                isLoading = state.isSaving,
                isAddressVerified = state.commonProperties.home.isHomeVerified(),
                onFetchLocations = { location, _ -> onAction(HomeAction.GetAutocompleteLocations(location)) },
                onPrivacyPolicyClick = {
                    onShowScreen(HomeSection.WebView(context.getString(AppResources.string.privacy_policy_url)))
                },
                onCloseBottomSheet = onCloseBottomSheet,
                onSave = { location -> onAction(HomeAction.UpdateLocation(location)) }
            )

            is HomeSection.LocationType -> HomeLocationTypeBottomSheetContent(
                savedLocationType = LocationType.fromType(state.commonProperties.home.detail?.locationType) ?: LocationType.CENTER,
                isLoading = state.isSaving,
                onSave = { type -> onAction(HomeAction.UpdateLocationType(type)) },
                onCloseBottomSheet = onCloseBottomSheet
            )

            is HomeSection.ContactPreferences -> HomeContactPreferencesBottomSheetContent(
                verifiedMemberOnly = state.user?.verifiedOnly == true,
                collectionMembersOnly = state.commonProperties.home.isSearchHeCollectionOnly == true,
                isCollection = state.user?.isHeCollection == true,
                isLoading = state.isSaving,
                onCloseBottomSheet = onCloseBottomSheet,
                onSave = { verifiedOnly, collectionMembersOnly ->
                    onAction(
                        HomeAction.UpdateContactPreferences(
                            verifiedMembersOnly = verifiedOnly,
                            collectionMembersOnly = collectionMembersOnly
                        )
                    )
                }
            )

            is HomeSection.HomeCompleted -> HomeCompletedBottomSheetContent(
                onClose = onCloseBottomSheet
            )

            is HomeSection.Blocker -> HomeBlockerContentBottomSheet(
                homeBlocker = state.blocker,
                onShowScreen = onShowScreen,
                onAction = { action ->
                    onAction(action)
                    onCloseBottomSheet()
                },
                onCloseBottomSheet = onCloseBottomSheet
            )

            else -> Unit
        }
    }
}
