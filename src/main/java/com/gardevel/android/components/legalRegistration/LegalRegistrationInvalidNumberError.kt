/*
 * Builds an inline error row in which a warning icon sits beside a localized incorrect-input
 * message. Both are tinted with the theme's error color, and the text is set in small body type.
 */
package com.gardevel.android.components.legalRegistration

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter

// Icon and message shown while the entered value is incorrect.
@Composable
internal fun LegalRegistrationInvalidNumberError(scope: AnimatedVisibilityScope) {
    // The top padding keeps a 4 dp gap above the row. The spacing puts 4 dp between the 16 dp icon
    // and the text, and center alignment lines the icon up with the text line. animateContentSize
    // animates any change in the row's measured size rather than jumping.
    Row(modifier = Modifier.padding(top = 4.dp).animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            val icon = Icons.Filled.Warning
            ImageWithVector(
                Modifier.size(16.dp),
                icon,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.error)
            )
            Text(
                stringResource(R.string.legal_registration_input_incorrect),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        })
}
