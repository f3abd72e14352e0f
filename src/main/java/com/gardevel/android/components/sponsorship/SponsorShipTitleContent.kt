/*
 * Renders the given title as a Material3 Text with 16dp start padding, taking its colour and text
 * style from the current MaterialTheme. It is a two-argument function object over a Composer and
 * change flags, and it skips its group when nothing has changed.
 */
package com.gardevel.android.components.sponsorship

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlin.jvm.functions.Function2

private class SponsorShipTitleContent(
	private val title: String
) : Function2<Composer?, Int, Unit> {

	override fun invoke(composer: Composer?, changed: Int) {

		// Nothing changed since the last composition: skip this group
		if (((changed and 0x0000000b) == 0x00000002) && (composer!!.skipping)) {
			composer.skipToGroupEnd()
		} else {

			// Tracing runs only while a trace is active, and the end call at the bottom uses the
			// same check, so sections stay paired.
			if (isTraceInProgress()) {
				traceEventStart(
					-874051552,
					changed,
					-1,
					"com.gardevel.android.components.sponsorship.SponsorShipScreen.<anonymous>.<anonymous> (SponsorShipScreen.kt:99)"
				)
			}

			androidx.compose.material3.Text(
				text = title,
				modifier = Modifier
					.padding(
						start = 16.dp,
					),
				color = MaterialTheme.colorScheme.C,
				style = MaterialTheme.typography.o
			)

			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}
}
