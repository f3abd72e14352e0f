/*
 * Renders a fixed dialog message as text in the theme's onSurface color, using the h6 typography
 * style with its weight changed to Medium.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

class DialogMessageContent(private val dialogMessage: String) {
    @Composable
    operator fun invoke() {
        Text(
            text = dialogMessage,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h6.copy(
                fontWeight = FontWeight.Medium
            )
        )
    }
}
