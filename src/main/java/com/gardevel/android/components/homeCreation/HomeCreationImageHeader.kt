/*
 * Composable header for the home creation image section, drawn inside a lazy list item: an
 * optional large title followed by a description that always appears.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal class HomeCreationImageHeader(
    private val showTitle: Boolean,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        // The title appears only when showTitle is true; when it is false, the description is the
        // first text shown.
        if (showTitle) {
            Text(
                text = stringResource(R.string.new_home_images_title),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // The description is drawn in both cases, with 8 dp of bottom padding separating it from
        // what follows.
        Text(
            text = stringResource(R.string.new_home_images_description),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
