/*
 * Shows the conversation partner's first name, read from the fragment's viewModel, as a bold h6
 * title indented 16dp from the start.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class TitleContent(private val fragment: MessagesFragment) {
    @Composable
    operator fun invoke() {
        Text(
            text = fragment.viewModel.interlocutor?.firstName.orEmpty(),
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.h6.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
