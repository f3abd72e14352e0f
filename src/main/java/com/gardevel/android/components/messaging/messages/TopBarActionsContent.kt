/*
 * Draws the top bar's overflow icon and its drop-down menu, both driven by one expanded
 * MutableState. The icon is a toggleable whose new value is written to that state, and DropDown is
 * open while the state is true. Dismissing the menu or picking an item sets the state back to
 * false, and picking an item also runs that item's own onClick.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.gardevel.android.R
import com.gardevel.android.components.common.DropDown
import com.gardevel.android.components.common.ImageWithPainterResource

class TopBarActionsContent(
    private val isDropDownExpanded: MutableState<Boolean>,
    private val dropDownItems: MutableState<List<DropDownItem>>
) {
    @Composable
    operator fun invoke() {
        ImageWithPainterResource(
            modifier = Modifier
                .toggleable(
                    value = MessagesFragmentStateLambdas.isDropDownExpandedValue(
                        isDropDownExpanded
                    ),
                    onValueChange = { DropDownToggleLambda(isDropDownExpanded).invoke(it) }
                ),
            resId = R.drawable.ic_more_settings,
            colorFilter = ColorFilter.tint(color = MaterialTheme.colors.onSurface)
        )
        DropDown(
            isExpanded = MessagesFragmentStateLambdas.isDropDownExpandedValue(isDropDownExpanded),
            dropDrownItems = MessagesFragmentStateLambdas.dropDownItemsValue(dropDownItems),
            onDismiss = { DropDownDismissLambda(isDropDownExpanded).invoke() },
            dropDrownContent = { item -> Text(text = stringResource(item.text)) },
            onItemSelected = { DropDownItemClickLambda(isDropDownExpanded).invoke(it) }
        )
    }
}
