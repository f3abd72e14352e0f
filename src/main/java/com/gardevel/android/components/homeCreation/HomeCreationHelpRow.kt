/*
 * Renders the help entry for the top bar's right slot: an icon and a label spaced 4dp apart and
 * centred vertically, opening the help page on click.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource

@Composable
fun HomeCreationHelpRow(fragment: HomeCreationFragment) {

    // The clickable modifier sits on the whole row, so tapping either the icon or the label
    // triggers the action.
    Row(
        modifier = Modifier.clickable {
            // homeHelpAction returns a lambda, and the trailing () invokes it, so each click
            // builds and runs a fresh action.
            homeHelpAction(fragment)()
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageWithPainterResource(
            resId = R.drawable.ic_help
        )
        Text(text = stringResource(R.string.menu_item_help))
    }
}
