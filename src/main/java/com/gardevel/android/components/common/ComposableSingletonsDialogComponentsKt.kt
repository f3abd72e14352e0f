/*
 * Holds composable lambdas as vals so one set of instances builds a sample alert dialog. A bold
 * placeholder body text and two empty button slots are passed into DefaultAlertDialog by
 * sampleAlertDialog, which must be declared after them because vals initialize in order.
 */
package com.gardevel.android.components.common

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
public object ComposableSingletonsDialogComponentsKt {
    /**
     * Copies body1 and changes only the weight, so font family and size still follow the theme.
     */
    internal val sampleDialogText: @Composable () -> Unit = {
        Text(
            text = "Text",
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
        )
    }

    internal val emptyConfirmButton: @Composable () -> Unit = {}

    internal val emptyDismissButton: @Composable () -> Unit = {}

    // Sample alert dialog built from the placeholder slots above.
    internal val sampleAlertDialog: @Composable () -> Unit = {
        DefaultAlertDialog(
            dialogTitle = "Title",
            dialogText = sampleDialogText,
            confirmButton = emptyConfirmButton,
            dismissButton = emptyDismissButton,
        ) {}
    }
}
