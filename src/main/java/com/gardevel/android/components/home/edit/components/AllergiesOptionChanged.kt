/*
 * Stores the chosen allergies answer in the shared option state. If that answer matches the
 * localized "no" resource string, it also empties the selected allergy amenities, so none stay
 * selected.
 */
package com.gardevel.android.components.home.edit.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.gardevel.android.R
import listing.model.Amenity
import kotlin.collections.emptyList
import kotlin.jvm.functions.Function1

internal class AllergiesOptionChanged(
    private val context: Context,
    private val selectedOption: MutableState<String>,
    private val selectedAmenities: MutableState<List<Amenity>>,
) : Function1<String, Unit> {
    override fun invoke(option: String) {
        selectedOption.value = option
        // The check compares against the localized resource text, so the reset only happens if the
        // caller passes exactly that string.
        if (option == context.getString(R.string.no)) {
            selectedAmenities.value = emptyList()
        }
    }
}
