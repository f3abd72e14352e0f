/*
 * Draws a full-width row padded 16dp on all sides, with the house type string at the start and the
 * house icon at the end, both centered vertically.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource

/** Preview content: house type row with label and icon **/
internal object ComposableSingletonsHomeCreationComponents7 {
    @JvmField
    val lambda: @Composable () -> Unit = {
        Row(
                modifier = Modifier.fillMaxWidth().padding(all = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // stringResource resolves the label from the current resources, so the text follows
            // the device locale.
            Text(stringResource(R.string.new_home_type_house))
                    // SpaceBetween pushes this icon to the far end of the row, opposite the label.
                    ImageWithPainterResource(resId = R.drawable.ic_home_house)
            }
    }
}
