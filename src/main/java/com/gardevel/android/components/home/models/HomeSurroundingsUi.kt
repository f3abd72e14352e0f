/*
 * Holds the current surroundings value, the saved entries and a saving flag, all with zero, empty
 * or false defaults.
 */
package com.gardevel.android.components.home.models

import listing.model.SavedSurrounding

data class HomeSurroundingsUi(
    val currentValue: Int = 0,
    val saved: List<SavedSurrounding> = emptyList(),
    val isSaving: Boolean = false
)
