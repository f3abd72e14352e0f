/*
 * Composable upload card for the home creation image section: a bordered, centered box holding an
 * add-image icon, a short label and an underlined upload link. Only the underlined text is
 * clickable. Tapping it calls onOpenImageGallery through a HomeCreationImageGalleryClick wrapper,
 * while the border, icon and label respond to no input.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.theme.light_gray

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal class HomeCreationImageUploadItem(
    private val onOpenImageGallery: () -> Unit,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        // The border is 1 dp light gray with 8 dp rounded corners, and the Box centers its single
        // Column child.
        Box(
            modifier =
                Modifier.border(
                    width = 1.dp,
                    color = light_gray,
                    shape = RoundedCornerShape(8.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The Column fills the width and adds 24 dp of padding above and below. It stacks its
            // three children 8 dp apart and centers them horizontally.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon is tinted with the theme's primary color, so it follows whichever color
                // scheme MaterialTheme provides.
                ImageWithPainterResource(
                    resId = R.drawable.ic_add_image,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                )
                // The label uses bodySmall with only the font weight changed to Medium.
                Text(
                    text = stringResource(R.string.new_home_images_add),
                    style =
                        MaterialTheme.typography.bodySmall.copy(
                            fontWeight = FontWeight.Medium,
                        ),
                )
                // This text is the card's only click target, so taps on the icon, the label or the
                // border do nothing.
                Text(
                    text = stringResource(R.string.new_home_images_upload),
                    modifier =
                        Modifier.clickable(
                            onClick =
                                remember(onOpenImageGallery) {
                                    // The wrapper is keyed on onOpenImageGallery, so a new one is
                                    // built only when the callback instance changes. Otherwise the
                                    // same click handler is reused across recompositions.
                                    HomeCreationImageGalleryClick(onOpenImageGallery)
                                },
                        ),
                    color = MaterialTheme.colorScheme.onSurface,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
