/*
 * Composable tips row for the home creation image section: centered gray hint text followed by a
 * tooltip icon, spaced 4 dp apart. Tapping anywhere on the row shows no ripple and flips the
 * shared bottom-sheet flag through ToggleBottomSheetAction. The caller's sheet then opens or
 * closes according to that MutableState.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.extensions.noRippleClickable
import com.gardevel.android.ui.theme.gray

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal class HomeCreationImageTips(
    private val shouldShowBottomSheet: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .noRippleClickable(
                        onClick = remember { ToggleBottomSheetAction(shouldShowBottomSheet) },
                    ),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.new_home_images_tips),
                color = gray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
            ImageWithPainterResource(resId = R.drawable.ic_tooltip)
        }
    }
}
