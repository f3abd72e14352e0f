package com.gardevel.android.ui.home.ui.contactpreferences

/**
 * The user's relation to the home's collection decides the case. CollectionMember carries both
 * toggles, while NonCollectionMember carries only verifiedOnly.
 */
sealed class ContactPreferencesState {

    /**
     * Represents the prior contact preferences state when current user is in the home's collection.
     */
    data class CollectionMember(val verifiedOnly: Boolean, val isSearchCollectionOnly: Boolean) :
            ContactPreferencesState()

    /**
     * Represents the prior contact preferences state when current user is not in the home's
     * collection.
     */
    data class NonCollectionMember(val verifiedOnly: Boolean) :
            ContactPreferencesState()
}
