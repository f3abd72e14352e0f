/*
 * Lays out the bottom bar with the links taking the remaining width and the button at its natural
 * size on the right. Each action is only forwarded, so whether Back, Skip or Continue does
 * anything depends on the lambdas given.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.extensions.noRippleClickable

/**
 * Bottom bar of the home creation steps: optional Back and Skip links on the left, the Continue
 * button on the right, disabled until the step is complete.
 */
@Composable
fun HomeCreationBottomContent(
    modifier: Modifier = Modifier,
    showBackButton: Boolean = true,
    showSkipButton: Boolean = true,
    continueText: String = stringResource(R.string.common_continue),
    isLoading: Boolean = false,
    isContinueEnabled: Boolean,
    onContinueClicked: () -> Unit,
    onBackClicked: () -> Unit = HomeCreationBottomContentEmptyBackAction,
    onSkipClicked: () -> Unit = HomeCreationBottomContentEmptySkipAction,
) {
    // SpaceBetween keeps the button at the far right even when both links are hidden.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the links whatever space the button leaves.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showBackButton) {
                Text(
                    text = stringResource(R.string.new_home_back),
                    modifier = Modifier.noRippleClickable { onBackClicked() },
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            if (showSkipButton) {
                // The end padding keeps the Skip link clear of the button.
                Text(
                    text = stringResource(R.string.common_skip),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .noRippleClickable { onSkipClicked() },
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
        PrimaryButton(
            text = continueText,
            isLoading = isLoading,
            enabled = isContinueEnabled,
            onClick = { onContinueClicked() },
        )
    }
}
