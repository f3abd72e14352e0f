/*
 * Models the two forms a home screen can take, a public view and an edit view, and reads or
 * changes them as held in a LiveData of Resource. Each reader looks at the current value only when
 * it is a Resource.Success, and returns null otherwise or when the held variant lacks the field.
 * The single writer swaps the contact blocker in a public state and republishes it.
 */
package com.gardevel.android.ui.home.ui

import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import gf.Rating
import app.home2.HomeResponse
import listing.model.ExchangeRule
import androidx.lifecycle.MutableLiveData
import com.gardevel.android.ui.global.state.Resource
import app.home2.Availabilities

sealed class HomeState {

    /**
     * Public variant, the only one carrying ratings, blockers, an existing conversation id and the
     * viewer's locale, subscription, ambassador and loyalty data, so the blocker and conversation
     * readers give null for the edit variant.
     */
    data class HomePublic(
        val homeData: HomeResponse,
        val availabilities: HomePublicAvailabilities,
        val ratings: List<Rating> = emptyList(),
        val contactBlocker: HomeBlocker,
        val visualBlocker: HomeBlocker?,
        val amenities: List<ExchangeRule>,
        val rules: List<ExchangeRule>,
        val allergies: List<ExchangeRule>,
        val alreadyContactedConversationId: Int?,
        val surfaceUnit: SurfaceUnit,
        val currentUserLocale: String?,
        val isCurrentUserSubscribed: Boolean,
        val isAmbassador: Boolean,
        val loyaltyLevel: Int?,
    ) : HomeState()

    /**
     * Edit variant; its availabilities are a HomeEditAvailabilities, whose data field
     * homeAvailabilities reads just as it does for the public variant.
     */
    data class HomeEdit(
        val homeData: HomeResponse,
        val isPossibleLhsDuplicate: Boolean,
        val availabilities: HomeEditAvailabilities,
        val amenities: List<ExchangeRule>,
        val rules: List<ExchangeRule>,
        val allergies: List<ExchangeRule>,
        val isVerified: Boolean,
        val surfaceUnit: SurfaceUnit,
    ) : HomeState()
}

fun MutableLiveData<Resource<HomeState>>.publicState(): HomeState.HomePublic? = (value as? Resource.Success<HomeState>)?.data as? HomeState.HomePublic

fun MutableLiveData<Resource<HomeState>>.editState(): HomeState.HomeEdit? = (value as? Resource.Success<HomeState>)?.data as? HomeState.HomeEdit

/**
 * The when has no else branch, because it covers both subclasses and null, so adding a HomeState
 * subclass stops these readers from compiling until each one handles it.
 */
fun MutableLiveData<Resource<HomeState>>.homeData(): HomeResponse? =
        when (val data = (value as? Resource.Success<HomeState>)?.data) {
            is HomeState.HomeEdit -> data.homeData
            is HomeState.HomePublic -> data.homeData
            null -> null
        }

fun MutableLiveData<Resource<HomeState>>.homeAvailabilities(): Availabilities? =
        when (val data = (value as? Resource.Success<HomeState>)?.data) {
            is HomeState.HomeEdit -> data.availabilities.data
            is HomeState.HomePublic -> data.availabilities.data
            null -> null
        }

/**
 * Null here only means the state is not a loaded public home, since contactBlocker is never null
 * in HomePublic.
 */
fun MutableLiveData<Resource<HomeState>>.canContact(): HomeBlocker? =
        when (val data = (value as? Resource.Success<HomeState>)?.data) {
            is HomeState.HomePublic -> data.contactBlocker
            is HomeState.HomeEdit -> null
            null -> null
        }

fun MutableLiveData<Resource<HomeState>>.visualBlocker(): HomeBlocker? =
        when (val data = (value as? Resource.Success<HomeState>)?.data) {
            is HomeState.HomePublic -> data.visualBlocker
            is HomeState.HomeEdit -> null
            null -> null
        }

fun MutableLiveData<Resource<HomeState>>.alreadyContactedConversationId(): Int? =
        when (val data = (value as? Resource.Success<HomeState>)?.data) {
            is HomeState.HomePublic -> data.alreadyContactedConversationId
            is HomeState.HomeEdit -> null
            null -> null
        }

fun MutableLiveData<Resource<HomeState>>.amenities(): List<ExchangeRule>? =
        when (val data = (value as? Resource.Success<HomeState>)?.data) {
            is HomeState.HomeEdit -> data.amenities
            is HomeState.HomePublic -> data.amenities
            null -> null
        }
fun MutableLiveData<Resource<HomeState>>.allergies(): List<ExchangeRule>? =
        when (val data = (value as? Resource.Success<HomeState>)?.data) {
            is HomeState.HomeEdit -> data.allergies
            is HomeState.HomePublic -> data.allergies
            null -> null
        }

fun MutableLiveData<Resource<HomeState>>.rules(): List<ExchangeRule>? =
        when (val data = (value as? Resource.Success<HomeState>)?.data) {
            is HomeState.HomeEdit -> data.rules
            is HomeState.HomePublic -> data.rules
            null -> null
        }

/**
 * Does nothing unless the held value is a Resource.Success wrapping HomePublic; it assigns value,
 * which LiveData only allows on the main thread, and observers then receive a new Success.
 */
fun MutableLiveData<Resource<HomeState>>.updateHomeOnline(contactBlocker: HomeBlocker) {
    (value as? Resource.Success<HomeState>)?.data?.let {
        if (it is HomeState.HomePublic) {
            // copy keeps every other field, so only the contact blocker changes.
            value = Resource.Success(it.copy(contactBlocker = contactBlocker))
        }
    }
}
