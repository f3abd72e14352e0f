/*
 * Draws the verification steps as a spaced column of full-width rows, using only its inputs and
 * keeping no state of its own. Each pair holds the verified flag and a string resource id for the
 * label. The flag chooses both the icon and the color shared by the icon and the text.
 */
package com.gardevel.android.components.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.ui.theme.gray

/**
 * The verification steps of a member, one row each: a filled check when the step is verified, an
 * empty circle otherwise, then its label. Tapping a row calls onClick.
 */
@Composable
fun VerificationContent(
    items: List<Pair<Boolean, Int>>,
    onClick: () -> Unit,
) {
    // Rows are 12 dp apart; an empty list draws an empty column.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Every row calls the same onClick, so the callback does not learn which step was tapped.
        // The label must be a valid string resource id, because stringResource throws otherwise.
        items.forEach { (isVerified, label) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The description is null, so the icon is decorative and the label text carries
                // the meaning for accessibility.
                Icon(
                    imageVector = if (isVerified) Icons.Filled.CheckCircle else Icons.Outlined.Circle,
                    contentDescription = null,
                    tint = if (isVerified) MaterialTheme.colorScheme.primary else gray,
                )
                Text(
                    text = stringResource(id = label),
                    color = if (isVerified) MaterialTheme.colorScheme.primary else gray,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
