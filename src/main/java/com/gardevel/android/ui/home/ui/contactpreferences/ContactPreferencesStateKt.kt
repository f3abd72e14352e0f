/*
 * Replaces only the preference fields a caller passes, keeping the rest. It acts only when the
 * LiveData holds a Resource.Success with data, so loading, error or empty values stay as they are.
 */
package com.gardevel.android.ui.home.ui.contactpreferences

import androidx.lifecycle.MutableLiveData

import com.gardevel.android.ui.global.state.Resource

/**
 * Null means keep the stored value, so update(verifiedOnly = true) on CollectionMember(false,
 * true) sets CollectionMember(true, true). The state's type never changes, and
 * searchCollectionOnly is ignored for NonCollectionMember. Setting value must happen on the main
 * thread.
 */
fun MutableLiveData<Resource<ContactPreferencesState>>.update(
        verifiedOnly: Boolean? = null,
        searchCollectionOnly: Boolean? = null
) {
    (this.value as? Resource.Success)?.data?.let { state ->
        when (state) {
            is ContactPreferencesState.NonCollectionMember ->
                this.value = Resource.Success(
                        ContactPreferencesState.NonCollectionMember(
                                verifiedOnly ?: state.verifiedOnly
                        )
                )
            is ContactPreferencesState.CollectionMember ->
                this.value = Resource.Success(
                        ContactPreferencesState.CollectionMember(
                                verifiedOnly ?: state.verifiedOnly,
                                searchCollectionOnly ?: state.isSearchCollectionOnly
                        )
                )
        }
    }
}
