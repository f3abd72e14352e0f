/*
 * Three identical counter rows, one per guest kind, built from a private GuestCounter that pairs a
 * plural label with a plus/minus control. The counts come in as parameters and every change goes
 * out through a callback, so the numbers shown only change when the caller passes new ones.
 */
package com.gardevel.android.components.search

import androidx.annotation.PluralsRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.IncreaseOrDecrease

/**
 * The adults, children and babies counters of a search or an exchange request. Stateless: each
 * callback gets true for a plus and false for a minus, and the caller changes the count.
 */
@Composable
fun HowManyGuestComponents(
    modifier: Modifier = Modifier,
    adults: Int,
    children: Int,
    babies: Int,
    onAdultUpdate: (Boolean) -> Unit,
    onChildUpdate: (Boolean) -> Unit,
    onBabyUpdate: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // The rows appear in the order adults, children, babies, with 24 dp between them.
        GuestCounter(R.plurals.search_destination_adult, adults, onAdultUpdate)
        GuestCounter(R.plurals.search_destination_child, children, onChildUpdate)
        GuestCounter(R.plurals.search_destination_baby, babies, onBabyUpdate)
    }
}

@Composable
private fun GuestCounter(@PluralsRes label: Int, count: Int, onUpdate: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // count both selects the plural form and fills the placeholder, so 1 adult and 2 adults
        // can read differently.
        Text(
            text = pluralStringResource(label, count, count),
            style = MaterialTheme.typography.bodyLarge,
        )
        // canDecrease is false at zero, so this control cannot take a count below zero; no upper
        // limit is set here.
        IncreaseOrDecrease(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            canDecrease = count > 0,
            value = count,
            onValueChanged = onUpdate,
        )
    }
}
