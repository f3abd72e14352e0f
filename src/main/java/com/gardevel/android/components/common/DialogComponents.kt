/*
 * Wraps the Material 3 AlertDialog with a fixed 8dp rounded shape, an optional headline-style
 * title and a dismiss button that a flag can hide, and adds a preview that renders it inside the
 * app theme. Callers supply the body and both buttons as composable slots, and dismiss requests
 * are passed on to onDismissRequest.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import androidx.compose.ui.unit.dp

import com.gardevel.android.ui.theme.HomeExchangeTheme

@Composable
fun DefaultAlertDialog(
    modifier: Modifier = Modifier,
    dialogTitle: String? = null,
    showDismissButton: Boolean = false,
    dialogText: @Composable () -> Unit,
    confirmButton: @Composable (() -> Unit),
    dismissButton: @Composable (() -> Unit),
    onDismissRequest: () -> Unit,
) {
    // A null dialogTitle yields a null title slot, so AlertDialog lays out no title area instead
    // of an empty Text.
    val titleComposable: (@Composable () -> Unit)? = dialogTitle?.let {
        {
            Text(
                text = it,
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
    AlertDialog(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        title = titleComposable,
        text = { dialogText() },
        onDismissRequest = { onDismissRequest() },
        confirmButton = { confirmButton() },
        dismissButton = {
            if (showDismissButton) {
                // When showDismissButton is false this slot emits nothing, so the caller's
                // dismissButton must still be passed but is never composed.
                dismissButton()
            }
        },
    )
}

/**
 * Shows the dialog 720dp wide with the dismiss button enabled; the empty onDismissRequest means
 * dismissing has no effect here.
 */
@Preview(widthDp = 720)
@Composable
fun DefaultAlertDialogPreview(){
    HomeExchangeTheme {
        DefaultAlertDialog(
            dialogTitle = "Confirm delete",
            showDismissButton = true,
            onDismissRequest = { },
            dialogText = {
                Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = "Are you sure you want to delete this?",
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            },
            confirmButton = {
                Text(text = "Delete")
            },
            dismissButton = {
                Text(text = "Cancel")
            }
        )
    }
}
