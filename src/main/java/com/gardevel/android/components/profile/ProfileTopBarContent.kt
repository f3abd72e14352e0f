/*
 * Builds the profile screen's top bar: a tinted back arrow that asks the hosting activity to go
 * back and, when the fragment's user id is nonzero, a more-options button that opens a dropdown
 * menu. The expanded flag is a MutableState owned by the caller, so the button, the menu's dismiss
 * handler and item selection all share that one value. Each change to it makes the bar recompose.
 */
package com.gardevel.android.components.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import com.gardevel.android.components.common.DropDown
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.ImageWithVector

/**
 * dropDownItems holds string resource ids, and each one is resolved with stringResource to give a
 * menu label.
 */
internal class ProfileTopBarContent(
    private val fragment: ProfileFragment,
    private val dropDownItems: List<Int>,
    private val isDropDownExpanded: MutableState<Boolean>,
    private val onCloseBottomSheet: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title slot is left empty, and the back arrow does nothing while the fragment has no
        // activity.
        HomeExchangeCenterTopBar(
            title = {},
            navigationIcon = {
                ImageWithVector(
                    imageVector = Icons.Default.ArrowBack,
                    onClick = { fragment.activity?.onBackPressed() },
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
                )
            },
            actions = {
                if (fragment.userId != 0) {
                    // When userId is 0, neither this button nor the menu is composed, so the
                    // expanded flag cannot change from here.
                    ImageWithVector(
                        imageVector = Icons.Default.MoreVert,
                        onClick = { isDropDownExpanded.value = !isDropDownExpanded.value },
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
                    )
                    // Each item shows its label; a click closes the menu before invoking
                    // onCloseBottomSheet.
                    DropDown(
                        isExpanded = isDropDownExpanded.value,
                        dropDrownItems = dropDownItems,
                        onDismiss = { isDropDownExpanded.value = false },
                        dropDrownContent = { Text(text = stringResource(it)) },
                        onItemSelected = {
                            isDropDownExpanded.value = false
                            onCloseBottomSheet.invoke()
                        }
                    )
                }
            }
        )
    }
}
