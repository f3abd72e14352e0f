/*
 * Keeps composable lambdas as vals for a sample drop-down: entryText renders each entry string,
 * and sampleDropDown passes it to DropDown with two entries.
 */
package com.gardevel.android.components.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
public object ComposableSingletonsDropDownComponentsKt {
    /**
     * Receives the entry as it and shows it unstyled.
     */
    internal val entryText: @Composable (String) -> Unit = {
        Text(text = it)
    }

    // Sample drop-down with two fixed entries.
    internal val sampleDropDown: @Composable () -> Unit = {
        DropDown(
            Modifier,
            true,
            listOf("A", "B"),
            {},
            entryText,
            {},
        )
    }
}
