/*
 * Draws a back-arrow image, tinted with the theme's onSurface colour, that calls the stored
 * onPopBack callback when clicked. It is a composable function object that takes a Composer and
 * change flags, so it has to be invoked inside a running composition.
 */
package com.gardevel.android.components.sponsorship

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import kotlin.Unit

private class BackButtonContent(
	private val onPopBack: () -> Unit
) : @Composable (Composer?, Int) -> Unit {

	@Composable
	override fun invoke(composer: Composer?, changed: Int) {

		// Nothing changed since the last composition: skip this group
		if (((changed and 0x0000000b) == 0x00000002) && (composer!!.skipping)) {
			composer.skipToGroupEnd()
		} else {

			// Tracing runs only while a trace is active, and the end call at the bottom uses the
			// same check, so each start is closed.
			if (isTraceInProgress()) {
				traceEventStart(
					2085542015,
					changed,
					-1,
					"com.gardevel.android.components.sponsorship.SponsorShipScreen.<anonymous>.<anonymous> (SponsorShipScreen.kt:107)"
				)
			}

			ImageWithPainterResource(
				modifier = Modifier
					.clickable(
						onClick = { onPopBack() }
					),
				resId = R.drawable.ic_arrow_back,
				colorFilter = ColorFilter.tint(
					color = MaterialTheme.colorScheme.onSurface
				)
			)

			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}
}
