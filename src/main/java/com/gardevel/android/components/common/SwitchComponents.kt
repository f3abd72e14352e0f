/*
 * Draws a Material 3 switch whose state and callback come from the caller, with app theme colors
 * for the unchecked thumb and track.
 */
package com.gardevel.android.components.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.gardevel.android.ui.theme.switch_unchecked_thumb
import com.gardevel.android.ui.theme.switch_unchecked_track

/**
 * Holds no state, so the caller must change checked inside onCheckedChange for the switch to move.
 */
@Composable
fun SwitchComponents(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val trackColor = switch_unchecked_track
    val thumbColor = switch_unchecked_thumb
    // The unchecked border is transparent, so only the track color shows in that state.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = MaterialTheme.colorScheme.primary,
            uncheckedThumbColor = thumbColor,
            uncheckedTrackColor = trackColor,
            uncheckedBorderColor = Color.Transparent
        )
    )
}
