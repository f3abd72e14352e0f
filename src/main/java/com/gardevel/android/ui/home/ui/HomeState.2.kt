package com.gardevel.android.ui.home.ui

import androidx.lifecycle.MutableLiveData

import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker

import homemodel.Availabilities
import homemodel.Home2

import rulemodel.ExchangeRule

fun MutableLiveData<Resource<HomeState>>.publicState(): HomeState.HomePublic? = (value as? Resource.Success<HomeState>)?.data as? HomeState.HomePublic

fun MutableLiveData<Resource<HomeState>>.editState(): HomeState.HomeEdit? = (value as? Resource.Success<HomeState>)?.data as? HomeState.HomeEdit

/**
 * Every reader here yields null unless the current value is a Success, so callers cannot tell a
 * loading or failed home from one lacking the field.
 */
fun MutableLiveData<Resource<HomeState>>.homeData(): Home2? =
        when (val data = (value as? Resource.Success<HomeState>)?.data) {
            is HomeState.HomeEdit -> data.homeData
            is HomeState.HomePublic -> data.homeData
            // Matching null explicitly keeps the when exhaustive, which relies on HomeState having
            // only these two subtypes.
            null -> null
        }

/**
 * Unwraps the nested resource too: null if availabilities have not loaded even when the home has.
 */
fun MutableLiveData<Resource<HomeState>>.homeAvailabilities(): Availabilities? =
        when (val data = (value as? Resource.Success<HomeState>)?.data) {
            is HomeState.HomeEdit -> data.availabilities.data
            is HomeState.HomePublic -> data.availabilities.data
            null -> null
        }

/**
 * The edit state has no contact blocker, so it reads as null, the same as no blocker at all.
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
 * Only a loaded public home is replaced, with a copy carrying the new contact blocker; in an edit
 * state or while loading or failed the value stays as it was.
 */
fun MutableLiveData<Resource<HomeState>>.updateHomeOnline(contactBlocker: HomeBlocker) {
    (value as? Resource.Success<HomeState>)?.data?.let {
        if (it is HomeState.HomePublic) {
            // Assigning value requires the main thread; setting a new instance notifies observers,
            // which mutating the old state would not.
            value = Resource.Success(it.copy(contactBlocker = contactBlocker))
        }
    }
}
