package com.gardevel.android.components.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import com.gardevel.android.R

fun updateSeeOrHideMore(
    isExpanded: MutableState<Boolean>,
    arrowIcon: MutableState<ImageVector>,
    textSeeOrHideMore: MutableIntState,
) {
    // When expanded, the arrow points up with the hide label; otherwise it points down with the
    // see-more label, and the counter holds a resource ID, not text.
    if (isExpanded.value) {
        arrowIcon.value = Icons.Default.KeyboardArrowUp
        textSeeOrHideMore.intValue = R.string.dual_search_hide
    } else {
        textSeeOrHideMore.intValue = R.string.dual_search_see_more
        arrowIcon.value = Icons.Default.KeyboardArrowDown
    }
}
